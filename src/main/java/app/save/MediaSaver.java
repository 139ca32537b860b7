/*
 * Saves media into the shared gallery through MediaStore, with subclasses supplying how the media
 * is written. save stores the media, then either asks for the storage write permission (below
 * Android 10, when it is missing) or starts a background thread that executes run. run builds the
 * entry's name, MIME type and location, inserts it into the image or video collection, and streams
 * the media through writeTo. run posts each of its outcomes to the main thread as a SaveCallback
 * call through AppGlobals.runOnMain.
 */
package app.save;

import android.Manifest;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import app.activity.AppGlobals;

import com.velbezo.cam.hy.R;

import java.io.File;
import java.io.OutputStream;

public abstract class MediaSaver<T> implements Runnable {
    public AppCompatActivity activity;
    public ActivityResultLauncher<String> permissionLauncher;
    public SaveCallback callback;
    public T media;

    public MediaSaver(AppCompatActivity activity, SaveCallback callback) {
        this.activity = activity;
        this.callback = callback;

        // Registration has to happen while the activity is being created, so the launcher exists
        // only if the permission was missing at construction. From Android 10 a MediaStore insert
        // needs no storage permission.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && (ContextCompat.checkSelfPermission(AppGlobals.getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
            permissionLauncher = activity.registerForActivityResult(new ActivityResultContracts.RequestPermission(), new PermissionResultCallback(this, callback));
        }
    }

    /**
     * Writes the media to an open stream and returns whether that succeeded. run closes the stream
     * afterwards and turns false into onFinished(false).
     */
    public abstract boolean writeTo(@NonNull OutputStream os);

    /**
     * 不保证返回非null的File对象
     */
    @Nullable
    public abstract File getOutputFile();

    public final void save(T media) {
        // Stored before the permission check so that the thread started after a granted request
        // writes this same media.
        this.media = media;

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && ContextCompat.checkSelfPermission(AppGlobals.getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } else {
            new Thread(this).start();
        }
    }

    @Override
    public final void run() {
        try {
            // Names look like <app name>_<millis>.jpg for bitmaps or <app name>_<millis>.mp4
            // otherwise. The millisecond suffix keeps repeated saves apart unless two fall in the
            // same millisecond.
            String name = AppGlobals.getContext().getString(R.string.app_name) + "_" + System.currentTimeMillis();

            ContentValues values = new ContentValues();
            // Any media that is not a Bitmap is treated as an MP4 video, here and again when
            // choosing the folder and the collection.
            if (Bitmap.class.isInstance(media)) {
                name = name + ".jpg";
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            } else {
                name = name + ".mp4";
                values.put(MediaStore.Images.Media.MIME_TYPE, "video/mp4");
            }
            values.put(MediaStore.Images.Media.DESCRIPTION, AppGlobals.getContext().getString(R.string.app_name));
            values.put(MediaStore.Images.Media.DISPLAY_NAME, name);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                String path;
                if (Bitmap.class.isInstance(media)) {
                    path = Environment.DIRECTORY_PICTURES + File.separator + AppGlobals.getContext().getString(R.string.app_name) + File.separator;
                } else {
                    path = Environment.DIRECTORY_MOVIES + File.separator + AppGlobals.getContext().getString(R.string.app_name) + File.separator;
                }
                // From Android 10 the folder comes from RELATIVE_PATH, relative to shared storage;
                // the file name is DISPLAY_NAME.
                values.put(MediaStore.Images.Media.RELATIVE_PATH, path);
            } else {
                // Before Android 10 the absolute path goes in DATA, under <external
                // storage>/<package>/Pictures for videos as well as images. The folder is created
                // if needed.
                File path = new File(Environment.getExternalStorageDirectory().getPath() + File.separator
                        + AppGlobals.getContext().getPackageName() + File.separator
                        + Environment.DIRECTORY_PICTURES);
                if (!path.exists()) {
                    path.mkdirs();
                }
                File file = new File(path, name);

                values.put(MediaStore.Images.Media.DATA, file.getPath());

                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri uri = Uri.fromFile(file);
                intent.setData(uri);

                AppGlobals.getContext().sendBroadcast(intent);
            }
            Uri collection = Bitmap.class.isInstance(media) ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI : MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            Uri uri = AppGlobals.getContext().getContentResolver().insert(collection, values);
            if (uri == null) {
                // No row was inserted
                AppGlobals.runOnMain(new FailureNotifier(this, 0));
            } else {
                // The stream is closed before the result is posted, so the written bytes are
                // flushed by the time the callback runs.
                OutputStream stream = AppGlobals.getContext().getContentResolver().openOutputStream(uri);
                boolean written = writeTo(stream);
                stream.close();
                AppGlobals.runOnMain(written ?
                        new SuccessNotifier(this, 0) :
                        new FailureNotifier(this, 0));
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Mode 1 maps to onError, which keeps exceptions apart from an ordinary failed write
            // that reports onFinished(false).
            AppGlobals.runOnMain(new FailureNotifier(this, 1));
        }
    }

    /**
     * onFinished carries the result of a save that ran to completion or was refused permission.
     * onError follows an exception thrown in run.
     */
    public interface SaveCallback {
        void onFinished(boolean success);

        void onError();
    }
}
