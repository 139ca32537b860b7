package app.download;

import androidx.annotation.NonNull;

import app.activity.AppGlobals;

import editor.model.EditorItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Streams the response into a temporary file, reports percent progress, then renames the file to
 * its destination.
 */
public final class DownloadCallback implements Callback {
    public final File tempFile;
    public final File destination;
    public final DownloadManager.TaskListener listener;

    public DownloadCallback(DownloadManager.TaskListener listener, File tempFile, File destination) {
        this.listener = listener;
        this.tempFile = tempFile;
        this.destination = destination;
    }

    @Override
    public final void onFailure(@NonNull Call call, @NonNull IOException e) {
        // Handle any failure
        listener.onFinished(listener.download, false);
    }

    @Override
    public final void onResponse(@NonNull Call call, @NonNull Response response) {
        // Handle the server response

        OutputStream output = null;
        try {

            // A response that is not successful finishes the listener as a failure.
            if (response.isSuccessful()) {
                final byte[] buffer = new byte[2048];
                long downloaded = 0L;
                int progress = -1;
                // An unknown length (-1) or a length of 0 gives no meaningful percent, so none is
                // posted then.
                float contentLength = response.body().contentLength();

                output = new FileOutputStream(tempFile);
                final InputStream input = response.body().byteStream();

                for (int readBytes = 0; (readBytes = input.read(buffer)) != -1; ) {
                    output.write(buffer, 0, readBytes);

                    downloaded += readBytes;

                    // Example: 512000 of 1024000 bytes gives 50. A notifier is posted only when
                    // the whole-number percent changes.
                    final int percent = (int) ((downloaded * 1.0F / contentLength) * 100);
                    if (contentLength > 0 && progress != percent) {
                        progress = percent;

                        final EditorItem download = listener.download;
                        // Written from the network thread and read later by observers on the main
                        // thread.
                        download.progress = progress;

                        // Update listeners on UI thread
                        AppGlobals.runOnMain(new DownloadProgressNotifier((DownloadTaskListener) listener, download, progress));
                    }
                }

                // Move the finished temporary file to its destination
                output.flush();
                input.close();
                output.close();
                // A failed move is reported as a failed download.
                if (!tempFile.renameTo(destination)) {
                    throw new IOException("rename failed: " + destination);
                }

                final EditorItem download = listener.download;
                download.progress = 100;
                download.downloading = false;

                listener.onFinished(download, true);
            } else {
                response.close();
                listener.onFinished(listener.download, false);
            }
        } catch (IOException e) {
            // Both streams are closed when a read or write fails partway.
            response.close();
            if (output != null) {
                try {
                    output.close();
                } catch (IOException ignored) {
                }
            }
            listener.onFinished(listener.download, false);
            e.printStackTrace();
        }

    }
}
