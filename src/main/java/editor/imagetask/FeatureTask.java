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

public final class FeatureTask extends BaseTask<HairStyleModel> {
    public FeatureTask(Bitmap source, EditorItem item, Callback2<HairStyleModel> callback) {
        super(source, item, callback);
    }

    @Override
    public final void run() {
        super.run();
        List faces = (List)AppConfig.INSTANCE.getDetector().detectBoxes(source);
        if(faces != null && !faces.isEmpty()){
            final Bitmap faceBitmap = BitmapFactory.decodeFile(params.getCachePath());
            final ArrayList<Pair<Rect,Float>> featurePoints = new ArrayList<>();
            if(faceBitmap != null) {
                Iterator iterator = faces.iterator();
                RectF pointF;
                float radio;
                Rect rect;
                // scale the overlay to each face box, relative to a 320px wide reference
                while(iterator.hasNext()) {
                    pointF = (RectF)iterator.next();
                    radio = pointF.width() / 320.0F;
                    rect = new Rect(0, 0,  (int)(faceBitmap.getWidth() * radio),  (int)(faceBitmap.getHeight() * radio));
                    rect.offset((int)(pointF.left - (rect.width() - pointF.width()) / 2.0F),(int)(pointF.top - 200.0F * radio));
                    featurePoints.add(new Pair<>(rect,radio));
                }

                HairStyleModel model = new HairStyleModel(source,faceBitmap,(HairItem) params,featurePoints);
                result = model;
            }
        } else {
            status = EditorDisplayView.Status.NO_FACE;
        }
        deliverResult();
    }
}
