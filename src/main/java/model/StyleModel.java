/*
 * Turns the style model's output tensor back into a bitmap the size of the input. Values are
 * mapped to pixel range by Normalizer(mean, stddev) and then resized by nearest neighbour.
 */
package model;

import android.content.Context;
import android.graphics.Bitmap;

import org.tensorflow.lite.support.image.ImageProcessor;
import org.tensorflow.lite.support.image.TensorImage;
import org.tensorflow.lite.support.image.ops.ResizeOp;

public final class StyleModel extends BitmapProcessor {
    public StyleModel(String key, Context context, String s) {
        super(key, context, s);
    }

    @Override
    public final Bitmap process(Bitmap bitmap) {
        tensors.load(interpreter.output);

        ImageProcessor.Builder builder = new ImageProcessor.Builder();
        builder.add(new Normalizer(mean, stddev));
        // ResizeOp takes height before width, matching the caller's bitmap.
        builder.add(new ResizeOp(bitmap.getHeight(), bitmap.getWidth(), ResizeOp.ResizeMethod.NEAREST_NEIGHBOR));

        // Each operator receives the previous operator's result, in the order added.
        TensorImage processedTensors = builder.build().process(tensors);
        return processedTensors.getBitmap();
    }
}
