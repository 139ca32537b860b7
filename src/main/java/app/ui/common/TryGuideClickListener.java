package app.ui.common;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.activity.AppGlobals;
import com.velbezo.cam.hy.home.HomeGuideActivity;
import analytics.Analytics;

/**
 * Stateless, so one shared INSTANCE serves every guide card.
 */
public final class TryGuideClickListener implements View.OnClickListener {
    public static final TryGuideClickListener INSTANCE = new TryGuideClickListener();

    @Override
    public final void onClick(View v) {
        try {
            // Uses the application context, so the guide launch does not depend on the clicked
            // view's activity (hence a new task); errors are only logged.
            Context context = AppGlobals.getContext();
            context.startActivity(new Intent(context, HomeGuideActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            Analytics.logEvent("home_guide_try_cli");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
