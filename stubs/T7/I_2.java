package T7;

import java.io.IOException;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.BufferedSource;

/** Stands for okhttp3.ResponseBody: a real body handing on to the one it holds; i is string(), e source(). */
public class I_2 extends ResponseBody {
    private final ResponseBody real;

    public I_2(ResponseBody real) {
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

    public String i() throws IOException {
        return string();
    }

    public BufferedSource e() {
        return source();
    }
}
