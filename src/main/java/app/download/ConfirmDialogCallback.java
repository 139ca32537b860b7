/*
 * Turns ad-dialog events into one boolean for its owner: an uncancelled result or dismissal gives
 * false, while a reward result forwards whether it was confirmed.
 */
package app.download;

import callback.AdCallback;

public final class ConfirmDialogCallback extends AdCallback {
	public final BooleanCallback owner;

	public ConfirmDialogCallback(BooleanCallback owner) {
		super(null);
		this.owner = owner;
	}

	@Override
	public final void onResult(boolean cancelled, Object extra) {
		if (!cancelled)
			owner.onResult(false);
	}

	@Override
	public final void onDismiss(boolean cancelled) {
		if (!cancelled)
			owner.onResult(false);
	}

	@Override
	public final void onRewardResult(boolean confirmed) {
		owner.onResult(confirmed);
	}
}
