package hair;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.velbezo.cam.hy.editor.widget.HairContentLayout;

import app.ui.common.SettingsClickListener;
import template.HairStyleItemModel;

/**
 * One hair sticker. While checked it shows a frame with two handles: the top-left one mirrors the
 * sticker, the bottom-right one rotates and scales it around its centre; dragging the sticker
 * moves it. Every change is written back to the item model, so a copy of the model shows the same.
 */
public class HairStyleItemView extends FrameLayout {

    public AppCompatImageView mainView;
    public boolean checked;
    public boolean selectionVisible = true;
    public Paint framePaint;
    public Paint handlePaint;
    public float handleRadius;

    /** What the current touch does: 0 none, 1 move, 2 rotate and scale, 3 mirror. */
    public int touchMode;
    public float lastRawX;
    public float lastRawY;
    public float startAngle;
    public float startDistance;
    public float startRotation;
    public int startWidth;
    public int startHeight;

    public HairStyleItemView(Context context) {
        super(context);
        mainView = new AppCompatImageView(context);
        mainView.setScaleType(ImageView.ScaleType.FIT_XY);
        addView(mainView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setWillNotDraw(false);
        float density = getResources().getDisplayMetrics().density;
        handleRadius = 10 * density;
        framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(density);
        framePaint.setColor(Color.WHITE);
        handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        handlePaint.setColor(Color.WHITE);
    }

    public View getMainView() {
        return mainView;
    }

    public void setImageBitmap(Bitmap bitmap) {
        mainView.setImageBitmap(bitmap);
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        invalidate();
    }

    public void setSelectionVisible(boolean visible) {
        this.selectionVisible = visible;
        invalidate();
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (checked && selectionVisible) {
            float inset = framePaint.getStrokeWidth() / 2;
            canvas.drawRect(inset, inset, getWidth() - inset, getHeight() - inset, framePaint);
            canvas.drawCircle(handleRadius, handleRadius, handleRadius, handlePaint);
            canvas.drawCircle(getWidth() - handleRadius, getHeight() - handleRadius, handleRadius, handlePaint);
        }
    }

    public HairStyleItemModel getItem() {
        ViewGroup.LayoutParams params = getLayoutParams();
        return params instanceof HairContentLayout.LayoutParams
                ? (HairStyleItemModel) ((HairContentLayout.LayoutParams) params).item : null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        HairStyleItemModel item = getItem();
        if (item == null || !selectionVisible) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                // Touching a sticker selects it alone.
                ViewGroup parent = (ViewGroup) getParent();
                for (int i = 0; i < parent.getChildCount(); i++) {
                    View child = parent.getChildAt(i);
                    if (child instanceof HairStyleItemView && child != this) {
                        ((HairStyleItemView) child).setChecked(false);
                    }
                }
                boolean wasChecked = checked;
                setChecked(true);
                float size = handleRadius * 2;
                if (wasChecked && event.getX() < size && event.getY() < size) {
                    touchMode = 3;
                } else if (wasChecked && event.getX() > getWidth() - size && event.getY() > getHeight() - size) {
                    touchMode = 2;
                    float[] centre = centreOnScreen();
                    startAngle = angle(centre, event.getRawX(), event.getRawY());
                    startDistance = distance(centre, event.getRawX(), event.getRawY());
                    startRotation = item.rotationDegrees;
                    startWidth = item.width;
                    startHeight = item.height;
                } else {
                    touchMode = 1;
                }
                lastRawX = event.getRawX();
                lastRawY = event.getRawY();
                return true;
            }
            case MotionEvent.ACTION_MOVE: {
                if (touchMode == 1) {
                    // Model units are whole pixels of the photo; the part of the move that does not
                    // make a whole one yet is kept for the next event.
                    int dx = (int) ((event.getRawX() - lastRawX) / item.scale);
                    int dy = (int) ((event.getRawY() - lastRawY) / item.scale);
                    item.x += dx;
                    item.y += dy;
                    lastRawX += dx * item.scale;
                    lastRawY += dy * item.scale;
                    requestLayout();
                } else if (touchMode == 2 && startDistance > 0) {
                    float[] centre = centreOnScreen();
                    item.rotationDegrees = startRotation + angle(centre, event.getRawX(), event.getRawY()) - startAngle;
                    setRotation(item.rotationDegrees);
                    float factor = distance(centre, event.getRawX(), event.getRawY()) / startDistance;
                    int width = Math.max(1, (int) (startWidth * factor));
                    int height = Math.max(1, (int) (startHeight * factor));
                    // The centre stays where it is.
                    item.x -= (width - item.width) / 2;
                    item.y -= (height - item.height) / 2;
                    item.width = width;
                    item.height = height;
                    requestLayout();
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
                if (touchMode == 3) {
                    new SettingsClickListener(this, 4).onClick(this);
                }
                touchMode = 0;
                return true;
            case MotionEvent.ACTION_CANCEL:
                touchMode = 0;
                return true;
            default:
                return true;
        }
    }

    public float[] centreOnScreen() {
        int[] location = new int[2];
        ((View) getParent()).getLocationOnScreen(location);
        return new float[]{location[0] + getLeft() + getWidth() / 2f, location[1] + getTop() + getHeight() / 2f};
    }

    public static float angle(float[] centre, float x, float y) {
        return (float) Math.toDegrees(Math.atan2(y - centre[1], x - centre[0]));
    }

    public static float distance(float[] centre, float x, float y) {
        return (float) Math.hypot(x - centre[0], y - centre[1]);
    }
}
