/*
 * Completes a download task for its DownloadManager: it drops the item from the active list,
 * clears its downloading flag, and posts observer notification to the main thread.
 */
package app.download;

import app.activity.AppGlobals;

import editor.model.EditorItem;

public final class DownloadTaskListener extends DownloadManager.TaskListener {

	public final DownloadManager manager;

	public DownloadTaskListener(DownloadManager manager, EditorItem download) {
		manager.super(download);

		this.manager = manager;
	}

	@Override
	public final void onFinished(EditorItem download, boolean success) {
		manager.activeDownloads.remove(download);
		download.downloading = false;

		// Update listeners on UI thread
		AppGlobals.runOnMain(new DownloadCompleteNotifier(this, download, success));
	}
}
