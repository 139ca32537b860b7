/*
 * Reads HTTP header lines from a buffered source until the blank line that ends the header block.
 * All lines share one size budget that starts at 256 KiB.
 */
package app.http.parse;

import java.io.EOFException;

import okhttp3.Headers;

import okio.BufferedSource;

import util.Assertions;

public final class HeaderReader {
    public final BufferedSource source;
    public long byteLimit;

    public HeaderReader(BufferedSource bufferedSource) {
        Assertions.checkNotNull(bufferedSource, "source");
        this.source = bufferedSource;
        this.byteLimit = ((long) 256) * 1024;
    }

    public final Headers readHeaders() throws EOFException {
        Headers.Builder builder = new Headers.Builder();
        while (true) {
            String readUtf8LineStrict = this.source.readUtf8LineStrict(this.byteLimit);
            // Each line's length is taken from the shared budget: 262144 minus a 100-character
            // line leaves 262044 for the rest, and a line with no newline within the limit throws
            // EOFException.
            this.byteLimit -= (long) readUtf8LineStrict.length();
            // An empty line marks the end of the headers and returns everything collected so far.
            if (!(!(readUtf8LineStrict.length() == 0))) {
                return builder.build();
            }
            builder.addLenient$okhttp(readUtf8LineStrict);
        }
    }
}
