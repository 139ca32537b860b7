/*
 * Produces a stylised bitmap of the source with one of two models, chosen by whether the ArtItem
 * is marked optimized: a cartoon model run through CartoonTask, or a style model run through
 * FilterTask. Both load the model from the item's cache path and need the global configuration
 * enabled. The run tries the GPU first, falls back to the CPU, and then delivers the bitmap, or an
 * ERROR status when both attempts give nothing.
 */
package editor.imagetask;

import android.graphics.Bitmap;

import editor.model.ArtItem;
import editor.model.EditorItem;

import model.BitmapProcessor;
import model.Processor;
import model.CartoonModel;
import model.StyleModel;

import config.AppConfig;

import tasks.FilterTask;
import tasks.CartoonTask;

public final class SegmentTask extends BaseTask<SegmentTask.Result>{
    public SegmentTask(Bitmap source, EditorItem item, Callback<SegmentTask.Result> callback){
        super(source,item,callback);
    }

    @Override
    public final void run(){
        super.run();
        // A GPU failure, whether an exception or a null bitmap, is swallowed inside loadBitmap and
        // only leads to the CPU retry.
        Bitmap bitmap = loadBitmap(true);
        if(bitmap == null){
            bitmap = loadBitmap(false);
        }

        if(bitmap != null){
            result = new Result(this.params,bitmap);
        }

        this.deliverResult();
    }

    public final Bitmap loadBitmap(boolean useGpu){

        // Every item handled here must be an ArtItem; this cast sits outside the try blocks, so a
        // ClassCastException escapes run.
        if(((ArtItem)this.params).optimized) {
            CartoonTask cutoutSegment = null;
            try {
                AppConfig config = AppConfig.INSTANCE;
                String path = params.getCachePath();
                if (!config.enabled) {
                    throw new RuntimeException("can not call initSDK method");
                }
                CartoonModel model = new CartoonModel(config.appId, config.context, path);
                model.useGpu = useGpu;
                cutoutSegment = new CartoonTask(model);
                // the processor has to be set up once before it can process a bitmap
                if (!cutoutSegment.processor.isFinished()) {
                    Processor processor = cutoutSegment.processor;
                    processor.listener = null;
                    processor.run();
                }
                Bitmap segment = cutoutSegment.processor.enhance(this.source);
                if (segment != null) {
                    return segment;
                }
            } catch (Throwable e) {
                e.printStackTrace();
            } finally {
                // Released in finally, so model resources are freed alike on success, on null
                // output and on exceptions.
                if(cutoutSegment != null){
                    cutoutSegment.release();
                }
            }
        } else {
            FilterTask cutoutSegmenter = null;
            try {
                AppConfig config = AppConfig.INSTANCE;
                String path = params.getCachePath();
                if (!config.enabled) {
                    throw new RuntimeException("can not call initSDK method");
                }
                BitmapProcessor model = new StyleModel(config.appId, config.context, path);
                model.useGpu = useGpu;
                cutoutSegmenter = new FilterTask(model);
                Bitmap segment = cutoutSegmenter.apply(this.source);
                if (segment != null) {
                    return segment;
                }
            }catch (Throwable e) {
                e.printStackTrace();
            }finally {
                if(cutoutSegmenter != null){
                    cutoutSegmenter.release();
                }
            }
        }

        // Null tells run to retry on the CPU or, after the retry, to report failure.
        return null;
    }

    public static final class Result {
        public EditorItem source;
        public Bitmap bitmap;

        public Result(EditorItem item,Bitmap bitmap){
            this.source = item;
            this.bitmap = bitmap;
        }
    }
}
