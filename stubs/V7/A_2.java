package V7;

import java.util.concurrent.TimeUnit;
import okhttp3.OkHttpClient;

/**
 * Stands for okhttp3.OkHttpClient.Builder (final, so it holds the real builder): a connectTimeout,
 * b readTimeout, c writeTimeout; the fields f (retryOnConnectionFailure) and v (callTimeout in ms)
 * are set directly by the callers and go to the real builder when V7.B_2 builds the client.
 */
public final class A_2 {
    final OkHttpClient.Builder real;
    public boolean f;
    public int v;

    public A_2() {
        this(new OkHttpClient.Builder(), true, 0);
    }

    A_2(OkHttpClient.Builder real, boolean retryOnConnectionFailure, int callTimeoutMillis) {
        this.real = real;
        this.f = retryOnConnectionFailure;
        this.v = callTimeoutMillis;
    }

    public A_2 a(long timeout, TimeUnit unit) {
        real.connectTimeout(timeout, unit);
        return this;
    }

    public A_2 b(long timeout, TimeUnit unit) {
        real.readTimeout(timeout, unit);
        return this;
    }

    public A_2 c(long timeout, TimeUnit unit) {
        real.writeTimeout(timeout, unit);
        return this;
    }

    OkHttpClient.Builder toReal() {
        return real.retryOnConnectionFailure(f).callTimeout(v, TimeUnit.MILLISECONDS);
    }
}
