/*
 * Shows the edited photo for the selected editor item and turns the shown result into a saved
 * image. applyItem replaces whatever is pending in the TaskQueue with one task for the item's
 * type, or shows a cached bitmap at once, and starts a worker thread if none is running. Results
 * come back through onSegmentResult and onFaceResult, which switch the display to the image view
 * and report to the activity. saveResult rebuilds the current template or hair result as views in
 * a given container, or takes the image view's bitmap, then posts the save to a background thread.
 * The activity field must be set before any of these run, since every path reports to it.
 */
package com.velbezo.cam.hy.editor.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velbezo.cam.hy.databinding.WidgetEditorDisplayBinding;
import com.velbezo.cam.hy.editor.EditorActivity;

import app.ui.common.ForwardingCallback;
import app.activity.AppGlobals;
import app.download.TaskRunnable;
import app.runnable.ResultTask;
import editor.imagetask.ActivityCallback;
import editor.imagetask.BaseTask;
import editor.imagetask.CacheCallback;
import editor.imagetask.FaceTask;
import editor.imagetask.HairTask;
import editor.imagetask.SegmentTask;
import editor.imagetask.TaskQueue;
import editor.imagetask.TemplateTask;
import editor.model.ArtItem;
import editor.model.EditorItem;
import editor.model.HairItem;
import editor.model.IntensityItem;
import editor.model.TemplateItem;
import app.save.BitmapMediaSaver;
import app.save.MediaSaver;
import hair.HairStyleItemView;
import template.HairStyleItemModel;
import template.HairStyleModel;
import template.ImageItemModel;
import template.TemplateItemModel;
import template.TemplateModel;

import java.util.ArrayList;
import java.util.Objects;

public class EditorDisplayView extends FrameLayout implements MediaSaver.SaveCallback, TaskQueue.Listener {

    public WidgetEditorDisplayBinding binding;

    /**
     * Item whose result is on screen; saveResult chooses its path from this type. It changes only
     * when a result is shown, not when a task is queued.
     */
    public EditorItem currentModel;
    public BitmapMediaSaver saver;

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        binding = WidgetEditorDisplayBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    /**
     * Created with this view as its listener, which is why applyItem casts the queue's listener
     * back to EditorDisplayView.
     */
    public TaskQueue worker = new TaskQueue(this);

    public EditorDisplayView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public EditorActivity activity;

    @Override
    public final void onFinished(boolean success) {
        // The save outcome is passed on to the activity.
        activity.onSaveResult(success);
    }

    @Override
    public final void onError() {
        // An error while writing ends the save like a failed one.
        activity.onSaveResult(false);
    }

    /**
     * A null result leaves the display and currentModel as they were and passes only the status
     * on; the item reported on success is the one carried in the result.
     */
    public final void onSegmentResult(SegmentTask.Result result, Status status) {
        if (result != null) {
            binding.imageView.setVisibility(VISIBLE);
            binding.templateWidget.setVisibility(INVISIBLE);
            binding.hairWidget.setVisibility(INVISIBLE);
            binding.imageView.setImageBitmap(result.bitmap);
            currentModel = result.source;
            activity.onItemResult(currentModel, status);
        } else {
            activity.onItemResult(null, status);
        }
    }

    public final void onFaceResult(FaceTask.Result result, Status status) {
        if (result != null) {
            binding.imageView.setVisibility(VISIBLE);
            binding.templateWidget.setVisibility(INVISIBLE);
            binding.hairWidget.setVisibility(INVISIBLE);
            binding.imageView.setImageBitmap(result.bitmap);
            currentModel = result.params;
            activity.onItemResult(currentModel, status);
        } else {
            activity.onItemResult(null, status);
        }
    }

    public final void applyItem(Bitmap bitmap, EditorItem model) {
        TaskQueue queue = worker;
        Status status = Status.SUCCESS;
        // All queue changes happen under the queue's lock. Clearing the pending list and the
        // running task's callback leaves only the newly requested item's task with a callback.
        synchronized (queue.lock) {
            queue.queue.clear();
            BaseTask current = queue.current;
            if (current != null) {
                current.callback = null;
                Objects.toString(current.source);
            }
            // Type checks run in this order and the first match wins; an item of none of these
            // types queues nothing.
            if (TemplateItem.class.isInstance(model)) {
                queue.queue.add(new TemplateTask(bitmap, model, new ForwardingCallback(queue, 2)));
            } else if (ArtItem.class.isInstance(model)) {
                // Art and intensity results are cached by item id. A hit is shown on the calling
                // thread with SUCCESS, and no task is queued.
                Bitmap cached = (Bitmap) queue.cache.get(model.id);
                if (cached != null) {
                    TaskQueue.Listener queueListener = queue.listener;
                    if (queueListener != null) {
                        EditorDisplayView view = (EditorDisplayView) queueListener;
                        view.binding.imageView.setVisibility(VISIBLE);
                        view.binding.templateWidget.setVisibility(INVISIBLE);
                        view.binding.hairWidget.setVisibility(INVISIBLE);
                        view.binding.imageView.setImageBitmap(cached);
                        view.currentModel = model;
                        view.activity.onItemResult(model, status);
                    }
                } else {
                    queue.queue.add(new SegmentTask(bitmap, model, new CacheCallback(queue, model)));
                }
            } else if (IntensityItem.class.isInstance(model)) {
                Bitmap cached = (Bitmap) queue.cache.get(model.id);
                if (cached != null) {
                    TaskQueue.Listener queueListener = queue.listener;
                    if (queueListener != null) {
                        EditorDisplayView view = (EditorDisplayView) queueListener;
                        view.binding.imageView.setVisibility(VISIBLE);
                        view.binding.templateWidget.setVisibility(INVISIBLE);
                        view.binding.hairWidget.setVisibility(INVISIBLE);
                        view.binding.imageView.setImageBitmap(cached);
                        view.currentModel = model;
                        view.activity.onItemResult(model, status);
                    }
                } else {
                    queue.queue.add(new FaceTask(bitmap, model, new ActivityCallback(queue, model)));
                }
            } else if (HairItem.class.isInstance(model)) {
                queue.queue.add(new HairTask(bitmap, model, new ForwardingCallback(queue)));
            }
            // A thread is started only when the flag says none is running, and the flag is checked
            // and set under the lock.
            if (!queue.running) {
                queue.running = true;
                new Thread(queue).start();
            }
        }
    }

