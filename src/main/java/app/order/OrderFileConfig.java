/*
 * Path of order.data under the app files directory, fixed when the class first loads.
 */
package app.order;

import app.activity.AppGlobals;

import java.io.File;

public final class OrderFileConfig {
    public static final String ORDER_FILE_PATH =
            AppGlobals.getContext().getFilesDir() + File.separator + "order.data";

    public interface Callback2 {
    }
}
