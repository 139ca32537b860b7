package com.velbezo.cam.hy;

/**
 * Empty resource holder class with no fields; only the public constructor is declared.
 */
public final class R$attr {
    public R$attr() {
    }
}
