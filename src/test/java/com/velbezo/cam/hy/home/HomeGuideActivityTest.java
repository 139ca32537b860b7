package com.velbezo.cam.hy.home;

import static com.velbezo.cam.hy.home.HomeActivityTest.home;
import static com.velbezo.cam.hy.home.HomeActivityTest.idle;
import static com.velbezo.cam.hy.home.HomeActivityTest.nextStarted;
import static com.velbezo.cam.hy.home.HomeActivityTest.pickPhoto;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.velbezo.cam.hy.purchase.PurchaseActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.stream.Stream;

import app.activity.AppGlobals;
import app.ui.common.HomeGuardDialog;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class HomeGuideActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void homeGuardOffersGuideWhosePhotoGoesToPurchase() throws Exception {
        Path from = new File("stubs/server/data").toPath(), data = folder.getRoot().toPath();
        try (Stream<Path> files = Files.walk(from)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                Files.copy(file, data.resolve(from.relativize(file).toString()), StandardCopyOption.REPLACE_EXISTING);
            }
        }
        Path core = data.resolve("core.json");
        Files.writeString(core, Files.readString(core).replace(
            "{\"max_version\": 99, \"switcher\": false}", "{\"max_version\": 99, \"switcher\": true}"));
        StubServer server = StubServer.start(data.toFile());
        AppGlobals.serverBase = server.base();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        // an organic install is offered no LP unlock: its paid items don't follow the LP flag
        HomeActivity home = home();
        assertFalse(home.binding.homeWidget.isShown);
        assertEquals(View.GONE, home.getLpEntryView().getVisibility());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof HomeGuardDialog && dialog.isShowing());
        ((HomeGuardDialog) dialog).binding.guardCard.performClick();
        Intent next = nextStarted();
        assertEquals(HomeGuideActivity.class.getName(), next.getComponent().getClassName());

        HomeGuideActivity guide = Robolectric.buildActivity(HomeGuideActivity.class, next).setup().get();
        pickPhoto(guide, guide.binding.firstLayout);
        idle(5000);
        Intent purchase = nextStarted();
        assertEquals(PurchaseActivity.class.getName(), purchase.getComponent().getClassName());
        assertEquals("home_guard", purchase.getStringExtra("from"));
        server.stop();
    }
}
