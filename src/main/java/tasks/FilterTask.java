/*
 * Drives a BitmapProcessor both as a Runnable and as its status listener. run starts the
 * processor, or calls infer(null) if it is already finished, and a FINISH event triggers the same
 * call. apply offers a synchronous path that prepares the processor when needed and returns the
 * inferred Bitmap. release frees the interpreter and drops the processor reference.
 */
package tasks;

import android.graphics.Bitmap;

import model.BitmapProcessor;
import model.Processor;

public final class FilterTask implements Processor.Listener, Runnable {
    public BitmapProcessor processor;
    public FilterTask(BitmapProcessor processor) {
        this.processor = processor;
        processor.listener = this;
    }
    public final Bitmap apply(Bitmap bitmap) {
        // Once the listener is cleared here it stays cleared, so later run calls no longer notify
        // this task.
        if (!processor.isFinished()) {
            // 未准备好时同步准备，不再回调监听
            processor.listener = null;
            processor.run();
        }
        // Inference runs on the caller's thread whether or not preparation was needed.
        return processor.infer(bitmap);
    }
    public final void release() {
        try {
            BitmapProcessor processor = this.processor;
            try {
                processor.interpreter.release();
                processor.interpreter = null;
                processor.tensors = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Cleared even when releasing the interpreter failed, after which run or
            // onStatusChanged throws NullPointerException.
            this.processor = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void run() {
        if (processor.isFinished()) {
            processor.infer(null);
        } else {
            processor.start();
        }
    }

    @Override
    public void onStatusChanged(Processor.Event event) {
        if (event == Processor.Event.FINISH) {
            processor.infer(null);
        }
    }

}
