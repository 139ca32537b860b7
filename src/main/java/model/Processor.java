/*
 * Loads a model configuration in the background and reports progress. start marks the processor
 * RUNNING and calls run on a new thread. run reads the file from assets or the file system, parses
 * it with AppUtils.parseFilteredConfig and derives mean and stddev from max and min. It then calls
 * the subclass's parseJson, sets FINISH or ERROR, and notifies the listener. Subclasses check
 * isFinished before any inference.
 */
package model;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Objects;

import org.json.JSONObject;

import util.AppUtils;

public abstract class Processor implements Runnable {
    public float mean, stddev;
    public String version;
    public long createTimer;

    // The loading thread writes FINISH after every other field, so a reader that sees FINISH
    // also sees the loaded values.
    public volatile Event status = Event.INIT;
    public Listener listener;
    public String key;
    public Context context;
    public String path;

    public Processor(String key, Context context, String path) {
        this.key = key;
        this.context = context;
        this.path = path;
    }

    public final boolean isFinished() {
        return status == Event.FINISH;
    }

    // A model that is already loading or loaded is not started again.
    public final void start() {
        // A repeated call only reports the current status, while INIT or ERROR starts a new load.
        if (status == Event.RUNNING || status == Event.FINISH) {
            Objects.toString(status);
            if (listener != null) {
                listener.onStatusChanged(status);
            }
            return;
        }
        // RUNNING is set before the thread starts, so a second call on the calling thread returns
        // early.
        status = Event.RUNNING;
        new Thread(this).start();
    }

    @Override
    public final void run() {
        try {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            InputStream in;
            // The asset prefix is removed because AssetManager paths are relative to the assets
            // folder.
            if (path.startsWith("file:///android_asset/")) {
                in = context.getAssets().open(path.replace("file:///android_asset/", ""));
            } else {
                in = new FileInputStream(path);
            }
            int nRead;
            byte[] data = new byte[4028];
            // read returns at least one byte until end of stream, then -1, which ends the loop.
            while ((nRead = in.read(data, 0, data.length)) > 0) {
                buffer.write(data, 0, nRead);
            }
            in.close();
            byte[] rawJson = buffer.toByteArray();
            JSONObject object = AppUtils.parseFilteredConfig(context, key, rawJson);
            int max = object.getInt("max");
            int min = object.getInt("min");
            // The range [0,1] maps 0.5 to 127.5 through Normalizer. The range [-1,1] maps -1 to 0
            // and 1 to 255. Other ranges leave mean and stddev at 0, which Normalizer turns into
            // the identity.
            if (max == 1 && min == 0) {
                mean = 0;
                stddev = 255;
            } else if (max == 1 && min == -1) {
                mean = 127.5f;
                stddev = 127.5f;
            }
            createTimer = object.getLong("create_timer");
            version = object.getString("version");
            parseJson(object);
            // FINISH is written only after parseJson succeeds.
            status = Event.FINISH;
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, including a missing JSON key in getInt or getString, ends in ERROR.
            status = Event.ERROR;
        }
        toString();
        // The listener is called on the loading thread.
        if (listener != null) {
            listener.onStatusChanged(status);
        }
    }

    /**
     * Called on the loading thread after mean and stddev are set, so subclasses can build
     * interpreters here.
     */
    public abstract void parseJson(JSONObject object);

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("DecodeModel{");
        sb.append("status=").append(status);
        sb.append(", mean=").append(mean);
        sb.append(", stddev=").append(stddev);
        sb.append(", version='").append(version).append('\'');
        sb.append(", createTimer=").append(createTimer);
        sb.append('}');
        return sb.toString();
    }

    public interface Listener {
        void onStatusChanged(Event s);
    }

    public enum Event {
        INIT, RUNNING, FINISH, ERROR
    }
}
