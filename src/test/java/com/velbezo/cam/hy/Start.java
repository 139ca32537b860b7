package com.velbezo.cam.hy;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.activity.AppGlobals;
import server.StubServer;

/**
 * The app's start under Robolectric: starts the stand-in server, points the app at it, launches the
 * manifest's launcher activity and follows every activity that gets started, printing each one's
 * class and visible texts and saving a PNG of it to target/screens/. A dialog that shows is
 * printed and saved the same way; where it has an agree card (the privacy agreement), the start
 * taps it, as a person would. On home it taps the first card of the list, and on the item's detail
 * the gallery card, answering the picker with a served picture, so that the editor opens.
 * Run: mvn -q test-compile exec:java (see README).
 */
public final class Start {

    public static void main(String[] args) {
        Result result = new JUnitCore().run(Run.class);
        result.getFailures().forEach(f -> System.out.println("FAILED: " + f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h720dp-xhdpi")
    public static final class Run {

        @Test
        public void run() throws Exception {
            StubServer server = StubServer.start(new File("stubs/server/data"));
            AppGlobals.serverBase = server.base();
            System.out.println("stand-in server: " + server.base());
            Application app = RuntimeEnvironment.getApplication();
            System.out.println("application: " + app.getClass().getName());
            File screens = new File("target/screens");
            screens.mkdirs();
            Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            for (int n = 1; next != null && n <= 12; n++) {
                Class<?> type;
                try {
                    type = Class.forName(next.getComponent().getClassName());
                } catch (ClassNotFoundException notBuilt) {
                    System.out.println("not in the build yet: " + next.getComponent().getClassName());
                    break;
                }
                @SuppressWarnings("unchecked")
                Activity activity = Robolectric.buildActivity((Class<Activity>) type, next).setup().get();
                next = runFor(app, 30);
                show(activity, new File(screens, String.format("%02d-%s.png", n, type.getSimpleName())));
                Dialog dialog = ShadowDialog.getLatestDialog();
                if (next == null && dialog != null && dialog.isShowing()) {
                    show("dialog: " + dialog.getClass().getName(), dialog.getWindow().getDecorView(),
                        new File(screens, String.format("%02d-%s.png", n, dialog.getClass().getSimpleName())));
                    View agree = dialog.findViewById(app.getResources().getIdentifier("actionCard", "id", app.getPackageName()));
                    if (agree != null) {
                        System.out.println("  tapping: agree");
                        agree.performClick();
                        next = runFor(app, 30);
                    }
                }
                if (next == null && drive(app, activity)) {
                    next = runFor(app, 30);
                }
            }
            server.stop();
        }

        /** Taps what a person would tap next: home's first list card, or a detail's gallery card. */
        static boolean drive(Application app, Activity activity) {
            View list = activity.findViewById(app.getResources().getIdentifier("listWidget", "id", app.getPackageName()));
            if (list instanceof RecyclerView && ((RecyclerView) list).getChildCount() > 0) {
                System.out.println("  tapping: the list's first card");
                ((RecyclerView) list).getChildAt(0).performClick();
                return true;
            }
            View gallery = activity.findViewById(app.getResources().getIdentifier("imageCard", "id", app.getPackageName()));
            if (gallery == null) return false;
            System.out.println("  tapping: gallery, picking stubs/server/data/img/banner_1.png");
            shadowOf(app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
            gallery.performClick();
            ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
            if (pick == null) return false;
            Uri photo = Uri.fromFile(new File("stubs/server/data/img/banner_1.png").getAbsoluteFile());
            shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(photo));
            return true;
        }

        /** Runs the main looper on, in real and in looper time, until an activity is started or time is up. */
        static Intent runFor(Application app, int seconds) throws InterruptedException {
            for (int i = 0; i < seconds * 4; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
                Intent started = shadowOf(app).getNextStartedActivity();
                if (started != null && started.getComponent() != null) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                    return started;
                }
            }
            return null;
        }

        static void show(Activity activity, File png) throws Exception {
            show("activity: " + activity.getClass().getName() + (activity.isFinishing() ? " (finishing)" : ""),
                activity.getWindow().getDecorView(), png);
        }

        static void show(String title, View root, File png) throws Exception {
            List<String> texts = new ArrayList<>();
            collectTexts(root, texts);
            System.out.println(title);
            System.out.println("  texts: " + texts);
            if (root.getWidth() > 0 && root.getHeight() > 0) {
                Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
                root.draw(new Canvas(bitmap));
                try (FileOutputStream out = new FileOutputStream(png)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                System.out.println("  screen: " + png.getPath());
            }
        }

        static void collectTexts(View view, List<String> texts) {
            if (!view.isShown()) return;
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                texts.add(((TextView) view).getText().toString());
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
