package W7;

import java.io.Closeable;
import java.util.concurrent.TimeUnit;

/** Stands for okhttp3.internal.Util (under a second generated name): b checkDuration, c checkOffsetAndCount, d closeQuietly. */
public final class b_2 {
    private b_2() {
    }

    public static int b(String name, long duration, TimeUnit unit) {
        return okhttp3.internal.Util.checkDuration(name, duration, unit);
    }

    public static void c(long arrayLength, long offset, long count) {
        okhttp3.internal.Util.checkOffsetAndCount(arrayLength, offset, count);
    }

    public static void d(Closeable closeable) {
        okhttp3.internal.Util.closeQuietly(closeable);
    }
}
