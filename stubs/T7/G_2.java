package T7;

import java.io.Closeable;
import okhttp3.Response;

/**
 * Stands for okhttp3.Response (final, so it holds the real response): c isSuccessful, c0 the
 * status code, f0 the body (null when the response has none); closing closes the real response.
 */
public final class G_2 implements Closeable {
    public final Response real;
    public final int c0;
    public final I_2 f0;

    public G_2(Response real) {
        this.real = real;
        this.c0 = real.code();
        this.f0 = real.body() == null ? null : new I_2(real.body());
    }

    public boolean c() {
        return real.isSuccessful();
    }

    @Override
    public void close() {
        real.close();
    }
}