    public static final int NO_FLAG = 0;

    public final void saveResult(ViewGroup group) {
        // The container is emptied first, even on the path that saves nothing.
        group.removeAllViews();
        if (TemplateItem.class.isInstance(currentModel)) {
            Context context = getContext();
            TemplateModel source = binding.templateWidget.model;
            // The save builds a new model from each item's copy() and sets the scale on those, not
            // on the widget's own item list.
            ArrayList list = new ArrayList<>();
            for (TemplateItemModel item : source.items) {
                list.add(item.copy());
            }
            TemplateModel model = new TemplateModel(source.size, source.backgroundColor, list);
            HairContentLayout layout = new HairContentLayout(context);
            layout.setBackgroundColor(model.backgroundColor);
            for (TemplateItemModel item : model.items) {
                item.scale = model.ratio;
                layout.addView(item.createView(context), new HairContentLayout.LayoutParams(item));
            }
            // Inserted at index 0 of the cleared container. The capture task runs 500 ms later on
            // the background handler, with loading shown meanwhile.
            ScaledContainer container = new ScaledContainer(context, model);
            container.addView(layout);
            group.addView(container, 0);

            activity.showLoading();
            AppGlobals.postBackgroundDelayed(new TaskRunnable(this, container, 1), 500L);
        } else {
            Runnable runnable;
            // Only art, intensity and hair items go on from here; any other type returns with
            // nothing shown or reported.
            if (!ArtItem.class.isInstance(currentModel) && !IntensityItem.class.isInstance(currentModel)) {
                if (!HairItem.class.isInstance(currentModel)) {
                    return;
                }
                Context context = getContext();
                HairStyleModel source = binding.hairWidget.model;
                HairStyleModel model = new HairStyleModel(source.useImage, source.stickerImage, source.model, source.itemModel);
                // Ratio 1.0 renders the hair copy at model size rather than at the on-screen fit
                // ratio that HairDisplayWidget set; the photo layer is rebuilt at scale 1.0 as
                // well.
                model.ratio = 1.0f;
                ImageItemModel sourceImage = source.useImageModel;
                ImageItemModel imageModel = new ImageItemModel(sourceImage.x, sourceImage.y, sourceImage.width, sourceImage.height, 1.0f);
                imageModel.bitmap = sourceImage.bitmap;
                model.useImageModel = imageModel;
                ArrayList list = new ArrayList<>();
                for (HairStyleItemModel item : (ArrayList<HairStyleItemModel>) source.hairStyleItemModelList) {
                    list.add(item.copy());
                }
                model.hairStyleItemModelList = list;
                // The photo layer is added first so the hair items, with their selection hidden,
                // draw over it.
                ViewGroup layout = new HairContentLayout(context);
                layout.addView(model.useImageModel.createView(context), new HairContentLayout.LayoutParams(model.useImageModel));
                for (TemplateItemModel item : (ArrayList<TemplateItemModel>) model.hairStyleItemModelList) {
                    item.scale = model.ratio;
                    View view = item.createView(context);
                    if (HairStyleItemView.class.isInstance(view)) {
                        ((HairStyleItemView) view).setSelectionVisible(false);
                    }
                    layout.addView(view, new HairContentLayout.LayoutParams(item));
                }
                ScaledContainer container = new ScaledContainer(context, model);
                container.addView(layout);
                group.addView(container, 0);

                activity.showLoading();
                runnable = new ResultTask(this, container, 2);
            } else {
                // Saves the image view's last set bitmap; with none set, failure is reported at
                // once and loading is never shown.
                if (binding.imageView.bitmap == null) {
                    activity.onSaveResult(false);
                    return;
                }
                activity.showLoading();
                // The lambda reads the bitmap when it runs, 500 ms later, not at the time it is
                // posted.
                runnable = () -> saver.save(binding.imageView.bitmap);
            }
            AppGlobals.postBackgroundDelayed(runnable, 500L);
        }
    }

    /**
     * Passed with every item result to the activity; cache hits report SUCCESS.
     */
    public enum Status {
        NO_FACE,
        MORE_FACE,
        OverLimit,
        ERROR,
        SUCCESS
    }

}
