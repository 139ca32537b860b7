package androidx.lifecycle.track;

import android.content.Context;

/**
 * Stores the A/B test id that the user info and every event carry.
 */
public class AbTestTask extends TrackTask {
    private String abTestId;

    public AbTestTask(Context context, String abTestId) {
        super(context);
        this.abTestId = abTestId;
    }

    @Override
    public boolean execute() {
        return context.getSharedPreferences("track_info", Context.MODE_PRIVATE).edit()
                .putString("a_b_te_st", abTestId).commit();
    }

    public static String getAbTestId(Context context) {
        return context.getSharedPreferences("track_info", Context.MODE_PRIVATE).getString("a_b_te_st", null);
    }
}
