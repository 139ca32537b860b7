/*
 * Single Runnable carrying one of five main-thread jobs, picked by the type code given at
 * construction, with target and payload cast to what that job expects. Type 0 shows the location
 * permission prompt, 1 saves a rendered container bitmap, 2 scrolls a banner to the next item, 3
 * completes a payment result, and any other code restarts a compose countdown. Callers must pair
 * each code with matching objects, since a mismatch fails with ClassCastException at run time.
 */
package app.download;

import android.graphics.Bitmap;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velbezo.cam.hy.editor.EditorActivity;
import com.velbezo.cam.hy.editor.widget.EditorDisplayView;
import com.velbezo.cam.hy.editor.widget.ScaledContainer;
import com.velbezo.cam.hy.home.widget.HomeBannerWidget;
import com.velbezo.cam.hy.swap.VideoGalbeRioComposeActivity.ComposeTimer;

import app.ui.common.ChoiceConfirmDialog;

import androidx.lifecycle.track.DeviceInfoUtil;

import app.activity.AppGlobals;

import pay.alipay.PayResultParser;
import pay.alipay.PurchaseResultCallback;
import pay.alipay.PurchaseSession;

import org.json.JSONException;
import org.json.JSONObject;

public final class TaskRunnable implements Runnable {
    public final int type;
    public final Object target;
    public final Object payload;

    @Override
    public final void run() {
        // Unlisted codes, negatives included, fall to the compose-timer default.
        switch (this.type) {
            // Replaces the loading state with a two-choice dialog whose handlers either request
            // the missing location permissions or continue with a null location.
            case 0: {
                final LocationFinder finder = (LocationFinder) this.target;

                final LocationFinder.LocationCallback callback = (LocationFinder.LocationCallback) this.payload;

                finder.activity.dismissLoading();

                final EditorActivity activity = finder.activity;
                final ResultHandler confirmCallback = new ResultHandler(finder, callback);
                final PermissionResultHandler permissionCallback = new PermissionResultHandler(finder);

                new ChoiceConfirmDialog(activity, permissionCallback, confirmCallback)
                        .show();

                break;
            }

            // Renders the container to a bitmap and gives it to the display view's saver.
            case 1: {
                final EditorDisplayView displayView = (EditorDisplayView) this.target;

                final ScaledContainer container = (ScaledContainer) this.payload;
                final Bitmap bitmap = container.createBitmap();
                displayView.saver.save(bitmap);

                break;
            }

            case 2: {
                final HomeBannerWidget.BannerSnapHelper snapHelper = (HomeBannerWidget.BannerSnapHelper) this.target;
                final View view = (View) this.payload;

                // Targets the adapter position after the given child, so a view at position 4
                // scrolls to 5, animated by a scroller made for the current layout manager.
                final int position = snapHelper.widget.getChildAdapterPosition(view) + 1;

                final RecyclerView.LayoutManager manager = snapHelper.widget.getLayoutManager();
                final RecyclerView.SmoothScroller scroller = snapHelper.createScroller(manager);
                scroller.setTargetPosition(position);
                snapHelper.widget.getLayoutManager().startSmoothScroll(scroller);

                break;
            }

            case 3: {
                final PurchaseSession order = (PurchaseSession) this.target;

                final PayResultParser.PayResult result = (PayResultParser.PayResult) this.payload;

                // Check if payment was successful
                boolean success = result.status == 1 &&
                        result.orderInfo != null &&
                        "10000".equals(result.orderInfo.code);

                // Success needs status 1, order info present and result code "10000"; any other
                // case, missing order info included, goes to the handler's pay callback.
                if (success) {
                    // Payment successful, notify server
                    PurchaseResultCallback request = new PurchaseResultCallback(order, result);
                    // The trade number is posted to the server with the device id; a JSON build
                    // error goes to the request's error handler and nothing is posted.
                    String tradeNo = result.orderInfo.tradeNo;
                    String orderId = tradeNo;
                    try {
                        JSONObject params = new JSONObject();
                        params.put("app_id", "YOUR_APP_ID");
                        params.put("device_id", DeviceInfoUtil.getDeviceId(AppGlobals.getContext()));
                        params.put("trade_no", orderId);

                        request.postJson(params);
                    } catch (JSONException err) {
                        request.onError(err);
                    }
                } else {
                    // Payment failed, notify completion callback
                    order.handler.pay(order.product, result);
                }

                result.toString();
                break;
            }

            // COMPOSE_TIMER
            default: {
                // Records the output path, then cancels the running countdown before replacing it
                // with a new timer built from 3 and starting it, so the old timer's reference is
                // not dropped while it still runs.
                final ComposeTimer timerEvents = (ComposeTimer) this.target;

                final String path = (String) this.payload;
                timerEvents.activity.outputPath = path;

                timerEvents.activity.countDownTimer.cancel();
                timerEvents.activity.countDownTimer = timerEvents.activity.createTimer(3);
                timerEvents.activity.countDownTimer.start();

                break;
            }
        }
    }

    public TaskRunnable(Object target, Object payload, int type) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }
}
