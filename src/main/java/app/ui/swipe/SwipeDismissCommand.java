/*
 * Accessibility action that dismisses a view as a swipe would: if the behavior allows it, the view
 * moves a full width aside, turns transparent and is reported to the listener.
 */
package app.ui.swipe;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.material.behavior.SwipeDismissBehavior;

public final class SwipeDismissCommand implements AccessibilityViewCommand {
    public final SwipeDismissBehavior behavior;

    public SwipeDismissCommand(SwipeDismissBehavior swipeDismissBehavior) {
        this.behavior = swipeDismissBehavior;
    }

    @Override
    public boolean perform(@NonNull View child, @Nullable CommandArguments arguments) {
        if (behavior.canSwipeDismissView(child)) {
            // In right-to-left layout a start-to-end swipe heads left, so it shares the negative
            // offset with end-to-start in left-to-right; other directions move right.
            boolean dismissToStart =
                    (ViewCompat.getLayoutDirection(child) == View.LAYOUT_DIRECTION_RTL)
                            ? (behavior.swipeDirection == SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END)
                            : (behavior.swipeDirection == SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START);
            // Example: a 300 px wide child in left-to-right with end-to-start dismissal moves by
            // -300.
            final int offset = dismissToStart ? -child.getWidth() : child.getWidth();
            ViewCompat.offsetLeftAndRight(child, offset);
            child.setAlpha(0.0f);
            if (behavior.getListener() != null) {
                behavior.getListener().onDismiss(child);
            }
            return true;
        }
        // False tells the accessibility framework the action was not performed.
        return false;
    }
}
