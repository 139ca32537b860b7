/*
 * Produces a cartoon-style image with two models in sequence. The cartoon model's output is
 * normalized into a bitmap, and that bitmap is fed to the pixup model. The pixup output is
 * normalized again and resized to the original bitmap's size. Both interpreters and their
 * TensorImages are built in parseJson, on the loading thread, before FINISH is set.
 */
package model;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.Objects;

import org.json.JSONObject;
import org.tensorflow.lite.support.image.ImageProcessor;
import org.tensorflow.lite.support.image.TensorImage;
import org.tensorflow.lite.support.image.ops.ResizeOp;

import util.AppUtils;

public final class CartoonModel extends Processor {
    public Interpreter pixupInterpreter, cartoonInterpreter;
    public TensorImage pixupTensors, cartoonTensors;
    public boolean useGpu;

    public CartoonModel(String key, Context context, String s) {
        super(key, context, s);
    }

    @Override
    public final void parseJson(JSONObject rawJson) {
        // useGpu is read here during loading, so it has to be set before start.
        cartoonInterpreter = new Interpreter(AppUtils.decryptFilter(key, rawJson.optString("cartoon")), this, useGpu);
        cartoonTensors = new TensorImage(cartoonInterpreter.tflite.getInputTensor(0).dataType());

        // The second model comes from the "pixup" entry and is decrypted with the same key and GPU
        // flag.
        pixupInterpreter = new Interpreter(AppUtils.decryptFilter(key, rawJson.optString("pixup")), this, useGpu);
        pixupTensors = new TensorImage(pixupInterpreter.tflite.getInputTensor(0).dataType());
    }

    public final Bitmap enhance(Bitmap bitmap) {
        if (!isFinished()) {
            Objects.toString(status);
            return null;
        }
        cartoonInterpreter.run(bitmap);
        // run leaves the result in output; loading it here lets the image processor turn it into a
        // bitmap.
        cartoonTensors.load(cartoonInterpreter.output);

        ImageProcessor.Builder cartoonsBuilder = new ImageProcessor.Builder();
        // Normalizer maps each value to value*stddev+mean. With mean 0 and stddev 255, 0.5 becomes
        // 127.5, bringing the model range back to pixel values.
        cartoonsBuilder.add(new Normalizer(mean, stddev));

        TensorImage current = cartoonsBuilder.build().process(cartoonTensors);

        Bitmap cartoon = current.getBitmap();

        // The pixup stage takes the normalized cartoon bitmap as its input.
        pixupInterpreter.run(cartoon);
        pixupTensors.load(pixupInterpreter.output);

        ImageProcessor.Builder pixupBuilder = new ImageProcessor.Builder();
        pixupBuilder.add(new Normalizer(mean, stddev));
        // ResizeOp takes height before width, which restores the caller's bitmap size.
        pixupBuilder.add(new ResizeOp(bitmap.getHeight(), bitmap.getWidth(), ResizeOp.ResizeMethod.BILINEAR));

        TensorImage processedTensors = pixupBuilder.build().process(pixupTensors);
        return processedTensors.getBitmap();
    }
}
