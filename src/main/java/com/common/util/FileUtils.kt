/*
 * Holds the app's file helpers in one object: writing bytes, bitmaps, text and downloaded APKs to
 * disk, checking and listing files, deleting trees, resolving content and document Uris to
 * filesystem paths, and building upload parts and shareable Uris. The shared state is cacheDir,
 * which initCacheDir must set before createFile(ByteArray), createFile(Bitmap), either
 * getTempFile, getCacheFilePath or isCacheFileExist are called. Until then, reading this lateinit
 * field throws UninitializedPropertyAccessException. Uri-to-path lookups branch on the Uri's
 * authority or scheme and then go through getDataColumn, which reads the media DATA column.
 * Several helpers use BaseApplication.instance rather than a passed context.
 */
package com.common.util

import android.app.Activity
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore

import androidx.core.content.FileProvider
import androidx.loader.content.CursorLoader

import com.common.base.BaseApplication

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStreamWriter
import java.util.Locale

import kotlin.concurrent.thread

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

object FileUtils {

    /**
     * Set only by initCacheDir; holds either the external cache dir or the internal files dir.
     */
    private lateinit var cacheDir: File

    /**
     * getTempFile uses the constant's name, such as "IMG", as the temp-file prefix, which meets
     * createTempFile's three-character minimum.
     */
    enum class FileType {
        IMG,
        AUDIO,
        VIDEO,
        FILE
    }

    /**
     * Uses the external cache when storage is mounted and internal filesDir otherwise; the !!
     * makes a null externalCacheDir throw NullPointerException.
     */
    fun initCacheDir(context: Context) {
        cacheDir = if (!isExternalStorageWritable()) {
            context.filesDir
        } else {
            context.externalCacheDir!!
        }
    }

    /**
     * Writes only when createNewFile reports a new file, so an existing file of the same name is
     * left unchanged; IOException is swallowed and the caller gets no result either way.
     */
    fun createFile(data: ByteArray, filename: String) {
        val file = File(cacheDir, filename)
        try {
            if (file.createNewFile()) {
                val fos = FileOutputStream(file)
                fos.write(data)
                fos.flush()
                fos.close()
            }
        } catch (ignored: IOException) {
        }
    }

    /**
     * Returns the file only when it was newly created and written; an unmounted storage, an
     * unavailable directory for type, an existing file or an IOException all give null.
     */
    fun createFile(context: Context, data: ByteArray, fileName: String, type: String): File? {
        if (!isExternalStorageWritable()) return null
        val externalFilesDir = context.getExternalFilesDir(type) ?: return null
        val file = File(externalFilesDir, fileName)
        try {
            if (file.createNewFile()) {
                val fos = FileOutputStream(file)
                fos.write(data)
                fos.flush()
                fos.close()
                return file
            }
        } catch (ignored: IOException) {
        }
        return null
    }

    /**
     * image
     */
    fun createFile(bitmap: Bitmap, filename: String): String? {
        // The path is returned whenever the file exists afterwards, including a pre-existing file
        // that was not overwritten; PNG is lossless, so the quality argument 0 has no effect on
        // the output.
        val file = File(cacheDir, filename)
        try {
            if (file.createNewFile()) {
                val baos = ByteArrayOutputStream()
                bitmap.compress(Bitmap.CompressFormat.PNG, 0, baos)
                val imageData = baos.toByteArray()
                val fos = FileOutputStream(file)
                fos.write(imageData)
                fos.flush()
                fos.close()
            }
        } catch (ignored: IOException) {
        }
        return if (file.exists()) file.absolutePath else null
    }

    /**
     * With a null suffix, createTempFile names the file prefix plus random digits plus ".tmp";
     * deleteOnExit removes it only on normal VM exit, and an IOException yields null.
     */
    fun getTempFile(type: FileType): File? {
        return try {
            File.createTempFile(
                type.toString(),
                null,
                cacheDir
            ).apply { deleteOnExit() }
        } catch (e: IOException) {
            null
        }
    }

    /**
     * Creates nothing on disk and only returns the File handle; deletion at exit applies only if
     * something later creates the file.
     */
    fun getTempFile(fileName: String): File {
        return File(cacheDir, fileName).apply {
            deleteOnExit()
        }
    }

    /**
     * Returns false when storage is not mounted or the typed external directory is unavailable.
     */
    fun isFileExist(context: Context, fileName: String, type: String): Boolean {
        if (isExternalStorageWritable()) {
            val externalFilesDir = context.getExternalFilesDir(type)
            externalFilesDir?.let {
                val file = File(externalFilesDir, fileName)
                return file.exists()
            }
            return false
        }
        return false
    }

    fun isCacheFileExist(fileName: String): Boolean {
        val file = File(getCacheFilePath(fileName))
        return file.exists()
    }

