/*
 * Base for MVP activities that need a picture from the camera or the gallery, optionally cropped.
 * showPhotoDialog offers both sources: the camera path asks for camera permission, recreates an
 * empty file at dic + pic_name + ".jpg" and passes its uri as capture output, while the gallery
 * path starts an image pick. Subclasses pass their activity results to one of three showResult
 * overloads. The first two decode at a quarter of the size, correct the EXIF rotation and save to
 * the given path, and the second also shows the image in a view. The third sends camera or gallery
 * results to the system crop and returns the cropped bitmap when that result arrives. dic is set
 * in onCreate and, with pic_name, names every file shared between the capture, crop and result
 * steps.
 */
package com.rentadex;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;

import com.common.util.AppHelpUtils;
import com.common.util.BitmapUtils;
import com.common.util.FileUtils;
import com.common.util.PhotoUtil;
import com.rentadex.base.BaseMvpActivity;
import com.rentadex.base.BasePresenter;
import com.rentadex.base.callback.PermissionCallback;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

/**
 * V and T are handed to BaseMvpActivity, where T must be a presenter for V.
 */
public abstract class PhotoActivity<V, T extends BasePresenter<V>> extends BaseMvpActivity<V,T>{

    // 拍照的request code
    protected static final int TAKE_PHOTO = 101;
    // 从相册选取图片的request code
    protected static final int SELECT_PHOTO = 201;
    // 剪切的request code
    protected static final int CROP_PHOTO = 301;

    /**
     * Paths are built by plain concatenation such as dic + pic_name + ".jpg", so dic is expected
     * to end with a path separator for the files to land inside the directory.
     */
    protected String dic;
    /**
     * Must be the same when the capture starts and when showResult runs; with the default the
     * camera writes dic + "img_head.jpg" and the crop writes dic + "img_head_test.jpg".
     */
    protected String pic_name = "img_head";

    /**
     * Kept as a field so the button listeners can dismiss the dialog before acting.
     */
    private AlertDialog mDialog;

