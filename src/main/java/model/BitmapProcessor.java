/*
 * Base for processors that run one model on a bitmap. parseJson builds an Interpreter from the
 * decrypted "data" entry, plus a TensorImage typed like its input tensor. infer then runs the
 * model and passes the result to the subclass's process.
 */
package model;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.SystemClock;

import org.tensorflow.lite.support.image.TensorImage;

import java.util.Objects;

import org.json.JSONObject;

import util.AppUtils;

public abstract class BitmapProcessor extends Processor {
    public TensorImage tensors;
    public Interpreter interpreter;
    public boolean useGpu;

    public BitmapProcessor(String key, Context context, String s) {
        super(key, context, s);
    }

    @Override
    public final void parseJson(JSONObject rawJson) {
        // useGpu has to be set before start, because it is read during loading.
        interpreter = new Interpreter(AppUtils.decryptFilter(key, rawJson.optString("data")), this, useGpu);
        // Subclasses load the interpreter output into this image, so it takes the model's input
        // data type.
        tensors = new TensorImage(interpreter.tflite.getInputTensor(0).dataType());
    }

    public final Bitmap infer(Bitmap bitmap) {
        // infer returns null until the loading thread has set FINISH.
        if (!isFinished()) {
            Objects.toString(status);
            return null;
        }
        interpreter.run(bitmap);
        SystemClock.uptimeMillis();
        bitmap = process(bitmap);
        SystemClock.uptimeMillis();
        return bitmap;
    }

    public abstract Bitmap process(Bitmap bitmap);
}