    /**
     * Joins with a literal "/", so fileName may carry subdirectories, for example "logs/a.txt".
     */
    fun getCacheFilePath(fileName: String): String {
        return "${cacheDir.absolutePath}/$fileName"
    }

    /**
     * Treats only MEDIA_MOUNTED as writable, so read-only mounts count as unavailable.
     */
    private fun isExternalStorageWritable(): Boolean {
        return Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()
    }

    private fun isExternalStorageDocument(uri: Uri): Boolean {
        return "com.android.externalstorage.documents" == uri.authority
    }

    /** Names (not paths) of the files in [dir] whose names end with [suffix]; none if [dir] is missing. */
    @JvmStatic
    fun FileList(dir: String, suffix: String): ArrayList<String> {
        // File.list returns null for a missing path or a non-directory, which gives an empty list;
        // the match is case-sensitive and the sort is lexicographic, so "b.log", "a.log" and
        // "c.txt" with suffix ".log" give ["a.log", "b.log"].
        val names = File(dir).list()?.filter { it.endsWith(suffix) }?.sorted() ?: emptyList()
        return ArrayList(names)
    }

    @JvmStatic
    fun getFileNameNoEx(filename: String): String {
        // Cuts at the last dot: "a.tar.gz" becomes "a.tar", ".hidden" becomes "", and a name
        // without a dot comes back unchanged.
        if (filename.isNotEmpty()) {
            val dot: Int = filename.lastIndexOf('.')
            if (dot > -1 && dot < filename.length) {
                return filename.substring(0, dot)
            }
        }
        return filename
    }

