package model;

import android.graphics.Bitmap;

import face.FaceAttributes;

/**
 * The face attribute model: runs on one face crop and returns its outputs.
 */
public final class ConvertedModel extends Interpreter {

    public ConvertedModel(byte[] model, Processor owner) {
        super(model, owner, false);
    }

    public final FaceAttributes predict(Bitmap bitmap) {
        run(bitmap);
        FaceAttributes attributes = new FaceAttributes();
        attributes.values = output.getFloatArray();
        return attributes;
    }
}
