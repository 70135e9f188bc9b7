// Stand-in for AppStartFaster (com.aice.appstartfaster.dispatcher): runs start-up tasks in
// dependency order. start() hands background tasks to their executors (each waits for its
// dependencies there) and then runs the main-thread tasks in order on the calling thread, each
// after its dependencies. await() blocks until every needWait() task has finished, or until the
// overall time-out (setAllTaskWaitTimeOut) has passed since start().
package com.aice.appstartfaster.dispatcher;

import android.os.Process;
import android.util.Log;

import com.aice.appstartfaster.task.AppStartTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AppStartTaskDispatcher {
    private static final String TAG = "AppStartTask";
    private final List<AppStartTask> tasks = new ArrayList<>();
    private final Map<Class<?>, AppStartTask> byClass = new HashMap<>();
    private boolean showLog;
    private long timeoutMillis = 10000;
    private long startTime;

    private AppStartTaskDispatcher() {
    }

    public static AppStartTaskDispatcher create() {
        return new AppStartTaskDispatcher();
    }

    public AppStartTaskDispatcher setShowLog(boolean showLog) {
        this.showLog = showLog;
        return this;
    }

    public AppStartTaskDispatcher setAllTaskWaitTimeOut(long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
        return this;
    }

    public AppStartTaskDispatcher addAppStartTask(AppStartTask task) {
        if (task != null) {
            tasks.add(task);
            byClass.put(task.getClass(), task);
        }
        return this;
    }

    public AppStartTaskDispatcher start() {
        startTime = System.currentTimeMillis();
        List<AppStartTask> ordered = sort();
        for (AppStartTask task : ordered) {
            if (!task.isRunOnMainThread()) {
                task.runOnExecutor().execute(() -> {
                    Process.setThreadPriority(task.priority());
                    runWhenReady(task);
                });
            }
        }
        for (AppStartTask task : ordered) {
            if (task.isRunOnMainThread()) {
                runWhenReady(task);
            }
        }
        return this;
    }

    public void await() {
        for (AppStartTask task : tasks) {
            if (!task.needWait()) {
                continue;
            }
            long left = timeoutMillis - (System.currentTimeMillis() - startTime);
            try {
                if (left <= 0 || !task.waitFinished(left)) {
                    log("time-out waiting for " + task.getClass().getSimpleName());
                    return;
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        log("all waited tasks done in " + (System.currentTimeMillis() - startTime) + " ms");
    }

    private void runWhenReady(AppStartTask task) {
        for (AppStartTask dep : depsOf(task)) {
            long left = timeoutMillis - (System.currentTimeMillis() - startTime);
            try {
                if (left <= 0 || !dep.waitFinished(left)) {
                    log(task.getClass().getSimpleName() + " runs without " + dep.getClass().getSimpleName() + " (time-out)");
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        long begin = System.currentTimeMillis();
        try {
            task.run();
        } catch (Throwable t) {
            Log.e(TAG, task.getClass().getSimpleName() + " failed", t);
            task.notifyFinished();
        }
        if (!task.finishesItself()) {
            task.notifyFinished();
        }
        log(task.getClass().getSimpleName() + " ran in " + (System.currentTimeMillis() - begin) + " ms on "
                + Thread.currentThread().getName());
    }

    private List<AppStartTask> depsOf(AppStartTask task) {
        List<AppStartTask> deps = new ArrayList<>();
        List<Class<? extends AppStartTask>> classes = task.getDependsTaskList();
        if (classes != null) {
            for (Class<? extends AppStartTask> c : classes) {
                AppStartTask dep = byClass.get(c);
                if (dep != null && dep != task) {
                    deps.add(dep);
                }
            }
        }
        return deps;
    }

    /** Dependencies before dependants, otherwise in the order added; a cycle is broken where found. */
    private List<AppStartTask> sort() {
        List<AppStartTask> out = new ArrayList<>();
        Set<AppStartTask> done = new HashSet<>();
        Set<AppStartTask> visiting = new HashSet<>();
        for (AppStartTask task : tasks) {
            visit(task, out, done, visiting);
        }
        return out;
    }

    private void visit(AppStartTask task, List<AppStartTask> out, Set<AppStartTask> done, Set<AppStartTask> visiting) {
        if (done.contains(task) || !visiting.add(task)) {
            return;
        }
        for (AppStartTask dep : depsOf(task)) {
            visit(dep, out, done, visiting);
        }
        visiting.remove(task);
        done.add(task);
        out.add(task);
    }

    private void log(String msg) {
        if (showLog) {
            Log.d(TAG, msg);
        }
    }
}
