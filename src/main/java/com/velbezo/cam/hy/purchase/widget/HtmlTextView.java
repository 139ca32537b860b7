/*
 * Shows any text it is given as HTML: every setText call, including the one for text set in XML,
 * is converted with Html.fromHtml before the normal TextView handling gets it.
 */
package com.velbezo.cam.hy.purchase.widget;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class HtmlTextView extends AppCompatTextView {

    public HtmlTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void setText(CharSequence text, TextView.BufferType type) {
        // Text must not be null, because it is turned into a String before conversion; the buffer
        // type is passed on unchanged.
        super.setText(Html.fromHtml(text.toString()), type);
    }
}
