/*
 * Clickable text span that opens the member agreement page in WebActivity, using the owning
 * subscribe fragment's activity at the moment of the click.
 */
package app.purchase;

import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.velbezo.cam.hy.settings.WebActivity;

public final class MemberAgreementSpan extends ClickableSpan {
    public final SubscribeFragment fragment;
    public MemberAgreementSpan(SubscribeFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void onClick(@NonNull View view) {
        WebActivity.launch(this.fragment.getActivity(), 2131820883, "http://api.vendor.example/app/agree/MemberAgree.html");
    }
}
