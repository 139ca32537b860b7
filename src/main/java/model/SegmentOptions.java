package model;

import android.content.Context;
import android.graphics.Bitmap;

import image.ImagePipeline;
import image.ImageTensor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

import ops.Operator;

import org.json.JSONObject;

import resize.ResizeOp;

import util.AppUtils;

public final class SegmentOptions extends Processor {
    public Interpreter pixupInterpreter, cartoonInterpreter;
    public ImageTensor pixupTensors, cartoonTensors;
    public boolean useGpu;

    public SegmentOptions(String key, Context context, String s) {
        super(key, context, s);
    }

    @Override
    public final void parseJson(JSONObject rawJson) {
        // useGpu is read here during loading, so it has to be set before start2.
        cartoonInterpreter = new Interpreter(AppUtils.decryptFilter(key, rawJson.optString("cartoon")), this, useGpu);
        cartoonTensors = new ImageTensor(cartoonInterpreter.tflite.k(0).b);

        pixupInterpreter = new Interpreter(AppUtils.decryptFilter(key, rawJson.optString("pixup")), this, useGpu);
        pixupTensors = new ImageTensor(pixupInterpreter.tflite.k(0).b);
    }

    public final Bitmap enhance(Bitmap bitmap) {
        // Returns null until loading has finished.
        if (!isFinished()) {
            Objects.toString(status);
            return null;
        }
        // Two stages. The cartoon model's normalized output becomes a bitmap, and that bitmap is
        // the input to the pixup model.
        cartoonInterpreter.run(bitmap);
        cartoonTensors.loadBuffer(cartoonInterpreter.output);

        ImagePipeline.Builder cartoonsBuilder = new ImagePipeline.Builder();
        cartoonsBuilder.addTensorOp(new Normalizer(mean, stddev));

        ArrayList cartoonsProcessors = cartoonsBuilder.operators;

        Collections.unmodifiableMap(cartoonsBuilder.operatorIndexes);

        Object current = cartoonTensors;
        for (Operator p : (ArrayList<Operator>) cartoonsProcessors) {
            current = p.apply(current);
        }

        // This bitmap has the cartoon model's output size. It is not resized before it goes to
        // pixup.
        Bitmap cartoon = ((ImageTensor) current).toBitmap();

        pixupInterpreter.run(cartoon);
        pixupTensors.loadBuffer(pixupInterpreter.output);

        ImagePipeline.Builder pixupBuilder = new ImagePipeline.Builder();
        pixupBuilder.addTensorOp(new Normalizer(mean, stddev));
        // Only the final pixup result is resized back to the input bitmap's size.
        pixupBuilder.addImageOp(new ResizeOp(bitmap.getHeight(), bitmap.getWidth(), 1));

        ArrayList processors = pixupBuilder.operators;

        Collections.unmodifiableMap(pixupBuilder.operatorIndexes);

        current = pixupTensors;
        for (Operator p : (ArrayList<Operator>) processors) {
            current = p.apply(current);
        }

        ImageTensor processedTensors = (ImageTensor) current;
        return processedTensors.toBitmap();
    }
}
