// Stands for okhttp3.internal.http2.Http2Connection (final): holds the real connection; b(connection
// code, stream code, cause) is close with the ErrorCodes given by 1-based ordinal.
package c8;

import java.io.IOException;
import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;

public final class o_2 {
    public final Http2Connection real;

    public o_2(Http2Connection real) {
        this.real = real;
    }

    public void b(int connectionCode, int streamCode, IOException cause) {
        ErrorCode[] codes = ErrorCode.values();
        real.close$okhttp(codes[connectionCode - 1], codes[streamCode - 1], cause);
    }
}
