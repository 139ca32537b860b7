/*
 * Base for background image jobs that hold a source bitmap and an editor item, compute a result in
 * run, and report it through deliverResult. Subclasses set result, or set status for a specific
 * failure, before calling deliverResult, which posts the callback to the main thread.
 */
package editor.imagetask;

import android.graphics.Bitmap;

import app.activity.AppGlobals;

import com.velbezo.cam.hy.editor.widget.EditorDisplayView;

import editor.model.EditorItem;

import java.util.Objects;

public abstract class BaseTask<T> implements Runnable{
    public Bitmap source;
    public EditorItem params;
    public T result;
    public Callback<T> callback;
    public EditorDisplayView.Status status;

    public BaseTask(Bitmap source, EditorItem item, Callback<T> callback){
        this.source = source;
        this.params = item;
        this.callback = callback;
    }

    public final void deliverResult(){
        if(callback == null){
            return;
        }

        // A non-null result always means SUCCESS; otherwise a status the subclass already set,
        // such as NO_FACE, is kept, and only a missing one becomes ERROR.
        if(this.result != null){
            status = EditorDisplayView.Status.SUCCESS;
        } else if(status == null){
            status = EditorDisplayView.Status.ERROR;
        }

        AppGlobals.runOnMain(new Runnable() {
            @Override
            public void run() {
                callback.onResult(result,status);
            }
        });
    }

    @Override
    public void run(){
        Objects.toString(params);
    }

    public interface Callback<T>{
        void onResult(Object result, EditorDisplayView.Status status);
    }
}
