package model;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

import org.tensorflow.lite.Tensor;
import org.tensorflow.lite.gpu.GpuDelegate;
import org.tensorflow.lite.support.common.ops.NormalizeOp;
import org.tensorflow.lite.support.image.ImageProcessor;
import org.tensorflow.lite.support.image.TensorImage;
import org.tensorflow.lite.support.image.ops.ResizeOp;
import org.tensorflow.lite.support.tensorbuffer.TensorBuffer;

/**
 * One TensorFlow Lite model held in memory. The input bitmap is resized to the model's input size
 * and normalized with the owner's mean and stddev; run keeps the first output in output, without
 * its batch dimension.
 */
public class Interpreter {
    public org.tensorflow.lite.Interpreter tflite;
    public GpuDelegate gpuDelegate;
    public Processor owner;
    public TensorBuffer output;
    public int inputWidth;
    public int inputHeight;

    public Interpreter(byte[] model, Processor owner, boolean useGpu) {
        this.owner = owner;
        // The interpreter needs a direct buffer in native byte order.
        ByteBuffer buffer = ByteBuffer.allocateDirect(model.length).order(ByteOrder.nativeOrder());
        buffer.put(model);
        buffer.rewind();
        org.tensorflow.lite.Interpreter.Options options = new org.tensorflow.lite.Interpreter.Options();
        if (useGpu) {
            gpuDelegate = new GpuDelegate();
            options.addDelegate(gpuDelegate);
        }
        tflite = new org.tensorflow.lite.Interpreter(buffer, options);
        // Input shape is [batch, height, width, channels].
        int[] shape = tflite.getInputTensor(0).shape();
        inputHeight = shape[1];
        inputWidth = shape[2];
    }

    /**
     * The bitmap as the model's input: resized to inputWidth x inputHeight and normalized.
     */
    public final TensorImage preprocess(Bitmap bitmap) {
        TensorImage image = new TensorImage(tflite.getInputTensor(0).dataType());
        image.load(bitmap);
        return new ImageProcessor.Builder()
                .add(new ResizeOp(inputHeight, inputWidth, ResizeOp.ResizeMethod.BILINEAR))
                .add(new NormalizeOp(owner.mean, owner.stddev))
                .build()
                .process(image);
    }

    public final void run(Bitmap bitmap) {
        TensorImage input = preprocess(bitmap);
        Tensor tensor = tflite.getOutputTensor(0);
        int[] shape = tensor.shape();
        // A batch of one is dropped, so shape[0] is the height of an image output.
        if (shape.length > 1 && shape[0] == 1) {
            shape = Arrays.copyOfRange(shape, 1, shape.length);
        }
        TensorBuffer result = TensorBuffer.createFixedSize(shape, tensor.dataType());
        tflite.run(input.getBuffer(), result.getBuffer().rewind());
        output = result;
    }

    public final void release() {
        tflite.close();
        if (gpuDelegate != null) {
            gpuDelegate.close();
        }
    }
}
