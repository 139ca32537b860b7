/*
 * Runs one of six actions picked by type, casting first and second to what that branch expects, so
 * a wrong pairing fails with ClassCastException at run time. Types 0 to 4 each have a branch and
 * any other value takes the default. Branch 0 renders a bitmap and hands the UI part to
 * UiTaskRunnable on the main thread; the others forward a request's outcome, save an image, or
 * show a privacy dialog.
 */
package app.runnable;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import app.activity.AppGlobals;

import billing.CreateOrderRequest;
import billing.PayStatusRequest;
import billing2.PurchaseResultCallback;

import com.velbezo.cam.hy.book.widget.DiaryBookSharedLayout;
import com.velbezo.cam.hy.editor.widget.EditorDisplayView;
import com.velbezo.cam.hy.editor.widget.ScaledContainer;
import com.velbezo.cam.hy.purchase.PurchaseActivity;

import launcher.config.AdController;

import net.gpu.GpuServerRequest;

import pay.alipay.PayHandler;

import app.settings2.PrivacyAgreementInfo;

public final class ResultTask implements Runnable{

    public final Object first;
    public final Object second;

    public final int type;

    public ResultTask(Object first, Object second, int type){
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (type){
            case 0: {
                final DiaryBookSharedLayout layout = (DiaryBookSharedLayout) first;
                final DiaryBookSharedLayout.BitmapCallback callback = (DiaryBookSharedLayout.BitmapCallback) second;
                final View view = layout.binding.rootView;
                // The view must already be laid out, since createBitmap throws when its width or
                // height is 0.
                final Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
                final Canvas canvas = new Canvas(bitmap);
                view.draw(canvas);
                // Hiding the layout and delivering the bitmap are left to UiTaskRunnable type 0,
                // run through AppGlobals.runOnMain.
                AppGlobals.runOnMain(new UiTaskRunnable(layout, callback, bitmap, 0));
                break;
            }
            case 1: {
                final GpuServerRequest request = (GpuServerRequest) first;
                request.onRequestFinished();
                break;
            }
            case 2: {
                final EditorDisplayView displayView = (EditorDisplayView) first;
                final ScaledContainer container = (ScaledContainer) this.second;
                final Bitmap bitmap = container.createBitmap();
                displayView.saver.save(bitmap);
                break;
            }
            case 3: {
                final CreateOrderRequest request = (CreateOrderRequest) first;
                final Exception exception = (Exception) second;
                exception.getLocalizedMessage();
                // The listener must be a PayHandler that is also a PurchaseResultCallback whose
                // listener is a PurchaseListener.
                final PayHandler handler = (PayHandler) request.listener;
                ((PurchaseActivity.PurchaseListener) ((PurchaseResultCallback) handler).listener).onOrderFailed();
                break;
            }
            case 4: {
                final PayStatusRequest request = (PayStatusRequest) first;
                final PayStatusRequest.TradeStatus result = (PayStatusRequest.TradeStatus) second;
                request.onQueryResult(result);
                break;
            }
            // Reached for every type other than 0 to 4; first must be an AdController and second a
            // PrivacyAgreementInfo.
            default: {
                final AdController controller = (AdController) first;
                final PrivacyAgreementInfo data = (PrivacyAgreementInfo) second;
                // Clearing the callback after use means running this task again shows the dialog
                // only once.
                if(controller.splashCallback != null) {
                    controller.splashCallback.showDialog(data);
                    controller.splashCallback = null;
                }
                break;
            }
        }
    }
}
