/*
 * Detects face boxes in the source bitmap and places a hair overlay, decoded from the item's cache
 * path, over each one, packaging the overlay and per-face placements into a HairStyleModel. run()
 * calls super.run() first and ends with deliverResult(), leaving result unset if the overlay fails
 * to decode, or setting NO_FACE when nothing is found.
 */
package editor.imagetask;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Pair;

import com.velbezo.cam.hy.editor.widget.EditorDisplayView;

import editor.model.EditorItem;
import editor.model.HairItem;

import config.AppConfig;

import template.HairStyleModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class HairTask extends BaseTask<HairStyleModel> {
    public HairTask(Bitmap source, EditorItem item, Callback<HairStyleModel> callback) {
        super(source, item, callback);
    }

    @Override
    public final void run() {
        super.run();
        List faces = (List)AppConfig.INSTANCE.getDetector().detectBoxes(source);
        if(faces != null && !faces.isEmpty()){
            final Bitmap stickerBitmap = BitmapFactory.decodeFile(params.getCachePath());
            final ArrayList<Pair<Rect,Float>> featurePoints = new ArrayList<>();
            if(stickerBitmap != null) {
                Iterator iterator = faces.iterator();
                RectF pointF;
                float ratio;
                Rect rect;
                // scale the overlay to each face box, relative to a 320px wide reference
                while(iterator.hasNext()) {
                    pointF = (RectF)iterator.next();
                    ratio = pointF.width() / 320.0F;
                    rect = new Rect(0, 0,  (int)(stickerBitmap.getWidth() * ratio),  (int)(stickerBitmap.getHeight() * ratio));
                    // Centres the overlay horizontally on the box and raises it by 200 scaled
                    // pixels; e.g. box width 160 gives ratio 0.5, a 400x300 overlay becomes
                    // 200x150, shifted 20 left and 100 up.
                    rect.offset((int)(pointF.left - (rect.width() - pointF.width()) / 2.0F),(int)(pointF.top - 200.0F * ratio));
                    featurePoints.add(new Pair<>(rect,ratio));
                }

                // The cast requires the task's item to be a HairItem.
                result = new HairStyleModel(source,stickerBitmap,(HairItem) params,featurePoints);
            }
        } else {
            status = EditorDisplayView.Status.NO_FACE;
        }
        deliverResult();
    }
}
