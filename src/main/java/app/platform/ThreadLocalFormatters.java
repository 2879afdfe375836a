/*
 * Supplies a per-thread starting value chosen by variant: a Long zero, one of four
 * SimpleDateFormat patterns, an object tied to the thread's looper, or a Random. ThreadLocal calls
 * initialValue once per thread on first get, so each thread builds and keeps its own instance.
 */
package app.platform;

import I5.P5_2;

import J5.B_2;

import n1.X_2;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Random;

public final class ThreadLocalFormatters extends ThreadLocal {
    public final int variant;

    public ThreadLocalFormatters(int variant) {
        this.variant = variant;
    }

    @Override // java.lang.ThreadLocal
    public final Object initialValue() {
        int i = this.variant;
        if (i == 0) {
            return 0L;
        }
        if (i == 1) {
            return new SimpleDateFormat("yyyy:MM:dd", Locale.US);
        }
        if (i == 2) {
            return new SimpleDateFormat("HH:mm:ss", Locale.US);
        }
        if (i == 3) {
            return new SimpleDateFormat("yyyy:MM:dd HH:mm:ss", Locale.US);
        }
        if (i == 4) {
            // The main thread gets P5_2.x(), any other looper thread gets an H.e_2 around a
            // Handler on its looper, and a thread with no looper gets null.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                return P5_2.x();
            }
            if (Looper.myLooper() != null) {
                return new H.e_2(new Handler(Looper.myLooper()));
            }
            return null;
        }
        if (i == 5) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
            // Strict parsing rejects out-of-range fields such as day 32 instead of rolling them
            // over into the next month. Output is fixed to UTC.
            simpleDateFormat.setLenient(false);
            simpleDateFormat.setTimeZone(okhttp3.internal.Util.UTC);
            return simpleDateFormat;
        }
        if (i == 6) {
            Object companion = X_2.k0;
            Choreographer choreographer = Choreographer.getInstance();
            if (Looper.myLooper() != null) {
                X_2 dispatcher = new X_2(choreographer, B_2.a(Looper.myLooper()));
                return dispatcher.plus(dispatcher.j0);
            }
            throw new IllegalStateException("no Looper on this thread");
        }
        // Reached by any variant above 6 or below 0.
        return new Random();
    }
}
