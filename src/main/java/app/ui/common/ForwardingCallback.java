/*
 * One object that serves four interfaces by casting target to whatever each entry point expects:
 * confirm clicks, editor task results, location lookups and privacy dialog actions. Only onConfirm
 * reads type; onResult assumes a TaskQueue, applyEffect a TemplateTask and onAction an Activity,
 * and a wrong pairing fails with ClassCastException. onResult switches the editor display between
 * the hair and template widgets and reports the shown item to the editor activity. applyEffect
 * fills location text items before the task result is delivered.
 */
package app.ui.common;

import android.app.Activity;
import android.view.View;

import com.velbezo.cam.hy.editor.widget.EditorDisplayView;
import com.velbezo.cam.hy.swap.VideoGalbeRioComposeActivity;

import app.download.LocationFinder;
import app.ui.common.BaseConfirmDialog.ConfirmCallback;
import app.ui.common.PrivacyDialogBase.DialogActionCallback;
import editor.imagetask.BaseTask;
import editor.imagetask.TaskQueue;
import editor.imagetask.TemplateTask;
import data.LocationResult;
import editor.model.EditorItem;
import template.HairStyleModel;
import template.TemplateItemModel;
import template.TemplateModel;
import template.TextItemModel;

import java.util.Objects;

public final class ForwardingCallback implements ConfirmCallback, DialogActionCallback, BaseTask.Callback, LocationFinder.LocationCallback {
    /**
     * Read only by onConfirm: 0 calls the target as a ConfirmCallback, and any other value passes
     * the dialog to the compose activity's handler.
     */
    public final int type;
    public final Object target;

    public ForwardingCallback(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    public ForwardingCallback(Object target) {
        this(target, 0);
    }

    @Override
    public void onConfirm(BaseConfirmDialog dialog) {
        switch (type) {
            case 0:
                ((ConfirmCallback) target).onConfirm(dialog);
                return;
            default:
                VideoGalbeRioComposeActivity.handleConfirm((VideoGalbeRioComposeActivity) target, dialog);
        }
    }

    /**
     * Shows a task result in the display view: a HairStyleModel (hair task) in the hair widget, a
     * TemplateModel (template task) in the template widget.
     */
    @Override
    public void onResult(Object synthResult, EditorDisplayView.Status status) {
        TaskQueue queue = (TaskQueue) target;
        TaskQueue.Listener listener = queue.listener;
        // With no listener attached, the result is dropped and the activity is not told.
        if (listener != null) {
            EditorDisplayView view = (EditorDisplayView) listener;
            EditorItem model = null;
            if (synthResult instanceof HairStyleModel) {
                HairStyleModel result = (HairStyleModel) synthResult;
                view.binding.hairWidget.setVisibility(View.VISIBLE);
                view.binding.imageView.setVisibility(View.INVISIBLE);
                view.binding.templateWidget.setVisibility(View.INVISIBLE);
                view.binding.hairWidget.setModel(result);
                model = result.model;
                view.currentModel = model;
            } else if (synthResult != null) {
                TemplateModel result = (TemplateModel) synthResult;
                view.binding.templateWidget.setVisibility(View.VISIBLE);
                view.binding.imageView.setVisibility(View.INVISIBLE);
                view.binding.hairWidget.setVisibility(View.INVISIBLE);
                view.binding.templateWidget.setModel(result);
                model = result.item;
                view.currentModel = model;
            }
            // A null synthResult still reaches the activity, with a null model, while the widgets
            // and currentModel stay as they were.
            view.activity.onItemResult(model, status);
        }
    }

    @Override
    public void applyEffect(LocationResult location) {
        BaseTask task = (TemplateTask) target;
        TemplateModel template = (TemplateModel) task.result;
        Objects.requireNonNull(template);
        // A null location, as sent after a permission denial, skips the text update, but
        // deliverResult still runs.
        if (location != null) {
            for (TemplateItemModel item : template.items) {
                if (TextItemModel.LocationTextItemModel.class.isInstance(item)) {
                    ((TextItemModel.LocationTextItemModel) item).applyLocation(location);
                }
            }
        }
        task.deliverResult();
    }

    @Override
    public void onAction(PrivacyDialogBase dialog) {
        Activity activity = (Activity) target;
        // The privacy decline dialog's continue button uses this with type 1, which onAction
        // ignores: it dismisses the dialog and then finishes the activity.
        dialog.dismiss();
        activity.finish();
    }
}
