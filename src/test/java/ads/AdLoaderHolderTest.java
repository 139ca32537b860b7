package ads;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.velbezo.cam.hy.R;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import ads.model.AdType;
import ads.model.NativeAdHolder;
import ads.model.QuotaInfo;
import app.activity.AppGlobals;
import app.ad.AdBannerHolder;
import app.util.PrefsHelper;
import billing.subscription.SubscriptionState;
import launcher.config.AdController;
import model.SubscriptionStatus;
import request.AdRequest;
import server.StubServer;

/** Ad units of every type through AdLoaderHolder and the GroMore stand-in, with the core config's ads. */
@RunWith(RobolectricTestRunner.class)
public class AdLoaderHolderTest {
    StubServer server;
    Activity screen;
    FrameLayout splashContainer;
    final List<String> events = new ArrayList<>();
    final AdRequest app = new AdRequest() {
        @Override public void onResult(boolean ok, Object extra) { events.add((extra == null ? "show " : "load ") + ok); }
        @Override public void onRewardResult(boolean rewarded) { events.add("reward"); }
        @Override public void onDismiss(boolean rewarded) { events.add("close"); }
    };

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(new File("stubs/server/data"));
        AppGlobals.serverBase = server.base();
        screen = Robolectric.buildActivity(Activity.class).setup().get();
        splashContainer = new FrameLayout(screen);
        splashContainer.setId(R.id.splashContainer);
        screen.setContentView(splashContainer);
        JSONObject config = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/server/data/core.json")), StandardCharsets.UTF_8));
        config.getJSONObject("ads").getJSONArray("reward").getJSONObject(0).put("limit", 1);
        config.getJSONObject("ads").getJSONArray("banner_inner").getJSONObject(0).put("limit", 1);
        AdLoaderHolder.INSTANCE.initSdk();
        AdLoaderHolder.INSTANCE.ads.clear();
        AdController.instance.getClickConfig().applyConfig(config);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void eachTypeLoadsShowsAndCallsTheAppBack() throws Exception {
        HotSplashAd open = load(AdType.OPEN_START_FIRST);
        assertTrue(open.show());
        assertEquals(1, splashContainer.getChildCount());
        idle(6000);     // the stand-in's open-screen ad closes itself after 5 s
        assertEquals(0, splashContainer.getChildCount());
        assertEquals(asList("load true", "show true", "close"), take());

        HotSplashAd interstitial = load(AdType.INS_INNER);
        assertTrue(interstitial.show());
        tapClose(interstitial);
        assertEquals(asList("load true", "show true", "close"), take());

        HotSplashAd reward = load(AdType.REWARD_INNER);
        assertTrue(reward.show());
        tapClose(reward);
        assertEquals(asList("load true", "show true", "reward", "close"), take());

        AdBannerHolder.banner.callback = app;
        AdBannerHolder.banner.show(screen);
        idle(100);
        View banner = ((GMBaseAd) AdLoaderHolder.INSTANCE.ads.get(AdType.BANNER_INNER).loader.ad).adView;
        assertSame(screen.findViewById(android.R.id.content), banner.getParent());
        tapClose(AdLoaderHolder.INSTANCE.ads.get(AdType.BANNER_INNER));
        assertEquals(asList("load true", "show true", "close"), take());

        HotSplashAd nativeAd = load(AdType.NATIVE_INNER);
        splashContainer.addView(((NativeAdHolder) nativeAd.loader.ad).nativeAd.getExpressView());
        assertEquals(asList("load true", "show true"), take());
    }

    @Test
    public void dailyLimitAndIntervalStopTheNextShow() throws Exception {
        HotSplashAd reward = load(AdType.REWARD_INNER);     // limit 1
        assertTrue(reward.show());
        tapClose(reward);
        assertEquals(1, new PrefsHelper("reward_ads_info").getInt("show_count", 0));
        assertSame(reward, load(AdType.REWARD_INNER));
        assertFalse(reward.show());
        reward.quota.firstShowTime -= 86400001L;            // a day later the count starts again
        QuotaInfo quota = AdLoaderHolder.INSTANCE.load(AdType.REWARD_INNER, app).quota;
        assertEquals(1, quota.dailyLimit - quota.showCount);  // the chances the reward dialogs offer
        assertTrue(reward.show());

        HotSplashAd interstitial = load(AdType.INS_INNER);  // interval 30 s
        assertTrue(interstitial.show());
        tapClose(interstitial);
        load(AdType.INS_INNER);
        take();
        assertFalse(interstitial.show());
        assertEquals(asList(), take());

        ViewGroup content = screen.findViewById(android.R.id.content);
        int before = content.getChildCount();
        AdBannerHolder.banner.show(screen);                 // limit 1
        idle(100);
        assertEquals(before + 1, content.getChildCount());
        AdBannerHolder.banner.show(screen);                 // the banner on screen stays
        assertEquals(before + 1, content.getChildCount());
        tapClose(AdLoaderHolder.INSTANCE.ads.get(AdType.BANNER_INNER));
        AdBannerHolder.banner.show(screen);
        idle(100);
        assertEquals(before, content.getChildCount());
    }

    @Test
    public void subscriberGetsNoAd() throws Exception {
        SubscriptionState.INSTANCE.subscription.setStatus(SubscriptionStatus.Subscribed);
        for (AdType type : AdType.values()) assertNull(AdLoaderHolder.INSTANCE.load(type, app));
        AdBannerHolder.banner.show(screen);
        idle(100);
        assertEquals(1, ((ViewGroup) screen.findViewById(android.R.id.content)).getChildCount());
        assertEquals(asList(), events);
    }

    HotSplashAd load(AdType type) throws InterruptedException {
        HotSplashAd ad = AdLoaderHolder.INSTANCE.load(type, app);
        idle(100);
        assertTrue(ad.isReady());
        return ad;
    }

    /** Taps the × of the stand-in's ad view. */
    static void tapClose(HotSplashAd ad) {
        ((ViewGroup) ((GMBaseAd) ad.loader.ad).adView).getChildAt(1).performClick();
    }

    List<String> take() {
        List<String> taken = new ArrayList<>(events);
        events.clear();
        return taken;
    }

    static void idle(long millis) throws InterruptedException {
        Thread.sleep(20);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
