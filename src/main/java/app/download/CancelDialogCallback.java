package app.download;

import callback.DialogCallbackBase;

/**
 * Follows the same rules as ConfirmDialogCallback: a non-cancelled action or dismiss reports
 * false, and confirm passes its value through.
 */
public final class CancelDialogCallback extends DialogCallbackBase {
	public final BooleanCallback owner;

	public CancelDialogCallback(BooleanCallback owner) {
		super(null);
		this.owner = owner;
	}

	@Override
	public final void onAction(boolean cancelled, Object extra) {
		if (!cancelled)
			owner.onResult(false);
	}

	@Override
	public final void onDismiss(boolean cancelled) {
		if (!cancelled)
			owner.onResult(false);
	}

	@Override
	public final void onConfirm(boolean confirmed) {
		owner.onResult(confirmed);
	}
}
