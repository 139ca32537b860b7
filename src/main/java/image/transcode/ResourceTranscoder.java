package image.transcode;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import h1.i_2;

import j1.v_2;

public interface ResourceTranscoder<Z, R> {

    /** 真正去转换的地方。
     *
     * @param toTranscode 等待转换的resource
     * @param options 原始的option
     * @return 新的经过变换后的resource.
     */
    @Nullable
    v_2<R> transcode(@NonNull v_2<Z> toTranscode, @NonNull i_2 options);
}
