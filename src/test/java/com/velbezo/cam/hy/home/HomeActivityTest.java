package com.velbezo.cam.hy.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velbezo.cam.hy.R;
import com.velbezo.cam.hy.editor.EditorActivity;
import com.velbezo.cam.hy.purchase.PurchaseActivity;
import com.velbezo.cam.hy.settings.SettingsActivity;
import com.velbezo.cam.hy.splash.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.activity.AppGlobals;
import app.ads.ShowLimit;
import app.download.DownloadRegistry;
import app.home.HomeFragment;
import app.home2.HomeData;
import app.ui.common.ExitConfirmDialog;
import app.ui.common.RewardVipDialog;
import editor.model.EditorItem;
import home.model.ItemSelection;
import server.StubServer;
import util.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    // One server for the class: the config loaders are process-wide and keep the URL they were built with.
    static StubServer server;
    static ActivityController<HomeActivity> homeScreen;
    Application app;

    @Before
    public void startServer() throws Exception {
        if (server == null) server = StubServer.start(new File("stubs/server/data"));
        AppGlobals.serverBase = server.base();
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // an install from an ad campaign: the stand-in holds a click record for this device
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
    }

    @After
    public void clearListeners() {
        // The home data outlives this test's activities (one process per test class).
        HomeData.instance.listeners.clear();
    }

    @Test
    public void startReachesHomeWithServedBannerTilesAndList() throws Exception {
        HomeActivity home = home();
        RecyclerView list = fragmentView(home, R.id.listWidget);
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals(4, ((RecyclerView) fragmentView(home, R.id.tabWidget)).getAdapter().getItemCount());
        List<String> texts = texts(list);
        assertTrue(texts.toString(), texts.contains("Postcard") && texts.contains("128 ❤") && texts.contains("09:30"));
        // The lock badge shows on the VIP card (Poster) and not on the free one (Postcard).
        assertEquals(View.GONE, item(list, 0).findViewById(R.id.localImage).getVisibility());
        assertEquals(View.VISIBLE, item(list, 1).findViewById(R.id.localImage).getVisibility());
        RecyclerView banner = fragmentView(home, R.id.bannerWidget);
        assertNotNull(banner.findViewHolderForAdapterPosition(0));
    }

    @Test
    public void bannerTileAndListCardEachOpenTheirDetail() throws Exception {
        HomeActivity home = home();
        item(fragmentView(home, R.id.bannerWidget), 0).performClick();
        assertEquals("art_1", openedDetail().item.id);
        item(fragmentView(home, R.id.tabWidget), 1).performClick();
        assertEquals("old_1", openedDetail().item.id);
        item(fragmentView(home, R.id.listWidget), 1).performClick();
        assertEquals("tpl_2", openedDetail().item.id);
        HomeDetailActivity detail = Robolectric.buildActivity(HomeDetailActivity.class).setup().get();
        assertEquals("Poster", detail.binding.titleText.getText().toString());
    }

    @Test
    public void toolbarOpensSettingsAndPurchase() throws Exception {
        HomeActivity home = home();
        fragmentView(home, R.id.secondIcon).performClick();
        assertEquals(SettingsActivity.class.getName(), nextStarted().getComponent().getClassName());
        fragmentView(home, R.id.thirdIcon).performClick();
        Intent purchase = nextStarted();
        assertEquals(PurchaseActivity.class.getName(), purchase.getComponent().getClassName());
        assertEquals("inner", purchase.getStringExtra("from"));
    }

    @Test
    public void photoPickedForUnlockedItemOpensEditorWithIt() throws Exception {
        HomeDetailActivity detail = detailOf(home(), 0);
        pickPhoto(detail);
        assertEquals(EditorActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(320, AppUtils.cachedBitmap.getWidth());
    }

    @Test
    public void photoPickedForLockedItemOffersRewardAdAndPurchase() throws Exception {
        HomeDetailActivity detail = detailOf(home(), 3);
        EditorItem curly = AppUtils.selectedItem.item;
        assertTrue(curly.needsVipBuy());

        pickPhoto(detail);
        RewardVipDialog dialog = rewardDialogAfterScan();
        assertEquals("今日剩余3次机会", dialog.binding.titleText.getText().toString());
        dialog.binding.vipCard.performClick();
        Intent purchase = nextStarted();
        assertEquals(PurchaseActivity.class.getName(), purchase.getComponent().getClassName());
        assertEquals("list", purchase.getStringExtra("from"));

        pickPhoto(detail);
        rewardDialogAfterScan().binding.rewardCard.performClick();
        idle(1000);
        closeAd(detail);
        assertEquals(EditorActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(DownloadRegistry.INSTANCE.containsDownload(curly));
    }

    @Test
    public void rewardedAdUnlocksLpItem() throws Exception {
        HomeActivity home = home();
        EditorItem poster = HomeData.instance.findModel("tpl_2");
        assertTrue(poster.isLocked());
        RecyclerView lp = home.binding.homeWidget.binding.recyclerView;
        View card = null;
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < lp.getAdapter().getItemCount(); i++) {
            View root = item(lp, i);
            ids.add(((ItemSelection) root.getTag()).item.id);
            if ("tpl_2".equals(ids.get(i))) card = root;
        }
        assertNotNull(ids.toString(), card);
        card.performClick();
        idle(1000);
        closeAd(home);
        assertTrue(ShowLimit.isFlagSet("tpl_2"));
        assertFalse(poster.isLocked());
        // The unlocked card moves to the end, reads "unlocked" and now opens its detail.
        View unlocked = item(lp, lp.getAdapter().getItemCount() - 1);
        assertEquals(app.getString(R.string.f_unlocked), ((TextView) unlocked.findViewById(R.id.subtitle)).getText().toString());
        unlocked.performClick();
        assertEquals("tpl_2", openedDetail().item.id);
        pickPhoto(Robolectric.buildActivity(HomeDetailActivity.class).setup().get());
        assertEquals(EditorActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void bannerComesBackOnHomeAfterSettings() throws Exception {
        HomeActivity home = home();
        ViewGroup content = home.findViewById(android.R.id.content);
        View banner = content.getChildAt(content.getChildCount() - 1);
        homeScreen.pause();
        ActivityController<SettingsActivity> settings = Robolectric.buildActivity(SettingsActivity.class).setup();
        assertNull(banner.getParent());
        // back: home resumes before settings is destroyed
        settings.pause();
        homeScreen.resume();
        assertSame(content, banner.getParent());
        settings.stop().destroy();
    }

    @Test
    public void backOnHomeAsksBeforeLeaving() throws Exception {
        HomeActivity home = home();
        // An open LP panel closes first.
        while (home.binding.homeWidget.isShown) home.onBackPressed();
        home.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ExitConfirmDialog && dialog.isShowing());
        assertFalse(home.isFinishing());
        click(dialog.getWindow().getDecorView(), app.getString(R.string.text_exit_app));
        assertTrue(home.isFinishing());
    }

    /** The start path: splash, the privacy agreement tapped, then home with its data. */
    static HomeActivity home() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent next = nextStarted();
        if (next == null) {
            Dialog agreement = ShadowDialog.getLatestDialog();
            agreement.findViewById(R.id.actionCard).performClick();
            next = nextStarted();
        }
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        homeScreen = Robolectric.buildActivity(HomeActivity.class, next).setup();
        HomeActivity home = homeScreen.get();
        for (int i = 0; i < 100 && home.binding.homeWidget.items == null; i++) idle(100);
        idle(500);
        return home;
    }

    HomeDetailActivity detailOf(HomeActivity home, int listPosition) throws Exception {
        item(fragmentView(home, R.id.listWidget), listPosition).performClick();
        openedDetail();
        return Robolectric.buildActivity(HomeDetailActivity.class).setup().get();
    }

    static ItemSelection openedDetail() throws Exception {
        assertEquals(HomeDetailActivity.class.getName(), nextStarted().getComponent().getClassName());
        return AppUtils.selectedItem;
    }

    static void pickPhoto(HomeDetailActivity detail) {
        pickPhoto(detail, detail.binding.imageCard);
    }

    /** Taps the gallery card and answers the picker with a served picture. */
    static void pickPhoto(Activity activity, View gallery) {
        gallery.performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        Uri photo = Uri.fromFile(new File("stubs/server/data/img/banner_1.png").getAbsoluteFile());
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
        idle(100);
    }

    RewardVipDialog rewardDialogAfterScan() {
        idle(5000);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof RewardVipDialog && dialog.isShowing());
        return (RewardVipDialog) dialog;
    }

    /** Closes the stand-in ad shown over the activity, which grants the reward. */
    void closeAd(Activity activity) {
        List<View> closes = new ArrayList<>();
        find(activity.getWindow().getDecorView(), "×", closes);
        closes.get(closes.size() - 1).performClick();
        idle(500);
    }

    <T extends View> T fragmentView(HomeActivity home, int id) {
        for (androidx.fragment.app.Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) return f.requireView().findViewById(id);
        }
        throw new AssertionError("no home page");
    }

    /** The tappable view of the item at the position: its "root" card, else the item itself. */
    static View item(RecyclerView view, int position) {
        view.scrollToPosition(position);
        idle(100);
        View item = view.findViewHolderForAdapterPosition(position).itemView;
        return item.findViewById(R.id.root) != null ? item.findViewById(R.id.root) : item;
    }

    static Intent nextStarted() throws InterruptedException {
        for (int i = 0; i < 120; i++) {
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (started != null) return started;
            Thread.sleep(20);
            idle(250);
        }
        return null;
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static void click(View root, String text) {
        List<View> found = new ArrayList<>();
        find(root, text, found);
        View view = found.get(0);
        while (!view.isClickable()) view = (View) view.getParent();
        view.performClick();
    }

    static void find(View view, String text, List<View> found) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) found.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) find(((ViewGroup) view).getChildAt(i), text, found);
        }
    }

    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }
}
