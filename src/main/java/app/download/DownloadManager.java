package app.download;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import editor.model.EditorItem;

import okhttp3.OkHttpClient;

/**
 * A shared HTTP client plus raw observer and active-download lists. The lists have no
 * synchronization.
 */
public final class DownloadManager {

    /**
     * Observer interface for download events.
     */
    public interface DownloadObserver {
        void onFinished(EditorItem media, boolean success);
        void onProgress(EditorItem media, int progress);
    }

    /**
     * Task listener for tracking individual download tasks.
     */
    public abstract class TaskListener {

        public EditorItem download;

        public TaskListener(EditorItem download) {
            this.download = download;
        }

        /**
         * Called when download completes.
         *
         * @param download The media item that finished
         * @param success  Whether download was successful
         */
        public abstract void onFinished(EditorItem download, boolean success);
    }

    // Singleton instance
    public static DownloadManager INSTANCE = new DownloadManager();

    public OkHttpClient client;
    public ArrayList observers = new ArrayList();
    public ArrayList activeDownloads = new ArrayList();

    public DownloadManager() {
        // A 15 second read, write and connect timeout applies to every download that uses this
        // client.
        client = new OkHttpClient.Builder()
                .readTimeout(15L, TimeUnit.SECONDS)
                .writeTimeout(15L, TimeUnit.SECONDS)
                .connectTimeout(15L, TimeUnit.SECONDS)
                .build();
    }
}
