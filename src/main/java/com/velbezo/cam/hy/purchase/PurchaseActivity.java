/*
 * Runs the subscription screen. initView decodes the source passed by start and picks the special
 * placement for non-subscribers within its show limits, or else the default one. It then updates
 * the show counters and A/B tag, plays the intro videos and hosts a SubscribeFragment configured
 * from that placement. subscribe starts a purchase, reports where it came from and shows a loading
 * indicator that the PurchaseListener callbacks dismiss. onBackPressed keeps non-subscribers on
 * the screen until the close image appears and a visible retention view lets go, then sends
 * sources 1 and 2 to HomeActivity. fromType, showResult and retentionView are assigned in initView
 * and read by the other two methods.
 */
package com.velbezo.cam.hy.purchase;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.media.c;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.track.TrackHelper;
import androidx.lifecycle.track.data.info.EventSubType;

import app.analytics.EventBuilder;
import app.download.ResultHandler;
import app.settings2.AdPlacement;
import app.settings2.CancelDialogInfo;
import app.ui.common.BaseBindingActivity;
import app.ui.common.NavigationClickListener;
import billing.CreateOrderRequest;
import billing2.BillingManager;
import billing2.BillingStatusStore;
import com.velbezo.cam.hy.R;
import com.velbezo.cam.hy.databinding.ActivityPurchaseBinding;
import com.velbezo.cam.hy.home.HomeActivity;
import com.velbezo.cam.hy.purchase.widget.VideoPlayView;
import launcher.config.AdController;
import billing.ProductInfoRequest;
import app.util.PrefsHelper;
import order.Order;
import pay.alipay.PayHandler;
import retention.RetentionView;
import analytics.Analytics;
import app.purchase.SubscribeFragment;
import billing.subscription.SubscriptionState;
import app.ads.CoreTask;
import util.AppUtils;
import video.VideoType;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class PurchaseActivity extends BaseBindingActivity<ActivityPurchaseBinding> {
    public static final int DEFAULT_FROM = 0;

    /**
     * Source screen code resolved in initView. It is reported with events and passed to the
     * fragment, and sources 1 and 2 make leaving go to HomeActivity.
     */
    public int fromType;
    /**
     * first is true when the special placement was picked. second is the placement in use, either
     * activeSub or defaultSub, and initView finishes the activity when it is null.
     */
    public Pair<Boolean, AdPlacement> showResult;
    /**
     * Set only when the special placement is shown, and cast to RetentionView wherever it is read,
     * so each binding view it can hold must implement that interface. While it is null, subscribe
     * and onBackPressed skip the retention checks.
     */
    public FrameLayout retentionView;

    /**
     * The source is passed as a string extra. initView maps it back by matching it against each
     * value from c.createIntArray9().
     */
    public static void start(Activity activity, int from) {
        activity.startActivity(new Intent(activity, PurchaseActivity.class).putExtra("from", c.sourceName(from)));
    }

    @Override
    public final void initView(ActivityPurchaseBinding binding) {
        String from = getIntent().getStringExtra("from");
        // falls back to 1 when the extra matches no known source
        fromType = 1;
        for (int f : c.createIntArray9()) {
            if (c.sourceName(f).equals(from)) {
                fromType = f;
                break;
            }
        }

        CoreTask task = AdController.instance.getCoreTask();
        SubscriptionState subscriptionState = SubscriptionState.INSTANCE;
        // the special placement is offered only to non-subscribers, within its total and daily show limits
        boolean show;
        if (!subscriptionState.subscription.haveBilling && !subscriptionState.isSubscribed()) {
            AdPlacement placement = task.activeSub;
            if (placement != null) {
                CancelDialogInfo config = placement.primaryInfo;
                if (config != null && task.showTotalCount < config.showTotalCount) {
                    // 86400000 ms is 24 hours, counted from firstShowTime rather than from
                    // midnight. A first show 25 hours ago starts a new window at now with the
                    // daily count back at 0.
                    if (System.currentTimeMillis() - task.firstShowTime > 86400000L) {
                        task.firstShowTime = System.currentTimeMillis();
                        task.currentDayShowCount = 0L;
                        task.prefs.putAllAsync(new Pair<>("first_show_time", task.firstShowTime),
                                new Pair<>("current_day_show_count", task.currentDayShowCount));
                    }
                    // With showCount 2, daily counts 0 and 1 pass and 2 fails, so the placement
                    // shows at most twice per window.
                    show = task.currentDayShowCount < task.activeSub.primaryInfo.showCount;
                } else {
                    show = false;
                }
            } else {
                show = false;
            }
        } else {
            show = false;
        }

        showResult = new Pair<>(show, show ? task.activeSub : task.defaultSub);
        // No placement means nothing to sell, and the return keeps the code below from reading the
        // null placement.
        if (showResult.second == null) {
            if (fromType == 2 || fromType == 1) {
                startActivity(new Intent(this, HomeActivity.class));
            }
            finish();
            return;
        }

        Analytics analytics = Analytics.getInstance();
        String abTest = showResult.second.name;
        // The A/B tag comes from the first placement name seen, and a non-empty value is never
        // overwritten by later placements.
        if (TextUtils.isEmpty((String) analytics.abTest)) {
            analytics.abTest = abTest;
            new PrefsHelper("track_info").putAsync("a_b_te_st", (String) analytics.abTest);
            TrackHelper.getInstance().updateAbTest((String) analytics.abTest);
        }

        // The counters grow only for the special placement, which keeps them in step with the
        // limits checked above.
        if (showResult.first) {
            task.showTotalCount += 1L;
            task.currentDayShowCount += 1L;
            task.prefs.putAllAsync(new Pair<>("show_total_count", task.showTotalCount),
                    new Pair<>("current_day_show_count", task.currentDayShowCount));
            retentionView = showResult.second.name.contains("cancel_b") ? binding.retentionPage : binding.maskLayout;
        }

        VideoPlayView videoPlayView = binding.videoPlayView;
        ArrayList<VideoType> videos = new ArrayList<>();
        VideoType last;
        // The default order is IN_FASHION, FLEETING_TIME, HAIR and the hair-first order is HAIR,
        // IN_FASHION, FLEETING_TIME. Without the face function FLEETING_TIME is dropped, so the
        // default order becomes IN_FASHION, HAIR.
        if (Analytics.getInstance().isDefaultOrder() || !Analytics.getInstance().isHairFirst()) {
            videos.add(VideoType.IN_FASHION);
            videos.add(VideoType.FLEETING_TIME);
            last = VideoType.HAIR;
        } else {
            videos.add(VideoType.HAIR);
            videos.add(VideoType.IN_FASHION);
            last = VideoType.FLEETING_TIME;
        }
        videos.add(last);
        if (!AdController.instance.getCoreTask().getAppContent().showFaceFunction) {
            videos.remove(VideoType.FLEETING_TIME);
        }
        videoPlayView.videos = videos;
        // The close image appears only when the player calls this listener, and until then
        // onBackPressed ignores back for non-subscribers.
        videoPlayView.listener = () -> binding.imageView.setVisibility(View.VISIBLE);
        videoPlayView.playNext();

        // Closing offers the retention view first, and leaves when it does not show.
        binding.imageView.setOnClickListener(new NavigationClickListener(this, 5));

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        SubscribeFragment fragment = new SubscribeFragment();
        fragment.config = showResult.second.primaryInfo;
        fragment.from = fromType;

        transaction.replace(R.id.fragmentContainer, fragment).commit();

        try {
            JSONObject object = new JSONObject();
            // type records whether the special placement was shown.
            object.put("from", c.resolveTag(fromType));
            object.put("type", showResult.first.booleanValue());
            TrackHelper.getInstance().event("cal_sub_show", object);
            Analytics.logEvent("sub_show", object.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts a purchase for productId. The loading indicator is dismissed when the purchase ends.
     */
    public final void subscribe(String productId) {
        // Each PurchaseListener callback below dismisses this indicator.
        showLoading();

        int from = fromType;
        // A purchase made while the retention view is visible is attributed to source 7, the same
        // code the retention views pass to subscribeDisplay.
        if (retentionView != null && ((RetentionView) retentionView).isShowing(this)) {
            from = 7;
        }
        AppUtils.buildEventSubInfo(EventSubType.CLICK, productId, from, null).upload();
        Analytics.logEvent("subscribe_click", productId + ", " + c.pageName(from));

        SubscriptionState subscriptionState = SubscriptionState.INSTANCE;
        // Effectively final copy so the anonymous listener can capture it.
        int source = from;
        PurchaseListener callback = new PurchaseListener(this, source) {
            @Override
            public final void onPurchased() {
                dismissLoading();
                Toast.makeText(PurchaseActivity.this, R.string.subscribed, Toast.LENGTH_SHORT).show();
                EventBuilder builder = new EventBuilder(7);
                builder.withLabel(c.resolveTag(source));
                // Category 2 marks a purchase from the special placement, and 1 a purchase from
                // the default one.
                builder.withCategory(showResult.first ? "2" : "1");
                builder.withValue("1");
                builder.send();
            }
        };
        BillingManager manager = subscriptionState.subscription;
        PayHandler request = new billing2.PurchaseResultCallback(manager, callback);
        Order product = manager.findProduct(productId);
        // The activity is set on the request before its payManager creates the order on either
        // path.
        request.activity = this;
        CreateOrderRequest handler = request.payManager;
        if (product != null) {
            handler.createOrder(product);
        } else {
            // the product is not cached yet, so load it before purchasing
            ProductInfoRequest infoRequest = new ProductInfoRequest();
            infoRequest.listener = new ResultHandler(handler, productId);
            infoRequest.requestProducts();
        }
    }

    @Override
    public final void onBackPressed() {
        // Subscribers skip these checks. For non-subscribers, back does nothing while the close
        // image is hidden, and a visible retention view consumes the press whenever its tryHide
        // returns false.
        if (!SubscriptionState.INSTANCE.isSubscribed()) {
            if (binding.imageView.getVisibility() != View.VISIBLE) {
                return;
            }

            if (retentionView != null) {
                if (!((RetentionView) retentionView).tryHide(this)) {
                    return;
                }
            }
        }

        // Sources 1 and 2 land on HomeActivity instead of returning to the previous screen.
        if (fromType == 2 || fromType == 1) {
            startActivity(new Intent(this, HomeActivity.class));
            finish();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Told how a purchase started from the source screen ended; onPurchased runs once the server
     * has confirmed the payment.
     */
    public abstract static class PurchaseListener implements BillingStatusStore.BillingListener {
        public final PurchaseActivity activity;
        /**
         * Page code fixed when the purchase started, which is 7 when it came from the retention
         * view.
         */
        public final int source;

        public PurchaseListener(PurchaseActivity activity, int source) {
            this.activity = activity;
            this.source = source;
        }

        /**
         * Only success is left to subclasses, while both failure callbacks just dismiss the
         * loading indicator.
         */
        public abstract void onPurchased();

        /**
         * The payment did not go through.
         */
        public final void onFailed() {
            activity.dismissLoading();
        }

        /**
         * No order could be created.
         */
        public final void onOrderFailed() {
            activity.dismissLoading();
        }
    }
}
