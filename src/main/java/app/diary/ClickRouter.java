/*
 * Routes clicks from many screens through one listener class. The constructor stores a target and
 * a kind, and onClick casts the target to the type that kind expects and performs that screen's
 * action. Two branches send an analytics event before acting. The target must match the kind, or
 * the cast throws ClassCastException. Every kind outside zero to seven falls to the default
 * branch.
 */
package app.diary;

import android.content.Intent;
import android.view.View;

import com.velbezo.cam.hy.book.DiaryBookEditorActivity;
import com.velbezo.cam.hy.databinding.ActivityHomeBinding;
import com.velbezo.cam.hy.databinding.ActivityOrderRequestRefundBinding;
import com.velbezo.cam.hy.databinding.ActivitySettingsBinding;
import com.velbezo.cam.hy.home.HomeDetailActivity;
import com.velbezo.cam.hy.settings.OpeningRecordActivity;
import com.velbezo.cam.hy.settings.OrderRequestRefundActivity;
import com.velbezo.cam.hy.settings.SettingsActivity;
import com.velbezo.cam.hy.settings.WebActivity;
import com.velbezo.cam.hy.settings.widget.OrderRequestRefundAdapter;
import com.velbezo.cam.hy.settings.widget.OrderRequestRefundListWidget;
import com.velbezo.cam.hy.swap.VideoGalbeRioResultActivity;

import app.analytics.EventBuilder;
import app.activity.AppGlobals;
import app.home.HomeFragment;
import app.save.MediaSaver;
import app.util.ImagePicker;
import bookeditor.SavePageCallback;

/**
 * Click listener whose action is chosen by {@link #kind}; {@link #target} is the object it acts on.
 */
public final class ClickRouter implements View.OnClickListener {
    /**
     * Selects the branch in onClick and is fixed at construction.
     */
    public final int kind;
    /**
     * Cast in onClick to the type the kind expects, so the caller must pair the two correctly.
     */
    public final Object target;

    public ClickRouter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                DiaryBookEditorActivity activity = (DiaryBookEditorActivity) target;
                // The event is sent before the share layout opens, so it is logged even if showing
                // the layout fails.
                EventBuilder event = new EventBuilder(14);
                event.withLabel("3");
                event.send();
                activity.showShareLayout(new SavePageCallback(activity));
                return;
            }
            case 1: {
                ((ActivityHomeBinding) target).pager.setCurrentItem(1);
                return;
            }
            case 2: {
                ImagePicker picker = ((HomeDetailActivity) target).controller.picker;
                // The picker is reached through the activity's controller, so this source value
                // stays set for later launches too.
                picker.source = 2;
                picker.launchPicker(true);
                return;
            }
            case 3: {
                HomeFragment fragment = (HomeFragment) target;
                EventBuilder event = new EventBuilder(6);
                event.withLabel("settings");
                event.send();
                // The hosting activity serves as the Intent's context.
                fragment.startActivity(new Intent(fragment.getActivity(), SettingsActivity.class));
                return;
            }
            case 4: {
                ((OpeningRecordActivity) target).onBackPressed();
                return;
            }
            case 5: {
                SettingsActivity activity = (SettingsActivity) target;
                // Opens the usage agreement page in WebActivity with a string resource id and the
                // agreement address.
                WebActivity.launch(activity, 2131820807,
                        "http://api.vendor.example/app/agree/UseAgreement.html");
                return;
            }
            case 6: {
                ((ActivitySettingsBinding) target).itemContainer.setVisibility(View.GONE);
                return;
            }
            case 7: {
                OrderRequestRefundAdapter adapter = (OrderRequestRefundAdapter) target;
                try {
                    // The clicked row's tag holds its index as text; a tag of "2" selects
                    // items[2]. A missing tag or non-numeric text throws into the catch below, and
                    // the remaining steps are skipped.
                    adapter.widget.selectedIndex = Integer.parseInt(view.getTag().toString());
                    adapter.notifyDataSetChanged();
                    adapter.widget.hideWithAnimation();
                    OrderRequestRefundListWidget widget = adapter.widget;
                    // The listener must be OrderRequestRefundActivity's handler, or the cast below
                    // throws and is caught.
                    OrderRequestRefundListWidget.DataChangeListener listener = widget.listener;
                    String reason = widget.items[widget.selectedIndex];
                    // The chosen reason text is copied into the refund form's edit field, and then
                    // the activity's submit state is refreshed.
                    OrderRequestRefundActivity.ListDataChangeListener handler = (OrderRequestRefundActivity.ListDataChangeListener) listener;
                    ((ActivityOrderRequestRefundBinding) handler.activity.binding).layoutBinding.emailEdit.setText(reason);
                    OrderRequestRefundActivity.updateSubmitState(handler.activity);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            default: {
                // Playback is stopped before the result file is handed to the activity's saver.
                VideoGalbeRioResultActivity activity = (VideoGalbeRioResultActivity) target;
                activity.stopVideo();
                MediaSaver saver = activity.mediaSaver;
                saver.save(activity.resultFile);
                return;
            }
        }
    }
}
