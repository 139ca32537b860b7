/*
 * Builds and updates a MaterialButton's background from stored shape, tint, stroke, inset and
 * ripple settings. updateBackground assembles a RippleDrawable whose content is an InsetDrawable
 * wrapping a two-layer LayerDrawable, border at index 0 and fill at index 1, with a white shape as
 * mask; the getters reach back into that fixed nesting so later stroke, shape and elevation
 * changes edit the live layers instead of rebuilding. updateBackground reads the fields when
 * called, so later setting changes need the update methods or another rebuild.
 */
package app.material;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;

import androidx.annotation.Dimension;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;

import com.google.android.material.button.MaterialButton;

import color.ThemeColors;
import ripple.RippleColors;
import shape.ShapeHolder;
import shape.ShapeModel;
import shape.ShapedDrawable;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class MaterialButtonHelper {

    public final MaterialButton button;

    @NonNull
    public ShapeModel shapeAppearance;

    public int insetLeft;

    public int insetRight;

    public int insetTop;

    public int insetBottom;

    public int strokeWidth;

    @Nullable
    public PorterDuff.Mode tintMode;

    @Nullable
    public ColorStateList tintList;

    @Nullable
    public ColorStateList strokeColor;

    @Nullable
    public ColorStateList rippleColor;

    public int cornerRadius;

    public ShapedDrawable rippleMask;

    @Nullable
    public RippleDrawable rippleDrawable;

    public int elevation;

    public boolean checked = false;

    public boolean initialized = false;

    public boolean pending = false;

    public boolean checkable;

    public MaterialButtonHelper(MaterialButton button, @NonNull ShapeModel shapeAppearance) {
        this.button = button;
        this.shapeAppearance = shapeAppearance;
    }

    public void updateBackground() {
        final MaterialButton button = (MaterialButton) this.button;

        // The fill carries the tint list, optional tint mode and configured stroke color list, and
        // is given the button's context.
        final ShapedDrawable fillDrawable = new ShapedDrawable(this.shapeAppearance);
        fillDrawable.attachContext(this.button.getContext());

        DrawableCompat.setTintList(fillDrawable, this.tintList);
        if (this.tintMode != null) {
            DrawableCompat.setTintMode(fillDrawable, this.tintMode);
        }

        fillDrawable.setStrokeColorList(this.strokeWidth, this.strokeColor);

        // The border layer has a transparent fill and is stroked with a theme color only while
        // checked, otherwise transparent; as layer 0 it is drawn beneath the fill.
        final ShapedDrawable strokeDrawable = new ShapedDrawable(this.shapeAppearance);
        strokeDrawable.setTint(Color.TRANSPARENT);

        strokeDrawable.setStrokeColor(
                this.strokeWidth,
                this.checked ? ThemeColors.getColor(button, 2130968776) : Color.TRANSPARENT);

        // An opaque white mask bounds the ripple to the button's shape; the ripple color list is
        // passed through RippleColors.sanitize first.
        this.rippleMask = new ShapedDrawable(this.shapeAppearance);
        DrawableCompat.setTint(this.rippleMask, 0xffffffff);

        final ColorStateList rippleColorForMask = RippleColors.sanitize(this.rippleColor);
        final Drawable[] layers = new Drawable[]{strokeDrawable, fillDrawable};
        final LayerDrawable rippleDrawable = new LayerDrawable(layers);

        final InsetDrawable rippleDrawableForInset =
                new InsetDrawable(rippleDrawable, insetLeft, insetTop, insetRight, insetBottom);

        this.rippleDrawable =
                new RippleDrawable(rippleColorForMask, rippleDrawableForInset, this.rippleMask);
        this.button.setInternalBackground(this.rippleDrawable);

        // Elevation goes on the fill layer, fetched back through the nesting just built.
        final ShapedDrawable drawable = this.getShapeDrawable(false);
        if (drawable != null) {
            drawable.setElevation(this.elevation);
        }
    }

    /**
     * Re-strokes the existing layers from current fields; nothing happens before the background
     * exists, and the border is only touched when the fill exists too.
     */
    public void updateStroke() {
        final ShapedDrawable shapeDrawable = this.getShapeDrawable(false);
        final ShapedDrawable shapeBorderDrawable = this.getShapeDrawable(true);
        if (shapeDrawable != null) {
            shapeDrawable.setStrokeColorList(this.strokeWidth, this.strokeColor);
            if (shapeBorderDrawable != null) {
                shapeBorderDrawable.setStrokeColor(
                        this.strokeWidth,
                        this.checked ? ThemeColors.getColor(this.button, 2130968776) : Color.TRANSPARENT);
            }
        }
    }

    @Nullable
    public ShapedDrawable getShapeDrawable(boolean forBorder) {
        // Assumes the nesting built by updateBackground: ripple layer 0 is the InsetDrawable,
        // whose LayerDrawable holds the border at 0 and the fill at 1; any other structure fails
        // the casts.
        if (this.rippleDrawable != null && this.rippleDrawable.getNumberOfLayers() > 0) {
            final InsetDrawable insetDrawable = (InsetDrawable) this.rippleDrawable.getDrawable(0);
            final LayerDrawable borderDrawableContainer = (LayerDrawable) insetDrawable.getDrawable();
            return (ShapedDrawable) borderDrawableContainer.getDrawable(forBorder ? 0 : 1);
        }
        return null;
    }

    @Nullable
    public ShapeHolder getForegroundLayer() {
        // Picks layer 2 when the ripple has more than two layers, layer 1 when it has exactly two,
        // and returns null with one layer or none.
        if (this.rippleDrawable != null && this.rippleDrawable.getNumberOfLayers() > 1) {
            return (ShapeHolder) (this.rippleDrawable.getNumberOfLayers() > 2 ? rippleDrawable.getDrawable(2) : rippleDrawable.getDrawable(1));
        } else {
            return null;
        }
    }

    /**
     * Stores the model and pushes it into the existing fill, border and foreground layers, so the
     * shape changes without rebuilding the background.
     */
    public void setShapeAppearance(@NonNull ShapeModel shapeAppearance) {
        this.shapeAppearance = shapeAppearance;

        if (this.getShapeDrawable(false) != null) {
            this.getShapeDrawable(false).setShapeAppearanceModel(shapeAppearance);
        }

        if (this.getShapeDrawable(true) != null) {
            this.getShapeDrawable(true).setShapeAppearanceModel(shapeAppearance);
        }

        if (this.getForegroundLayer() != null) {
            this.getForegroundLayer().setShapeAppearanceModel(shapeAppearance);
        }
    }

    public void updateInsets(@Dimension int top, @Dimension int bottom) {
        final int paddingStart = ViewCompat.getPaddingStart(this.button);
        final int paddingTop = this.button.getPaddingTop();
        final int paddingEnd = ViewCompat.getPaddingEnd(this.button);
        final int paddingBottom = this.button.getPaddingBottom();
        final int previousTop = this.insetTop;
        final int previousBottom = this.insetBottom;
        this.insetBottom = bottom;
        this.insetTop = top;
        // Until the helper is marked initialized, new insets rebuild the whole background so the
        // InsetDrawable picks them up.
        if (!this.initialized) {
            this.updateBackground();
        }
        // Padding shifts by the inset change so content moves with the background edge: top
        // padding 10 with insetTop going from 4 to 6 becomes 12.
        ViewCompat.setPaddingRelative(
                this.button,
                paddingStart,
                paddingTop + top - previousTop,
                paddingEnd,
                paddingBottom + bottom - previousBottom);
    }
}
