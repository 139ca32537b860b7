/*
 * Opens a page from the settings screen, chosen by the action code. Action 0 loads the privacy
 * policy URL in WebActivity with a title resource. Any other value starts OpeningRecordActivity.
 */
package app.settings;

import android.content.Intent;
import android.view.View;

import com.velbezo.cam.hy.settings.OpeningRecordActivity;
import com.velbezo.cam.hy.settings.SettingsActivity;
import com.velbezo.cam.hy.settings.WebActivity;

public final class SettingsItemClickListener implements View.OnClickListener {
    public final SettingsActivity activity;

    public final int action;

    public SettingsItemClickListener(SettingsActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View item) {
        switch (action) {
            case 0:
                WebActivity.launch(activity, 2131820805, "http://api.example/agree/PrivacyPolicy.html");
                break;
            default:
                activity.startActivity(new Intent(activity, OpeningRecordActivity.class));
                break;
        }
    }
}
