// Stand-in for the GroMore ad SDK (com.bytedance.msdk, not served here): an ad error.
package com.bytedance.msdk.api;

public class AdError {
    public final String message;

    public AdError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "AdError{" + message + "}";
    }
}
