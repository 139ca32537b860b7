/*
 * Routes clicks for reward ads, diary and editor screens, purchase pages and several back buttons,
 * picking the branch by the kind passed with the target. Because the target is cast per branch,
 * the kind and the target type must be paired when the listener is created; RewardVipDialog uses
 * kind 0. Some branches get the current activity from AppGlobals instead of using the target.
 * Kinds 8 to 10 and the default only call onBackPressed on different activity types.
 */
package app.ui.common;

import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import app.activity.AppGlobals;
import app.analytics.EventBuilder;
import app.home.HomeFragment;
import com.velbezo.cam.hy.book.DiaryBookEditorActivity;
import com.velbezo.cam.hy.book.widget.DiaryBookInputLayout;
import com.velbezo.cam.hy.editor.EditorActivity;
import com.velbezo.cam.hy.editor.widget.EditorDisplayVipMaskLayout;
import com.velbezo.cam.hy.home.HomeActivity;
import com.velbezo.cam.hy.home.HomeDetailActivity;
import com.velbezo.cam.hy.purchase.PurchaseActivity;
import com.velbezo.cam.hy.purchase.retention.SubRetentionPage;
import com.velbezo.cam.hy.settings.FeedbackActivity;
import com.velbezo.cam.hy.settings.WebActivity;
import com.velbezo.cam.hy.swap.VideoGalbeRioDetailActivity;
import com.velbezo.cam.hy.swap.VideoGalbeRioResultActivity;
import app.purchase.PriceItemAdapter;
import app.purchase.SubscribePriceAdapter;
import app.settings2.ProductInfo;
import retention.RetentionView;

public final class NavigationClickListener implements View.OnClickListener {
    /**
     * Values 0 to 10 have named cases; any other value uses the default branch.
     */
    public final int kind;
    public final Object target;

    public NavigationClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // Each kind selects one of the click handlers sharing this listener class.
    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                {
                    RewardVipDialog dialog = (RewardVipDialog) this.target;
                    // The loading view is shown only if a HomeDetailActivity is currently
                    // registered; the reward ad is shown either way.
                    HomeDetailActivity activity = (HomeDetailActivity) AppGlobals.getActivity(HomeDetailActivity.class);
                    if (activity != null) {
                        activity.showLoading();
                    }
                    dialog.rewardAd.show(true);
                    return;
                }
            case 1:
                {
                    DiaryBookEditorActivity activity = (DiaryBookEditorActivity) this.target;
                    activity.closeInputIfOpen();
                    return;
                }
            case 2:
                {
                    DiaryBookInputLayout inputLayout = (DiaryBookInputLayout) this.target;
                    inputLayout.openEditor();
                    return;
                }
            case 3:
                {
                    EditorDisplayVipMaskLayout mask = (EditorDisplayVipMaskLayout) this.target;
                    ((EditorActivity) mask.host).showLoading();
                    mask.rewardAd.show(true);
                    // Event code 20 carries the template id as label and category 1;
                    // SettingsClickListener logs the same code with category 2 for the purchase
                    // path.
                    EventBuilder event = new EventBuilder(20);
                    event.withLabel(mask.model.id);
                    event.withCategory("1");
                    event.send();
                    return;
                }
            case 4:
                {
                    Fragment fragment = (HomeFragment) this.target;
                    ((HomeActivity) fragment.getActivity()).binding.homeHeader.setExpanded(false);
                    return;
                }
            case 5:
                {
                    PurchaseActivity activity = (PurchaseActivity) this.target;
                    FrameLayout retention = activity.retentionView;
                    // Leave only when no retention page takes over the back action.
                    if (retention == null || !((RetentionView) retention).tryShow(activity, activity.showResult.second.secondaryInfo)) {
                        activity.onBackPressed();
                    }
                    return;
                }
            case 6:
                {
                    PriceItemAdapter adapter = (PriceItemAdapter) this.target;
                    try {
                        // The clicked view's tag holds the row index as text, such as "2"; a
                        // non-numeric tag throws, the error is only printed, and the selection
                        // stays unchanged.
                        adapter.selectedIndex = Integer.parseInt(v.getTag().toString());
                        // Redraws all rows so the highlight moves before the next button's title
                        // is taken from the newly selected product.
                        adapter.notifyDataSetChanged();
                        ProductInfo item = adapter.getSelectedItem();
                        ((SubscribePriceAdapter) adapter).binding.nextWidget.setTitle(item.buyBtnTitle);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    return;
                }
            case 7:
                {
                    SubRetentionPage page = (SubRetentionPage) this.target;
                    // Purchase runs against the current PurchaseActivity, which may be null if
                    // none is open.
                    // It subscribes to the product of the cancel config that the page was shown
                    // with.
                    PurchaseActivity activity = (PurchaseActivity) AppGlobals.getActivity(PurchaseActivity.class);
                    activity.subscribe(activity.showResult.second.secondaryInfo.cancelId);
                    return;
                }
            case 8:
                {
                    ComponentActivity activity = (FeedbackActivity) this.target;
                    activity.onBackPressed();
                    return;
                }
            case 9:
                {
                    WebActivity activity = (WebActivity) this.target;
                    activity.onBackPressed();
                    return;
                }
            case 10:
                {
                    ComponentActivity activity = (VideoGalbeRioDetailActivity) this.target;
                    activity.onBackPressed();
                    return;
                }
            // Any kind past 10 falls here and expects a VideoGalbeRioResultActivity.
            default:
                {
                    ComponentActivity activity = (VideoGalbeRioResultActivity) this.target;
                    activity.onBackPressed();
                    return;
                }
        }
    }
}
