/*
 * Hosts an express ad from a NativeAdHolder inside a FrameLayout and reacts to its render and
 * dislike callbacks. The caller sets containerHolder and container before callbacks arrive.
 * onRenderSuccess sizes the ad's express view and swaps it into containerHolder.frame, onSelected
 * empties container, and release destroys the ad and drops all three references.
 */
package ad.express;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.bytedance.msdk.api.UIUtils;
import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener;

import app.activity.AppGlobals;

import ads.model.NativeAdHolder;

public final class ExpressAdHolder implements GMDislikeCallback,
        GMNativeExpressAdListener {

    public NativeAdHolder expressAd;
    public ExpressContainer containerHolder;
    public ViewGroup container;

    public static final class ExpressContainer{
        public FrameLayout frame;
    }

    public ExpressAdHolder(NativeAdHolder ad){
        expressAd = ad;
    }

    @Override
    public final void onAdClick() {

    }

    @Override
    public final void onAdShow() {

    }

    @Override
    public final void onRenderFail(View view, String s, int i) {

    }

    @Override
    public final void onRenderSuccess(float width, float height) {

        Log.d("CAM-ADS", "onRenderSuccess \u6a21\u677f\u5e7f\u544a\u6e32\u67d3\u6210\u529f"+":width="+width+",height="+height);

        // Requires containerHolder to be set; a null frame means there is nowhere to place the
        // view, so nothing happens.
        if(containerHolder.frame != null){

            View expressView = expressAd.nativeAd.getExpressView();

            int w,h;
            // These values equal MATCH_PARENT and WRAP_CONTENT, so the layout constants are used
            // directly instead of being scaled.
            if(width == -1 && height == -2){
                w = ViewGroup.LayoutParams.MATCH_PARENT;
                h = ViewGroup.LayoutParams.WRAP_CONTENT;
            }else {
                // Fill the screen width and keep the ad's aspect ratio
                w = UIUtils.getScreenWidth(AppGlobals.getContext());
                // For example, a 600x300 ad on a 1080-pixel-wide screen gets h = 1080 * 300 / 600
                // = 540.
                h = (int) (w * height / width);
            }

            if(expressView != null) {
                // A view that still has a parent cannot be added to another one, so it is detached
                // first.
                UIUtils.removeFromParent(expressView);

                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(w, h);
                // Earlier views are cleared so the frame only holds this ad.
                containerHolder.frame.removeAllViews();
                containerHolder.frame.addView(expressView, params);
            }
        }
    }

    @Override
    public final void onSelected(int i, @Nullable String s) {

        // Choosing a dislike option hides the ad by emptying its container.
        if(container != null){
            container.removeAllViews();
        }
    }

    @Override
    public final void onCancel() {

    }

    @Override
    public final void onRefuse() {

    }

    @Override
    public final void onShow() {

    }


    /**
     * A second call does no harm, because each step is either null-guarded or only clears a field.
     */
    public final void release(){
        containerHolder = null;

        if(expressAd != null){
            expressAd.destroy();
        }
        expressAd = null;

        if(container != null){
            container.removeAllViews();
        }
        container = null;
    }
}
