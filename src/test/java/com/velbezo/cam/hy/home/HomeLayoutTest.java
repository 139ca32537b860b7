package com.velbezo.cam.hy.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velbezo.cam.hy.R;
import com.velbezo.cam.hy.purchase.PurchaseActivity;
import com.velbezo.cam.hy.swap.VideoGalbeRioDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import app.activity.AppGlobals;
import app.ui.common.HomeGuardDialog;
import server.StubServer;

/** What home and the screens it opens put on screen can be read and reached, clear of the 60dp banner. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class HomeLayoutTest {

    static int bottom(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1] + view.getHeight();
    }

    /** The lowest y the screen's controls may reach: above the shared banner (60dp = 120px at xhdpi). */
    static int aboveBanner(Activity activity) {
        HomeActivityTest.idle(500);
        return activity.getWindow().getDecorView().getHeight() - 120;
    }

    @Test
    public void cardsShowTimeLockAndPictureAndControlsStayOnScreen() throws Exception {
        StubServer server = StubServer.start(new File("stubs/server/data"));
        AppGlobals.serverBase = server.base();
        // an install from an ad campaign, which is offered the LP panel
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        HomeActivity home = HomeActivityTest.home();
        View poster = HomeActivityTest.item(home.findViewById(R.id.listWidget), 1);
        assertEquals(1, ((TextView) poster.findViewById(R.id.subtitle)).getLineCount());
        View lock = poster.findViewById(R.id.localImage), picture = poster.findViewById(R.id.image);
        ViewGroup card = (ViewGroup) picture.getParent();
        assertTrue(lock.getWidth() < picture.getWidth() / 2 && card.indexOfChild(lock) > card.indexOfChild(picture));
        View lp = HomeActivityTest.item(home.binding.homeWidget.binding.recyclerView, 0);
        assertEquals(home.getString(R.string.f_unlock), ((TextView) lp.findViewById(R.id.subtitle)).getText().toString());
        assertTrue(lp.findViewById(R.id.icon).isShown());
        assertTrue(bottom(home.binding.tabsLayout) <= aboveBanner(home));

        HomeActivityTest.item((RecyclerView) home.findViewById(R.id.listWidget), 0).performClick();
        Activity detail = Robolectric.buildActivity(HomeDetailActivity.class, HomeActivityTest.nextStarted()).setup().get();
        assertTrue(bottom(detail.findViewById(R.id.contentCard)) <= aboveBanner(detail));
        Intent swap = new Intent(home, VideoGalbeRioDetailActivity.class).putExtra("position", 0);
        Activity swapDetail = Robolectric.buildActivity(VideoGalbeRioDetailActivity.class, swap).setup().get();
        assertTrue(bottom(swapDetail.findViewById(R.id.card)) <= aboveBanner(swapDetail));

        home.findViewById(R.id.thirdIcon).performClick();
        Activity purchase = Robolectric.buildActivity(PurchaseActivity.class, HomeActivityTest.nextStarted()).setup().get();
        int screen = aboveBanner(purchase) + 120;
        assertTrue(bottom(purchase.findViewById(R.id.subscribeNextWidget)) <= screen);
        assertTrue(bottom(purchase.findViewById(R.id.headerIcon)) <= screen);

        HomeGuardDialog guard = new HomeGuardDialog(home);
        guard.show();
        HomeActivityTest.idle(500);
        assertEquals(home.getWindow().getDecorView().getWidth(), guard.getWindow().getDecorView().getWidth());
        server.stop();
    }
}
