/*
 * Callback that receives one log message and a flag saying whether it reports an error.
 */
package androidx.lifecycle.track.utils;

public interface LoggerCallbackListener {

    void logger(String message, boolean isError);

}
