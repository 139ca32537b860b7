/*
 * Answers which target classes a resource class can be converted to. getTranscodeClasses returns
 * the requested class alone when the resource already is one. Otherwise it scans the registered
 * entries in order for transcoders that accept the resource and produce a subtype of the request.
 */
package image.transcode;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TranscoderRegistry {
    public final ArrayList transcoders = new ArrayList();

    @NonNull
    public final synchronized <Z, R> List<Class<R>> getTranscodeClasses(@NonNull Class<Z> resourceClass,
                                                                        @NonNull Class<R> transcodeClass) {
        List result = new ArrayList();
        // For example, a BitmapDrawable resource requested as Drawable returns just Drawable,
        // without scanning the entries.
        boolean assignable = transcodeClass.isAssignableFrom(resourceClass);
        if (assignable) {
            result.add(transcodeClass);
            return (List) result;
        }
        Iterator iterator = this.transcoders.iterator();
        while (iterator.hasNext()) {
            TranscoderEntry entry = (TranscoderEntry) iterator.next();
            boolean transcodeAssignable = false;
            boolean resourceAssignable = entry.fromClass.isAssignableFrom(resourceClass);
            if (resourceAssignable) {
                // 要求entry.toClass 可以分配给 transcodeClass
                transcodeAssignable = transcodeClass.isAssignableFrom(entry.toClass);
            }

            // Each matching toClass is added once, in registration order; when nothing matches,
            // the list is empty.
            if (transcodeAssignable && !result.contains(entry.toClass)) {
                result.add(entry.toClass);
            }

        }

        return result;
    }

    /**
     * Pairs a transcoder with the source and target classes that getTranscodeClasses matches
     * against.
     */
    public static final class TranscoderEntry<Z, R> {
        public final ResourceTranscoder<Z, R> transcoder;
        public final Class<Z> fromClass;
        public final Class<R> toClass;

        public TranscoderEntry(@NonNull Class<Z> fromClass,
                               @NonNull Class<R> toClass, @NonNull ResourceTranscoder<Z, R> transcoder) {
            this.fromClass = fromClass;
            this.toClass = toClass;
            this.transcoder = transcoder;
        }
    }
}
