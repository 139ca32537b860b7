/*
 * Saved view state that carries, on top of the parent state, a map from string keys to Bundles.
 * writeToParcel writes the parent state, then the entry count, all keys and all bundles in map
 * order. The Parcel constructor reads them back in that same order. The Creator builds instances
 * through that constructor, with or without a class loader.
 */
package app.state;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.SimpleArrayMap;
import androidx.customview.view.AbsSavedState;

public final class ExtendableSavedState extends AbsSavedState {

    public static final Parcelable.Creator<ExtendableSavedState> CREATOR = new ClassLoaderCreator<ExtendableSavedState>() {
        @Override
        @Nullable
        public final ExtendableSavedState createFromParcel(@NonNull Parcel source) {
            // The variant without a loader passes null.
            return new ExtendableSavedState(source, null);
        }
        @Override
        @NonNull
        public final ExtendableSavedState createFromParcel(@NonNull Parcel source, ClassLoader loader) {
            return new ExtendableSavedState(source, loader);
        }
        @Override
        @NonNull
        public final ExtendableSavedState[] newArray(int size) {
            return new ExtendableSavedState[size];
        }
    };


    /**
     * Empty after the Parcelable constructor; the field is final, but entries can still be added.
     */
    @NonNull
    public final SimpleArrayMap<String, Bundle> states;
    public ExtendableSavedState(Parcelable superState) {
        super(superState);
        this.states = new SimpleArrayMap<>();
    }
    public ExtendableSavedState(@NonNull Parcel source, ClassLoader loader) {
        super(source, loader);
        // The count is read first so that the key and bundle arrays are sized to match what was
        // written.
        int size = source.readInt();
        String[] keys = new String[size];
        source.readStringArray(keys);
        Bundle[] states = new Bundle[size];
        source.readTypedArray(states, Bundle.CREATOR);
        this.states = new SimpleArrayMap<>(size);
        // Keys and bundles pair up by index, and a duplicate key keeps the later bundle.
        for (int i = 0; i < size; i++) {
            ((SimpleArrayMap<String, Bundle>) this.states).put(keys[i], states[i]);
        }
    }
    @Override
    public final void writeToParcel(@NonNull Parcel out, int flags) {
        super.writeToParcel(out, flags);
        int size = states.size();
        out.writeInt(size);
        // Parallel arrays filled by index keep each key aligned with its bundle, matching the
        // order the constructor reads.
        String[] keys = new String[size];
        Bundle[] states = new Bundle[size];
        for (int i = 0; i < size; i++) {
            keys[i] = this.states.keyAt(i);
            states[i] = this.states.valueAt(i);
        }
        out.writeStringArray(keys);
        // Each bundle is written with flags of 0.
        out.writeTypedArray(states, 0);
    }
    @NonNull
    @Override
    public final String toString() {
        return android.support.v4.media.a_2.l("ExtendableSavedState{")
                .append(Integer.toHexString(System.identityHashCode(this))).append(" states=").append(states)
                .append("}").toString();
    }
}
