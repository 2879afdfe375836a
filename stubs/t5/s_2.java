package t5;

import android.os.Looper;

/**
 * Stands for Play services' Preconditions: e is checkNotMainThread (throws on the main thread), g is
 * checkNotNull with a message (returns the value).
 */
public final class s_2 {
    private s_2() {
    }

    public static void e() {
        Looper main = Looper.getMainLooper();
        if (main != null && main == Looper.myLooper()) {
            throw new IllegalStateException("Must not be called on the main application thread");
        }
    }

    public static <T> T g(T value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }
}
