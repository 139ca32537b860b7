/*
 * Connects the splash screen's DialogHelper to the splash loader. DialogHelper reports through the
 * Listener methods. showDialog either shows a privacy-agreement dialog or goes straight to the
 * result handler, and onFinished resumes the loader.
 */
package launcher.config;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import splash.DialogHelper;
import splash.SplashAdLoader;

import app.activity.AppGlobals;
import app.download.ResultHandler;
import app.settings2.PrivacyAgreementInfo;
import app.ui.common.PrivacyAgreementDialog;

public final class SplashAdCallback implements DialogHelper.Listener {
    public DialogHelper dialogHelper;
    public Callback callback;

    public SplashAdCallback(AppCompatActivity activity, Callback callback) {
        this.callback = callback;
        // The helper is given this object as its listener, so its callbacks come back here.
        dialogHelper = new DialogHelper(activity, this);
    }

    /**
     * The stored callback must be a SplashAdLoader; any other Callback throws ClassCastException
     * here.
     */
    @Override
    public void onFinished() {
        ((SplashAdLoader) callback).proceed();
    }

    @Override
    public void showDialog(PrivacyAgreementInfo info) {
        // The dialog is attached to whatever activity is on top, not necessarily the one passed to
        // the constructor.
        Activity activity = AppGlobals.getTopActivity();
        // Both branches end in this handler, so the agreement continues the same way whether or
        // not a dialog is shown.
        ResultHandler handler = new ResultHandler(this, info);

        if (info.isShowDialog)
            new PrivacyAgreementDialog(activity, info, activity, handler).show();
        else
            handler.onAction(null);
    }

    /**
     * Declares no methods; it only marks the object passed to the constructor.
     */
    public interface Callback {}
}
