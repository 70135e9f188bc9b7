// Stand-in for AppStartFaster (com.aice.appstartfaster.task): one start-up job. The dispatcher runs
// it after the tasks it depends on, on the main thread or on runOnExecutor(). The task counts as
// finished when run() returns, unless finishesItself() is true: then it must call notifyFinished()
// (from any thread) when its work is done.
package com.aice.appstartfaster.task;

import android.os.Process;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public abstract class AppStartTask {
    private static final ExecutorService POOL = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "app-start-task");
        t.setDaemon(true);
        return t;
    });

    private final CountDownLatch finished = new CountDownLatch(1);

    public abstract void run();

    public abstract boolean isRunOnMainThread();

    /** Classes of the tasks that must finish first; tasks not added to the dispatcher are ignored. */
    public List<Class<? extends AppStartTask>> getDependsTaskList() {
        return null;
    }

    /** Thread priority for background tasks (android.os.Process values). */
    public int priority() {
        return Process.THREAD_PRIORITY_BACKGROUND;
    }

    public Executor runOnExecutor() {
        return POOL;
    }

    /** Whether AppStartTaskDispatcher.await() waits for this task. */
    public boolean needWait() {
        return false;
    }

    /** True when the task reports its own end with notifyFinished(). */
    public boolean finishesItself() {
        return false;
    }

    public final void notifyFinished() {
        finished.countDown();
    }

    public final boolean isFinished() {
        return finished.getCount() == 0;
    }

    /** Waits for this task to finish; false on timeout. */
    public final boolean waitFinished(long timeoutMillis) throws InterruptedException {
        return finished.await(timeoutMillis, TimeUnit.MILLISECONDS);
    }
}
