/*
 * Confirm callback wrapper that forwards each click to the wrapped callback; both switch branches
 * do the same thing, so type does not change the result.
 */
package app.ui.common;

import app.ui.common.BaseConfirmDialog.ConfirmCallback;

public final class ConfirmActionCallback implements ConfirmCallback {
    public final int type;
    public final ConfirmCallback callback;

    public ConfirmActionCallback(ConfirmCallback callback, int type) {
        this.type = type;
        this.callback = callback;
    }

    @Override
    public void onConfirm(BaseConfirmDialog dialog) {
        // A null callback is not checked at construction; it throws only here, on click.
        switch (type) {
            case 0:
                callback.onConfirm(dialog);
                return;
            default:
                callback.onConfirm(dialog);
                return;
        }
    }
}
