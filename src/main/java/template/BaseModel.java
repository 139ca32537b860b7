/*
 * Shared pixel size and aspect ratio carried by template-level models.
 */
package template;

import android.util.Size;

public class BaseModel {
    public Size size;
    public float ratio;
}
