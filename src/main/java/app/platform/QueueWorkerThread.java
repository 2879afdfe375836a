/*
 * Runs a thread whose behaviour depends on the constructor that built it. One variant lowers its
 * priority and blocks on its own monitor until it is interrupted. The other repeatedly takes
 * entries under the shared i8.e_2.h lock and runs each one outside the lock, until it gets
 * i8.e_2.l back.
 */
package app.platform;

import android.os.Process;

import java.util.concurrent.locks.ReentrantLock;

public final class QueueWorkerThread extends Thread {

    public final int variant;

    public QueueWorkerThread(ThreadGroup threadGroup, String str) {
        super(threadGroup, str);
        this.variant = 0;
    }

    public QueueWorkerThread(String str) {
        super(str);
        this.variant = 1;
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public final void run() {
        switch (this.variant) {
            case 0:
                // 19 is the lowest thread priority on Android.
                Process.setThreadPriority(19);
                synchronized (this) {
                    try {
                        while (true) {
                            // The loop re-enters wait after any notify, so only an interrupt ends
                            // this variant, after which run returns.
                            wait();
                        }
                    } catch (InterruptedException interrupted) {
                    }
                }
                break;
            default:
                while (true) {
                    // An InterruptedException from this block is swallowed and the loop continues,
                    // so an interrupt does not stop this variant.
                    try {
                        ReentrantLock reentrantLock = i8.e_2.h;
                        reentrantLock.lock();
                        i8.e_2 entry;
                        try {
                            entry = O6.b_2.l();
                            // Reaching the head entry again means the queue is empty: stop.
                            if (entry == i8.e_2.l) {
                                // i8.e_2.l is cleared while the lock is still held; the finally
                                // block releases the lock after return.
                                i8.e_2.l = null;
                                return;
                            }
                        } finally {
                            reentrantLock.unlock();
                        }
                        // The entry is handled outside the lock.
                        if (entry != null) {
                            entry.k();
                        }
                    } catch (InterruptedException interrupted) {
                    }
                }
        }
    }
}
