/*
 * Runnable that passes the value in a shared AtomicReference to handler Z on executor Y. Calls to
 * a() with a higher version coalesce, so at most one run is queued at a time. run() reads the
 * value and version under the lock, calls the handler outside the lock only when the value differs
 * from the last one delivered, and loops while the version kept moving. An f_2 value goes to
 * onError(null) and any other value goes to g. A false b0 stops both scheduling and delivery.
 */
package F;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class z0_2 implements Runnable {
    public static final Object g0 = new Object();
    public final AtomicBoolean b0 = new AtomicBoolean(true);
    /**
     * The private sentinel never equals a real value, so the first value, even null, is always
     * delivered.
     */
    public Object d0 = z0_2.g0;
    /**
     * Starting at -1 lets version 0 or any higher version trigger the first delivery.
     */
    public int e0 = -1;
    public boolean f0 = false;
    public final AtomicReference c0;
    public final Executor Y;
    public final h0_2 Z;

    public z0_2(AtomicReference atomicReference, Executor executor, h0_2 handler) {
        this.c0 = atomicReference;
        this.Y = executor;
        this.Z = handler;
    }

    // Schedules delivery for a newer version; a run already pending picks it up.
    public final void a(int version) {
        synchronized (this) {
            if (!this.b0.get()) {
                return;
            }
            if (version <= this.e0) {
                return;
            }
            this.e0 = version;
            if (this.f0) {
                return;
            }
            this.f0 = true;
        }
        try {
            this.Y.execute(this);
        } catch (Throwable th) {
            synchronized (this) {
                this.f0 = false;
            }
        }
    }

    @Override
    public final void run() {
        Object value;
        int version;
        synchronized (this) {
            if (!this.b0.get()) {
                this.f0 = false;
                return;
            }
            value = this.c0.get();
            version = this.e0;
        }
        while (true) {
            if (!Objects.equals(this.d0, value)) {
                this.d0 = value;
                if (value instanceof f_2) {
                    this.Z.onError(null);
                } else {
                    this.Z.g(value);
                }
            }
            synchronized (this) {
                // When a() raised e0 during delivery, the value is read again. Otherwise f0 is
                // cleared under the lock, so the next a() schedules a fresh run.
                if (version != this.e0 && this.b0.get()) {
                    value = this.c0.get();
                    version = this.e0;
                    continue;
                }
                this.f0 = false;
                return;
            }
        }
    }
}
