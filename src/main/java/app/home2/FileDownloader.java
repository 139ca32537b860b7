/*
 * Downloads an item's file over HTTP into its local path as a Runnable and reports a successful
 * save to the owning loader on the main thread. Tasks share the downloader's lock and downloading
 * list, and the cancelled flag suppresses delivery.
 */
package app.home2;

import app.activity.AppGlobals;
import app.util.FileUtils;
import callback.DownloadResultTask;
import home.model.VideoSwapItem;
import swap.SwapResources;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public abstract class FileDownloader {
    public Object lock = new Object();
    public ArrayList downloading = new ArrayList();
    public boolean cancelled;

    public abstract class DownloadTask implements Runnable {
        public VideoSwapItem model;

        public DownloadTask(VideoSwapItem model) {
            this.model = model;
        }

        @Override
        public final void run() {
            try {
                Response response = new OkHttpClient.Builder().connectTimeout(60L, TimeUnit.SECONDS).readTimeout(60L, TimeUnit.SECONDS).writeTimeout(60L, TimeUnit.SECONDS).build().newCall(new Request.Builder().url(AppGlobals.serverUrl(model.url)).build()).execute();
                if (response.isSuccessful()) {
                    if (FileUtils.writeBytesToFile(response.body().bytes(), this.model.localPath())) {
                        // hand the saved item back on the main thread unless the downloader was cancelled
                        VideoSwapItem item = this.model;
                        // These casts require the task to be a HomeDownloadTask and its owner a
                        // SwapResources.Loader; a ClassCastException is caught below, and the
                        // result is dropped.
                        FileDownloader owner = ((HomeDownloadTask) this).owner;
                        if (!owner.cancelled) {
                            SwapResources.Loader loader = (SwapResources.Loader) owner;
                            AppGlobals.runOnMain(new DownloadResultTask(loader, item, 1));
                        }
                    } else {
                        // A failed write deletes the file at the local path, so no partial file is
                        // left behind.
                        new File(this.model.localPath()).delete();
                    }
                } else {
                    response.close();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // Runs after the try, so the model leaves the shared list on every outcome, including
            // an exception.
            synchronized (FileDownloader.this.lock) {
                FileDownloader.this.downloading.remove(this.model);
            }
        }
    }
}