    /**
     * Get file name from uri
     */
    fun getFileNameByUri(context: Context, uri: Uri): String {
        // Falls back to the current time in milliseconds as a name when the query returns no
        // cursor or no rows; getColumnIndexOrThrow throws if the provider has no DISPLAY_NAME
        // column.
        var result = System.currentTimeMillis().toString()
        val cursor: Cursor? = context.contentResolver.query(uri, null, null, null, null)
        cursor?.let {
            if (cursor.count > 0) {
                cursor.moveToFirst()
                val index: Int = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME)
                result = cursor.getString(index)
                cursor.close()
            }
        }
        return result
    }

    /**
     * Copy the file selected by content uri to the external storage directory
     */
    fun copyUriToExternalFilesDir(
        context: Context,
        uri: Uri,
        fileName: String
    ) {
        // Copies on a new background thread and returns at once, so callers get no completion
        // signal; the target is a fixed subdirectory of the app's external files dir.
        thread {
            val inputStream = context.contentResolver.openInputStream(uri)
            val outputDir = BaseApplication.instance.getExternalFilesDir("rentadex")
            inputStream?.let {
                outputDir?.let {
                    val file = File("$outputDir/$fileName")
                    // Rejects names such as "../x" whose canonical path resolves outside the
                    // output directory.
                    if (!isInsideDir(it, file)) {
                        inputStream.close()
                        return@thread
                    }
                    val fileOutputStream = FileOutputStream(file)
                    val buffer = BufferedInputStream(inputStream)
                    val output = BufferedOutputStream(fileOutputStream)
                    // Copies in 1024-byte chunks; read returns -1 at end of stream, which ends the
                    // loop.
                    val data = ByteArray(1024)
                    var count = buffer.read(data)
                    while (count > 0) {
                        output.write(data, 0, count)
                        output.flush()
                        count = buffer.read(data)
                    }
                    output.close()
                    fileOutputStream.close()
                }
            }
        }
    }

    /**
     * Canonical paths resolve ".." and symlinks; appending the separator keeps "/a/b" from
     * matching "/a/bc/f", and it rejects a file equal to dir itself.
     */
    private fun isInsideDir(dir: File, file: File): Boolean {
        val basePath = dir.canonicalPath
        val filePath = file.canonicalPath
        return filePath.startsWith(basePath + File.separator)
    }

    /**
     * @param uri The Uri to check.
     * @return Whether the Uri authority is MediaProvider.
     */
    private fun isMediaDocument(uri: Uri): Boolean {
        return "com.android.providers.media.documents" == uri.authority
    }

    private fun isDownloadsDocument(uri: Uri): Boolean {
        return "com.android.providers.downloads.documents" == uri.authority
    }

    /**
     * Returns the DATA value from the first matching row, or null when there is no cursor or no
     * row; the finally block closes the cursor even when the query or column lookup throws.
     */
    private fun getDataColumn(
        context: Context,
        uri: Uri,
        selection: String?,
        selectionArgs: Array<String>?
    ): String? {
        var cursor: Cursor? = null
        val column = MediaStore.Images.Media.DATA
        val projection = arrayOf(column)
        try {
            cursor = context.contentResolver.query(uri, projection, selection, selectionArgs, null)
            if (cursor != null && cursor.moveToFirst()) {
                val index: Int = cursor.getColumnIndexOrThrow(column)
                return cursor.getString(index)
            }
        } finally {
            cursor?.close()
        }
        return null
    }

    fun getImageFilePath(context: Context, uri: Uri?): String? {
        if (uri == null) return null
        var path: String? = null
        // A media document id has the form "image:42"; the part after the colon, "42", is matched
        // against _ID in the external images collection.
        if (isMediaDocument(uri)) {
            path = try {
                val wholeID = DocumentsContract.getDocumentId(uri)
                val id = wholeID.split(":").dropLastWhile { it.isEmpty() }.toTypedArray()[1]
                getDataColumn(
                    context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    MediaStore.Images.Media._ID + "=?", arrayOf(id)
                )
            } catch (e: IllegalArgumentException) {
                null
            }
        }
        // The fallback uses Activity.managedQuery, so context must be an Activity here or the cast
        // throws ClassCastException.
        if (path == null) {
            val filePathColumn = arrayOf(MediaStore.Images.Media.DATA)
            val cursor: Cursor? =
                (context as Activity).managedQuery(uri, filePathColumn, null, null, null)
            if (cursor != null) {
                val columnIndex: Int = cursor.getColumnIndexOrThrow(filePathColumn[0])
                cursor.moveToFirst()
                path = cursor.getString(columnIndex)
            }
        }
        return path
    }

    /**
     * Get the actual absolute path corresponding to a file uri selected by the user through the system
     */
    fun getFilePath(context: Context, uri: Uri): String? {
        // Document Uris are dispatched by provider authority; other Uris by scheme, where "file"
        // returns the path directly and "content" queries DATA.
        if (DocumentsContract.isDocumentUri(context, uri)) {
            if (isExternalStorageDocument(uri)) {
                val docId = DocumentsContract.getDocumentId(uri)
                val split = docId.split(":".toRegex()).dropLastWhile {
                    it.isEmpty()
                }.toTypedArray()
                // For a doc id of "primary:Download/a.pdf", this returns the external storage root
                // plus "/Download/a.pdf"; other volumes fall through to null.
                if ("primary".equals(split[0], ignoreCase = true)) {
                    return Environment.getExternalStorageDirectory().toString() + "/" + split[1]
                }
            } else if (isDownloadsDocument(uri)) {
                // Downloads document ids are parsed as a Long and appended to the public downloads
                // Uri.
                val id = DocumentsContract.getDocumentId(uri)
                val contentUri: Uri = ContentUris.withAppendedId(
                    Uri.parse("content://downloads/public_downloads"),
                    java.lang.Long.valueOf(id)
                )
                return getDataColumn(context, contentUri, null, null)
            } else if (isMediaDocument(uri)) {
                val docId = DocumentsContract.getDocumentId(uri)
                val split = docId.split(":".toRegex()).dropLastWhile {
                    it.isEmpty()
                }.toTypedArray()
                val type = split[0]
                var contentUri: Uri? = null
                // Only "image", "video" and "audio" select a collection; any other type leaves
                // contentUri null before the !! below.
                when (type) {
                    "image" -> contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    "video" -> contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    "audio" -> contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                }
                val selection = "_id=?"
                val selectionArgs = arrayOf(split[1])
                return getDataColumn(context, contentUri!!, selection, selectionArgs)
            }
        } else if ("file".equals(uri.scheme, ignoreCase = true)) {
            return uri.path
        } else if ("content".equals(uri.scheme, ignoreCase = true)) {
            return getDataColumn(context, uri, null, null)
        }
        return null
    }

    /**
     * loadInBackground runs the query synchronously on the calling thread; a null cursor, a
     * missing row or a null path ends at the !! with NullPointerException.
     */
    fun changeFile(context: Context, uri: Uri): File {
        val proj: Array<String> = arrayOf(MediaStore.Images.Media.DATA)
        val loader = CursorLoader(context, uri, proj, null, null, null)
        val cursor: Cursor? = loader.loadInBackground()
        var columnIndex: Int? = null
        if (cursor != null) {
            columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
        }//Column index based on table field
        cursor?.moveToFirst();
        var img_path: String? = null
        if (columnIndex != null) {
            img_path = cursor?.getString(columnIndex) //The complete path to the picture
        }
        return File(img_path!!)
    }

    /**
     * Deletes children before their directory, because File.delete fails on a non-empty directory;
     * the boolean results are not checked.
     */
    fun delete(file: File) {
        if (file.isFile) {
            file.delete()
            return
        }
        if (file.isDirectory) {
            val fileArray: Array<File>? = file.listFiles()
            if (fileArray != null && fileArray.isNotEmpty()) {
                for (childFile in fileArray) {
                    delete(childFile)
                }
                file.delete()
                return
            }
            file.delete()
        }
    }

    /**
     * Writes the stream to a fixed APK file under the app's external "apk" directory; readBytes
     * holds the whole stream in memory, an existing file is kept because createNewFile returns
     * false, and any exception deletes the file.
     */
    fun writeFile(inputStream: InputStream) {
        val path = getUpdateTempFilePath(BaseApplication.instance) //create file directory
        val directory = File(path)
        if (!directory.exists()) {
            directory.mkdirs()
        }
        // write apk file
        val apkFile = File(getUpdateTempFile())
        try {
            if (apkFile.createNewFile()) {
                val fos = FileOutputStream(apkFile)
                fos.write(inputStream.readBytes())
                fos.close()
            }
        } catch (ignored: Exception) {
            apkFile.delete()
        }
    }

    @Throws(IOException::class)
    fun addBitmapToAlbum(
        bitmap: Bitmap,
        displayName: String,
        mimeType: String,
        compressFormat: Bitmap.CompressFormat,
    ) {
        // On Android Q and later, MediaStore places the image through RELATIVE_PATH under DCIM; on
        // earlier versions the absolute DATA path is given instead.
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, displayName)
            put(MediaStore.Images.Media.MIME_TYPE, mimeType)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM)
            } else {
                val externalStorageDirectory = Environment.getExternalStorageDirectory().path
                val downloadDirectory = Environment.DIRECTORY_DCIM //Can be modified according to the target path
                val path = "$externalStorageDirectory/$downloadDirectory/$displayName"
                put(MediaStore.MediaColumns.DATA, path)
            }
        }

        // insert returns null when the row cannot be created, and then nothing is written; the
        // bitmap is compressed at quality 100.
        val uri = BaseApplication.instance.contentResolver
            .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)

        uri?.let {
            BaseApplication.instance.contentResolver.openOutputStream(uri)?.let {
                bitmap.compress(compressFormat, 100, it)
                it.close()
            }
        }
    }

    // temp update file name
    private fun getUpdateTempFile() = "${getUpdateTempFilePath(BaseApplication.instance)}rentadex.apk"

    // temp update file directory
    private fun getUpdateTempFilePath(context: Context) = "${context.getExternalFilesDir("apk")?.absolutePath}/rentadex/"

    /**
     * Prepare file part for file upload
     *
     * @param partName  name of file request part
     * @param url       target file's path
     * @return MultipartBody.Part file request part
     */
    fun prepareFilePart(partName: String, url: String): MultipartBody.Part {
        // The media type is always "image/jpeg" whatever the file holds; OkHttp reads the file
        // when the body is written, not here.
        val file = File(url)
        val requestBody = RequestBody.create(
            "image/jpeg".toMediaTypeOrNull(),
            file
        )
        return MultipartBody.Part.createFormData(partName, file.name, requestBody)
    }

    /**
     * 保存文件到缓存
     */
    fun saveFileToCache(context: Context, fileName: String, content: String) {
        // This local shadows the object's cacheDir, so the file goes to internal context.cacheDir
        // regardless of initCacheDir; an existing file is overwritten using the default charset.
        val cacheDir = context.cacheDir
        val file = File(cacheDir, fileName)
        try {
            val fileOutputStream = FileOutputStream(file)
            val outputStreamWriter = OutputStreamWriter(fileOutputStream)
            outputStreamWriter.write(content)
            outputStreamWriter.close()
            fileOutputStream.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Get a file from the current directory
     * @param fileAbsolutePath :file_path
     * @param fileType ： ".log" .jpg .png .txt .json
     */
    fun fileList(fileAbsolutePath: String, fileType: String): ArrayList<String>? {
        // Names are trimmed and lower-cased before the check, but fileType is not, so ".LOG" never
        // matches; a missing directory makes checkNotNull throw, which returns null, and
        // directories are skipped while the original unsorted names are kept.
        val  myFileNameList = ArrayList<String>()
        val files: Array<File>? = File(fileAbsolutePath).listFiles()
        try {
            checkNotNull(files)
            for (i in files.indices) {
                val file: File = files[i]
                if (!file.isDirectory) {
                    val fileName = file.name
                    val res = fileName.trim { it <= ' ' }.lowercase(Locale.getDefault())
                    if (res.endsWith(fileType)) {
                        myFileNameList.add(fileName)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
        return myFileNameList
    }

    /**
     * 获取文件对应的 Uri，Android 7.0 及以上通过 FileProvider 获取
     *
     * @param context  上下文
     * @param file     目标文件
     *
     * @return 文件对应的 Uri
     */
    fun getUriForFile(context: Context?, file: File?): Uri  {
        return if (context == null || file == null) {
            throw NullPointerException()
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(context.applicationContext,
                "com.rentadex.fileprovider", file)
        } else Uri.fromFile(file)
    }
}
