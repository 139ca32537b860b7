/*
 * Registers activity-result launchers for picking an image from the gallery and for taking a photo
 * with the camera. If storage write permission is not granted at construction, it also registers a
 * launcher to request it. Picked or captured images reach the OnImagePickedListener through the
 * registered callbacks. The constructor must run while the activity can still register for
 * results. launchPicker first requests permission when asked to and still lacking it; otherwise it
 * chooses gallery or camera from the resolved source, then sets the static launched flag and
 * PickState.
 */
package app.util;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import app.activity.AppGlobals;
import app.download.ResultHandler;
import app.source.SourceTypes;
import app.state.PickState;
import app.ui.common.ResultCallback;
import editor.imagetask.ActivityCallback;

import java.io.File;

public final class ImagePicker {
    public static boolean launched;
    public int source;
    public ActivityResultLauncher<String> pickLauncher;
    public ActivityResultLauncher<Uri> cameraLauncher;
    public ActivityResultLauncher<String> permissionLauncher;

    public Uri cameraUri;

    public ImagePicker(AppCompatActivity activity, OnImagePickedListener listener) {
        pickLauncher = activity.registerForActivityResult(new PickImageContract(), new ResultCallback(listener, 3));
        cameraLauncher = activity.registerForActivityResult(new ActivityResultContracts.TakePicture(), new ActivityCallback(this, listener));

        // permissionLauncher stays null when permission is already granted.
        if (ContextCompat.checkSelfPermission(AppGlobals.getContext(), WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            permissionLauncher = activity.registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ResultHandler(this, listener));
        }
    }

    public interface OnImagePickedListener {
        void onImageReady(Bitmap bitmap);
    }

    public void launchPicker(boolean willRequestPermission) {
        try {
            if (willRequestPermission && ContextCompat.checkSelfPermission(AppGlobals.getContext(), WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // Returns before any picker is launched or the launch is marked.
                permissionLauncher.launch(WRITE_EXTERNAL_STORAGE);
                return;
            }

            // Any other resolved value launches nothing but still sets the flags below.
            switch (SourceTypes.resolve(source)) {
                case 0: // gallery
                    pickLauncher.launch("image/*");
                    break;
                case 1: { // camera
                    // The camera URI is built once and reused, so every capture goes to the same
                    // camera.jpg in the cache directory. From API 24 a FileProvider content URI is
                    // used instead of a file URI.
                    if (cameraUri == null) {
                        File file = new File(AppGlobals.getContext().getCacheDir(), "camera.jpg");
                        cameraUri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                            ? FileProvider.getUriForFile(AppGlobals.getContext(), "com.velbezo.cam.hy.fileProvider", file)
                            : Uri.fromFile(file);
                    }
                    cameraLauncher.launch(cameraUri);
                    break;
                }
            }

            launched = true; PickState.INSTANCE.setPicked();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static final class PickImageContract extends ActivityResultContract<String, Uri> {
        @NonNull @Override public Intent createIntent(@NonNull Context context, @Nullable String type) {
            return new Intent(Intent.ACTION_PICK).setType(type);
        }
        @Nullable @Override public Uri parseResult(int resultCode, @Nullable Intent intent) {
            // A cancelled pick or a missing result intent yields null.
            return (intent != null && resultCode == Activity.RESULT_OK) ? intent.getData() : null;
        }
    }
}
