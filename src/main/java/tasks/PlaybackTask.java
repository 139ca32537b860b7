package tasks;

import h7.Processor;
import h7.SegmentOptions;

/**
 * Registers itself as the listener on construction, so each FINISH event triggers another process
 * call.
 */
public final class PlaybackTask implements Processor.Listener, Runnable {
    public SegmentOptions player;

    public PlaybackTask(SegmentOptions player) {
        this.player = player;
        player.listener = this;
    }

    /**
     * The first release error skips the rest of that block, yet the player field is still cleared.
     * Any later run or event then throws NullPointerException.
     */
    public final void release() {
        try {
            SegmentOptions player = this.player;
            try {
                player.firstProgram.release();
                player.firstProgram = null;
                player.firstSource = null;
                player.secondProgram.release();
                player.secondProgram = null;
                player.secondSource = null;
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
        if (player.isPrepared()) {
            player.process(null);
        } else {
            player.prepare();
        }
    }

    @Override
    public void onEvent(Processor.Event event) {
        if (event == Processor.Event.FINISH) {
            player.process(null);
        }
    }
}
