/*
 * Builds the two executors Task uses: a background pool sized for the runtime, and a depth-limited
 * executor that runs commands on the calling thread. One shared INSTANCE is created when the class
 * loads.
 */
package app.util.tasks;

import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class TaskExecutors {
    public static final TaskExecutors INSTANCE = new TaskExecutors();

    /**
     * A background thread pool.
     */
    public final ExecutorService executor;

    /**
     * An Executor that can be used to execute tasks on the current thread.
     * <p/>
     * To avoid overflowing the stack, the number of nested calls per thread is limited to
     * MAX_DEPTH.
     */
    public final DepthLimitedExecutor depthLimitedExecutor;

    public TaskExecutors() {
        String runtime = System.getProperty("java.runtime.name");
        // A missing java.runtime.name property, or one without "android", selects the cached pool,
        // which creates threads as they are needed.
        if (runtime == null || !runtime.toLowerCase(Locale.US).contains("android")) {
            executor = Executors.newCachedThreadPool();
        } else {
            AndroidExecutors androidExecutors = AndroidExecutors.INSTANCE;
            // Because the queue is unbounded, commands wait in it once the core threads are busy
            // instead of adding more threads.
            ThreadPoolExecutor pool =
                    new ThreadPoolExecutor(
                            AndroidExecutors.CORE_POOL_SIZE,
                            AndroidExecutors.MAX_POOL_SIZE,
                            1,
                            TimeUnit.SECONDS,
                            new LinkedBlockingQueue<Runnable>()
                    );
            // Idle core threads stop after the one-second keep-alive, so an idle pool holds no
            // threads.
            pool.allowCoreThreadTimeOut(true);
            executor = pool;
        }
        Executors.newSingleThreadScheduledExecutor();

        depthLimitedExecutor = new DepthLimitedExecutor();
    }

    /**
     * Execute each command at a maximum nested depth by sending the excess
     * commands to the background pool.
     */
    public static final class DepthLimitedExecutor implements Executor {
        private static final int MAX_DEPTH = 15;

        /**
         * Nesting count for each thread; a thread with no entry counts as 0.
         */
        public final ThreadLocal<Integer> depth = new ThreadLocal<Integer>();

        public final void decrement() {
            Integer value = depth.get();
            if (value == null) {
                value = 0;
            }
            value = value - 1;
            // Removing the entry at 0 leaves no ThreadLocal value behind on pooled threads.
            if (value == 0) {
                depth.remove();
            } else {
                depth.set(value);
            }
        }

        @Override
        public final void execute(Runnable command) {
            Integer value = depth.get();
            if (value == null) {
                value = 0;
            }
            value = value + 1;
            depth.set(value);
            try {
                // For example, if each command calls execute again on the same thread, depths 1 to
                // 15 run inline and the 16th call goes to the background pool. The finally block
                // lowers the count whether the command returns or throws.
                if (value <= MAX_DEPTH) {
                    command.run();
                } else {
                    INSTANCE.executor.execute(command);
                }
            } finally {
                decrement();
            }
        }
    }

}
