/*
 * Saves media given as a file path by copying the file's bytes unchanged into the target stream.
 */
package app.save;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.util.FileUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.OutputStream;

public final class FileMediaSaver extends MediaSaver<String> {
    public FileMediaSaver(AppCompatActivity activity, SaveCallback callback) {
        super(activity, callback);
    }

    @Nullable
    @Override
    public final File getOutputFile() {
        // Returns the source file itself, without checking that it exists.
        return new File(media);
    }

    @Override
    public final boolean writeTo(@NonNull OutputStream os) {
        try {
            File file = new File(media);
            byte[] bytes;
            // Locks FileUtils.class so the read does not interleave with other code holding that
            // same lock.
            synchronized (FileUtils.class) {
                boolean exists = file.exists();
                bytes = null;
                if (exists) {
                    try {
                        bytes = FileUtils.readAllBytes(new FileInputStream(file));
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            }
            // If the file is missing or cannot be opened, bytes stays null, this write throws, and
            // the catch turns that into false.
            os.write(bytes);
            os.flush();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
