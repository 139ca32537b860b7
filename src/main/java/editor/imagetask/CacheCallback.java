/*
 * Takes a segmentation task's result on the main thread, stores its bitmap in the queue's cache
 * under the item id, and passes result and status to the queue's listener, which must be an
 * EditorDisplayView.
 */
package editor.imagetask;

import com.velbezo.cam.hy.editor.widget.EditorDisplayView;

import editor.model.EditorItem;

public final class CacheCallback implements BaseTask.Callback{

    public final TaskQueue task;
    public final EditorItem params;

    public CacheCallback(TaskQueue task, EditorItem params) {
        this.task = task;
        this.params = params;
    }

    @Override
    public final void onResult(Object result, EditorDisplayView.Status status){
        SegmentTask.Result segmentResult = (SegmentTask.Result) result;
        if (segmentResult != null && segmentResult.bitmap != null) {
            task.cache.put(params.id, segmentResult.bitmap);
        }

        TaskQueue.Listener listener = task.listener;
        if (listener != null) {
            ((EditorDisplayView) listener).onSegmentResult(segmentResult,status);
        }
    }
}
