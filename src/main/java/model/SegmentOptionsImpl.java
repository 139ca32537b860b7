package model;

import android.content.Context;
import android.graphics.Bitmap;

import image.ImagePipeline;
import image.ImageTensor;

import java.util.ArrayList;
import java.util.Collections;

import ops.Operator;

import resize.ResizeOp;

public final class SegmentOptionsImpl extends BitmapProcessor {
    public SegmentOptionsImpl(String key, Context context, String s) {
        super(key, context, s);
    }

    @Override
    public final Bitmap process(Bitmap bitmap) {
        // Reads the output of the interpreter.run call that infer makes just before calling
        // process.
        tensors.loadBuffer(interpreter.output);

        ImagePipeline.Builder builder = new ImagePipeline.Builder();
        builder.addTensorOp(new Normalizer(mean, stddev));
        builder.addImageOp(new ResizeOp(bitmap.getHeight(), bitmap.getWidth(), 2));

        ArrayList processors = builder.operators;

        Collections.unmodifiableMap(builder.operatorIndexes);

        Object current = tensors;
        // Each operator receives the previous operator's result, in list order.
        for (Operator p : (ArrayList<Operator>) processors) {
            current = p.apply(current);
        }

        ImageTensor processedTensors = (ImageTensor) current;
        return processedTensors.toBitmap();
    }
}
