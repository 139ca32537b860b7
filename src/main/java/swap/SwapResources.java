package swap;

import app.home2.FileDownloader;
import app.home2.HomeDownloadTask;
import app.util.FileUtils;
import home.model.VideoSwapItem;

/**
 * The preview videos of the face-swap templates, each fetched once to its item's local path.
 */
public final class SwapResources {

    public interface Listener {
        /** Called on the main thread when the item's video is at its local path. */
        void onResourceReady(VideoSwapItem item);
    }

    /**
     * Downloads the template videos, one thread per file; a finished download comes back through
     * onDownloaded on the main thread unless the loader was cancelled.
     */
    public static final class Loader extends FileDownloader {
        public final Listener listener;

        public Loader(Listener listener) {
            this.listener = listener;
        }

        /**
         * Returns true when the item's video is already on disk; otherwise starts its download once
         * and returns false.
         */
        public final boolean load(VideoSwapItem item) {
            if (FileUtils.isFileNonEmpty(item.localPath())) {
                return true;
            }
            synchronized (lock) {
                if (downloading.contains(item)) {
                    return false;
                }
                downloading.add(item);
            }
            new Thread(new HomeDownloadTask(this, item)).start();
            return false;
        }

        public final void onDownloaded(VideoSwapItem item) {
            listener.onResourceReady(item);
        }

        public final void cancel() {
            cancelled = true;
        }
    }
}
