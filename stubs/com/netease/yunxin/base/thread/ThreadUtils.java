// Stand-in for the NetEase "yunxin base" utility library (not served): written from the com/netease/nrtc callers, see README.
package com.netease.yunxin.base.thread;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.CountDownLatch;

public final class ThreadUtils {
    private static Handler uiHandler;

    private ThreadUtils() {}

    public static synchronized Handler getUiThreadHandler() {
        if (uiHandler == null) uiHandler = new Handler(Looper.getMainLooper());
        return uiHandler;
    }

    public static void runOnUiThreadDelay(Runnable r, long delayMs) {
        getUiThreadHandler().postDelayed(r, delayMs);
    }

    public static void runOnThread(Handler handler, Runnable r) {
        if (handler.getLooper() == Looper.myLooper()) r.run();
        else handler.post(r);
    }

    /** Runs r on the handler's thread and waits for it to finish. */
    public static void runOnThreadBlocking(Handler handler, Runnable r) {
        if (handler.getLooper() == Looper.myLooper()) {
            r.run();
            return;
        }
        CountDownLatch done = new CountDownLatch(1);
        handler.post(() -> {
            try { r.run(); } finally { done.countDown(); }
        });
        boolean interrupted = false;
        while (true) {
            try { done.await(); break; } catch (InterruptedException e) { interrupted = true; }
        }
        if (interrupted) Thread.currentThread().interrupt();
    }

    /** Joins the thread within timeoutMs, ignoring interrupts; true when it has ended. */
    public static boolean joinUninterruptibly(Thread t, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        boolean interrupted = false;
        long left = timeoutMs;
        while (left > 0) {
            try { t.join(left); break; } catch (InterruptedException e) { interrupted = true; }
            left = end - System.currentTimeMillis();
        }
        if (interrupted) Thread.currentThread().interrupt();
        return !t.isAlive();
    }

    public static String getThreadInfo() {
        Thread t = Thread.currentThread();
        return "@[name=" + t.getName() + ", id=" + t.getId() + "]";
    }
}
