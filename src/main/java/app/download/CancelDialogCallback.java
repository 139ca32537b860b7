/*
 * Adapts ad-dialog events to one BooleanCallback: a result or dismissal that was not cancelled
 * reports false, and a reward result passes its confirmed flag straight through.
 */
package app.download;

import callback.AdCallback;

public final class CancelDialogCallback extends AdCallback {
	public final BooleanCallback owner;

	public CancelDialogCallback(BooleanCallback owner) {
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
