/*
 * Runs the subscription page. initView builds the price adapter from config's button list, turns
 * the agreement title in the consent text into a clickable link, restores the consent checkbox,
 * and applies the close button's alpha and delay from config. onGlobalLayout places the buy
 * button's top 120dp above the root's measured bottom. onClick either toggles consent or, once
 * consent is given, asks PurchaseActivity to subscribe to the selected product. config must be
 * assigned before initView, which reads it throughout.
 */
package app.purchase;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.velbezo.cam.hy.databinding.FragmentSubscribeContentBinding;
import com.velbezo.cam.hy.purchase.PurchaseActivity;

import app.activity.AppGlobals;
import app.ui.common.BaseBindingFragment;
import app.util.DisplayUtils;
import app.settings2.CancelDialogInfo;

public class SubscribeFragment extends BaseBindingFragment<FragmentSubscribeContentBinding> implements ViewTreeObserver.OnGlobalLayoutListener, View.OnClickListener {
    public SubscribePriceAdapter adapter;
    /**
     * Consent checkbox state; it starts true and is overwritten from config in initView.
     */
    public boolean agreementChecked;
    public CancelDialogInfo config;
    /**
     * Last measured root height, so that layout passes which keep the same height skip the margin
     * update.
     */
    public int lastHeight;
    /**
     * Never set in this class; while it is false, a buy click does not reveal the close button
     * directly.
     */
    public boolean closeDelayOver;
    public boolean purchaseRequested;
    public int from;
    /**
     * Shows the close image unless config requires a buy click first and none has happened yet; it
     * never hides the image.
     */
    public final void updateCloseButton() { if (!this.config.clickBuyBtn || this.purchaseRequested) { ((PurchaseActivity) getActivity()).binding.imageView.setVisibility(View.VISIBLE); } }
    public SubscribeFragment() {
        this.agreementChecked = true;
    }

    @Override
    public final void initView(FragmentSubscribeContentBinding binding) {
        // Creating the adapter also sets the buy button title and scrolls to the preselected card.
        this.adapter = new SubscribePriceAdapter(this.config.btns, binding.recyclerView, this.from, binding);
        binding.nextWidget.startAnimations();
        binding.nextWidget.setOnClickListener(this);
        SpannableString spannableString = new SpannableString(getString(2131820813));
        MemberAgreementSpan agreementSpan = new MemberAgreementSpan(this);
        int indexOf = spannableString.toString().indexOf("\u300a\u4f1a\u5458\u534f\u8bae\u300b");
        // the bracketed agreement title is 6 characters long
        int length = indexOf + 6;
        spannableString.setSpan(agreementSpan, indexOf, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new UnderlineSpan(), indexOf, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.WHITE), indexOf, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.loginText.setText(spannableString);
        // LinkMovementMethod is what makes the clickable span respond to taps.
        binding.loginText.setMovementMethod(LinkMovementMethod.getInstance());
        binding.loginText.setHintTextColor(Color.TRANSPARENT);
        binding.icon.setOnClickListener(this);
        // INVISIBLE rather than GONE keeps priceText's space in the layout while the root stops
        // scrolling.
        if (!this.config.showBottomAgreement) {
            binding.priceText.setVisibility(View.INVISIBLE);
            binding.rootView.setScrollable(false);
        }
        this.agreementChecked = this.config.serviceChecked;
        // The two image resources show the checked and unchecked states and are reused by the
        // toggle in onClick.
        binding.icon.setImageResource(this.agreementChecked ? 2131624005 : 2131624006);
        PurchaseActivity activity = (PurchaseActivity) getActivity();
        activity.binding.imageView.setAlpha(this.config.clsBtnAlpha);
        // The delay is given in seconds: a value of 3 hides the close image and posts the task
        // 3000 ms later.
        if (this.config.clsBtnDelayShow > 0) {
            activity.binding.imageView.setVisibility(View.INVISIBLE);
            AppGlobals.postDelayed(new androidx.core.widget.a_2(this, 7), this.config.clsBtnDelayShow * 1000);
        }
        // The listener is never removed here, so onGlobalLayout runs on every later layout pass.
        binding.rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public final void onGlobalLayout() {
        int currentHeight = this.binding.rootView.getMeasuredHeight();
        if (this.lastHeight != currentHeight) {
            this.lastHeight = currentHeight;
            ViewGroup.MarginLayoutParams params = (ConstraintLayout.LayoutParams) this.binding.nextWidget.getLayoutParams();
            // The margin follows the root height, so a shorter root moves the button up by the
            // same amount.
            params.topMargin = (int) (this.lastHeight - DisplayUtils.dpToPx(120.0f));
            this.binding.nextWidget.setLayoutParams(params);
        }
    }

    @Override
    public final void onClick(View view) {
        FragmentSubscribeContentBinding subscribeBinding = this.binding;
        // Clicks on anything other than the buy button and the checkbox icon are ignored.
        if (view != subscribeBinding.nextWidget) {
            ImageView imageView = subscribeBinding.icon;
            if (view == imageView) {
                boolean z = !this.agreementChecked;
                this.agreementChecked = z;
                imageView.setImageResource(z ? 2131624005 : 2131624006);
                return;
            }
            return;
        }
        // Without consent, only a toast is shown and no purchase starts.
        if (!this.agreementChecked) {
            Toast.makeText(getContext(), 2131820815, Toast.LENGTH_SHORT).show();
            return;
        }
        // Setting this before the check lets updateCloseButton reveal the close image.
        this.purchaseRequested = true;
        // The product bought is the one at the adapter's current selectedIndex.
        if (this.closeDelayOver) {
            updateCloseButton();
        }
        ((PurchaseActivity) getActivity()).subscribe(this.adapter.getSelectedItem().productId);
    }

    @Override
    public final void onDestroy() {
        // The animations started in initView are stopped before the base fragment is destroyed.
        this.binding.nextWidget.stopAnimations();
        super.onDestroy();
    }

}
