/*
 * Contract for ROM checks: whether one applies, and its info.
 */
package device.rom;

import android.content.Context;

public interface RomProbe {

    class RomInfo {
        public String name;
    }

    boolean isSupported(Context context);

    RomInfo queryInfo(Context context);
}
