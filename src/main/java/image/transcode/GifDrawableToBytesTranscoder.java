/*
 * Extracts the bytes held behind a u1.c drawable's data buffer and wraps them in r1.b.
 */
package image.transcode;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import h1.i_2;

import j1.v_2;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class GifDrawableToBytesTranscoder implements ResourceTranscoder<u1.c, byte[]> {

    @Nullable
    @Override
    public v_2<byte[]> transcode(@NonNull v_2<u1.c> toTranscode, @NonNull i_2 options) {
        ByteBuffer byteBuffer = toTranscode.get().a.a.a.getData().asReadOnlyBuffer();
        d2.a_2.b safeArray;
        // The backing array is described for reuse only when the buffer is writable and
        // array-backed; otherwise safeArray stays null and the copy branch runs.
        if (!byteBuffer.isReadOnly() && byteBuffer.hasArray()) {
            safeArray = new d2.a_2.b(byteBuffer.array(), byteBuffer.arrayOffset(), byteBuffer.limit());
        } else {
            safeArray = null;
        }
        byte[] byteArray;
        // 底层数组恰好完整时直接复用，否则复制一份
        if (safeArray != null && safeArray.a == 0 && safeArray.b == safeArray.c.length) {
            byteArray = byteBuffer.array();
        } else {
            // A separate view is copied from position 0 up to its limit, e.g. a limit of 2048
            // gives a 2048-byte array, leaving the buffer's own position untouched.
            ByteBuffer toCopy = byteBuffer.asReadOnlyBuffer();
            byteArray = new byte[toCopy.limit()];
            ((Buffer) toCopy).position(0);
            toCopy.get(byteArray);
        }
        return new r1.b(byteArray);
    }
}
