/*
 * Uploads the app's crash log, crash.txt in the external files directory, by HTTP POST and reports
 * one status code to a listener. The public uploadLog checks the network, whether the file exists,
 * its size and an in-progress flag. It then reads the log in chunks of up to 5 MiB, zips each
 * chunk into a shared temp file, Base64-encodes it and passes it to the private uploadLog with a
 * 1-based sequence number. Chunks that fail on the first pass are kept in two parallel lists and
 * retried once. On full success the log is truncated to zero length and the task id is handed to
 * the listener.
 */
package com.xs.utils;

import android.content.Context;
import android.os.StrictMode;
import android.util.Base64;

import com.xs.impl.UploadLogListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class UploadLogUtil {
    private static UploadLogUtil instance;
    private final String TAG = "UploadLogUtil";
    /**
     * Status codes passed as the first argument of uploadLogCallback; on UPLOAD_SUCCESS the
     * message argument carries the task id instead of text.
     */
    private final int UPLOAD_SUCCESS = 0;
    private final int IS_UPLOADING = 1;
    private final int NO_FILE = 2;
    private final int FILE_NO_DATA = 3;
    private final int UPLOAD_FAILED = 4;
    private final int NO_NETWORK = 5;
    /**
     * Set just before the first chunk is read and cleared in the finally block, so the early
     * returns above the try never touch it.
     */
    private boolean isUploading = false;

    private UploadLogUtil() {

    }

    /**
     * Creates the instance lazily; the class lock keeps two threads from each building one.
     */
    public static UploadLogUtil getInstance() {
        synchronized (UploadLogUtil.class){
            if (instance == null){
                instance = new UploadLogUtil();
            }
        }
        return instance;
    }



    public void uploadLog(Context mContext, String AppKey, String uid, UploadLogListener listener) {

        boolean isNetworkConnected = NetWorkUtil.getInstance().isConnected(mContext);
        if (!isNetworkConnected) {
            listener.uploadLogCallback(NO_NETWORK, "Please check the network status");
            return;
        }

        FileInputStream fis = null;
        File file = new File(mContext.getExternalFilesDir(null) + "/crash.txt");
        if (!file.exists()) {
            listener.uploadLogCallback(NO_FILE, "The file is not exists");
            return;
        }

        // After a successful upload clearTxt leaves the log present but empty, so a second call
        // ends here with FILE_NO_DATA.
        if (0 >= file.length()) {
            listener.uploadLogCallback(FILE_NO_DATA, "The file'length is zero");
            return;
        }

        if (isUploading) {
            listener.uploadLogCallback(IS_UPLOADING, "The file is being uploaded");
            return;
        }

        List<String> retry_base64_list = new ArrayList<>();
        List<Integer> retry_index_list = new ArrayList<>();

        // Seconds since the epoch; this value and the MD5 of timestamp, AppKey and uid are sent
        // with every chunk, so all chunks share one task_id.
        String timeStamp = String.valueOf(new Date().getTime() / 1000);
        String md5Str = MD5Utils.getStrMD5(timeStamp + AppKey + uid);
        File cacheFile = new File(mContext.getExternalFilesDir(null) + "/SDK_temp_file" + ".zip");
        try {
            fis = new FileInputStream(file);
            int len = 0;
            // Each read yields up to 5 MiB; a 12 MiB log, for example, gives chunks with seq 1, 2
            // and 3, the last about 2 MiB.
            byte[] data = new byte[5 * 1024 * 1024];
            int index = 1;
            isUploading = true;
            // Each chunk is zipped into the temp file and uploaded; failed chunks are queued for a retry
            while ((len = fis.read(data)) != -1) {
                // Opened without append, so each chunk overwrites the temp zip, which then holds a
                // single entry named after the log file.
                FileOutputStream fos = new FileOutputStream(cacheFile, false);
                ZipOutputStream zos = new ZipOutputStream(fos);
                ZipEntry entry = new ZipEntry(file.getName());
                zos.putNextEntry(entry);
                zos.write(data, 0, len);
                zos.flush();
                // Closing the zip stream writes the central directory, so it must happen before
                // getBase64Str reads the file.
                zos.close();
                fos.flush();
                fos.close();
                String base64Str = getBase64Str(cacheFile);
                uploadLog(base64Str, AppKey, uid, timeStamp, index, md5Str, true, retry_base64_list, retry_index_list);
                index++;
            }

            int base64Count = retry_base64_list.size();
            int indexCount = retry_index_list.size();
            if (base64Count != 0 || indexCount != 0) {
                // The two lists are filled in step, so equal sizes mean each queued chunk still
                // lines up with its seq.
                if (base64Count == indexCount) {
                    // Copies are iterated because a successful retry removes entries from the
                    // original lists; looping over those would skip items.
                    List<String> base64List = new ArrayList<>();
                    List<Integer> indexList = new ArrayList<>();
                    base64List.addAll(retry_base64_list);
                    indexList.addAll(retry_index_list);
                    for (int j = 0; j < base64List.size(); j++) {
                        String base64 = base64List.get(j);
                        int indexs = indexList.get(j);
                        uploadLog(base64, AppKey, uid, timeStamp, indexs, md5Str, false, retry_base64_list, retry_index_list);
                    }
                    if (retry_base64_list.size() != 0 && retry_index_list.size() != 0) {
                        listener.uploadLogCallback(UPLOAD_FAILED, "Log upload fail");
                    } else {
                        clearTxt(file);
                        listener.uploadLogCallback(UPLOAD_SUCCESS, md5Str);
                    }
                } else {
                    listener.uploadLogCallback(UPLOAD_FAILED, "Log upload fail");
                }
                return;
            }

            clearTxt(file);
            listener.uploadLogCallback(UPLOAD_SUCCESS, md5Str);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (fis != null) {
                    fis.close();
                }
                // Runs on every exit from the try, including the return after the retry pass.
                cacheFile.delete();
                isUploading = false;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Posts one encoded chunk. With isFirst true, a non-200 reply, a reply from a different URL or
     * an exception queues the chunk. With isFirst false, success removes it from both lists and
     * failure leaves it queued.
     */
    private void uploadLog(String base64Str, String AppKey, String uid, String timeStamp, int index, String md5Str, boolean isFirst, List<String> retried_base64_list, List<Integer> retried_index_list) {
        try {
            // The seq value is concatenated directly into the query string, while the other four
            // parameters are filled in through the format placeholders.
            String urlPath = String.format("http://log.example:8080/bus?eid=49&est=49&applicationId=%1s&uid=%2s&t=%3s&device_type=android&seq=" + index + "&task_id=%4s", AppKey, uid, timeStamp, md5Str);
            URL url = new URL(urlPath);
            HttpURLConnection con = (HttpURLConnection) url.openConnection();
            con.setConnectTimeout(2000);
            con.setReadTimeout(5000);
            con.setDoOutput(true);
            con.setRequestMethod("POST");
            con.setRequestProperty("ser-Agent", "Fiddler");
            // Lets this thread do network I/O even when the caller runs under a stricter
            // StrictMode thread policy.
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
            PrintWriter out = new PrintWriter(con.getOutputStream());
            out.print(base64Str);
            out.flush();
            out.close();
            // getURL reflects a followed redirect, so a 200 served from another URL counts as a
            // failure.
            if (con.getResponseCode() == 200 && url.toString().equals(con.getURL().toString())) {
                if (!isFirst) {
                    retried_base64_list.remove(base64Str);
                    // The cast picks remove(Object) over remove(int), so the seq value itself is
                    // removed rather than the element at that position.
                    retried_index_list.remove((Integer) index);
                }
            } else if (!isFirst) {
                return;
            } else {
                retried_base64_list.add(base64Str);
                retried_index_list.add((Integer) index);
            }

        } catch (Exception e) {
            e.printStackTrace();
            if (isFirst) {
                retried_base64_list.add(base64Str);
                retried_index_list.add((Integer) index);
            }
        }
    }

    /**
     * Truncates the file instead of deleting it, so the log stays in place with length zero.
     */
    private void clearTxt(File file) {
        if (file != null && file.exists()) {
            RandomAccessFile accessFile = null;
            try {
                accessFile = new RandomAccessFile(file, "rw");
                FileChannel channel = accessFile.getChannel();
                channel.truncate(0);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }

    private String getBase64Str(File file) {
        String base64Str = "";
        try {
            InputStream inputStream = new FileInputStream(file);
            // The buffer is sized from the zip's length and filled by one read; on any error the
            // empty string is returned.
            byte[] buffer = new byte[(int) file.length()];
            inputStream.read(buffer);
            inputStream.close();
            // Flag 2 is Base64.NO_WRAP, so the request body contains no line breaks.
            base64Str = Base64.encodeToString(buffer, 2);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return base64Str;
    }
}
