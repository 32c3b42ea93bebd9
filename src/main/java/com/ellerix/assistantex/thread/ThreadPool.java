/*
 * Keeps one lazily created executor, sized from the CPU count and shared by every caller. Callers
 * use it to submit single tasks, to run a list of tasks and wait briefly for them, or to shut all
 * work down. cancelAll shuts that shared executor down, and the singleton is never replaced
 * afterwards.
 */
package com.ellerix.assistantex.thread;

import com.ellerix.assistantex.utils.MLog;

import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadPool {
    /**
     * On an 8-core device this gives 16 core threads, and the constructor sets a maximum of 32.
     */
    int poolSize = Runtime.getRuntime().availableProcessors() * 2;
    ExecutorService executorService;
    BlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();

    private static volatile ThreadPool instance = null;

    private  ThreadPool() {
        RejectedExecutionHandler handler = new ThreadPoolExecutor.DiscardPolicy();

        // The queue is unbounded, so it never fills and no threads beyond poolSize are started.
        // The discard handler therefore only receives tasks submitted after shutdown.
        executorService = new ThreadPoolExecutor(
                poolSize,
                poolSize * 2,
                0, TimeUnit.SECONDS,
                queue,handler);
    }

    public static ThreadPool getInstance(){
        if (null == instance) {
            // The second null check inside the lock stops two threads that both saw null from
            // building two pools; volatile makes the finished instance visible to readers outside
            // the lock.
            synchronized (ThreadPool.class) {
                if (null == instance) {
                    instance = new ThreadPool();
                }
            }
        }
        return instance;
    }

    public Future<?> run(Runnable runnable){
        return executorService.submit(runnable);
    }

    public void cancelAll(){
        MLog.i("cancel all thread");
        executorService.shutdownNow();
    }

    public void latchExecutor(List<Runnable> tasks) throws InterruptedException {
        final CountDownLatch latch = new CountDownLatch(tasks.size());
        for (final Runnable task : tasks) {
            executorService.submit(new Runnable() {
                @Override
                public void run() {
                    try {
                        task.run();
                    } finally {
                        // Counting down in finally lets a task that throws still release the wait.
                        latch.countDown();
                    }
                }
            });
        }
        // Waits at most five seconds and ignores the timeout result, so it can return while tasks
        // still run; an empty list returns at once.
        latch.await(5, TimeUnit.SECONDS);
    }
}
