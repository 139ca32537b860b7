package callback;

import home.model.VideoSwapItem;
import swap.SwapResources;

/**
 * Posted to the main thread by a finished download; type picks the branch and first and second
 * must have the types that branch casts to.
 */
public final class DownloadResultTask implements Runnable {
    public final Object first;
    public final Object second;
    public final int type;

    public DownloadResultTask(Object first, Object second, int type) {
        this.first = first;
        this.second = second;
        this.type = type;
    }

    @Override
    public final void run() {
        switch (type) {
            // A template video is on disk: its loader tells the list.
            case 1:
                ((SwapResources.Loader) first).onDownloaded((VideoSwapItem) second);
                break;
        }
    }
}
