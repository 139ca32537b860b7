/*
 * Lets the same ByteBuffer be read again from its start: the factory wraps each buffer in a
 * rewinder, and each rewindAndGet call resets it before returning the buffer itself.
 */
package app.data.buffer;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.data.DataRewinder;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * 1、ByteBufferRewinder的真正作用就是：
 *  bytebuffer数据被读写后，position指向了被读写后的位置
 * 2、ByteBufferRewinder把position设置为0
 */
public final class ByteBufferRewinder implements DataRewinder<ByteBuffer> {
    public final ByteBuffer buffer;

    public ByteBufferRewinder(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    /**
     * The Buffer cast binds to Buffer.position(int), not the ByteBuffer override that newer JDKs
     * add and older runtimes lack; the limit is left as is, so the same bytes are read again.
     */
    @NonNull
    @Override
    public ByteBuffer rewindAndGet() {
        ((Buffer) buffer).position(0);
        return buffer;
    }

    @Override
    public void cleanup() {
        // We don't have any resources to clean up.
    }

    public static final class Factory implements DataRewinder.Factory<ByteBuffer> {
        @NonNull
        @Override
        public Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }

        @NonNull
        @Override
        public DataRewinder<ByteBuffer> build(ByteBuffer data) {
            return new ByteBufferRewinder(data);
        }
    }
}
