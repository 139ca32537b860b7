package splash;

import android.Manifest;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import app.settings2.PrivacyAgreementInfo;

/**
 * Asks for the runtime permissions the ads use, for the splash; the start goes on through
 * listener.onFinished() whatever the user answers.
 */
public final class DialogHelper {
    public final Listener listener;
    public final ActivityResultLauncher<String[]> permissionLauncher;

    public DialogHelper(AppCompatActivity activity, Listener listener) {
        this.listener = listener;
        // Registered while the activity is being created, as the result API requires.
        permissionLauncher = activity.registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(), result -> listener.onFinished());
    }

    public final void requestPermissions() {
        permissionLauncher.launch(new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_COARSE_LOCATION});
    }

    public interface Listener {
        void onFinished();

        void showDialog(PrivacyAgreementInfo info);
    }
}
