package com.velbezo.cam.hy.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.velbezo.cam.hy.R;
import com.velbezo.cam.hy.home.HomeActivity;
import com.velbezo.cam.hy.purchase.widget.SubscribeNextWidget;
import com.velbezo.cam.hy.settings.WebActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import app.purchase.MemberAgreementSpan;
import app.purchase.SubscribeFragment;
import app.refund.RefundRepository;
import billing.CreateOrderRequest;
import billing.subscription.SubscriptionState;
import billing2.BillingManager;
import billing2.SubscriptionQueryCallback;
import launcher.config.AdController;
import model.SubscriptionStatus;
import order.Order;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class PurchaseActivityTest {
    static StubServer server;
    static String core;
    static ActivityController<PurchaseActivity> opened;

    /** Test-only Alipay answer: the buyer pays and, when payOnServer is set, the billing server records the trade as paid. */
    @Implements(PayTask.class)
    public static class PaidPayTask {
        static boolean payOnServer = true;

        @Implementation
        protected Map<String, String> payV2(String orderInfo, boolean showLoading) {
            String outTradeNo = orderInfo.substring(orderInfo.lastIndexOf("out_trade_no=") + 13);
            StubServer.Order order = server.orders.get(outTradeNo);
            order.tradeNo = "T" + outTradeNo;
            if (payOnServer) {
                order.tradeStatus = "TRADE_SUCCESS";
            }
            Map<String, String> result = new HashMap<>();
            result.put("resultStatus", "9000");
            result.put("result", "{\"alipay_trade_app_pay_response\":{\"code\":\"10000\",\"msg\":\"Success\",\"out_trade_no\":\""
                    + outTradeNo + "\",\"trade_no\":\"" + order.tradeNo + "\",\"total_amount\":\"" + order.price + "\"}}");
            return result;
        }
    }

    @Before
    public void serveConfig() throws Exception {
        server = StubServer.start(new File("stubs/server/data"));
        PaidPayTask.payOnServer = true;
        app.activity.AppGlobals.serverBase = server.base();
        AdController.instance = new AdController();
        core = new String(Files.readAllBytes(new File(server.dataDir, "core.json").toPath()), "UTF-8");
        AdController.instance.getCoreTask().applyConfig(new JSONObject(core));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(done.getAsBoolean());
    }

    static PurchaseActivity open(int from) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PurchaseActivity.start(host, from);
        Intent started = shadowOf(host).getNextStartedActivity();
        opened = Robolectric.buildActivity(PurchaseActivity.class, started).setup();
        PurchaseActivity activity = opened.get();
        // the platform's player has the first preview video ready
        shadowOf(activity.binding.videoPlayView).getOnPreparedListener().onPrepared(null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return activity;
    }

    static SubscribeFragment fragment(PurchaseActivity activity) {
        return (SubscribeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    static String price(PurchaseActivity activity, int position) {
        SubscribeFragment fragment = fragment(activity);
        RecyclerView list = fragment.binding.recyclerView;
        return list.getAdapter().getItemCount() + ":" + fragment.adapter.items.get(position).currentPrice + ":"
                + ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(0x7f0a049f)).getText();
    }

    static void subscribe(PurchaseActivity activity) {
        fragment(activity).binding.nextWidget.binding.rootView.performClick();
    }

    @Test
    public void opensFromEverySourceWithTheServedPrices() {
        for (int from = 1; from <= 9; from++) {
            PurchaseActivity activity = open(from);
            assertFalse(activity.isFinishing());
            assertEquals(from, activity.fromType);
            // the special placement shows once a day (show_count 1); later opens fall back to the default placement
            assertEquals(from == 1, activity.showResult.first);
            assertEquals("2:18:18", price(activity, 0));
            assertEquals("2:98:98", price(activity, 1));
            assertEquals("立即开通", fragment(activity).binding.nextWidget.binding.tvTitle.getText().toString());
        }
    }

    @Test
    public void unpaidSubscriptionLeavesUserUnsubscribed() throws Exception {
        PurchaseActivity activity = open(8);
        fragment(activity).binding.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        subscribe(activity);
        // the stand-in Alipay answers as a buyer who cancelled: the retention mask is offered
        await(() -> activity.retentionView.getVisibility() == View.VISIBLE && activity.loadingDialog == null);
        assertFalse(SubscriptionState.INSTANCE.isSubscribed());
        StubServer.Order order = server.orders.values().iterator().next();
        assertEquals("vip_year", order.sku);
        assertEquals("WAIT_BUYER_PAY", order.tradeStatus);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void unpaidSubscriptionFromTheDefaultPlacementSaysSo() throws Exception {
        open(8);
        PurchaseActivity activity = open(6);
        assertEquals(null, activity.retentionView);
        subscribe(activity);
        String cancelled = activity.getString(0x7f11010e);
        await(() -> cancelled.equals(ShadowToast.getTextOfLatestToast()) && activity.loadingDialog == null);
        assertFalse(SubscriptionState.INSTANCE.isSubscribed());
    }

    @Test
    public void buyingWaitsForTheAgreement() {
        PurchaseActivity activity = open(8);
        SubscribeFragment fragment = fragment(activity);
        fragment.binding.icon.performClick();
        subscribe(activity);
        assertEquals(activity.getString(0x7f11010f), ShadowToast.getTextOfLatestToast());
        assertEquals(null, activity.loadingDialog);
        Spanned agreement = (Spanned) fragment.binding.loginText.getText();
        agreement.getSpans(0, agreement.length(), MemberAgreementSpan.class)[0].onClick(fragment.binding.loginText);
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("url").endsWith("/app/agree/MemberAgree.html"));
    }

    @Test
    @Config(shadows = PaidPayTask.class)
    public void paidOrderSubscribesAndKeepsTheRecord() throws Exception {
        PurchaseActivity activity = open(8);
        subscribe(activity);
        await(() -> activity.isFinishing());
        assertTrue(SubscriptionState.INSTANCE.isSubscribed());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.subscribed), ShadowToast.getTextOfLatestToast());
        assertEquals(SubscriptionStatus.Subscribed, new BillingManager(RuntimeEnvironment.getApplication()).status);
        String tradeNo = server.orders.values().iterator().next().tradeNo;
        await(() -> RefundRepository.readAll().size() == 1);
        assertEquals(tradeNo, RefundRepository.readAll().get(0).info.getTradeNo());
        assertEquals("vip_week", RefundRepository.readAll().get(0).info.getName());
    }

    @Test
    @Config(shadows = PaidPayTask.class)
    public void paymentTheServerDoesNotConfirmGrantsNothing() throws Exception {
        PaidPayTask.payOnServer = false;
        PurchaseActivity activity = open(8);
        subscribe(activity);
        await(() -> !server.orders.isEmpty() && activity.loadingDialog == null);
        assertFalse(SubscriptionState.INSTANCE.isSubscribed());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void closingOffersTheMaskThenStartupPaywallGoesHome() {
        PurchaseActivity activity = open(2);
        assertEquals(View.VISIBLE, activity.binding.imageView.getVisibility());
        activity.binding.imageView.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.VISIBLE, activity.binding.maskLayout.getVisibility());
        assertFalse(activity.isFinishing());
        activity.binding.maskLayout.findViewById(0x7f0a008f).performClick();
        activity.binding.imageView.performClick();
        assertTrue(activity.isFinishing());
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void leavingThePurchaseScreenStopsItsButtonAndDestroysIt() {
        PurchaseActivity activity = open(2);
        SubscribeNextWidget next = fragment(activity).binding.nextWidget;
        // Robolectric ends endless animators after one repeat; a device still runs the pulse when the user leaves
        next.startAnimations();
        activity.binding.imageView.performClick();
        activity.binding.maskLayout.findViewById(0x7f0a008f).performClick();
        activity.binding.imageView.performClick();
        assertTrue(activity.isFinishing());
        opened.pause().stop().destroy();
        assertFalse(next.scaleSet.isStarted());
        assertFalse(next.translationAnimator.isStarted());
    }

    @Test
    public void closingOffersTheRetentionPageOfACancelBPlacement() throws Exception {
        AdController.instance = new AdController();
        AdController.instance.getCoreTask().applyConfig(new JSONObject(core.replace("pln_none_default", "pln_none_cancel_b")));
        PurchaseActivity activity = open(6);
        activity.binding.imageView.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(activity.binding.retentionPage.isShowing(activity));
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        assertFalse(activity.binding.retentionPage.isShowing(activity));
        activity.binding.retentionPage.binding.cvSubscribeFreeBtn.performClick();
        await(() -> !server.orders.isEmpty() && activity.loadingDialog == null);
        assertEquals("vip_week", server.orders.values().iterator().next().sku);
    }

    @Test
    public void serverStatusDecidesTheStoredState() throws Exception {
        BillingManager manager = SubscriptionState.INSTANCE.subscription;
        new CreateOrderRequest((ok, orderStr) -> { }).createOrder(new Order(new JSONObject("{\"id\":\"vip_week\",\"price\":\"18\"}")));
        await(() -> !server.orders.isEmpty());
        server.orders.values().iterator().next().tradeStatus = "TRADE_SUCCESS";
        new SubscriptionQueryCallback(manager).query();
        await(() -> manager.status == SubscriptionStatus.Subscribed);
        server.orders.values().iterator().next().tradeStatus = "TRADE_CLOSED";
        new SubscriptionQueryCallback(manager).query();
        await(() -> manager.status == SubscriptionStatus.NotSubscribed);
        // an unreachable server keeps the stored state
        manager.setStatus(SubscriptionStatus.Subscribed);
        server.stop();
        SubscriptionQueryCallback offline = new SubscriptionQueryCallback(manager);
        offline.query();
        await(() -> offline.failureCount > 3);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(SubscriptionState.INSTANCE.isSubscribed());
    }
}
