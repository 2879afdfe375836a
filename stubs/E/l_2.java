// Stands for two classes the minifier merged under one name (picked by the int it is built with):
// okhttp3.Request.Builder (kind 11; J url, w header, y method, j build; real is the real builder), and a
// camera2 task (m) of androidx.camera, which is not served: that part is a plain stand-in that
// does nothing.
package E;

import okhttp3.Request;
import okhttp3.RequestBody;

public final class l_2 {
    public final Request.Builder real = new Request.Builder();

    public l_2(int kind) {
    }

    public l_2 J(String url) {
        real.url(url);
        return this;
    }

    public l_2 w(String name, String value) {
        real.header(name, value);
        return this;
    }

    public l_2 y(String method, Object body) {
        real.method(method, (RequestBody) body);
        return this;
    }

    public Request j() {
        return real.build();
    }

    public void m(Object outputConfig, Object surfaceConfig, Object useCase, Object otherUseCase, Object entry) {
    }
}
