/*
 * Top-level template description: the canvas size and background color read from the root XML
 * element, plus the list of items placed on it.
 */
package template;

import android.graphics.Color;
import android.util.Size;

import java.util.ArrayList;
import java.util.List;

import app.activity.AppGlobals;
import editor.model.TemplateItem;
import org.xml.sax.Attributes;

public final class TemplateModel extends BaseModel {
    public int backgroundColor;
    public List<TemplateItemModel> items = new ArrayList<>();

    public TemplateItem item;

    public TemplateModel(Attributes attributes) {
        // Missing or malformed dimensions become 0 through parseIntAttribute.
        int width = TemplateItemModel.parseIntAttribute(attributes, "width");
        int height = TemplateItemModel.parseIntAttribute(attributes, "height");
        this.size = new Size(width, height);
        try {
            this.backgroundColor = Color.parseColor(attributes.getValue("background"));
        } catch (Exception ignored) {
            // Falls back to an app color resource when background is absent or is not a valid
            // color string.
            backgroundColor = AppGlobals.getContext().getColor(2131099798);
        }
    }


    public TemplateModel(Size size, int backgroundColor, List items) {
        this.size = size;
        this.backgroundColor = backgroundColor;
        // Only this constructor sets ratio; the Attributes constructor leaves it at 0.
        this.ratio = 1.0f;
        this.items = items;
    }
}
