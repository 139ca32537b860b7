/*
 * Picks a ROM checker for the running device from Build fields, the device name, system properties
 * and a class probe, testing vendors in a fixed order and returning on the first match.
 * Manufacturer and brand checks run before the SDK split. From Android 10 up, the remaining
 * vendors are tried and GenericRomChecker is the last resort. On P and lower only MiuiRomChecker
 * can still be returned, and null comes back otherwise. The incremental build property is looked
 * up in SysPropCache first and read by running getprop only when that yields nothing.
 */
package device.rom;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

import logging.Logger;
import romcheck.AsusRomChecker;
import romcheck.BaseRomChecker;
import romcheck.ContextRomChecker;
import romcheck.GenericRomChecker;
import romcheck.HonorRomChecker;
import romcheck.MeizuRomChecker;
import romcheck.MiuiRomChecker;
import romcheck.NubiaRomChecker;
import romcheck.OnePlusRomChecker;
import romcheck.OppoRomChecker;
import romcheck.SamsungRomChecker;
import romcheck.VivoRomChecker;
import romresult.RomCheckResult;
import sysinfo.DeviceName;
import sysinfo.SysPropCache;

public final class RomDetector {

    /**
     * ctx is only used on the ContextRomChecker and MiuiRomChecker paths, and the pre-P path skips
     * MiuiRomChecker when ctx is null.
     */
    public static RomProbe detect(Context ctx) {
        // OPPO/Realme
        if (!TextUtils.isEmpty(Build.MANUFACTURER) && (Build.MANUFACTURER.toLowerCase().contains("oppo") || Build.MANUFACTURER.toLowerCase().contains("realme")))
            return new OnePlusRomChecker(new OppoRomChecker());

        // Xiaomi / Redmi
        if ((Build.MANUFACTURER.equalsIgnoreCase("XIAOMI") || Build.BRAND.equalsIgnoreCase("XIAOMI")
                || Build.BRAND.equalsIgnoreCase("REDMI"))
                && (OppoRomChecker.sdkInstance != null && OppoRomChecker.sdkClass != null && OppoRomChecker.sdkMethod != null))
            return new OppoRomChecker();

        // Checked before the name tests below, so a Honor device for which supported yields true
        // gets HonorRomChecker rather than the MiuiRomChecker returned for HUAWEI or honor names.
        if ((Boolean) HonorRomChecker.supported.get()) return new HonorRomChecker();

        // 华为/荣耀名称判断
        if (DeviceName.get().toUpperCase().contains("HUAWEI")
                || (!TextUtils.isEmpty(Build.BRAND) && Build.BRAND.toLowerCase().startsWith("honor"))
                || (!TextUtils.isEmpty(Build.MANUFACTURER) && Build.MANUFACTURER.toLowerCase().startsWith("honor"))) {
            return new MiuiRomChecker();
        }

        // 1+
        if ("OnePlus".equalsIgnoreCase(Build.MANUFACTURER)) return new OnePlusRomChecker(null);

        // 魅族
        if (Build.BRAND != null && Build.BRAND.toLowerCase(Locale.ENGLISH).contains("meizu"))
            return new MeizuRomChecker();

        // Devices at P or below skip the Samsung, Nubia, VIBEUI, ASUS and context checks entirely.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            if ("samsung".equalsIgnoreCase(Build.BRAND) || "samsung".equalsIgnoreCase(Build.MANUFACTURER)) {
                return new SamsungRomChecker();
            } else if (DeviceName.get().toUpperCase().contains("NUBIA")) {
                return new NubiaRomChecker();
            }
            // VIBEUI_V2 in the fingerprint, otherwise in ro.build.version.incremental
            boolean isVivoMIUIUI;
            // A non-empty fingerprint decides on its own; only an empty one leads to the property
            // lookup.
            if (!TextUtils.isEmpty(Build.FINGERPRINT)) {
                isVivoMIUIUI = Build.FINGERPRINT.contains("VIBEUI_V2");
            } else {
                // A cached value avoids another read, and a freshly read non-null value is stored
                // so later calls hit the cache.
                ConcurrentHashMap cache = SysPropCache.cache;
                String syspro = (String) cache.get("ro.build.version.incremental");
                if (syspro == null) {
                    syspro = SysPropCache.incrementalVersion.read();
                    if (syspro != null) {
                        cache.put("ro.build.version.incremental", syspro);
                    }
                }
                // When neither the cache nor the reader gives text, the first output line of
                // getprop is used; any failure is logged and leaves syspro empty.
                if (TextUtils.isEmpty(syspro)) {
                    syspro = "";
                    if (!TextUtils.isEmpty("ro.build.version.incremental")) {
                        BufferedReader reader = null;
                        try {
                            Process process = Runtime.getRuntime().exec("getprop ro.build.version.incremental");
                            reader = new BufferedReader(new InputStreamReader(process.getInputStream()), 1024);
                            syspro = reader.readLine();
                            process.destroy();
                        } catch (Throwable e) {
                            Logger.get().e("getSysPropByExec error", e);
                        } finally {
                            // Closing in finally releases the reader even when readLine or destroy
                            // throws.
                            if (reader != null) {
                                try {
                                    reader.close();
                                } catch (Throwable e) {
                                    Logger.get().e("closeSafely error", e);
                                }
                            }
                        }
                    }
                }
                // The isEmpty check also covers readLine returning null when getprop printed
                // nothing.
                isVivoMIUIUI = !TextUtils.isEmpty(syspro) && syspro.contains("VIBEUI_V2");
            }
            if (isVivoMIUIUI) return new VivoRomChecker();

            if (DeviceName.get().toUpperCase().contains("ASUS")) return new AsusRomChecker();

            // ContextRomChecker is returned only when its own isSupported accepts ctx; otherwise
            // GenericRomChecker follows, so this branch never returns null.
            BaseRomChecker<RomCheckResult> checker = new ContextRomChecker(ctx);
            if (checker.isSupported(ctx)) return checker;

            return new GenericRomChecker();
        } else {
            // A loadable miui.os.Build class with a non-empty name sets xiaomiClass, and
            // Class.forName throwing leaves it false.
            boolean xiaomiClass = false;
            try {
                Class<?> spClz = Class.forName("miui.os.Build");
                String name = spClz.getName();
                xiaomiClass = name.length() > 0;
            } catch (Throwable ig) {
                // class missing: not a MIUI build
            }

            // Returns MiuiRomChecker only when that class is absent, ctx is non-null and
            // MiuiRomChecker.supported accepts ctx.
            if (!xiaomiClass && (ctx != null && ((Boolean) MiuiRomChecker.supported.get(ctx)).booleanValue()))
                return new MiuiRomChecker();
        }
        // Reached only on P and lower when no branch matched, so callers must handle null.
        return null;
    }

}
