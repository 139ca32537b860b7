/*
 * Loads a template package, a zip archive at the item's cache path, by parsing its data.xml with
 * SAX into a TemplateModel whose items are built from the recognised elements. The Screen element
 * creates the model and later elements append cutout, image or text items to it, so Screen must
 * come first. After parsing, the model is linked to its TemplateItem. If any item is location
 * text, delivery is handed to the location finder; otherwise the result is delivered here.
 */
package editor.imagetask;

import android.graphics.Bitmap;

import app.activity.AppGlobals;
import app.download.LocationFinder;
import app.download.TaskRunnable;
import app.ui.common.ForwardingCallback;

import com.velbezo.cam.hy.editor.EditorActivity;

import editor.model.EditorItem;
import editor.model.TemplateItem;

import template.CutoutItemModel;
import template.ImageItemModel;
import template.TemplateItemModel;
import template.TemplateModel;
import template.TextItemModel;

import java.io.InputStream;
import java.util.Iterator;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

public final class TemplateTask extends BaseTask<TemplateModel> {
    public TemplateTask(Bitmap source, EditorItem item, Callback<TemplateModel> callback) {
        super(source, item, callback);
    }

    @Override
    public final void run() {
        super.run();
        // Try-with-resources closes the archive when this block ends, so anything given zipFile
        // must finish reading from it during parsing.
        try (ZipFile zipFile = new ZipFile(this.params.getCachePath())) {
            ZipEntry zipEntry = zipFile.getEntry("data.xml");
            InputStream inputStream = zipFile.getInputStream(zipEntry);
            SAXParserFactory.newInstance().newSAXParser().parse(inputStream, new DefaultHandler() {
                @Override
                public final void startElement(String uri, String localName, String qName, Attributes attributes) {
                    List items;
                    // Elements are matched by qualified name and unknown names are ignored; an
                    // item element met before Screen dereferences a null result and aborts the
                    // parse into the catch below.
                    if (qName.equals("Screen")) {
                        result = new TemplateModel(attributes);
                    } else if (qName.equals("Input")) {
                        ((TemplateModel)result).items.add(new CutoutItemModel(attributes,source));
                    } else if (qName.equals("Image")) {
                        items = ((TemplateModel)result).items;
                        items.add(new ImageItemModel(attributes,zipFile));
                    } else if (qName.equals("Date")) {
                        items = ((TemplateModel)result).items;
                        items.add(new TextItemModel.DateTextItemModel(attributes));
                    } else if (qName.equals("Address")) {
                        items = ((TemplateModel)result).items;
                        items.add(new TextItemModel.PlaceNameTextItemModel(attributes));
                    } else if (qName.equals("AddressFeature")) {
                        items = ((TemplateModel)result).items;
                        items.add(new TextItemModel.StreetTextItemModel(attributes));
                    } else if (qName.equals("AddressLocality")) {
                        items = ((TemplateModel)result).items;
                        items.add(new TextItemModel.RegionTextItemModel(attributes));
                    } else if (qName.equals("Location")) {
                        items = ((TemplateModel)result).items;
                        items.add(new TextItemModel.CoordinateTextItemModel(attributes));
                    }
                }

            });

            if(result != null){
                ((TemplateModel) result).item = (TemplateItem) params;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A template that could not be read whole is delivered as an error, not as a part.
            result = null;
        }

        if (result != null) {
            // Only LocationTextItemModel instances count, and the scan stops at the first one.
            Iterator iterator = ((TemplateModel) result).items.iterator();
            boolean haveLocationItem = false;
            TemplateItemModel item;
            while(iterator.hasNext()) {
                item = (TemplateItemModel)iterator.next();
                if(TextItemModel.LocationTextItemModel.class.isInstance(item)){
                    haveLocationItem = true; break;
                }
            }

            // templates with location text wait for the location finder before delivering
            if (haveLocationItem) {
                LocationFinder finder = EditorActivity.locationListener;
                // The forwarding callback keeps a reference to this task, so the location finder's
                // answer continues it; deliverResult is not called on this path.
                ForwardingCallback locationCallback = new ForwardingCallback(this, 3);
                finder.callback = locationCallback;
                // With permission granted, location updates start right away; otherwise the finder
                // is handed to a runnable posted to the main thread with the same callback and the
                // argument 0.
                if (finder.checkPermissions()) {
                    finder.startLocationUpdates();
                    return;
                }
                AppGlobals.runOnMain(new TaskRunnable(finder, locationCallback, 0));
                return;
            }
        }

        // Reached for templates without location text and for parse failures; a failure has a null
        // result, so it reports ERROR.
        deliverResult();
    }
}
