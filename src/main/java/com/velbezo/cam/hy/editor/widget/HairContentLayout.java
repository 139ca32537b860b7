package com.velbezo.cam.hy.editor.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import template.TemplateItemModel;

/**
 * Places each child where its item model says: at x and y, width by height, all times the item's
 * scale. Used for both template and hair style content.
 */
public class HairContentLayout extends ViewGroup {

    public HairContentLayout(Context context) {
        super(context);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            TemplateItemModel item = ((LayoutParams) child.getLayoutParams()).item;
            child.measure(MeasureSpec.makeMeasureSpec((int) (item.width * item.scale), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec((int) (item.height * item.scale), MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            TemplateItemModel item = ((LayoutParams) child.getLayoutParams()).item;
            int left = (int) (item.x * item.scale);
            int top = (int) (item.y * item.scale);
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
    }

    /**
     * Ties a child to the item model it shows.
     */
    public static class LayoutParams extends ViewGroup.LayoutParams {
        public TemplateItemModel item;

        public LayoutParams(TemplateItemModel item) {
            super((int) (item.width * item.scale), (int) (item.height * item.scale));
            this.item = item;
        }
    }
}
