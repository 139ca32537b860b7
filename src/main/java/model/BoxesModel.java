package model;

import android.graphics.Bitmap;

import java.util.HashMap;
import java.util.Map;

import org.tensorflow.lite.Tensor;
import org.tensorflow.lite.support.tensorbuffer.TensorBuffer;

/**
 * The face box model. Its outputs are 0: boxes (four normalized values per box), 1: the indexes of
 * the boxes kept, 2: the number of boxes kept.
 */
public final class BoxesModel extends Interpreter {

    public BoxesModel(byte[] model, Processor owner) {
        super(model, owner, false);
    }

    public final Map<Integer, TensorBuffer> detect(Bitmap bitmap) {
        Object[] inputs = {preprocess(bitmap).getBuffer()};
        Map<Integer, TensorBuffer> outputs = new HashMap<>();
        Map<Integer, Object> buffers = new HashMap<>();
        for (int i = 0; i < tflite.getOutputTensorCount(); i++) {
            Tensor tensor = tflite.getOutputTensor(i);
            TensorBuffer buffer = TensorBuffer.createFixedSize(tensor.shape(), tensor.dataType());
            outputs.put(i, buffer);
            buffers.put(i, buffer.getBuffer());
        }
        tflite.runForMultipleInputsOutputs(inputs, buffers);
        return outputs;
    }

    /**
     * Keeps a normalized coordinate inside the image: values below 0 become 0, above 1 become 1.
     */
    public final float adjustCoordinate(float value) {
        return Math.max(0f, Math.min(1f, value));
    }
}
