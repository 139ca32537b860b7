/*
 * Runs face ageing on the source bitmap: it detects landmarks first and starts an asynchronous
 * ageing request only when at least one face is found, delivering that request's outcome through
 * the base class. With no face it delivers at once with NO_FACE status, and an over-limit response
 * maps to OverLimit.
 */
package editor.imagetask;

import android.graphics.Bitmap;

import app.home2.HomeData;

import com.velbezo.cam.hy.editor.widget.EditorDisplayView;

import editor.model.EditorItem;
import editor.model.IntensityItem;

import config.AppConfig;

import face.FaceAgeingRequest;

import java.util.List;

public final class FaceTask extends BaseTask<FaceTask.Result> {
    public FaceTask(Bitmap source, EditorItem item, Callback<FaceTask.Result> callback) {
        super(source, item, callback);
    }

    @Override
    public final void run() {
        super.run();
        List result = (List)AppConfig.INSTANCE.getDetector().detectLandmarks(source,2);
        if(result != null && !result.isEmpty()){
            // The item's intensity is a fraction scaled to a whole percentage, so 0.75 becomes 75;
            // the cast truncates, so 0.999 gives 99.
            int intensity = (int)(((IntensityItem)params).intensity * 100.0);
            FaceAgeingRequest request = new FaceAgeingRequest(source, intensity) {
                @Override
                public final int getLimit() {
                    return HomeData.instance.oldLimit;
                }

                @Override
                public final void onSuccess(Bitmap bitmap) {
                    FaceTask.this.result = new Result(params, bitmap);
                    FaceTask.this.deliverResult();
                }

                // Leaves result null and status unset, so deliverResult reports ERROR.
                @Override
                public final void onFailure() {
                    FaceTask.this.deliverResult();
                }

                @Override
                public final void onOverLimit() {
                    FaceTask.this.status = EditorDisplayView.Status.OverLimit;
                    FaceTask.this.deliverResult();
                }
            };

            // Returns without delivering because the request's callbacks call deliverResult
            // themselves.
            request.start();
            return;
        } else {
            status = EditorDisplayView.Status.NO_FACE;
        }
        deliverResult();
    }

    public static final class Result {
        public EditorItem params;
        public Bitmap bitmap;

        public Result(EditorItem item,Bitmap bitmap){
            this.params = item;
            this.bitmap = bitmap;
        }
    }
}
