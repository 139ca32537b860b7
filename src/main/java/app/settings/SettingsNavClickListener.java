/*
 * Handles settings navigation, chosen by the action code: 0 goes back, and any other value opens
 * PurchaseActivity with the code 8.
 */
package app.settings;

import android.view.View;

import com.velbezo.cam.hy.purchase.PurchaseActivity;
import com.velbezo.cam.hy.settings.SettingsActivity;

public final class SettingsNavClickListener implements View.OnClickListener {
    public final SettingsActivity activity;

    public final int action;

    public SettingsNavClickListener(SettingsActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                activity.onBackPressed();
                break;
            default:
                PurchaseActivity.start(activity, 8);
                break;
        }
    }
}
