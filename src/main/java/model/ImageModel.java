/*
 * Turns a single-channel model output into a mask bitmap the size of the input. Each output value
 * raised to the fourth power and scaled to 0-255 fills all four ARGB channels. The mask is then
 * loaded into the shared TensorImage and resized by nearest neighbour. The resize runs through a
 * list of operators applied in order.
 */
package model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import org.tensorflow.lite.support.common.Operator;
import org.tensorflow.lite.support.image.TensorImage;
import org.tensorflow.lite.support.image.ops.ResizeOp;
import org.tensorflow.lite.support.tensorbuffer.TensorBuffer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ImageModel extends BitmapProcessor {
    public ImageModel(String s, Context context, String path) {
        super(s, context, path);
    }

    @Override
    public final Bitmap process(Bitmap bitmap) {
        TensorBuffer output = interpreter.output;
        int[] shape = output.getShape();
        // The first axis is taken as height and the second as width, so the flat size must equal
        // width times height for setPixels.
        int outputHeight = shape[0];
        int outputWidth = output.getShape()[1];
        Bitmap mask = Bitmap.createBitmap(outputWidth, outputHeight, Bitmap.Config.ARGB_8888);
        int[] pixels = new int[output.getFlatSize()];
        float[] values = output.getFloatArray();
        for (int i = 0; i < values.length; i++) {
            // The fourth power of each value becomes the level of all four channels.
            int level = (int) (Math.pow(values[i], 4.0) * 255.0);
            pixels[i] = Color.argb(level, level, level, level);
        }
        mask.setPixels(pixels, 0, outputWidth, 0, 0, outputWidth, outputHeight);
        tensors.load(mask);
        List<Operator> processors = new ArrayList<>();
        Map<String, List<Integer>> processorsIndexes = new HashMap<>();

        // Nearest neighbour copies existing mask levels rather than blending them.
        ResizeOp resize = new ResizeOp(bitmap.getHeight(), bitmap.getWidth(), ResizeOp.ResizeMethod.NEAREST_NEIGHBOR);

        processors.add(resize);
        // This must follow the add, because the position recorded is the last index of processors.
        addToProcessorsIndexes(resize, processors, processorsIndexes);

        processorsIndexes = Collections.unmodifiableMap(processorsIndexes);

        Object current = tensors;
        // Each operator gets the previous operator's result.
        for (Operator p : processors) {
            current = p.apply(current);
        }

        TensorImage processedTensors = (TensorImage) current;
        bitmap = processedTensors.getBitmap();
        return bitmap;
    }

    private static void addToProcessorsIndexes(
            Operator processor,
            List<Operator> processors,
            Map<String, List<Integer>> processorsIndexes) {
        // Positions are grouped by operator class name; here the ResizeOp maps to [0].
        String processorName = processor.getClass().getName();
        if (!processorsIndexes.containsKey(processorName)) {
            processorsIndexes.put(processorName, new ArrayList<>());
        }
        processorsIndexes.get(processorName).add(processors.size() - 1);
    }
}
