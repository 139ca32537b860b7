/*
 * Identity transcoder: transcode ignores options and returns the very resource passed in, so no
 * new resource is created.
 */
package image.transcode;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import h1.i_2;

import j1.v_2;

/**
 * 原样返回资源的转换器
 */
public final class UnitTranscoder<Z> implements ResourceTranscoder<Z, Z> {
    /**
     * One shared instance can serve every type, because transcode never inspects the resource.
     */
    public static final UnitTranscoder<?> instance = new UnitTranscoder();

    @Nullable
    @Override
    public v_2<Z> transcode(@NonNull v_2<Z> toTranscode, @NonNull i_2 options) {
        return toTranscode;
    }
}
