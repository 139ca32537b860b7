package com.velbezo.cam.hy.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velbezo.cam.hy.R;
import com.velbezo.cam.hy.databinding.ActivityEditorBinding;
import com.velbezo.cam.hy.editor.widget.ContentItemView;
import com.velbezo.cam.hy.editor.widget.EditorBottomLayout;
import com.velbezo.cam.hy.purchase.PurchaseActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.xml.sax.helpers.AttributesImpl;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import ads.AdLoaderHolder;
import ads.HotSplashAd;
import ads.model.AdType;
import app.activity.AppGlobals;
import app.download.DownloadManager;
import app.home2.HomeData;
import app.ui.common.BaseConfirmDialog;
import app.ui.common.ChoiceConfirmDialog;
import editor.model.EditorItem;
import launcher.config.AdController;
import server.StubServer;
import template.TextItemModel;
import util.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class EditorActivityTest {
    StubServer server;
    EditorActivity activity;
    ActivityEditorBinding binding;

    /** Serves the stand-in data with tpl_1 as a template zip, art models, and hair_1 pointing at a missing file. */
    @Before
    public void open() throws Exception {
        File data = Files.createTempDirectory("editor").toFile();
        File stock = new File("stubs/server/data");
        JSONObject home = new JSONObject(new String(Files.readAllBytes(new File(stock, "home.json").toPath())));
        JSONArray groups = home.getJSONArray("editor");
        for (int g = 0; g < groups.length(); g++) {
            JSONArray items = groups.getJSONObject(g).getJSONArray("items");
            for (int i = 0; i < items.length(); i++) {
                JSONObject item = items.getJSONObject(i);
                if (item.getString("id").equals("tpl_1")) item.put("download_url", "http://api.service.example/files/tpl_1.zip");
                if (item.getString("id").startsWith("art_")) item.put("download_url", "http://api.service.example/files/art.model");
                if (item.getString("id").equals("hair_1")) item.put("download_url", "http://api.service.example/files/none.png");
            }
        }
        for (File f : stock.listFiles(File::isFile)) Files.copy(f.toPath(), new File(data, f.getName()).toPath());
        Files.write(new File(data, "home.json").toPath(), home.toString().getBytes());
        Files.write(new File(data, "art.model").toPath(), "a model its keys would open".getBytes());
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(new File(data, "tpl_1.zip")))) {
            zip.putNextEntry(new ZipEntry("data.xml"));
            zip.write(("<?xml version=\"1.0\" encoding=\"utf-8\"?><Screen width=\"400\" height=\"600\" background=\"#ff0000\">"
                    + "<Input x=\"100\" y=\"150\" width=\"200\" height=\"300\"/>"
                    + "<Date x=\"0\" y=\"500\" width=\"400\" height=\"80\" textSize=\"40\" format=\"yyyy\"/></Screen>").getBytes());
        }
        server = StubServer.start(data);
        AppGlobals.serverBase = server.base();
        AdController.instance.dispatcher.notifyListeners(new JSONObject(new String(Files.readAllBytes(new File(data, "core.json").toPath()))));
        AdLoaderHolder.INSTANCE.initSdk();
        HomeData.instance.fetch();
        waitFor(() -> HomeData.instance.flatItems != null);
        Bitmap photo = Bitmap.createBitmap(400, 600, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLUE);
        AppUtils.cachedBitmap = photo;
        activity = Robolectric.buildActivity(EditorActivity.class).setup().get();
        binding = activity.binding;
        idle();
    }

    @After
    public void stop() {
        server.stop();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        idle();
    }

    EditorItem item(String id) {
        for (Object o : HomeData.instance.flatItems) {
            if (id.equals(((EditorItem) o).id)) return (EditorItem) o;
        }
        throw new AssertionError(id);
    }

    /** Scrolls the effect strip to the item and returns its cell. */
    ContentItemView cell(String id) {
        int position = binding.bottomLayout.contentAdapter.indexOf(item(id));
        binding.bottomLayout.contentRecycler.scrollToPosition(position);
        idle();
        RecyclerView.ViewHolder holder = binding.bottomLayout.contentRecycler.findViewHolderForAdapterPosition(position);
        return holder.itemView.findViewById(R.id.content);
    }

    void tap(String id) {
        cell(id).findViewById(R.id.cardView).performClick();
        idle();
    }

    String toastAfter(Runnable action) throws InterruptedException {
        ShadowToast.reset();
        action.run();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    static int redPixels(View view) {
        Bitmap shot = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(shot));
        int red = 0;
        for (int x = 0; x < shot.getWidth(); x += 4) {
            for (int y = 0; y < shot.getHeight(); y += 4) {
                if (shot.getPixel(x, y) == Color.RED) red++;
            }
        }
        return red;
    }

    /** Closes the rewarded ad on screen, which the ad stand-in counts as watched. */
    void closeAd() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        ((ViewGroup) content.getChildAt(content.getChildCount() - 1)).getChildAt(1).performClick();
    }

    void applyTemplate() throws InterruptedException {
        tap("tpl_1");
        waitFor(() -> binding.displayView.currentModel != null);
    }

    @Test
    public void opensWithThePhotoAndTheServedEffects() {
        assertEquals(AppUtils.cachedBitmap, binding.displayView.binding.imageView.bitmap);
        assertEquals(4, binding.bottomLayout.thumbAdapter.getItemCount());
        assertEquals(11, binding.bottomLayout.contentAdapter.getItemCount());
        assertEquals(item("tpl_1"), cell("tpl_1").model);
        assertEquals(1, binding.frameContainer.getChildCount());   // the editor's banner
    }

    @Test
    public void groupStripAndEffectStripFollowEachOther() throws Exception {
        EditorBottomLayout bottom = binding.bottomLayout;
        bottom.topRecycler.findViewHolderForAdapterPosition(3).itemView.performClick();
        waitFor(() -> !bottom.scrolling);
        assertEquals(10, bottom.contentRecycler.layoutManager.findLastVisibleItemPosition());
        assertEquals(3, bottom.thumbAdapter.selected);
        bottom.contentRecycler.scrollToPosition(0);
        idle();
        assertEquals(0, bottom.thumbAdapter.selected);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void servedTemplateDownloadsWithProgressAndChangesThePicture() throws Exception {
        assertEquals(0, redPixels(binding.displayView));
        ContentItemView cell = cell("tpl_1");
        applyTemplate();
        assertEquals(item("tpl_1"), binding.displayView.currentModel);
        assertEquals(100, cell.progressBar.progress);
        assertEquals(View.INVISIBLE, cell.progressBar.getVisibility());
        assertTrue(redPixels(binding.displayView) > 100);
    }

    @Test
    public void failedDownloadSaysSoAndLeavesNoProgress() throws Exception {
        assertEquals(activity.getString(R.string.text_download_failed), toastAfter(() -> tap("hair_1")));
        binding.bottomLayout.contentAdapter.notifyDataSetChanged();
        idle();
        assertEquals(View.INVISIBLE, cell("hair_1").progressBar.getVisibility());
        assertNull(binding.displayView.currentModel);
    }

    @Test
    public void vipMaskOffersThePurchasePageAndARewardedAd() throws Exception {
        tap("art_2");
        assertEquals(View.VISIBLE, binding.vipMaskLayout.getVisibility());
        binding.vipMaskLayout.binding.vipCardView.performClick();
        assertEquals(PurchaseActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        waitFor(() -> binding.vipMaskLayout.rewardAd.isReady());
        tap("art_2");
        assertEquals(View.VISIBLE, binding.vipMaskLayout.binding.cardView.getVisibility());
        binding.vipMaskLayout.binding.cardView.performClick();
        idle();
        String toast = toastAfter(this::closeAd);
        assertEquals(View.GONE, binding.vipMaskLayout.getVisibility());
        assertEquals(activity.getString(R.string.text_process_failed), toast);
    }

    @Test
    public void saveWritesTheResultToMediaStoreAfterTheSaveAdOnceOneIsLoaded() throws Exception {
        applyTemplate();
        String saved = activity.getString(R.string.text_save_success);
        assertEquals(saved, toastAfter(() -> binding.bottomCard.performClick()));
        ShadowContentResolver resolver = shadowOf(activity.getContentResolver());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, resolver.getInsertStatements().get(0).getUri());
        assertEquals("image/jpeg", resolver.getInsertStatements().get(0).getContentValues().getAsString(MediaStore.Images.Media.MIME_TYPE));
        waitFor(() -> AdLoaderHolder.INSTANCE.ads.get(AdType.REWARD_SAVE).isReady());
        binding.bottomCard.performClick();
        idle();
        assertEquals(1, resolver.getInsertStatements().size());
        assertEquals(saved, toastAfter(this::closeAd));
        assertEquals(2, resolver.getInsertStatements().size());

        // the save ad's shows of the day used up: the save goes on without it
        HotSplashAd ad = AdLoaderHolder.INSTANCE.load(AdType.REWARD_SAVE, null);
        waitFor(ad::isReady);
        ad.quota.showCount = ad.quota.dailyLimit;
        assertEquals(saved, toastAfter(() -> binding.bottomCard.performClick()));
        assertEquals(3, resolver.getInsertStatements().size());
    }

    void serveLocationTemplate() throws Exception {
        File zip = new File(item("tpl_1").getCachePath());
        zip.getParentFile().mkdirs();
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry("data.xml"));
            out.write("<Screen width=\"400\" height=\"600\"><Location x=\"0\" y=\"0\" width=\"400\" height=\"80\"/></Screen>".getBytes());
        }
    }

    String placeText() {
        return ((TextItemModel) binding.displayView.binding.templateWidget.model.items.get(0)).text;
    }

    @Test
    public void templateLocationTextComesFromTheLocationFix() throws Exception {
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        serveLocationTemplate();
        LocationManager locations = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        tap("tpl_1");
        waitFor(() -> !shadowOf(locations).getLocationUpdateListeners().isEmpty());
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(30.27);
        fix.setLongitude(120.15);
        shadowOf(locations).simulateLocation(fix);
        waitFor(() -> binding.displayView.currentModel != null);
        assertEquals("北纬30°  东经120°", placeText());
    }

    @Test
    public void templateGoesOnWithoutPlaceWhenLocationIsRefused() throws Exception {
        serveLocationTemplate();
        tap("tpl_1");
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ChoiceConfirmDialog);
        ((ChoiceConfirmDialog) ShadowDialog.getLatestDialog()).binding.bottomCard.performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        int denied = PackageManager.PERMISSION_DENIED;
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{denied, denied});
        waitFor(() -> binding.displayView.currentModel != null);
        assertEquals(item("tpl_1"), binding.displayView.currentModel);
        assertNull(placeText());
    }

    @Test
    public void modelEffectsEndInTheirErrorMessages() throws Exception {
        assertEquals(activity.getString(R.string.text_process_failed), toastAfter(() -> tap("art_1")));
        assertEquals(activity.getString(R.string.text_no_face), toastAfter(() -> tap("old_1")));
        assertNull(binding.displayView.currentModel);
    }

    @Test
    public void backWithAnEffectAppliedAsksFirst() throws Exception {
        applyTemplate();
        binding.topCard.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertFalse(activity.isFinishing());
        ((BaseConfirmDialog) dialog).binding.bottomCard.performClick();
        assertTrue(activity.isFinishing());
        assertNull(AppUtils.cachedBitmap);
    }

    @Test
    public void cellsOffTheStripStopFollowingTheDownloads() {
        RecyclerView strip = binding.bottomLayout.contentRecycler;
        List<View> cells = new ArrayList<>();
        for (int i = 0; i < strip.getChildCount(); i++) {
            View cell = strip.getChildAt(i).findViewById(R.id.content);
            if (cell != null) cells.add(cell);
        }
        strip.scrollToPosition(strip.getAdapter().getItemCount() - 1);
        idle();
        int off = 0;
        for (View cell : cells) {
            assertEquals(cell.isAttachedToWindow(), DownloadManager.INSTANCE.observers.contains(cell));
            if (!cell.isAttachedToWindow()) off++;
        }
        assertTrue(off > 0);
    }

    @Test
    public void templateTextDrawsItsShadowColorAndSavesIntoTheAppsFolder() throws Exception {
        AttributesImpl attributes = new AttributesImpl();
        attributes.addAttribute("", "", "textColor", "CDATA", "#ffffffff");
        attributes.addAttribute("", "", "shadowRadius", "CDATA", "4");
        attributes.addAttribute("", "", "shadowColor", "CDATA", "#ff00ff00");
        TextItemModel text = new TextItemModel(attributes);
        text.scale = 1;
        assertEquals(Color.GREEN, ((TextView) text.createView(activity)).getShadowColor());

        applyTemplate();
        toastAfter(() -> binding.bottomCard.performClick());
        String folder = shadowOf(activity.getContentResolver()).getInsertStatements().get(0).getContentValues()
                .getAsString(MediaStore.Images.Media.RELATIVE_PATH);
        assertEquals("Pictures/" + activity.getString(R.string.app_name) + "/", folder);
    }

    @Test
    public void templateGoesOnWithoutPlaceWhenTheOneMissingPermissionIsRefused() throws Exception {
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        serveLocationTemplate();
        tap("tpl_1");
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ChoiceConfirmDialog);
        ((ChoiceConfirmDialog) ShadowDialog.getLatestDialog()).binding.bottomCard.performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals(1, asked.requestedPermissions.length);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        waitFor(() -> binding.displayView.currentModel != null);
        assertEquals(item("tpl_1"), binding.displayView.currentModel);
        assertNull(placeText());
    }

    @Test
    public void downloadDroppedPartwayFailsAndLeavesNoFileOpen() throws Exception {
        try (ServerSocket dropping = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            AppGlobals.serverBase = "http://127.0.0.1:" + dropping.getLocalPort();
            // every answer promises more bytes than it sends, then the connection drops
            new Thread(() -> {
                try {
                    while (true) {
                        try (Socket socket = dropping.accept()) {
                            BufferedReader request = new BufferedReader(new InputStreamReader(socket.getInputStream()));
                            for (String line = request.readLine(); line != null && !line.isEmpty(); line = request.readLine()) ;
                            socket.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Length: 100000\r\n\r\nPK".getBytes());
                        }
                    }
                } catch (IOException closed) {
                }
            }).start();
            assertEquals(activity.getString(R.string.text_download_failed), toastAfter(() -> tap("tpl_1")));
        }
        String tmp = new File(item("tpl_1").getCachePath() + "_tmp").getAbsolutePath();
        for (File fd : new File("/proc/self/fd").listFiles()) {
            try {
                assertFalse(tmp.equals(Files.readSymbolicLink(fd.toPath()).toString()));
            } catch (IOException gone) {
            }
        }
    }
}