    /**
     * 选择图片
     */
    public void showPhotoDialog(final Activity mActivity) {
        mDialog = new AlertDialog.Builder(mActivity, R.style.BDAlertDialog).create();
        mDialog.setCanceledOnTouchOutside(false);
        View rootView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_xuanzezhaopian, null);
        // The content view is set after show because an AlertDialog installs its own layout when
        // first shown, which would replace a view set earlier.
        mDialog.show();
        mDialog.setContentView(rootView);
        mDialog.getWindow().setGravity(Gravity.BOTTOM);
        int width = mActivity.getWindowManager().getDefaultDisplay().getWidth();
        // Nearly full width at the bottom: on a 1080 px wide display the dialog is 1050 px wide.
        mDialog.getWindow().setLayout(width - 30, ViewGroup.LayoutParams.WRAP_CONTENT);
        Button btn_cancel = (Button) rootView.findViewById(R.id.btn_cancel);
        TextView btn_take_photo = (TextView) rootView.findViewById(R.id.tv_take_photo);
        TextView btn_phone_photo = (TextView) rootView.findViewById(R.id.tv_phone_photo);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
            }
        });

        // 拍照获取图片
        btn_take_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                // When permission is denied nothing happens; the capture starts only in
                // permissionGranted.
                permissionRequest(Manifest.permission.CAMERA, "此功能需要开启相机权限，请手动开启！", false, new PermissionCallback() {
                    @Override
                    public void permissionDenied() {

                    }

                    @Override
                    public void permissionGranted() {

                            try {
                                Intent take_intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                // The image directory is created if missing, before the output
                                // file is made inside it.
                                File imgDir = new File(dic);
                                //  创建目录
                                if (!imgDir.exists()) {
                                    imgDir.mkdirs();
                                }
                                // Any earlier photo is deleted and an empty file created, so a
                                // non-zero length later means the camera wrote this capture; the
                                // cropping showResult relies on that check.
                                File photoFile = new File(dic + pic_name + ".jpg");
                                if (photoFile.exists()) {
                                    photoFile.delete();
                                }
                                try {
                                    photoFile.createNewFile();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                Uri photoUri = FileUtils.INSTANCE.getUriForFile(PhotoActivity.this, photoFile);
                                // With EXTRA_OUTPUT the camera writes the full image to this uri
                                // instead of returning only a small thumbnail in the result.
                                take_intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                                photoUri.toString();

                                startActivityForResult(take_intent, TAKE_PHOTO);
                            } catch (Exception e) {
                                // Any failure while preparing or starting the capture is shown as
                                // the camera permission dialog.
                                showPermissionDialog("此功能需要开启相机权限，请手动开启！", false);
                            }
                    }
                });
            }
        });
        // 从图库中选择图片
        btn_phone_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                try {
                    Intent select_intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    // The picked image comes back as a content uri in data.getData(), handled
                    // under SELECT_PHOTO.
                    startActivityForResult(select_intent, SELECT_PHOTO);

                } catch (Exception e) {
                    // Reached when startActivityForResult throws, for example when no app can
                    // handle the pick.
                    Toast.makeText(PhotoActivity.this, "未找到相册", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @RequiresApi(api = Build.VERSION_CODES.R)
    private void initPermission() {
        ArrayList<String> list = new ArrayList<>();

        list.add(Manifest.permission.CAMERA);
        // API 30 and above ask for full external storage management; older versions ask for read
        // access to external storage.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            /**
             * Android 11 中新增的权限
             */
            list.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        } else {
            // 访问外部存储：读 sd保存的图片，视频，音频。
            list.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }

        permissionRequest(PhotoActivity.this, list,
                "如需正常使用学习、扫一扫、礼品晒单等功能，需开启相机权限。",
                false, new PermissionCallback() {
                    @Override
                    public void permissionDenied() {
                    }

                    @Override
                    public void permissionGranted() {
                    }
                });
    }

    //只获取图片，不进行裁剪
    public Bitmap showResult(int requestCode, int resultCode, Intent data, String pic) {
        // Camera and gallery results are saved to pic and return null; only the crop result
        // returns a bitmap. The camera branch requires RESULT_OK, while the gallery branch only
        // checks that data is not null.
        if (requestCode == TAKE_PHOTO && resultCode == RESULT_OK) {
            try {
                // The same path that showPhotoDialog gave the camera as output.
                String filepath = dic + pic_name + ".jpg";
                File filebit = new File(filepath);
                // 解析这个图片为bitmap
                Bitmap bitmap = compressImageFromFile(filepath);
                //处理图片旋转
                bitmap = rotate(bitmap, readPictureDegree(filepath));

                BitmapUtils.saveBitmap2file(bitmap, pic);
            } catch (Exception e) {
                Toast.makeText(PhotoActivity.this, "打开相机错误，请检查APP相机权限", Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == SELECT_PHOTO) {
            if (data == null) {
                return null;
            }
            Uri photouri = data.getData();
            // From Android 10 the uri is turned into a file path by a helper and decoded with
            // PhotoUtil's compressImageFromFile, outside any try block.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                String filepath = AppHelpUtils.getFilePathFromURI(this, photouri);

                Bitmap bitmap = PhotoUtil.INSTANCE.compressImageFromFile(filepath);
                //处理图片旋转
                bitmap = rotate(bitmap, readPictureDegree(filepath));

                BitmapUtils.saveBitmap2file(bitmap, pic);
            } else {
                try {
                    // Before Android 10 the file path is read from the DATA column of the picked
                    // item; an empty cursor returns null.
                    String[] filePathColumn = {MediaStore.Images.Media.DATA};
                    Cursor cursor = getContentResolver().query(photouri, filePathColumn, null, null, null);
                    int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                    if (cursor.moveToFirst()) {
                        String path = cursor.getString(column_index);
                        //直接获取图片
                        Bitmap bitmap = compressImageFromFile(path);
                        //处理图片旋转
                        bitmap = rotate(bitmap, readPictureDegree(path));


                        BitmapUtils.saveBitmap2file(bitmap, pic);
                    } else return null;
                } catch (Exception e) {
                    Toast.makeText(PhotoActivity.this, "获取照片失败，请重新上传", Toast.LENGTH_SHORT).show();
                }
            }
        } else if (requestCode == CROP_PHOTO) {
            if (data != null) {
                // Reads the file that startPhotoZoom set as crop output, saves it to pic and
                // returns it.
                Bitmap bbb = BitmapFactory.decodeFile(dic + pic_name + "_test.jpg");
                BitmapUtils.saveBitmap2file(bbb, pic);
                return bbb;
            }
        }
        return null;
    }

    public void startPhotoZoom(Uri uri, int aspectX, int aspectY) {
        // Sends the uri to a crop activity; its result arrives under CROP_PHOTO, where the first
        // two overloads read the output file and the third reads the "data" extra.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        // 裁剪框的宽高比例
        intent.putExtra("aspectX", aspectX);
        intent.putExtra("aspectY", aspectY);

        // outputX,outputY 是剪裁图片的宽高
        intent.putExtra("outputX", aspectX * 250);
        intent.putExtra("outputY", aspectY * 250);

        intent.putExtra("crop", "true");
        intent.putExtra("scale", true);
        intent.putExtra("scaleUpIfNeeded", true);//去黑边
        intent.putExtra("return-data", true);

        File photoFile = new File(dic + pic_name + "_test.jpg");
        Uri outUri = FileUtils.INSTANCE.getUriForFile(this, photoFile);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outUri);
        // The output uri is also set as clip data with read and write grant flags so the crop app
        // may write to it.
        intent.setClipData(ClipData.newRawUri(MediaStore.EXTRA_OUTPUT, outUri));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

        startActivityForResult(intent, CROP_PHOTO);
    }

    //向自定义的view中载入图片
    public Bitmap showResult(int requestCode, int resultCode, Intent data, int aspectX, int aspectY, ImageView imageView, int perPerson, String pic) {
        // Same flow as the first overload, but each decoded bitmap is also shown in imageView
        // before it is saved to pic.
        if (requestCode == TAKE_PHOTO && resultCode == RESULT_OK) {

            try {
                // 读写图片路径
                String filepath = dic + pic_name + ".jpg";
                // 解析这个图片为bitmap
                Bitmap bitmap = compressImageFromFile(filepath);
                //处理图片旋转
                bitmap = rotate(bitmap, readPictureDegree(filepath));
                // 调用显示
                imageView.setImageBitmap(bitmap);

                // 需要上传的图片内容
                BitmapUtils.saveBitmap2file(bitmap, pic);

            } catch (Exception e) {
                Toast.makeText(PhotoActivity.this, "打开相机错误，请检查APP相机权限", Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == SELECT_PHOTO) {
            if (data == null) {
                return null;
            }

            try {
                Uri photoUri = data.getData();
                // From Android 10 the path comes from the helper and the method returns null once
                // the image is shown and saved.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    String filePath = AppHelpUtils.getFilePathFromURI(this, photoUri);
                    Bitmap bitmap1 = compressImageFromFile(filePath);
                    //处理图片旋转
                    bitmap1 = rotate(bitmap1, readPictureDegree(filePath));
                    imageView.setImageBitmap(bitmap1);
                    BitmapUtils.saveBitmap2file(bitmap1, pic);
                    return null;
                }
                // Before Android 10 the path is read from the DATA column; an empty cursor returns
                // null, and any exception shows a toast.
                String[] filePathColumn = {MediaStore.Images.Media.DATA};
                Cursor cursor = getContentResolver().query(photoUri, filePathColumn, null, null, null);
                int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                if (cursor.moveToFirst()) {
                    String filePath = cursor.getString(column_index);
                    Bitmap bitmap1 = compressImageFromFile(filePath);
                    //处理图片旋转
                    bitmap1 = rotate(bitmap1, readPictureDegree(filePath));
                    imageView.setImageBitmap(bitmap1);
                    BitmapUtils.saveBitmap2file(bitmap1, pic);

                } else return null;
            } catch (Exception e) {
                Toast.makeText(PhotoActivity.this, "获取照片失败，请重新上传", Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == CROP_PHOTO) {
            if (data == null) {
                return null;
            }
            // Decodes the crop output file, shows it, saves it to pic and returns it; a null data
            // returns null first.
            Bitmap bbb = BitmapFactory.decodeFile(dic + pic_name + "_test.jpg");
            // 显示剪切后的图
            imageView.setImageBitmap(bbb);
            // 需要上传的图片内容
            BitmapUtils.saveBitmap2file(bbb, pic);
            return bbb;
        }
        return null;
    }

    //初始化权限和图片缓存目录
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Permission is requested on every creation, before dic is set.
        initPermission();

        // Must run before showPhotoDialog or any showResult, since all file paths start with dic.
        dic = AppHelpUtils.getMyCacheDir("image");
    }


    @Override
    public void finish() {
        super.finish();
    }


    /**
     * 按固定采样率压缩读取图片
     *
     * @param path
     * @return
     */
    private Bitmap compressImageFromFile(String path) {
        // The first decode only reads bounds; the sample size is then fixed at 4 whatever the
        // size, so 4000 x 3000 decodes to 1000 x 750. An unreadable file gives null.
        BitmapFactory.Options opts = new BitmapFactory.Options();//新建Options
        opts.inJustDecodeBounds = true;//设置为true,不申请内存加载图片
        BitmapFactory.decodeFile(path, opts);
        //加载图片获取宽高,放进opt里

        opts.inJustDecodeBounds = false;

        // 任何尺寸都按4倍采样
        opts.inSampleSize = 4;

        opts.inPreferredConfig = Bitmap.Config.ARGB_8888;//优化参数
        opts.inPurgeable = true;
        opts.inInputShareable = true;
        return BitmapFactory.decodeFile(path, opts);
    }


    //旋转图片
    public static Bitmap rotate(Bitmap bitmap, int degree) {
        // Zero returns the same bitmap; otherwise a rotated copy replaces it. A null bitmap, or an
        // OutOfMemoryError during the copy, returns the input unchanged.
        if (degree == 0) {
            return bitmap;
        }


        if (degree != 0 && bitmap != null) {
            android.graphics.Matrix m = new android.graphics.Matrix();
            m.setRotate(degree, (float) bitmap.getWidth(), (float) bitmap.getHeight());
            try {

                Bitmap bmp = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
                // createBitmap may return its input, so the original is recycled only when a new
                // bitmap was made.
                if (bitmap != bmp) {
                    bitmap.recycle();
                    bitmap = bmp;
                }
            } catch (OutOfMemoryError e) {
            }
        }


        return bitmap;
    }


    //读取图片旋转信息
    public static int readPictureDegree(String path) {

        // Only the EXIF values for 90, 180 and 270 degrees map to a rotation; normal, mirrored or
        // missing orientation and a read error all give 0.
        int degree = 0;
        try {

            ExifInterface exifInterface = new ExifInterface(path);
            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, 1);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;

            }

        } catch (IOException e) {
            e.printStackTrace();
        }


        return degree;
    }

    //拍照或选图后先启动裁剪，裁剪完成后返回裁剪结果
    @SuppressLint("NewApi")
    public Bitmap showResult(int requestCode, int resultCode, Intent data, int aspectX, int aspectY, String pic) {
        // Camera and gallery results only start the crop and return null; the bitmap comes back on
        // the later CROP_PHOTO result from the "data" extra and is saved to pic, not read from the
        // crop output file.
        if (requestCode == TAKE_PHOTO && resultCode == RESULT_OK) {
            // 读写图片路径
            String filepath = dic + pic_name + ".jpg";
            File filebit = new File(filepath);
            // The file was created empty before capture, so length 0 means the camera wrote
            // nothing and the crop is skipped.
            if (filebit.length() > 0) {
                // 启动裁剪程序
                startPhotoZoom(FileUtils.INSTANCE.getUriForFile(this, filebit), aspectX, aspectY);
            }
        } else if (requestCode == SELECT_PHOTO) {
            if (data == null) {
                return null;
            }
            startPhotoZoom(data.getData(), aspectX, aspectY);
        } else if (requestCode == CROP_PHOTO && data != null) {
            Bundle extras = data.getExtras();
            if (extras != null) {
                Bitmap bmphead = (Bitmap) extras.getParcelable("data");
                // 需要上传的图片内容
                BitmapUtils.saveBitmap2file(bmphead, pic);
                return bmphead;
            }
        }
        return null;
    }


}
