/*
 * Settings row that reads a title and an icon resource id from XML attributes at construction. In
 * onFinishInflate it inflates its own binding into itself and applies both. Clicks are forwarded
 * to the inflated root through a ViewClickListener rather than taken on the frame.
 */
package com.velbezo.cam.hy.settings.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velbezo.cam.hy.R;
import com.velbezo.cam.hy.databinding.WidgetSettingsItemBinding;

import app.ui.common.ViewClickListener;

public class SettingsItemWidget extends FrameLayout {

    public int titleResId;
    public int iconResId;

    public WidgetSettingsItemBinding binding;

    public static final int DEFAULT_STYLE = 0;

    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        // binding is null until onFinishInflate has run, so a listener set before inflation
        // finishes throws here.
        binding.rootView.setOnClickListener(new ViewClickListener(this, l, 2));
    }

    public SettingsItemWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SettingsItemWidget);
        // If the attributes are missing, the title falls back to app_name and the icon to a fixed
        // drawable id.
        titleResId = ta.getResourceId(R.styleable.SettingsItemWidget_settingsTitle, R.string.app_name);
        iconResId = ta.getResourceId(R.styleable.SettingsItemWidget_settingsIcon, 2131623983);
        // After recycle the TypedArray must not be read, so both ids are copied into fields first.
        ta.recycle();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Attaching to this frame makes the inflated layout the only child, and its root is what
        // receives clicks.
        binding = WidgetSettingsItemBinding.inflate(LayoutInflater.from(getContext()), this, true);
        binding.title.setText(titleResId);
        binding.icon.setImageResource(iconResId);
    }
}
