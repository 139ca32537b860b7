package face;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;

import net.gpu.GpuServerRequest;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * The ageing job for one photo on the GPU server: the photo goes up as the form part "image",
 * intensity (0 to 100, how strong the effect is) in the query; the server answers with the
 * processed photo.
 */
public abstract class FaceAgeingRequest extends GpuServerRequest {

    public final Bitmap source;
    public final int intensity;
    public Bitmap bitmap;

    public FaceAgeingRequest(Bitmap source, int intensity) {
        super("old");
        this.source = source;
        this.intensity = intensity;
    }

    public abstract void onSuccess(Bitmap result);

    public abstract void onFailure();

    public abstract void onOverLimit();

    @Override
    public final RequestBody createBody() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        source.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("image", "photo.jpg", RequestBody.create(out.toByteArray(), MediaType.get("image/jpeg")))
                .build();
    }

    @Override
    public final String getQuery() {
        return "intensity=" + intensity;
    }

    @Override
    public final boolean onResult(byte[] body) {
        bitmap = BitmapFactory.decodeByteArray(body, 0, body.length);
        return bitmap != null;
    }

    @Override
    public final void onRequestFinished() {
        if (overLimit) {
            onOverLimit();
        } else if (success) {
            onSuccess(bitmap);
        } else {
            onFailure();
        }
    }
}
