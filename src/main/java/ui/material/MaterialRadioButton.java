/*
 * A radio button that can tint its button with colors built from the current theme. The
 * constructor reads an explicit button tint and the theme-colors flag from the styled attributes.
 * onAttachedToWindow applies the theme tint only when the flag is set and no tint exists, and
 * setUseMaterialThemeColors turns the tint on or off directly.
 */
package ui.material;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.widget.CompoundButtonCompat;

import com.kwad.sdk.R;

import ui.color.ThemeColors;
import ui.overlay.ThemeOverlay;
import ui.resources.ThemeResources;
import ui.theming.StyledAttributes;

public final class MaterialRadioButton extends AppCompatRadioButton {
    // enabled+checked, enabled+unchecked, disabled+checked, disabled+unchecked
    public static final int[][] stateColors = new int[][]{{16842910, 16842912}, {16842910, -16842912}, {-16842910, 16842912}, {-16842910, -16842912}};

    @Nullable
    public ColorStateList materialThemeTintList;

    public boolean useMaterialThemeColors;

    public MaterialRadioButton(@NonNull Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        // ThemeOverlay wraps the context before the superclass sees it, so getContext below
        // returns the wrapped context that is used to resolve attributes.
        super(ThemeOverlay.wrap(context, attributeSet, R.attr.radioButtonStyle, 2131886760), attributeSet, R.attr.radioButtonStyle);
        TypedArray attributes = StyledAttributes.obtain(getContext(), attributeSet, com.google.android.material.R.styleable.MaterialRadioButton, R.attr.radioButtonStyle, 2131886760);
        if (attributes.hasValue(0)) {
            CompoundButtonCompat.setButtonTintList(this, ThemeResources.getColorStateList(getContext(), attributes, 0));
        }
        this.useMaterialThemeColors = attributes.getBoolean(1, false);
        attributes.recycle();
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        // The list is built on first use, and every later call reuses the cached list.
        if (materialThemeTintList == null) {
            int activatedColor = ThemeColors.getColor(this, R.attr.colorControlActivated);
            int onSurfaceColor = ThemeColors.getColor(this, 2130968769);
            int surfaceColor = ThemeColors.getColor(this, 2130968776);
            int[][] states = stateColors;
            int[] colors = new int[states.length];
            // Each color comes from ThemeColors.layer over surfaceColor with a ratio. Checked uses
            // the activated color at 1, unchecked uses onSurface at 0.54, and both disabled states
            // use onSurface at 0.38, matching stateColors by index.
            int checkedColor = ThemeColors.layer(surfaceColor, activatedColor, 1f);
            int uncheckedColor = ThemeColors.layer(surfaceColor, onSurfaceColor, 0.54f);
            colors[0] = checkedColor;
            colors[1] = uncheckedColor;
            colors[2] = ThemeColors.layer(surfaceColor, onSurfaceColor, 0.38f);
            colors[3] = ThemeColors.layer(surfaceColor, onSurfaceColor, 0.38f);
            this.materialThemeTintList = new ColorStateList(states, colors);
        }
        return this.materialThemeTintList;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // An explicit tint from XML or code takes priority, so the theme tint is applied only when
        // none is set.
        if (this.useMaterialThemeColors && CompoundButtonCompat.getButtonTintList(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean enabled) {
        this.useMaterialThemeColors = enabled;
        ColorStateList colorStateList = null;
        if (enabled) {
            colorStateList = getMaterialThemeColorsTintList();
        }
        // Passing false sets a null tint, which also clears any tint that was set earlier.
        CompoundButtonCompat.setButtonTintList(this, colorStateList);
    }
}
