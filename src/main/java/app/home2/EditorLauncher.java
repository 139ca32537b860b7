/*
 * Picks an image and decides whether to open the editor, a purchase page or an unlock prompt. The
 * ImagePicker reports to onImageReady, which caches the bitmap in AppUtils and branches on mode
 * and subscription; launchEditor later reuses that cached bitmap. The pending flag is set while a
 * reward dialog is shown, and it blocks launchEditor until a new image arrives.
 */
package app.home2;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.appcompat.app.AppCompatActivity;

import ads.HotSplashAd;
import app.activity.AppGlobals;
import app.download.DownloadRegistry;
import app.ui.common.PhotoGuardDialog;
import app.ui.common.RewardVipDialog;
import util.AppUtils;
import app.util.ImagePicker;
import billing.subscription.SubscriptionState;
import com.velbezo.cam.hy.editor.EditorActivity;
import com.velbezo.cam.hy.purchase.PurchaseActivity;
import editor.model.EditorItem;
import home.model.ItemSelection;
import ads.model.QuotaInfo;

public class EditorLauncher implements ImagePicker.OnImagePickedListener {
    /**
     * Prompt for a mode 4 item that needs a VIP purchase. When its guard step finishes, a reward
     * item may be unlocked by an ad, and anything else opens the purchase page with the launcher's
     * mode.
     */
    public final class ProPromptDialog extends PhotoGuardDialog {
        public final EditorLauncher launcher;
        public final ItemSelection loader;
        public final Activity activity;

        public ProPromptDialog(EditorLauncher launcherRef, Context context, ItemSelection loaderRef, Activity activityRef) {
            super(context);
            this.launcher = launcherRef;
            this.loader = loaderRef;
            this.activity = activityRef;
        }

        @Override
        public final void onGuardFinished() {
            if (this.loader.item.isReward) {
                class EditorUnlockDialog extends RewardVipDialog {
                    final ProPromptDialog promptDialog;

                    EditorUnlockDialog(ProPromptDialog promptDialog, Context context) {
                        super(context);
                        this.promptDialog = promptDialog;
                    }

                    @Override
                    public final void onClaimed() {
                        // The claimed item is recorded in the shared download registry before the
                        // editor starts.
                        DownloadRegistry registry = DownloadRegistry.INSTANCE;
                        EditorItem item = this.promptDialog.loader.item;
                        registry.downloads.add(item);
                        String id = item.id;
                        EditorActivity.start(this.promptDialog.activity);
                    }

                    @Override
                    public final void onRetry() {
                        PurchaseActivity.start(this.promptDialog.activity, this.promptDialog.launcher.mode);
                    }
                }

                EditorUnlockDialog editorUnlockDialog = new EditorUnlockDialog(this, this.activity);
                HotSplashAd ad = editorUnlockDialog.rewardAd;
                QuotaInfo rewardVipI;
                // Needs an ad with room left in its daily quota. A limit of 3 with 2 shown gives 1
                // > 0, so the dialog shows; 3 shown gives 0, and the purchase page opens.
                boolean bl = ad != null && ((rewardVipI = ad.quota).dailyLimit - rewardVipI.showCount > 0);
                if (bl) {
                    // Blocks launchEditor while the dialog is up; only the next non-null image
                    // clears it.
                    this.launcher.pending = true;
                    editorUnlockDialog.show();
                } else {
                    // No reward chance left today: the purchase page, as for a non-reward item.
                    PurchaseActivity.start(this.activity, this.launcher.mode);
                }
            } else {
                PurchaseActivity.start(this.activity, this.launcher.mode);
            }
        }
    }

    public int mode;
    public boolean pending;
    public ImagePicker picker;

    /**
     * Ignored while pending. Opens the editor only with a cached bitmap and an active
     * subscription, and otherwise returns silently.
     */
    public final void launchEditor() {
        if (this.pending) {
            return;
        }
        if (AppUtils.cachedBitmap != null && SubscriptionState.INSTANCE.isSubscribed()) {
            this.openEditor();
            EditorActivity.start(AppGlobals.getTopActivity());
        }
    }

    /**
     * Runs just before the editor starts; it is empty here, for subclasses to override.
     */
    public void openEditor() {
    }

    @Override
    public final void onImageReady(Bitmap bitmap) {
        // Cached before the null check, so a null image clears any earlier bitmap.
        AppUtils.cachedBitmap = bitmap;
        if (bitmap == null) {
            return;
        }
        this.pending = false;
        Activity activity = AppGlobals.getTopActivity();
        ItemSelection loader = AppUtils.selectedItem;
        // Mode 3 without a subscription goes to purchase through a guard dialog. In mode 4, a
        // missing selection or item falls through to the editor.
        if (this.mode == 3 && !SubscriptionState.INSTANCE.isSubscribed()) {
            new PhotoGuardDialog(activity) {
                @Override
                public final void onGuardFinished() {
                    PurchaseActivity.start(activity, EditorLauncher.this.mode);
                }
            }.show();
        } else if (this.mode == 4 && loader != null && loader.item != null && loader.item.needsVipBuy()) {
            new ProPromptDialog(this, activity, loader, activity).show();
        } else {
            this.openEditor();
            EditorActivity.start(activity);
        }
    }

    public EditorLauncher(AppCompatActivity activity, int mode) {
        this.mode = mode;
        this.picker = new ImagePicker(activity, this);
    }
}
