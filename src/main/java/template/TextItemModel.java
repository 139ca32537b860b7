/*
 * Describes single-line text items of a template and their special kinds. The base class reads
 * font, size, color, gravity and shadow from XML attributes, and createView turns them into a
 * scaled text view. The nested subclasses fill in their text themselves. The date item does this
 * at construction time. The location items do it when a caller passes a LocationResult to
 * applyLocation, either taking address parts in fallback order or formatting coordinates as whole
 * degrees.
 */
package template;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.location.Address;
import android.location.Location;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.TextViewCompat;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.activity.AppGlobals;
import org.xml.sax.Attributes;
import data.LocationResult;

public class TextItemModel extends TemplateItemModel {
    public float textSize;
    public int textColor;
    public int gravity;
    public String fontName;
    public String text;

    public float shadowRadius;
    public float shadowDx;
    public float shadowDy;
    public int shadowColor;

    public TextItemModel(Attributes attributes) {
        super(attributes);
        this.fontName = attributes.getValue("textFont");
        // A missing or malformed size falls back to 12.
        this.textSize = parseFloatAttribute(attributes, "textSize", 12f);
        try {
            this.textColor = Color.parseColor(attributes.getValue("textColor"));
        } catch (Exception e) {
            // Falls back to an app color resource when textColor is absent or invalid.
            textColor = AppGlobals.getContext().getColor(2131099799);
            e.printStackTrace();
        }
        String gravity = attributes.getValue("gravity");
        // Any value other than "start" or "end", including a missing one, keeps the text centered.
        this.gravity = Gravity.CENTER;
        if ("start".equals(gravity)) {
            this.gravity = Gravity.START | Gravity.CENTER_VERTICAL;
        } else if ("end".equals(gravity)) {
            this.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        }

        // A radius of -1 or a transparent color marks the shadow as unset; createView then skips
        // the shadow.
        this.shadowRadius = parseFloatAttribute(attributes, "shadowRadius", -1);
        this.shadowDx = parseFloatAttribute(attributes, "shadowDx", -1);
        this.shadowDy = parseFloatAttribute(attributes, "shadowDy", -1);
        try {
            this.shadowColor = Color.parseColor(attributes.getValue("shadowColor"));
        } catch (Exception e) {
            e.printStackTrace();
            this.shadowColor = Color.TRANSPARENT;
        }
    }

    /**
     * Leaves every text field at its Java default until the caller or copy sets it.
     */
    public TextItemModel(int x, int y, int width, int height) {
        super(x, y, width, height, 1);
    }

    @Override
    public final TextItemModel copy() {
        // copy always builds a plain TextItemModel, so a copied subclass item loses its subtype
        // and fields such as separator, and it restarts with scale 1.
        TextItemModel textItemModel = new TextItemModel(x, y, width, height);
        textItemModel.textSize = textSize;
        textItemModel.textColor = textColor;
        textItemModel.gravity = gravity;
        textItemModel.fontName = fontName;
        textItemModel.text = text;
        textItemModel.shadowRadius = shadowRadius;
        textItemModel.shadowDx = shadowDx;
        textItemModel.shadowDy = shadowDy;
        textItemModel.shadowColor = shadowColor;
        return textItemModel;
    }

