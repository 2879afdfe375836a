package V7;

import java.io.IOException;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.BufferedSource;

/** Stands for okhttp3.ResponseBody: a real body handing on to the one it holds; i is string(), e source(). */
public final class J_2 extends ResponseBody {
    private final ResponseBody real;

    public J_2(ResponseBody real) {
        this.real = real;
    }

    @Override
    public MediaType contentType() {
        return real.contentType();
    }

    @Override
    public long contentLength() {
        return real.contentLength();
    }

    @Override
    public BufferedSource source() {
        return real.source();
    }

    public BufferedSource e() {
        return source();
    }

    public String i() throws IOException {
        return string();
    }
}
