package com.velbezo.cam.hy.book;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

import app.save.BitmapMediaSaver;
import app.ui.common.BaseBindingActivity;

/**
 * Shares a drawn page: the saver writes it to its shared temp file, which is handed to a send
 * intent through the app's FileProvider.
 */
public final class ShareHelper {
    public final BaseBindingActivity activity;
    public final BitmapMediaSaver saver;

    public ShareHelper(BaseBindingActivity activity, BitmapMediaSaver saver) {
        this.activity = activity;
        this.saver = saver;
    }

    public final void share(Bitmap bitmap) {
        activity.dismissLoading();
        saver.media = bitmap;
        File file = saver.getOutputFile();
        if (file == null) {
            return;
        }
        Uri uri = FileProvider.getUriForFile(activity, "com.velbezo.cam.hy.fileProvider", file);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/jpeg");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(intent, null));
    }
}
