/*
 * Base for positioned template items. Subclasses are built either from explicit bounds or from
 * parsed XML attributes, and each produces its own View and its own copies. The static parsers
 * turn absent or malformed attribute values into defaults instead of throwing.
 */
package template;

import android.content.Context;
import android.view.View;

import org.xml.sax.Attributes;

public abstract class TemplateItemModel {
    public int x;
    public int y;
    public int width;
    public int height;

    /**
     * Width captured at construction; later changes to width do not update it.
     */
    public int baseWidth;

    public float scale;

    @Override
    public String toString() {
        return "TemplateItemModel{"
                + "x=" + x
                + ", y=" + y
                + ", width=" + width
                + ", height=" + height
                + '}';
    }

    public TemplateItemModel(int x, int y, int width, int height, float scale) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.scale = scale;
        baseWidth = width;
    }

    /**
     * scale is not assigned here and keeps its default of 0.
     */
    public TemplateItemModel(Attributes attributes) {
        this.x = parseIntAttribute(attributes, "x");
        this.y = parseIntAttribute(attributes, "y");
        this.width = parseIntAttribute(attributes, "width");
        this.height = parseIntAttribute(attributes, "height");
        this.baseWidth = width;
    }

    public abstract TemplateItemModel copy();

    public abstract View createView(Context context);

    /**
     * Attributes.getValue returns null for a missing key, and parseFloat rejects null, so both a
     * missing and a malformed value yield defValue; "2.5" gives 2.5f.
     */
    public static float parseFloatAttribute(Attributes attributes, String key, float defValue) {
        try {
            return Float.parseFloat(attributes.getValue(key));
        } catch (Exception e) {
            e.printStackTrace();
            return defValue;
        }
    }

    /**
     * Same pattern with 0 as the fallback; "10.5" is not an int, so it also returns 0.
     */
    public static int parseIntAttribute(Attributes attributes, String key) {
        try {
            return Integer.parseInt(attributes.getValue(key));
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }
}
