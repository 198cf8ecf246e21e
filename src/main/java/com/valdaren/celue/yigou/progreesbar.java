/*
 * Activity that downloads from the URL in the "xiazai" intent extra, shows progress on a
 * NumberProgressBar and, on success, opens the downloaded file with the package installer.
 * DownloadUtil drives the three listener callbacks, and a failure is only logged.
 */
package com.valdaren.celue.yigou;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.valdaren.celue.DownloadUtil;
import com.valdaren.celue.R;

import java.io.File;

public class progreesbar extends AppCompatActivity {
    private NumberProgressBar numberProgressBar;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xiazai);
        Intent intent=getIntent();
        String url=intent.getStringExtra("xiazai");
        numberProgressBar=findViewById(R.id.xiazai);
        DownloadUtil.get().download(url, "download", new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(File file) {
                Log.d("qqqqqqq","下载完成");
                autoInstallApk(getApplication(),file);
            }

            @Override
            public void onDownloading(int progress) {
                numberProgressBar.setProgress(progress);
            }

            @Override
            public void onDownloadFailed() {
                Log.d("qqqqqqq","失败");
            }
        });
    }

    /**
     * Builds an ACTION_VIEW intent typed as an Android package archive for the downloaded file.
     */
    private void autoInstallApk(Context context, File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        //判断是否是AndroidN以及更高的版本
        if (Build.VERSION.SDK_INT < 24) {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        } else {
            Uri uriForFile = FileProvider.getUriForFile(this, "com.valdaren.celue.fileprovider", file);
            intent.setDataAndType(uriForFile, "application/vnd.android.package-archive");
            // These flags let the installer read the content Uri.
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        startActivity(intent);
    }
}
