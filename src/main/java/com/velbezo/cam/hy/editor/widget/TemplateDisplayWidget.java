package com.velbezo.cam.hy.editor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import template.TemplateItemModel;
import template.TemplateModel;

/**
 * Shows a template result: its background colour and every item, scaled to fit this view and
 * centred.
 */
public class TemplateDisplayWidget extends ViewGroup {
    public HairContentLayout contentLayout;
    public TemplateModel model;

    public TemplateDisplayWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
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
            int widthSpec = View.MeasureSpec.makeMeasureSpec((int) (model.size.getWidth() * model.ratio), View.MeasureSpec.EXACTLY);
            int heightSpec = View.MeasureSpec.makeMeasureSpec((int) (model.size.getHeight() * model.ratio), View.MeasureSpec.EXACTLY);
            contentLayout.measure(widthSpec, heightSpec);
        }
    }

    /**
     * The ratio comes from the current measured size, so the view must have been measured.
     */
    public void setModel(TemplateModel model) {
        setVisibility(View.VISIBLE);
        if (contentLayout != null) {
            removeView(contentLayout);
            contentLayout = null;
        }
        float ratio = Math.min((float) getMeasuredWidth() / model.size.getWidth(), (float) getMeasuredHeight() / model.size.getHeight());
        model.ratio = ratio;
        this.model = model;
        contentLayout = new HairContentLayout(getContext());
        contentLayout.setBackgroundColor(model.backgroundColor);
        for (TemplateItemModel item : model.items) {
            item.scale = ratio;
            contentLayout.addView(item.createView(getContext()), new HairContentLayout.LayoutParams(item));
        }
        addView(contentLayout);
    }
}
