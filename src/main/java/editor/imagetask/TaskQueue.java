/*
 * Runs queued image tasks one at a time on whichever thread executes run, and shares a bitmap
 * cache and a listener with the task callbacks. Tasks are taken from the front of queue under lock
 * while running is true; the loop stops once the queue is empty or a task throws.
 */
package editor.imagetask;

import android.graphics.Bitmap;
import android.util.LruCache;

import java.util.ArrayList;

public final class TaskQueue implements Runnable{
    public Object lock = new Object();
    public boolean running;
    public ArrayList<BaseTask> queue = new ArrayList<>();
    public BaseTask current;
    public BitmapCache cache;
    public Listener listener;

    public TaskQueue(Listener listener){
        this.listener = listener;

        // a sixteenth of the heap, measured in kilobytes
        int memCache = (int) (Runtime.getRuntime().maxMemory()/16);
        // For a 256 MB heap, 268435456 / 16 = 16777216 bytes, so the cache capacity is 16384.
        this.cache = new BitmapCache(memCache/1024);

    }

    @Override
    public final void run(){
        BaseTask current;

        while(running){
            try {
                synchronized (lock){
                    if(!this.queue.isEmpty()){
                        this.current = current = this.queue.remove(0);
                    } else {
                        running = false;
                        break;
                    }
                }

                // Runs outside the lock so other threads can enqueue meanwhile; a task that
                // returns before its asynchronous work finishes lets the next task start first.
                current.run();
            } catch (Exception e){
                e.printStackTrace();
                running = false;
                break;
            } finally {
                this.current = null;
            }
        }
    }

    public static final class BitmapCache extends LruCache<String, Bitmap> {

        public BitmapCache(int maxSize){
            super(maxSize);
        }

        @Override
        public final void entryRemoved(boolean evicted, String key, Bitmap oldValue, Bitmap newValue){
            super.entryRemoved(evicted, key, oldValue, newValue);
        }

        // entries are sized in kilobytes
        @Override
        public final int sizeOf(String key, Bitmap value){
            return value.getRowBytes() * value.getHeight()/1024;
        }
    }

    public interface Listener {
    }

}
