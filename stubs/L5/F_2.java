package L5;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

/** Stands for okhttp3.ResponseBody.create(String, MediaType) (String.toResponseBody()). */
public final class F_2 {
    private F_2() {
    }

    public static ResponseBody a(String content, MediaType contentType) {
        return ResponseBody.create(content, contentType);
    }
}
