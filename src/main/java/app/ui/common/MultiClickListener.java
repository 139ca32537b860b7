/*
 * Click listener whose behavior depends on type, casting target and payload to the pair that case
 * expects. Case 0 runs a confirm callback on a dialog, 1 logs an event and closes a panel, and 2
 * saves the editor result, possibly after a reward ad. Case 3 subscribes on the purchase screen,
 * and any other value forwards the click to a listener with the widget as the view. A mismatched
 * target or payload throws ClassCastException on click, not at construction.
 */
package app.ui.common;

import android.view.View;

import com.velbezo.cam.hy.databinding.ActivityEditorBinding;
import com.velbezo.cam.hy.editor.EditorActivity;
import com.velbezo.cam.hy.purchase.PurchaseActivity;
import com.velbezo.cam.hy.purchase.widget.SubscribeNextWidget;

import ads.AdLoaderHolder;
import ads.HotSplashAd;
import ads.model.AdType;
import app.analytics.EventBuilder;
import app.ads.ShowLimit;
import app.download.ConfirmDialogCallback;
import app.download.DownloadRegistry;
import app.save.SaveFlow;
import app.settings2.CancelDialogInfo;
import app.ui.binding.PanelCloser;
import app.ui.common.BaseConfirmDialog.ConfirmCallback;
import billing.subscription.SubscriptionState;
import editor.model.EditorItem;

import java.util.Objects;

public final class MultiClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final Object payload;

    public MultiClickListener(Object target, Object payload, int type) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0: {
                BaseConfirmDialog dialog = (BaseConfirmDialog) target;
                ConfirmCallback callback = (ConfirmCallback) payload;
                Objects.requireNonNull(dialog);
                callback.onConfirm(dialog);
                return;
            }
            case 1: {
                PanelCloser panel = (PanelCloser) target;
                View.OnClickListener listener = (View.OnClickListener) payload;
                Objects.requireNonNull(panel);
                // Reports event 16 with value "2" before the panel closes and runs the listener.
                EventBuilder event = new EventBuilder(16);
                event.withLabel("2");
                event.send();
                panel.close(listener);
                return;
            }
            case 2: {
                EditorActivity activity = (EditorActivity) target;
                ActivityEditorBinding binding = (ActivityEditorBinding) payload;
                Objects.requireNonNull(activity);
                // A missing binding or a null current model makes the click do nothing.
                if (binding == null) {
                    return;
                }
                EditorItem item = binding.displayView.currentModel;
                if (item == null) {
                    return;
                }
                DownloadRegistry registry = DownloadRegistry.INSTANCE;
                Objects.requireNonNull(registry);
                // An ad is needed only when the user is not subscribed, the item's ShowLimit flag
                // is not set and the registry does not hold a download for the item. For example,
                // a subscriber goes straight to saveResult.
                boolean requireAd = !SubscriptionState.INSTANCE.isSubscribed() && !ShowLimit.isFlagSet(item.id) && !registry.containsDownload(item);
                if (requireAd) {
                    SaveFlow saveCallback = new SaveFlow(activity, binding);
                    // The loader receives the save flow wrapped in ConfirmDialogCallback; load may
                    // return null, which the check below handles.
                    HotSplashAd rewardAd = AdLoaderHolder.INSTANCE.load(AdType.REWARD_SAVE, new ConfirmDialogCallback(saveCallback));
                    // With a ready reward ad that its quota lets show, the ad is shown and the
                    // save-after-ad step is started; otherwise the save runs directly.
                    if (rewardAd != null && rewardAd.isReady() && rewardAd.isAvailable()) {
                        rewardAd.show(true);
                        saveCallback.saveAfterAd();
                        return;
                    } else {
                        saveCallback.saveDirect(true);
                        return;
                    }
                }
                // With no ad required, the display view saves directly, using the scroll view.
                binding.displayView.saveResult(binding.scrollView);
                return;
            }
            case 3: {
                PurchaseActivity activity = (PurchaseActivity) target;
                CancelDialogInfo item = (CancelDialogInfo) payload;
                // This does the same as the default case of TaggedClickListener: it subscribes
                // with the cancel dialog's id.
                activity.subscribe(item.cancelId);
                return;
            }
            default: {
                SubscribeNextWidget widget = (SubscribeNextWidget) target;
                View.OnClickListener listener = (View.OnClickListener) payload;
                Objects.requireNonNull(widget);
                // The widget, not the clicked view v, is passed as the click source.
                listener.onClick(widget);
                return;
            }
        }
    }
}
