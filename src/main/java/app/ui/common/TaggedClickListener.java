/*
 * Click listener chosen by type. Type 0 runs a confirm callback with its dialog, and 1 logs the
 * selected item and opens the image picker on the home detail screen. Any other value subscribes
 * with a cancel dialog's id.
 */
package app.ui.common;

import android.view.View;

import com.velbezo.cam.hy.home.HomeDetailActivity;
import com.velbezo.cam.hy.purchase.PurchaseActivity;

import app.analytics.EventBuilder;
import app.settings2.CancelDialogInfo;
import app.ui.common.BaseConfirmDialog.ConfirmCallback;
import app.util.ImagePicker;
import home.model.ItemSelection;

import java.util.Objects;

public final class TaggedClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final Object payload;

    public TaggedClickListener(Object target, Object payload, int type) {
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
                HomeDetailActivity activity = (HomeDetailActivity) target;
                ItemSelection item = (ItemSelection) payload;
                Objects.requireNonNull(activity);
                // Event 9 carries the id of the item the user chose.
                EventBuilder event = new EventBuilder(9);
                event.withLabel(item.item.id);
                event.send();
                ImagePicker picker = activity.controller.picker;
                // The source is set to 1 before launchPicker, so the launch sees the new value.
                picker.source = 1;
                picker.launchPicker(true);
                return;
            }
            default: {
                PurchaseActivity activity = (PurchaseActivity) target;
                CancelDialogInfo item = (CancelDialogInfo) payload;
                activity.subscribe(item.cancelId);
                return;
            }
        }
    }
}
