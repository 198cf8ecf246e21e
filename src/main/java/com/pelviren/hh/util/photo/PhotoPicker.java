/*
 * Lets a fragment get one image: start shows a two-item dialog that launches the camera or a
 * content picker for the fragment's result, and the fragment must forward its onActivityResult
 * here. That call copies the image into a new temporary file under the app's cache directory and
 * hands the file Uri to whatever callback is registered under ON_CROP; any read or write error
 * shows a toast instead.
 */
package com.pelviren.hh.util.photo;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.widget.Toast;

import com.pelviren.hh.util.callback.CallbackManager;
import com.pelviren.hh.util.callback.CallbackType;
import com.pelviren.hh.util.callback.IGlobalCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 取图片：拍照或从相册选择，图片原样存成应用缓存目录里的文件，文件的Uri经CallbackManager的ON_CROP回调交出
 */
public final class PhotoPicker {

    //startActivityForResult的请求码
    private static final int TAKE_PHOTO = 4;
    /**
     * Must differ from TAKE_PHOTO, because onActivityResult tells the two sources apart only by
     * request code.
     */
    private static final int PICK_PHOTO = 5;

    //由发起的fragment弹出选择：拍照或从相册选择，结果回到它的onActivityResult
    public static void start(final Fragment fragment) {
        new AlertDialog.Builder(fragment.getContext())
                .setItems(new CharSequence[]{"拍照", "从相册选择"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == 0) {
                            // Without an output Uri the camera returns only a small bitmap in the
                            // data extra, which is what onActivityResult reads.
                            fragment.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), TAKE_PHOTO);
                        } else {
                            fragment.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_PHOTO);
                        }
                    }
                })
                .show();
    }

    //在发起的fragment的onActivityResult里调用：相机给的缩略图或相册选的图存成文件后回调ON_CROP
    public static void onActivityResult(Context context, int requestCode, int resultCode, Intent data) {
        // Cancelled results, empty data and other request codes return silently, with no toast and
        // no callback.
        if (resultCode != Activity.RESULT_OK || data == null || (requestCode != TAKE_PHOTO && requestCode != PICK_PHOTO)) {
            return;
        }
        final File file;
        try {
            // createTempFile adds a unique middle part to the name, so earlier photos are not
            // overwritten.
            file = File.createTempFile("photo", ".jpg", context.getCacheDir());
            final OutputStream out = new FileOutputStream(file);
            try {
                if (requestCode == TAKE_PHOTO) {
                    final Bitmap bitmap = data.getParcelableExtra("data");
                    if (bitmap == null) {
                        throw new IOException("the camera gave no photo");
                    }
                    // The camera bitmap is re-encoded as JPEG at quality 90; picked images below
                    // are copied byte for byte and keep their own format.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                } else {
                    if (data.getData() == null) {
                        throw new IOException("the album gave no photo");
                    }
                    final InputStream in = context.getContentResolver().openInputStream(data.getData());
                    final byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                    in.close();
                }
            } finally {
                // Closing before the callback ensures every byte is written when the Uri is used.
                out.close();
            }
        } catch (IOException e) {
            //没有图片或打不开、写不了文件
            Toast.makeText(context, "图片读取失败", Toast.LENGTH_SHORT).show();
            return;
        }
        @SuppressWarnings("unchecked")
        final IGlobalCallback<Uri> callback = CallbackManager.getInstance().getCallback(CallbackType.ON_CROP);
        if (callback != null) {
            callback.executeCallback(Uri.fromFile(file));
        }
    }
}
