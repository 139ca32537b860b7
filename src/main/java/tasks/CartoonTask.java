/*
 * Drives a CartoonModel both as a Runnable and as its status listener. The constructor registers
 * the task on the model. run either starts the model or, if the model already reports finished,
 * calls enhance(null) directly. A FINISH event triggers the same enhance call. release frees both
 * interpreters the model holds and drops the model reference.
 */
package tasks;

import model.Processor;
import model.CartoonModel;

public final class CartoonTask implements Processor.Listener, Runnable {
    public CartoonModel processor;

    public CartoonTask(CartoonModel processor) {
        this.processor = processor;
        // Overwrites any earlier listener on the model, so only the latest task receives its
        // events.
        processor.listener = this;
    }

    /**
     * The first release error skips the rest of that block, yet the processor field is still cleared.
     * Any later run or event then throws NullPointerException.
     */
    public final void release() {
        try {
            CartoonModel processor = this.processor;
            try {
                processor.cartoonInterpreter.release();
                processor.cartoonInterpreter = null;
                processor.cartoonTensors = null;
                processor.pixupInterpreter.release();
                processor.pixupInterpreter = null;
                processor.pixupTensors = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Runs even after a release error, since the inner catch absorbs it.
            this.processor = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void run() {
        // A finished model skips start; otherwise enhance waits for a FINISH event in
        // onStatusChanged.
        if (processor.isFinished()) {
            processor.enhance(null);
        } else {
            processor.start();
        }
    }

    @Override
    public void onStatusChanged(Processor.Event event) {
        if (event == Processor.Event.FINISH) {
            processor.enhance(null);
        }
    }
}
