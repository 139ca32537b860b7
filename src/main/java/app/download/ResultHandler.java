/*
 * Shared two-field callback whose first and second mean different things depending on which
 * interface method runs: a product lookup, a privacy agreement, a location-prompt confirm, or an
 * image-picker permission result. Each method casts the fields to the types its flow supplies, so
 * a handler built for one flow must only receive that flow's callbacks, or the casts fail.
 */
package app.download;

import androidx.activity.result.ActivityResultCallback;

import java.util.List;

import ads.AdLoaderHolder;

import app.settings2.PrivacyAgreementInfo;

import app.ui.common.BaseConfirmDialog;
import app.ui.common.ForwardingCallback;
import app.ui.common.PrivacyDialogBase;

import billing.CreateOrderRequest;
import billing.ProductInfoRequest;

import order.Order;

import launcher.config.SplashAdCallback;

import app.util.ImagePicker;
import app.util.PrefsHelper;

public final class ResultHandler implements BaseConfirmDialog.ConfirmCallback, ProductInfoRequest.ProductCallback, PrivacyDialogBase.DialogActionCallback, ActivityResultCallback {
    public final Object first;
    public final Object second;

    @Override
    public final void onProductsLoaded(List products) {
        final CreateOrderRequest request = (CreateOrderRequest) this.first;

        final String productId = (String) this.second;

        if (products != null) {

            for (Object item : products) {
                final Order order = (Order) item;
                // The first product whose id equals the requested id gets the order; a null list
                // or no match falls through to the error.
                if (order.id.equals(productId)) {
                    request.createOrder(order);
                    return;
                }
            }
        }

        request.onError(new Exception("查询商品信息失败：" + productId));
    }

    @Override
    public final void onAction(PrivacyDialogBase dialog) {
        final SplashAdCallback adCallback = (SplashAdCallback) this.first;
        final PrivacyAgreementInfo info = (PrivacyAgreementInfo) this.second;

        if (dialog != null)
            dialog.dismiss();

        // Agreement is set on the shared holder and written synchronously to preferences under
        // alert_agree before the next step runs.
        AdLoaderHolder.INSTANCE.agreed = true;
        PrefsHelper.getDefault().putSync("alert_agree", AdLoaderHolder.INSTANCE.agreed);

        if (info.isShowAdsPermission) {
            adCallback.dialogHelper.requestPermissions();
        } else {
            adCallback.onFinished();
        }

    }

    public ResultHandler(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onConfirm(BaseConfirmDialog dialog) {
        final LocationFinder finder = (LocationFinder) this.first;
        final LocationFinder.LocationCallback callback = (LocationFinder.LocationCallback) this.second;

        // Continues the waiting flow with a null location instead of requesting any permission.
        dialog.dismiss();
        finder.activity.showLoading();

        ((ForwardingCallback) callback).applyEffect(null);
    }

    @Override
    public final void onActivityResult(Object object) {
        final ImagePicker picker = (ImagePicker) this.first;
        final ImagePicker.OnImagePickedListener owner = (ImagePicker.OnImagePickedListener) this.second;

        // A granted permission opens the picker; a refusal hands null to the listener.
        boolean result = (boolean) object;
        if (result) {
            picker.launchPicker(false);
        } else {
            owner.onImageReady(null);
        }

    }
}
