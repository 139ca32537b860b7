package tasks;

import model.Processor;
import model.CartoonModel;

/**
 * Registers itself as the listener on construction, so each FINISH event triggers another process
 * call.
 */
public final class PlaybackTask implements Processor.Listener, Runnable {
    public CartoonModel player;

    public PlaybackTask(CartoonModel player) {
        this.player = player;
        player.listener = this;
    }

    /**
     * The first release error skips the rest of that block, yet the player field is still cleared.
     * Any later run or event then throws NullPointerException.
     */
    public final void release() {
        try {
            CartoonModel player = this.player;
            try {
                player.cartoonInterpreter.release();
                player.cartoonInterpreter = null;
                player.cartoonTensors = null;
                player.pixupInterpreter.release();
                player.pixupInterpreter = null;
                player.pixupTensors = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
            this.player = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void run() {
        if (player.isFinished()) {
            player.enhance(null);
        } else {
            player.start();
        }
    }

    @Override
    public void onStatusChanged(Processor.Event event) {
        if (event == Processor.Event.FINISH) {
            player.enhance(null);
        }
    }
}
