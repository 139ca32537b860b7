package com.velbezo.cam.hy.editor.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velbezo.cam.hy.R;

import app.download.DownloadManager;
import editor.model.EditorItem;

/**
 * Cell that mirrors download progress for its own item by listening to the shared DownloadManager.
 */
public class ContentItemView extends ConstraintLayout implements DownloadManager.DownloadObserver {

    public ContentItemProgressBar progressBar;

    public EditorItem model;

    public ContentItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        DownloadManager manager = DownloadManager.INSTANCE;
        // Guarded so one view is never registered twice; it is removed again when it leaves the
        // window.
        if (!manager.observers.contains(this)) {
            manager.observers.add(this);
        }
        // A cell the list takes back from its cache is not bound again, so the progress it missed
        // off the window is read from its item.
        if (model != null) {
            progressBar.progress = model.progress;
            progressBar.setVisibility(model.downloading ? VISIBLE : INVISIBLE);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        DownloadManager.INSTANCE.observers.remove(this);
        super.onDetachedFromWindow();
    }

    @Override
    public final void onProgress(EditorItem model, int progress) {
        // Every cell receives every download event, so only events whose id matches the bound
        // model are applied.
        if (this.model != null && model.id.equals(this.model.id)) {
            progressBar.setVisibility(VISIBLE);
            progressBar.setProgress(progress);
        }
    }

    @Override
    public final void onFinished(EditorItem model, boolean success) {
        if (this.model != null && model.id.equals(this.model.id)) {
            // Hidden with INVISIBLE, not GONE, so the constraint layout keeps its space.
            progressBar.setVisibility(INVISIBLE);
        }
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        progressBar = findViewById(R.id.operationProgress);
    }

}
