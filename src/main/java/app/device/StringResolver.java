/*
 * Contract for producing a string from an Android Context.
 */
package app.device;

import android.content.Context;

public interface StringResolver {
    String resolve(Context ctx);
}
