/*
 * Build constants: a version code made by dropping the dots from the version string, which gives
 * 3902, plus a build tag and a mutable flag.
 */
package app.config;

import bykvm_19do.bykvm_19do.bykvm_if122.bykvm_try19.m0_2;

public final class AppConfig {
    public static final int versionCode = Integer.parseInt("3.9.0.2".replace(".", ""));
    public static final String buildTag = m0_2.c();
    public static boolean enabled = true;

}
