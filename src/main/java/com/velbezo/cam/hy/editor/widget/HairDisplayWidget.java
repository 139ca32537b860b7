/*
 * Hosts the hair-style preview: one HairContentLayout holding the user's photo and one sticker
 * item per hair rect, sized by a fit ratio and centred. setModel builds that content and writes
 * the ratio and item list back into the model, which EditorDisplayView.saveResult later copies.
 * onMeasure sizes the content to the model size times that ratio, and onLayout centres it.
 */
package com.velbezo.cam.hy.editor.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import app.ui.common.DialogClickListener;
import template.HairStyleItemModel;
import template.HairStyleModel;
import template.ImageItemModel;

import java.util.ArrayList;

public class HairDisplayWidget extends ViewGroup {
    public HairContentLayout contentLayout;
    public HairStyleModel model;
    public HairDisplayWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new DialogClickListener(this, 6));
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        // Nothing is laid out until setModel has built the content.
        if (contentLayout == null || model == null) {
            return;
        }
        int w = contentLayout.getMeasuredWidth();
        int h = contentLayout.getMeasuredHeight();

        int dx = (getMeasuredWidth() - w) / 2;
        int dy = (getMeasuredHeight() - h) / 2;

        contentLayout.layout(dx, dy, w + dx, h + dy);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (contentLayout != null && model != null) {
            // The exact size is the model size times the fit ratio, truncated to whole pixels.
            int widthSpec = View.MeasureSpec.makeMeasureSpec((int) (model.size.getWidth() * model.ratio), View.MeasureSpec.EXACTLY);
            int heightSpec = View.MeasureSpec.makeMeasureSpec((int) (model.size.getHeight() * model.ratio), View.MeasureSpec.EXACTLY);
            contentLayout.measure(widthSpec, heightSpec);
        }
    }

    public void setModel(HairStyleModel model) {
        setVisibility(View.VISIBLE);
        // The same style id keeps the existing content and ratio and only makes the widget
        // visible.
        if (this.model != null && model.model.id.equals(this.model.model.id)) {
            return;
        }

        if (contentLayout != null) {
            removeView(contentLayout);
            contentLayout = null;
        }

        // Uses the current measured size, so the widget must already have been measured. A
        // 1000×1500 widget and a 2000×2000 model give min(0.5, 0.75) = 0.5, so the content is
        // 1000×1000, centred with dx 0 and dy 250.
        float ratio = Math.min((float) getMeasuredWidth() / model.size.getWidth(), (float) getMeasuredHeight() / model.size.getHeight());
        model.ratio = ratio;
        this.model = model;
        contentLayout = new HairContentLayout(getContext());

        // The photo layer covers the whole model area and is added first, so the stickers draw
        // above it.
        model.useImageModel = new ImageItemModel(0, 0, model.size.getWidth(), model.size.getHeight(), ratio);
        model.useImageModel.bitmap = model.useImage;
        contentLayout.addView(model.useImageModel.createView(getContext()), new HairContentLayout.LayoutParams(model.useImageModel));

        ArrayList<HairStyleItemModel> list = new ArrayList<>();
        // Each rect becomes one sticker item sharing the sticker image; the float is kept as
        // stickerScale.
        for (Pair<Rect, Float> pair : model.itemModel) {
            Rect rect = pair.first;
            HairStyleItemModel itemModel = new HairStyleItemModel(rect.left, rect.top, rect.width(), rect.height(), ratio);

            itemModel.bitmap = model.stickerImage;
            itemModel.stickerScale = pair.second;
            list.add(itemModel);
            contentLayout.addView(itemModel.createView(getContext()), new HairContentLayout.LayoutParams(itemModel));
        }

        model.hairStyleItemModelList = list;
        addView(contentLayout);
    }
}
