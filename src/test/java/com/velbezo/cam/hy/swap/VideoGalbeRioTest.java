package com.velbezo.cam.hy.swap;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velbezo.cam.hy.R;
import com.velbezo.cam.hy.databinding.AdapterGalbeRioDetailBinding;
import com.velbezo.cam.hy.databinding.ActivityHomeBinding;
import com.velbezo.cam.hy.databinding.DialogVideoSwapTipsBinding;
import com.velbezo.cam.hy.databinding.FragmentHomeVideoGalbeRioBinding;
import com.velbezo.cam.hy.home.HomeActivity;
import com.velbezo.cam.hy.purchase.PurchaseActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.activity.AppGlobals;
import app.galberio.GalbeRioTipsDialog;
import app.galberio.SaveBitmapAction;
import app.home.VideoGalbeRioFragment;
import app.ui.common.BaseBindingAdapter;
import app.home2.HomeData;
import billing.subscription.SubscriptionState;
import launcher.config.AdController;
import model.SubscriptionStatus;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class VideoGalbeRioTest {

    static final File DATA = new File("stubs/server/data");
    StubServer server;
    HomeActivity home;
    ActivityController<VideoGalbeRioDetailActivity> detail;
    Application app;

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SubscriptionState.INSTANCE.subscription.status = SubscriptionStatus.Subscribed;
    }

    void serve(File data) throws Exception {
        server = StubServer.start(data);
        AppGlobals.serverBase = server.base();
        HomeData.instance = new HomeData(); // as in a fresh process, and on this server
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void swapTabTemplateComposesAndSavesTheVideo() throws Exception {
        serve(DATA);
        Intent compose = pickPhotoOnFirstTemplate();
        start(VideoGalbeRioComposeActivity.class, compose);
        Intent result = waitForStart();
        assertEquals(VideoGalbeRioResultActivity.class.getName(), result.getComponent().getClassName());
        File video = new File(result.getStringExtra("video_path"));
        // The stand-in answers with the video part it was sent: the first template's.
        assertArrayEquals(Files.readAllBytes(new File(DATA, "video/vs_1.mp4").toPath()), Files.readAllBytes(video.toPath()));

        VideoGalbeRioResultActivity shower = start(VideoGalbeRioResultActivity.class, result);
        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        shadowOf(app.getContentResolver()).registerOutputStream(ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, 1), saved);
        shower.binding.resultCard.performClick();
        waitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals(app.getString(R.string.text_saved), ShadowToast.getTextOfLatestToast());
        ContentValues row = shadowOf(app.getContentResolver()).getInsertStatements().get(0).getContentValues();
        assertEquals("video/mp4", row.getAsString(MediaStore.MediaColumns.MIME_TYPE));
        assertEquals("Movies/" + app.getString(R.string.app_name) + "/", row.getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
        assertArrayEquals(Files.readAllBytes(video.toPath()), saved.toByteArray());
    }

    @Test
    public void dailyCapStopsTheNextComposeAndSendsHome() throws Exception {
        File data = temp.newFolder();
        copy(DATA, data);
        File json = new File(data, "home.json");
        Files.write(json.toPath(), new String(Files.readAllBytes(json.toPath()), StandardCharsets.UTF_8)
                .replace("\"video_face_swap\": 50", "\"video_face_swap\": 1").getBytes(StandardCharsets.UTF_8));
        serve(data);
        Intent compose = pickPhotoOnFirstTemplate();
        assertEquals(1, HomeData.instance.videoGalbeRioLimit);
        start(VideoGalbeRioComposeActivity.class, compose);
        waitForStart();

        VideoGalbeRioComposeActivity second = start(VideoGalbeRioComposeActivity.class, compose);
        DialogVideoSwapTipsBinding tips = tipsShown();
        assertEquals(app.getString(R.string.text_daily_limit), tips.titleText.getText().toString());
        assertEquals("明天再来", tips.textFirst.getText().toString());
        tips.cardView.performClick();
        assertTrue(second.isFinishing());
        assertFalse(home.isFinishing());
    }

    @Test
    public void failedComposeOffersRetryThatReachesTheResult() throws Exception {
        serve(DATA);
        Intent compose = pickPhotoOnFirstTemplate();
        AppGlobals.serverBase = "http://127.0.0.1:1";
        start(VideoGalbeRioComposeActivity.class, compose);
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        DialogVideoSwapTipsBinding tips = tipsShown();
        assertEquals(app.getString(R.string.title_retry), tips.titleText.getText().toString());
        assertEquals("重试", tips.textFirst.getText().toString());
        AppGlobals.serverBase = server.base();
        tips.cardView.performClick();
        assertEquals(VideoGalbeRioResultActivity.class.getName(), waitForStart().getComponent().getClassName());
    }

    @Test
    public void unsubscribedPhotoWaitsOnThePurchasePageUntilSubscribed() throws Exception {
        serve(DATA);
        SubscriptionState.INSTANCE.subscription.status = SubscriptionStatus.NotSubscribed;
        openHome();
        AdController.instance.dispatcher.notifyListeners(new JSONObject(new String(Files.readAllBytes(new File(DATA, "core.json").toPath()), StandardCharsets.UTF_8)));
        Intent purchase = pickPhoto();
        assertTrue(ShadowDialog.getLatestDialog() instanceof SaveBitmapAction);
        assertEquals(PurchaseActivity.class.getName(), purchase.getComponent().getClassName());
        detail.pause().resume();
        assertNull(shadowOf(app).getNextStartedActivity());

        SubscriptionState.INSTANCE.subscription.status = SubscriptionStatus.Subscribed;
        detail.pause().resume();
        assertEquals(VideoGalbeRioComposeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    static DialogVideoSwapTipsBinding tipsShown() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof GalbeRioTipsDialog && dialog.isShowing());
        return ((GalbeRioTipsDialog) dialog).binding;
    }

    static void copy(File from, File to) throws Exception {
        for (File f : from.listFiles()) {
            File t = new File(to, f.getName());
            if (f.isDirectory()) {
                t.mkdir();
                copy(f, t);
            } else {
                Files.copy(f.toPath(), t.toPath());
            }
        }
    }

    /** Home, swap tab, first template card, its detail page's button and a photo from the gallery. */
    Intent pickPhotoOnFirstTemplate() throws Exception {
        openHome();
        return pickPhoto();
    }

    void openHome() throws Exception {
        home = start(HomeActivity.class, null);
        waitUntil(() -> HomeData.instance.videoSwapItems != null);
    }

    Intent pickPhoto() throws Exception {
        ((ActivityHomeBinding) home.binding).thirdTab.performClick();
        idle(500);
        assertEquals(1, ((ActivityHomeBinding) home.binding).pager.getCurrentItem());
        VideoGalbeRioFragment swapTab = (VideoGalbeRioFragment) home.getSupportFragmentManager().getFragments().get(1);
        ((FragmentHomeVideoGalbeRioBinding) swapTab.binding).recyclerView.getChildAt(0).performClick();
        Intent detailIntent = shadowOf(app).getNextStartedActivity();
        detail = Robolectric.buildActivity(VideoGalbeRioDetailActivity.class, detailIntent).setup();
        RecyclerView pages = detail.get().binding.swapListView;
        waitUntil(() -> page(pages).progressBar.getVisibility() == View.GONE);
        page(pages).cardView.performClick();

        Intent pick = shadowOf(app).getNextStartedActivity();
        File photo = new File(app.getCacheDir(), "face.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(detail.get()).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        return waitForStart();
    }

    static AdapterGalbeRioDetailBinding page(RecyclerView pages) {
        return (AdapterGalbeRioDetailBinding) ((BaseBindingAdapter.BindingViewHolder) pages.findViewHolderForAdapterPosition(0)).binding;
    }

    <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Runs the looper on, in real and looper time, until the activity starts another one. */
    Intent waitForStart() throws Exception {
        for (int i = 0; i < 1000; i++) {
            Thread.sleep(20);
            idle(100);
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) return next;
        }
        throw new AssertionError("nothing started");
    }

    void waitUntil(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle(50);
        }
        assertTrue(done.getAsBoolean());
    }

    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }
}
