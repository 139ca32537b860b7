/*
 * Runs after the photo guard dialog finishes and either saves the bitmap via a rewarded ad or
 * sends the user to purchase. If ads are disabled in the activity's adConfig, or no reward quota
 * remains, the bitmap is kept in pendingBitmap and PurchaseActivity opens with code 5. Otherwise a
 * reward dialog is shown: claiming the reward saves the bitmap, and onRetry falls back to the same
 * purchase path.
 */
package app.galberio;

import android.content.Context;
import android.graphics.Bitmap;

import com.velbezo.cam.hy.purchase.PurchaseActivity;
import com.velbezo.cam.hy.swap.VideoGalbeRioDetailActivity;

import app.ui.common.PhotoGuardDialog;
import app.ui.common.RewardVipDialog;
import ads.HotSplashAd;
import ads.model.QuotaInfo;

public final class SaveBitmapAction extends PhotoGuardDialog {
    public final VideoGalbeRioDetailActivity activity;
    public final Bitmap bitmap;

    public SaveBitmapAction(VideoGalbeRioDetailActivity videoGalbeRioDetailActivity, Context context, Bitmap bitmap) {
        super(context);
        this.activity = videoGalbeRioDetailActivity;
        this.bitmap = bitmap;
    }

    @Override
    public final void onGuardFinished() {
        if (!this.activity.adConfig.enabled) {
            // pendingBitmap is set before the purchase screen starts so the activity still holds
            // the image to save when it returns.
            this.activity.pendingBitmap = this.bitmap;
            PurchaseActivity.start(this.activity, 5);
            return;
        }
        RewardVipDialog dialog = new RewardVipDialog(this.activity) {

            @Override
            public final void onRetry() {
                SaveBitmapAction.this.activity.pendingBitmap = SaveBitmapAction.this.bitmap;
                PurchaseActivity.start(SaveBitmapAction.this.activity, 5);
            }

            @Override
            public final void onClaimed() {
                SaveBitmapAction.this.activity.saveBitmap(SaveBitmapAction.this.bitmap);
            }
        };
        // Only offer the reward dialog while quota remains; otherwise go straight to purchase
        HotSplashAd splashAd = dialog.rewardAd;
        QuotaInfo quota;
        // Remaining quota is dailyLimit minus showCount; with a limit of 3 and 3 shows the result
        // is 0, so purchase opens instead of the dialog, as it does when rewardAd is null.
        if (splashAd != null && (quota = splashAd.quota).dailyLimit - quota.showCount > 0) {
            dialog.show();
        } else {
            this.activity.pendingBitmap = this.bitmap;
            PurchaseActivity.start(this.activity, 5);
        }
    }
}
