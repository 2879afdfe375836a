package U7;

import java.io.Closeable;
import java.util.TimeZone;

/** Stands for okhttp3.internal.Util: c checkOffsetAndCount, d closeQuietly, e UTC. */
public final class b_2 {
    public static final TimeZone e = okhttp3.internal.Util.UTC;

    private b_2() {
    }

    public static void c(long arrayLength, long offset, long count) {
        okhttp3.internal.Util.checkOffsetAndCount(arrayLength, offset, count);
    }

    public static void d(Closeable closeable) {
        okhttp3.internal.Util.closeQuietly(closeable);
    }
}
