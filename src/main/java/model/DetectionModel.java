/*
 * Runs face analysis with three models loaded from the "boxes", "points" and "converted" entries.
 * detectBoxes turns the boxes model output into rectangles in bitmap pixels. detectAge and
 * detectLandmarks crop each rectangle and ask convertedModel for attributes, and detectLandmarks
 * also maps pointsModel output back into bitmap coordinates. Every entry point returns null before
 * loading has finished.
 */
package model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.SystemClock;

import org.tensorflow.lite.support.tensorbuffer.TensorBuffer;

import face.FaceAttributes;
import face.FaceLandmarks;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

import util.AppUtils;

public final class DetectionModel extends Processor {
    public BoxesModel boxesModel;

    public Interpreter pointsModel;
    public ConvertedModel convertedModel;

    public DetectionModel(String key, Context context, String s) {
        super(key, context, s);
    }

    @Override
    public final void parseJson(JSONObject rawJson) {
        boxesModel = new BoxesModel(AppUtils.decryptFilter(key, rawJson.optString("boxes")), this);

        // The points model is created with false where the other models get the GPU flag.
        pointsModel = new Interpreter(AppUtils.decryptFilter(key, rawJson.optString("points")), this, false);

        convertedModel = new ConvertedModel(AppUtils.decryptFilter(key, rawJson.optString("converted")), this);
    }

    /**
     * Returns null until loading has finished, like detectBoxes.
     */
    public final List<FaceAttributes> detectAge(Bitmap bitmap) {
        List<RectF> rects = detectBoxes(bitmap);
        // Before loading has finished there are no boxes, and so no result either.
        if (rects == null) {
            return null;
        }
        List<FaceAttributes> out = new ArrayList<>();
        for (RectF r : rects) {
            // The rectangle is truncated to ints and must lie inside the bitmap, or createBitmap
            // throws IllegalArgumentException.
            Bitmap bm = Bitmap.createBitmap(bitmap, (int) r.left, (int) r.top, (int) r.width(), (int) r.height());
            FaceAttributes attributes = convertedModel.predict(bm);
            attributes.rect = r;
            out.add(attributes);
        }
        return out;
    }

    public final List<FaceLandmarks> detectLandmarks(Bitmap bitmap, int mode) {
        List<RectF> rects = detectBoxes(bitmap);
        if (rects == null) {
            return null;
        }
        List<FaceLandmarks> out = new ArrayList<>();
        for (RectF r : rects) {
            Bitmap bm = Bitmap.createBitmap(bitmap, (int) r.left, (int) r.top, (int) r.width(), (int) r.height());
            FaceAttributes attributes = convertedModel.predict(bm);
            attributes.rect = r;
            pointsModel.run(bm);
            // The last three output values are stored as x, y and z of the landmarks.
            float[] floats = pointsModel.output.getFloatArray();
            float ox = floats[floats.length - 3];
            float oy = floats[floats.length - 2];
            float z = floats[floats.length - 1];

            // Scale from the model input size back to the face crop.
            float ratioY = pointsModel.inputHeight / (float) bm.getHeight();
            float ratioX = pointsModel.inputWidth / (float) bm.getWidth();

            List<PointF> points = new ArrayList<>();
            // Mode 1 gives 106 points, with y at indices 0-105 and x at 106-211. Mode 2 adds 170
            // more, with y at 212-381 and x at 382-551. Any other mode leaves points empty.
            if (mode == 1) {
                for (int j = 0; j < 106; j++) {
                    float px = floats[j + 106] / ratioX + r.left;
                    float py = floats[j] / ratioY + r.top;
                    points.add(new PointF(px, py));
                }
            } else if (mode == 2) {
                for (int j = 0; j < 106; j++) {
                    float px = floats[j + 106] / ratioX + r.left;
                    float py = floats[j] / ratioY + r.top;
                    points.add(new PointF(px, py));
                }

                for (int j = 0; j < 170; j++) {
                    float px = floats[j + 212 + 170] / ratioX + r.left;
                    float py = floats[j + 212] / ratioY + r.top;
                    points.add(new PointF(px, py));
                }
            }
            FaceLandmarks landmarks = new FaceLandmarks();
            landmarks.points = points;
            landmarks.attributes = attributes;
            landmarks.x = ox;
            landmarks.y = oy;
            landmarks.z = z;
            out.add(landmarks);
        }
        return out;
    }

    public final List<RectF> detectBoxes(Bitmap bitmap) {
        if (!isFinished()) {
            Objects.toString(status);
            return null;
        }
        Map<Integer, TensorBuffer> map = boxesModel.detect(bitmap);
        SystemClock.uptimeMillis();
        // The map holds box coordinates at key 0, class indices at key 1 and the detection count
        // at key 2.
        float[] boxes = map.get(0).getFloatArray();
        int[] classes = map.get(1).getIntArray();
        int nDetections = map.get(2).getIntValue(0);
        List<RectF> rects = new ArrayList<>();
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        for (int i = 0; i < nDetections; i++) {
            int class_index = classes[i];
            // Each index selects four values laid out top, left, bottom, right. After
            // adjustCoordinate they are scaled by the bitmap size. With values 0.1, 0.2, 0.5, 0.6
            // on a 200x100 bitmap, the result is RectF(40, 10, 120, 50).
            RectF rect = new RectF(
                    boxesModel.adjustCoordinate(boxes[class_index * 4 + 1]) * w,
                    boxesModel.adjustCoordinate(boxes[class_index * 4 + 0]) * h,
                    boxesModel.adjustCoordinate(boxes[class_index * 4 + 3]) * w,
                    boxesModel.adjustCoordinate(boxes[class_index * 4 + 2]) * h);
            rects.add(rect);
        }

        SystemClock.uptimeMillis();
        return rects;
    }
}
