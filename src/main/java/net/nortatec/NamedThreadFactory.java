/*
 * Creates threads that share one fixed name and a configurable daemon flag, for use by executors.
 */
package net.nortatec;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final boolean daemon;
    public final String threadName;

    public NamedThreadFactory(String threadName, boolean daemon) {
        this.threadName = threadName;
        this.daemon = daemon;
    }

    @Override
    public Thread newThread(Runnable r) {
        // Every thread gets the same name, so threads from one factory cannot be told apart by
        // name.
        Thread result = new Thread(r, threadName);
        result.setDaemon(daemon);

        return result;
    }
}
