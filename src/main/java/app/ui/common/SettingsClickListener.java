/*
 * Dispatches clicks from the reward dialog, diary, editor mask, hair items, home, order records
 * and settings screens. The branch is chosen by kind, and target is cast to that branch's type.
 * RewardVipDialog creates kind 0 for its close image. Several branches send EventBuilder analytics
 * before or after starting another screen, and two branches write static fields just before
 * starting an activity.
 */
package app.ui.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import app.activity.AppGlobals;
import app.analytics.EventBuilder;
import app.home.HomeFragment;
import com.velbezo.cam.hy.book.DiaryBookEditorActivity;
import com.velbezo.cam.hy.databinding.ActivityHomeBinding;
import com.velbezo.cam.hy.databinding.ActivitySettingsBinding;
import com.velbezo.cam.hy.editor.widget.EditorDisplayVipMaskLayout;
import com.velbezo.cam.hy.editor.widget.HairContentLayout;
import com.velbezo.cam.hy.home.HomeDetailActivity;
import com.velbezo.cam.hy.purchase.PurchaseActivity;
import com.velbezo.cam.hy.settings.FeedbackActivity;
import com.velbezo.cam.hy.settings.OpeningRecordActivity;
import com.velbezo.cam.hy.settings.OrderRequestRefundActivity;
import com.velbezo.cam.hy.settings.SettingsActivity;
import com.velbezo.cam.hy.swap.VideoGalbeRioComposeActivity;
import app.diary.DiaryBookContentFragment;
import app.diary.EditorCallbackAdapter;
import app.home2.HomeData;
import app.order.RefundInfo;
import app.settings.OpeningRecordAdapter;
import hair.HairStyleItemView;
import template.HairStyleItemModel;

public final class SettingsClickListener implements View.OnClickListener {
    /**
     * Values 0 to 10 have their own cases; anything else reaches the compose activity default.
     */
    public final int kind;
    public final Object target;

    public SettingsClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // Each kind selects one of the click handlers sharing this listener class.
    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                ((RewardVipDialog) this.target).dismiss();
                return;
            case 1:
                {
                    DiaryBookContentFragment fragment = (DiaryBookContentFragment) this.target;
                    fragment.saveEntry();
                    return;
                }
            case 2:
                {
                    DiaryBookEditorActivity activity = (DiaryBookEditorActivity) this.target;
                    // The share event, code 14 with label 4, is sent before the share layout
                    // opens.
                    EventBuilder event = new EventBuilder(14);
                    event.withLabel("4");
                    event.send();
                    activity.showShareLayout(new EditorCallbackAdapter(activity));
                    return;
                }
            case 3:
                {
                    EditorDisplayVipMaskLayout mask = (EditorDisplayVipMaskLayout) this.target;
                    // The template id is written to this static field before the purchase screen
                    // opens with source code 9.
                    android.support.v4.media.c.customTag = mask.model.id;
                    PurchaseActivity.start((Activity) mask.getContext(), 9);
                    EventBuilder event = new EventBuilder(20);
                    event.withLabel(mask.model.id);
                    event.withCategory("2");
                    event.send();
                    return;
                }
            case 4:
                {
                    HairStyleItemView itemView = (HairStyleItemView) this.target;
                    // The view's layout params must be HairContentLayout.LayoutParams carrying a
                    // HairStyleItemModel, or the casts fail.
                    HairStyleItemModel item = (HairStyleItemModel) ((HairContentLayout.LayoutParams) itemView.getLayoutParams()).item;
                    // Toggle the mirrored state and flip the view to match.
                    item.mirror ^= true;
                    // Example: mirror goes from false to true and the view turns to -180 degrees;
                    // a second click sets it back to 0.
                    itemView.getMainView().setRotationY(item.mirror ? -180.0F : 0.0F);
                    return;
                }
            case 5:
                {
                    ActivityHomeBinding binding = (ActivityHomeBinding) this.target;
                    // The follow-up work is posted to the main thread.
                    binding.splashLayout.setVisibility(View.GONE);
                    // The splash hides at once, and the task built from HomeData.instance runs
                    // later.
                    AppGlobals.runOnMain(new androidx.core.widget.b(HomeData.instance, 10));
                    return;
                }
            case 6:
                {
                    ComponentActivity activity = (HomeDetailActivity) this.target;
                    activity.onBackPressed();
                    return;
                }
            case 7:
                {
                    Fragment fragment = (HomeFragment) this.target;
                    // Code 6 with label sub is logged before the purchase screen opens with source
                    // 6.
                    EventBuilder event = new EventBuilder(6);
                    event.withLabel("sub");
                    event.send();
                    PurchaseActivity.start(fragment.getActivity(), 6);
                    return;
                }
            case 8:
                {
                    OpeningRecordAdapter holder = (OpeningRecordAdapter) this.target;
                    // The row's RefundInfo is passed through the static pendingRecord, which is
                    // set before the refund activity starts; the tag must be a RefundInfo for the
                    // cast to succeed.
                    OpeningRecordActivity.pendingRecord = (RefundInfo) v.getTag();
                    holder.activity.startActivity(new Intent(holder.activity, OrderRequestRefundActivity.class));
                    return;
                }
            case 9:
                {
                    // The settings activity is the context used to launch feedback.
                    Context context = (SettingsActivity) this.target;
                    context.startActivity(new Intent(context, FeedbackActivity.class));
                    return;
                }
            case 10:
                {
                    ActivitySettingsBinding binding = (ActivitySettingsBinding) this.target;
                    // Reveals the extra settings section.
                    binding.itemContainer.setVisibility(View.VISIBLE);
                    return;
                }
            default:
                {
                    VideoGalbeRioComposeActivity activity = (VideoGalbeRioComposeActivity) this.target;
                    activity.onBackPressed();
                    return;
                }
        }
    }
}
