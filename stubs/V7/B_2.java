package V7;

import okhttp3.OkHttpClient;

/** Stands for okhttp3.OkHttpClient: a real client built from a V7.A_2 builder; a is newBuilder (static a: of any real client). */
public class B_2 extends OkHttpClient {
    public B_2(A_2 builder) {
        super(builder.toReal());
    }

    public A_2 a() {
        return a(this);
    }

    public static A_2 a(OkHttpClient client) {
        return new A_2(client.newBuilder(), client.retryOnConnectionFailure(), client.callTimeoutMillis());
    }
}
