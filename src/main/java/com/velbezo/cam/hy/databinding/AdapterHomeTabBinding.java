/*
 * Binds the home tab item layout to typed fields: the static inflate methods inflate the layout,
 * look up the image and card views under the root and pass them with the root into the
 * constructor. Any lookup that finds nothing ends in a NullPointerException naming the missing id,
 * so a binding returned by inflate has every field non-null.
 */
package com.velbezo.cam.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbezo.cam.hy.R;

// 首页 tab 的 itemView：
// 包含图标 ImageView（R.id.image）和卡片布局（R.id.root）
public final class AdapterHomeTabBinding implements ViewBinding {

    // 最外层布局根视图
    @NonNull
    public final ConstraintLayout rootLayout;

    // 对应 R.id.image
    @NonNull
    public final ImageView image;

    // 对应 R.id.root
    @NonNull
    public final CardView card;

    /**
     * Stores the views exactly as given; only inflate checks that they were found, so a direct
     * caller must supply non-null views itself.
     */
    public AdapterHomeTabBinding(@NonNull ConstraintLayout rootLayout,
                                 @NonNull ImageView image,
                                 @NonNull CardView card) {
        this.rootLayout = rootLayout;
        this.image = image;
        this.card = card;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static AdapterHomeTabBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root gets no layout params from a container and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterHomeTabBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // 布局文件名 adapter_home_tab.xml
        View root = inflater.inflate(2131558453, parent, false);
        // The layout was inflated with attachToRoot false, so attaching is done here by hand;
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        // id always holds the last id looked up, so a break out of this block reports the view
        // that was not found; e.g. if the image is found but the card is not, id equals R.id.root
        // at the throw.
        missingId:
        {
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(root, id);
            if (image == null) break missingId;
            id = R.id.root;
            CardView card = ViewBindings.findChildViewById(root, id);
            if (card == null) break missingId;
            // 走到这里说明所有需要的 view 都找到了，创建 binding
            return new AdapterHomeTabBinding((ConstraintLayout) root, image, card);
        }

        String missingName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingName);
    }
}
