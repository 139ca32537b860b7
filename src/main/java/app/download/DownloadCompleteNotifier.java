/*
 * Runnable that DownloadTaskListener posts to the main thread; it tells every observer registered
 * on the listener's DownloadManager that one download finished, passing the success flag along.
 */
package app.download;

import java.util.ArrayList;

import editor.model.EditorItem;

public final class DownloadCompleteNotifier implements Runnable {
	public final boolean success;
	public final EditorItem download;
	public final DownloadTaskListener listener;

	public DownloadCompleteNotifier(DownloadTaskListener listener, EditorItem download, boolean success) {
		this.listener = listener;
		this.download = download;
		this.success = success;
	}

	@Override
	public final void run() {
		for (DownloadManager.DownloadObserver observer : (ArrayList<DownloadManager.DownloadObserver>) listener.manager.observers) {
			observer.onFinished(download, success);
		}
	}
}
