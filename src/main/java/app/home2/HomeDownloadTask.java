/*
 * Download task that keeps its owning downloader, which run reads to deliver results.
 */
package app.home2;

import home.model.VideoSwapItem;

public final class HomeDownloadTask extends FileDownloader.DownloadTask {
    public final FileDownloader owner;

    public HomeDownloadTask(FileDownloader owner, VideoSwapItem model) {
        owner.super(model);
        this.owner = owner;
    }
}