    @Override
    public View createView(Context context) {
        AppCompatTextView view = new AppCompatTextView(context);
        // Fixes the view's height to exactly one line of text.
        view.setLines(1);
        // The size is in raw pixels multiplied by scale; textSize 12 at scale 2 gives 24px.
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize * scale);
        view.setGravity(gravity);
        view.setTextColor(textColor);
        view.setText(text);
        // The shadow geometry scales with the item.
        if (shadowRadius != -1 && shadowColor != Color.TRANSPARENT) {
            view.setShadowLayer(shadowRadius * scale, shadowDx * scale, shadowDy * scale, shadowColor);
        }
        Typeface typeface = null;
        try {
            if (!TextUtils.isEmpty(fontName)) {
                // Lists the font asset folder first, so createFromAsset is called only for a file
                // that exists; an unknown name keeps the default typeface.
                for (String name : context.getAssets().list("font")) {
                    if (name.equals(fontName)) {
                        typeface = Typeface.createFromAsset(context.getAssets(), "font/" + fontName);
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (typeface != null) {
            view.setTypeface(typeface);
        }
        return view;
    }

    public static final class DateTextItemModel extends TextItemModel {
        /**
         * The text is fixed to the date at parse time and is not refreshed later.
         */
        public DateTextItemModel(Attributes attributes) {
            super(attributes);
            try {
                String format = attributes.getValue("format");
                if (TextUtils.isEmpty(format)) {
                    // Pattern used when format is missing or empty.
                    format = "dd/MM/yyyy";
                }
                // An invalid pattern makes SimpleDateFormat throw, and text then stays null.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
                this.text = simpleDateFormat.format(new Date());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The text stays unset until applyLocation is called. Each subclass ignores a null result, or
     * a result without the data it needs, and keeps its previous text.
     */
    public static abstract class LocationTextItemModel extends TextItemModel {
        public LocationTextItemModel(Attributes attributes) {
            super(attributes);
        }

        public abstract void applyLocation(LocationResult analytics);
    }

    public static final class RegionTextItemModel extends LocationTextItemModel {
        public RegionTextItemModel(Attributes attributes) {
            super(attributes);
        }

        @Override
        public void applyLocation(LocationResult analytics) {
            // Tries locality, then admin area, then country name, and takes the first non-empty
            // one.
            if (analytics != null && analytics.address != null) {
                this.text = ((Address) analytics.address).getLocality();
                if (TextUtils.isEmpty(this.text)) {
                    this.text = ((Address) analytics.address).getAdminArea();
                }
                if (TextUtils.isEmpty(this.text)) {
                    this.text = ((Address) analytics.address).getCountryName();
                }
            }
        }
    }

    public static final class StreetTextItemModel extends LocationTextItemModel {
        public StreetTextItemModel(Attributes attributes) {
            super(attributes);
        }

        @Override
        public void applyLocation(LocationResult analytics) {
            if (analytics != null && analytics.address != null) {
                // Uses the feature name, falling back to the thoroughfare when it is empty.
                this.text = ((Address) analytics.address).getFeatureName();
                if (TextUtils.isEmpty(this.text)) {
                    this.text = ((Address) analytics.address).getThoroughfare();
                }
            }
        }
    }

    public static final class PlaceNameTextItemModel extends LocationTextItemModel {
        public PlaceNameTextItemModel(Attributes attributes) {
            super(attributes);
        }

        @Override
        public void applyLocation(LocationResult analytics) {
            if (analytics != null && analytics.address != null) {
                String area = ((Address) analytics.address).getLocality();
                if (TextUtils.isEmpty(area)) {
                    area = ((Address) analytics.address).getAdminArea();
                    if (TextUtils.isEmpty(area)) {
                        area = ((Address) analytics.address).getCountryName();
                    }
                }
                String streetName = ((Address) analytics.address).getFeatureName();
                if (!TextUtils.isEmpty(streetName)) {
                    // Joins area and feature with a dot, so locality "A" and feature "B" give
                    // "A.B"; without a feature only the area is used.
                    area = area + "." + streetName;
                }
                this.text = area;
            }
        }

        @Override
        public View createView(Context context) {
            TextView view = (TextView) super.createView(context);
            // Uniform auto-size shrinks the text so the joined string fits within the item bounds.
            TextViewCompat.setAutoSizeTextTypeWithDefaults(view, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);
            return view;
        }

    }

    public static final class CoordinateTextItemModel extends LocationTextItemModel {
        public String separator;

        public CoordinateTextItemModel(Attributes attributes) {
            super(attributes);
            // The separator placed between the two coordinates comes from the text attribute and
            // defaults to two spaces.
            separator = attributes.getValue("text");
            if (TextUtils.isEmpty(separator)) {
                separator = "  ";
            }
        }

        @Override
        public void applyLocation(LocationResult analytics) {
            if (analytics != null && analytics.location != null) {
                double latitude = ((Location) analytics.location).getLatitude();
                StringBuilder builder = new StringBuilder();
                // A prefix chosen by the sign replaces the minus sign, so the absolute value is
                // converted; -33.87 becomes the prefix for negative values followed by "33°".
                builder.append(latitude < 0 ? "南纬" : "北纬").append(formatDegrees(Location.convert(Math.abs(latitude), Location.FORMAT_DEGREES)));
                builder.append(separator);
                double longitude = ((Location) analytics.location).getLongitude();

                builder.append(longitude < 0 ? "西经" : "东经");
                builder.append(formatDegrees(Location.convert(Math.abs(longitude), Location.FORMAT_DEGREES)));
                text = builder.toString();
            }
        }

        /**
         * Cuts the decimal-degrees string at its first dot and appends a degree sign, so "33.87"
         * gives "33°". A string without a dot makes substring throw, and the catch then returns
         * the whole string with the sign appended.
         */
        public String formatDegrees(String text) {
            try {
                return text.substring(0, text.indexOf(".")) + "°";
            } catch (Exception e) {
                e.printStackTrace();
                return text + "°";
            }
        }
    }
}
