/*
 * Binds the opening record list item: inflate inflates the layout, then checks six views under the
 * root in a fixed order and keeps five references, the root CardView plus one inner card and three
 * texts. Two further TextViews are looked up only to confirm that they exist, so the layout must
 * still contain them even though no field exposes them. The first missing id stops inflation with
 * a NullPointerException built by missingId.
 */
package com.velbezo.cam.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

// 开通记录列表 item
public final class AdapterOpeningRecordItemBinding implements ViewBinding {

    // 最外层 CardView
    @NonNull
    public final CardView rootView;

    // 内层 CardView
    @NonNull
    public final CardView innerCard;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView categoryText;

    @NonNull
    public final TextView timeText;

    /**
     * Stores the views as given; inflate is the path that checks each one was found, while a
     * direct caller must pass non-null views itself.
     */
    public AdapterOpeningRecordItemBinding(@NonNull CardView rootView,
                                           @NonNull CardView innerCard,
                                           @NonNull TextView titleText,
                                           @NonNull TextView categoryText,
                                           @NonNull TextView timeText) {
        this.rootView = rootView;
        this.innerCard = innerCard;
        this.titleText = titleText;
        this.categoryText = categoryText;
        this.timeText = timeText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterOpeningRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterOpeningRecordItemBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
        // 布局文件名：adapter_opening_record_item.xml
        View root = inflater.inflate(2131558456, parent, false);
        // parent is used only for layout params during inflation; the view is added to it here
        // when requested, which needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }

        // ===== 内层 CardView =====
        int innerCardId = 2131361899;
        CardView innerCard = ViewBindings.findChildViewById(root, innerCardId);
        if (innerCard == null) {
            throw missingId(root, innerCardId);
        }

        int titleId = 2131361901;
        TextView titleText = ViewBindings.findChildViewById(root, titleId);
        if (titleText == null) {
            throw missingId(root, titleId);
        }

        int categoryId = 2131362948;
        TextView categoryText = ViewBindings.findChildViewById(root, categoryId);
        if (categoryText == null) {
            throw missingId(root, categoryId);
        }

        // 只校验存在，不绑定
        int checkedTextId = 2131362949;
        if ((TextView) ViewBindings.findChildViewById(root, checkedTextId) == null) {
            throw missingId(root, checkedTextId);
        }

        int timeId = 2131362950;
        TextView timeText = ViewBindings.findChildViewById(root, timeId);
        if (timeText == null) {
            throw missingId(root, timeId);
        }

        // 只校验存在，不绑定
        checkedTextId = 2131362951;
        // checkedTextId is reused, so on failure the message names this second id rather than the
        // earlier one.
        if ((TextView) ViewBindings.findChildViewById(root, checkedTextId) == null) {
            throw missingId(root, checkedTextId);
        }

        // Root is cast to CardView, so the layout's top element must be a CardView or a
        // ClassCastException follows.
        return new AdapterOpeningRecordItemBinding(
                (CardView) root,
                innerCard,
                titleText,
                categoryText,
                timeText
        );
    }

    /**
     * Builds the exception but does not throw it; callers throw it so each failing branch visibly
     * ends. The name comes from the root's Resources in the package:type/entry form.
     */
    private static NullPointerException missingId(@NonNull View rootView, int id) {
        String name = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: " + name);
    }
}
