/*
 * Implements one CancellationSignal listener whose onCancel work is picked by an int tag, so a
 * single class serves three kinds of target. Variant 0 tears down a d_2 once, variant 1 passes
 * H_2.b to the callback held by an h0_2, and any other variant calls c(null) on a D0_2. The target
 * is cast only when onCancel runs, so pairing a variant with the wrong target type fails with a
 * ClassCastException at cancel time.
 */
package app.cancel;

import B1.InboxView;

import D7.D0_2;

import V1.d_2;

import android.os.CancellationSignal;

import o0.d0_2;

import s0.h0_2;

import app.ui.style.H_2;

/** Cancellation listener shared by several callers; {@code variant} selects how {@code target} is cancelled. */
public final class CancelListener implements CancellationSignal.OnCancelListener {
    public final int variant;
    /**
     * Cast to a different type in each case; for the default variant it must not be null, because
     * c is called on it directly.
     */
    public final Object target;

    public CancelListener(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    @Override // android.os.CancellationSignal.OnCancelListener
    public final void onCancel() {
        switch (this.variant) {
            case 0:
                d_2 locationListener = (d_2) this.target;
                // Only the first cancellation does the cleanup
                synchronized (locationListener) {
                    if (locationListener.e) {
                        return;
                    }
                    locationListener.e = true;
                }
                // Reached at most once per listener object, because e was set to true under its
                // monitor before any of these fields are touched.
                locationListener.d = null;
                locationListener.a.removeUpdates(locationListener);
                InboxView inboxView = locationListener.f;
                if (inboxView != null) {
                    locationListener.c.removeCallbacks(inboxView);
                    locationListener.f = null;
                }
                return;
            case 1:
                h0_2 state = (h0_2) this.target;
                if (state != null) {
                    d0_2 callback = state.d;
                    if (callback != null) {
                        callback.e(H_2.b);
                    }
                    // d is read again rather than reusing callback, so if it is null by now f is
                    // skipped even though e was called.
                    d0_2 callback2 = state.d;
                    if (callback2 != null) {
                        callback2.f(H_2.b);
                        return;
                    }
                    return;
                }
                return;
            default:
                ((D0_2) this.target).c(null);
                return;
        }
    }
}
