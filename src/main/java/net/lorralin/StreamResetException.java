/*
 * Exception for a reset stream that keeps its ErrorCode and puts the code's string form in the
 * message.
 */
package net.lorralin;

import java.io.IOException;

public final class StreamResetException extends IOException {
    public final ErrorCode errorCode;

    public StreamResetException(ErrorCode errorCode) {
        super("stream was reset: " + errorCode);
        this.errorCode = errorCode;
    }
}
