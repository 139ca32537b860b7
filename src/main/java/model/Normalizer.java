package model;

import org.tensorflow.lite.DataType;
import org.tensorflow.lite.support.common.TensorOperator;
import org.tensorflow.lite.support.tensorbuffer.TensorBuffer;

import util.AppUtils;

/**
 * Maps every value to value * stddev + mean, with one mean and stddev per channel along the last
 * axis.
 */
public final class Normalizer implements TensorOperator {
    public final float[] mean;
    public final float[] stddev;
    public final boolean identity;

    public final int channels;

    @Override
    public final TensorBuffer apply(TensorBuffer in) {
        if (identity) {
            // Identity returns the input object itself.
            return in;
        }
        int[] shape = in.getShape();
        AppUtils.checkArgument(
                channels == 1 || (shape.length != 0 && shape[shape.length - 1] == channels),
                "Number of means (stddevs) is not same with number of channels (size of last axis).");

        float[] values = in.getFloatArray();

        int j = 0;

        for (int i = 0; i < values.length; i++) {
            values[i] = (values[i] * stddev[j]) + mean[j];
            // Cycles through the channels so interleaved values use their own mean and stddev.
            // With one channel j stays 0.
            j = (j + 1) % channels;
        }

        TensorBuffer output;
        // The output is always FLOAT32, dynamic or fixed-size like the input.
        if (in.isDynamic()) {
            output = TensorBuffer.createDynamic(DataType.FLOAT32);
        } else {
            output = TensorBuffer.createFixedSize(shape, DataType.FLOAT32);
        }
        output.loadArray(values, shape);
        return output;
    }

    /**
     * Creates a Normalizer that maps every value to value * stddev + mean.
     * With a zero mean, a zero or infinite stddev is treated as 1.
     *
     * @param mean   value added after scaling
     * @param stddev factor every value is multiplied by; must not be zero
     */
    public Normalizer(float mean, float stddev) {
        if (mean == 0f && (stddev == 0f || Float.isInfinite(stddev))) {
            stddev = 1f;
        }
        // Zero can only reach this check when mean is non-zero.
        AppUtils.checkArgument(stddev != 0f, "Stddev cannot be zero.");
        // A zero mean and zero stddev, the Processor defaults, also end up as identity.
        identity = mean == 0f && stddev == 1f;
        this.mean = new float[]{mean};
        this.stddev = new float[]{stddev};
        channels = 1;
    }
}
