/*
 * Wraps a non-null byte array as a loaded resource whose size is its length in bytes; get hands
 * back that same array each time, and recycle has nothing to release.
 */
package app.data.buffer;

import androidx.annotation.NonNull;

import resource.LoadedResource;

import java.util.Objects;

public final class ByteArrayResource implements LoadedResource<byte[]> {

    public final byte[] data;

    public ByteArrayResource(byte[] data) {
        this.data = Objects.requireNonNull(data, "Argument must not be null");
    }

    @Override
    public void recycle() {

    }

    @Override
    public int getSize() {
        return data.length;
    }

    @NonNull
    @Override
    public Class<byte[]> getResourceClass() {
        return byte[].class;
    }

    @NonNull
    @Override
    public byte[] get() {
        return data;
    }
}
