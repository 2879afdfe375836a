package C6;

import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Stands for okhttp3.Request.Builder (the int picks the merged class's variant): J url, y
 * method(method, body), j build, giving a real Request.
 */
public final class C_2 {
    private final Request.Builder real = new Request.Builder();

    public C_2(int variant) {
    }

    public void J(String url) {
        real.url(url);
    }

    public void y(String method, RequestBody body) {
        real.method(method, body);
    }

    public Request j() {
        return real.build();
    }
}
