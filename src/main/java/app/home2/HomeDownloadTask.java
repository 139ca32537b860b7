package app.home2;

import home.model.VideoSwapItem;

public final class HomeDownloadTask extends FileDownloader.DownloadTask {
    public final FileDownloader owner;

    public HomeDownloadTask(FileDownloader mOuter, VideoSwapItem model) {
        mOuter.super(model);
        this.owner = mOuter;
    }
}
