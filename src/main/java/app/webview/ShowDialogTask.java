/*
 * Creates the owner's non-cancelable dialog once, shows it if it is hidden, and then schedules
 * message 1 on the owner's handler ten seconds later.
 */
package app.webview;

import util.AppUtils;

public final class ShowDialogTask implements Runnable {
    public final DialogHolder owner;

    @Override
    public final void run() {
        if (this.owner.dialog == null) {
            this.owner.dialog = owner.new DialogWrapper(owner.version);
            this.owner.dialog.setCancelable(false);
        }
        try {
            if (!this.owner.dialog.isShowing()) {
                this.owner.dialog.show();
                // The delayed message is queued only when the dialog was just shown, so runs while
                // it is already showing add nothing. Show failures are only logged quietly.
                this.owner.handler.sendEmptyMessageDelayed(1, 10000L);
            }
        } catch (Exception error) {
            AppUtils.printStackQuietly(error);
        }
    }

    public ShowDialogTask(DialogHolder owner) {
        this.owner = owner;
    }
}
