/*
 * ScrollView that holds the shareable diary card. The editor writes the entry's titles and text
 * into it before a background task renders it, and BitmapCallback receives the resulting bitmap.
 */
package com.velbezo.cam.hy.book.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ScrollView;

import com.velbezo.cam.hy.databinding.WidgetSharedDiaryBookBinding;

public class DiaryBookSharedLayout extends ScrollView {
    public WidgetSharedDiaryBookBinding binding;

    public DiaryBookSharedLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // The binding stays null until XML inflation ends; attaching to this view makes the card
        // its scrolling child.
        binding = WidgetSharedDiaryBookBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    public interface BitmapCallback {
        void onBitmapReady(Bitmap bitmap);
    }
}
