/*
 * Base activity that inflates the subclass's view binding, sets it as the content and then hands
 * it to initView. It owns one lazily built loading dialog: showLoading records when the dialog
 * appeared, and dismissLoading keeps it on screen for at least 500 ms before closing it. On every
 * resume, splash and purchase screens leave the shared banner alone, while other screens show it
 * (home, home detail, video detail) or hide it.
 */
package app.ui.common;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import app.activity.AppGlobals;
import app.ad.AdBannerHolder;
import com.velbezo.cam.hy.home.HomeActivity;
import com.velbezo.cam.hy.home.HomeDetailActivity;
import com.velbezo.cam.hy.purchase.PurchaseActivity;
import com.velbezo.cam.hy.splash.SplashActivity;
import com.velbezo.cam.hy.splash.SplashBootActivity;
import com.velbezo.cam.hy.splash.host.HotSplashActivity;
import com.velbezo.cam.hy.swap.VideoGalbeRioDetailActivity;
import util.AppUtils;

public abstract class BaseBindingActivity<T extends ViewBinding> extends AppCompatActivity {

    /**
     * Set in onCreate and cleared in onDestroy, so subclass code must not read it after
     * destruction.
     */
    public T binding;
    public LoadingDialog loadingDialog;
    /**
     * Wall-clock time of the last successful show, read by dismissLoading; it stays 0 until the
     * dialog first appears.
     */
    public long loadingShownAt;

    public abstract void initView(T binding);

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        // The flag is added before super.onCreate so the window is secure before any content is
        // set; it applies to every subclass and blocks screenshots and screen capture.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        super.onCreate(savedInstanceState);
        // The cast is unchecked; it holds only if inflateView returns the binding type the
        // concrete subclass declares for T.
        binding = (T) AppUtils.inflateView(getClass(), getLayoutInflater());
        setContentView(binding.getRoot());
        initView(binding);
    }

    public final void showLoading() {
        try {
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog(this);
            }
            // This skips a second show while the dialog is visible, and skips showing on a
            // finishing or destroyed activity, where attaching a window would fail.
            if (!loadingDialog.isShowing() && !isFinishing() && !isDestroyed()) {
                loadingDialog.show();
                loadingShownAt = System.currentTimeMillis();
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    public final void dismissLoading() {
        // Example: shown at 1000 and dismissed at 1200 gives 200 ms elapsed, so the close is
        // retried after 300 ms. A destroyed activity closes it at once.
        long elapsed = System.currentTimeMillis() - loadingShownAt;
        if (elapsed < 500 && !isDestroyed()) {
            // Keep the loading dialog on screen for at least 500 ms
            AppGlobals.postDelayed(new androidx.core.widget.d_2(this, 2), (500 - elapsed));
            return;
        }
        try {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
                // Clearing the field makes the next showLoading build a fresh dialog.
                loadingDialog = null;
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismiss runs before binding is cleared; the activity is already marked destroyed here, so
        // the dialog closes at once rather than after the 500 ms minimum.
        dismissLoading();
        binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Splash and purchase screens neither show nor hide the banner; every other screen does
        // one of the two.
        if (!SplashActivity.class.isInstance(this) && !SplashBootActivity.class.isInstance(this) && !HotSplashActivity.class.isInstance(this) && !PurchaseActivity.class.isInstance(this)) {
            if (HomeActivity.class.isInstance(this) || HomeDetailActivity.class.isInstance(this) || VideoGalbeRioDetailActivity.class.isInstance(this)) {
                AdBannerHolder.banner.show(this);
            } else {
                AdBannerHolder.banner.hide();
            }
        }
    }
}
