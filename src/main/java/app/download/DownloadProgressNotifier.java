/*
 * Runnable posted to the main thread while a download streams, handing one percent value for an
 * item to every observer registered on the task's DownloadManager.
 */
package app.download;

import java.util.ArrayList;

import editor.model.EditorItem;

public final class DownloadProgressNotifier implements Runnable {
	public final int progress;
	public final EditorItem download;
	public final DownloadTaskListener task;

	public DownloadProgressNotifier(DownloadTaskListener task, EditorItem download, int progress) {
		this.task = task;
		this.download = download;
		this.progress = progress;
	}

	@Override
	public final void run() {
		for (DownloadManager.DownloadObserver observer : (ArrayList<DownloadManager.DownloadObserver>) task.manager.observers) {
			observer.onProgress(download, progress);
		}
	}
}
