package I5;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

/** Stands for okhttp3.ResponseBody.create(String, MediaType) (String.toResponseBody()), under a second generated name. */
public final class l8_2 {
    private l8_2() {
    }

    public static ResponseBody a(String content, MediaType contentType) {
        return ResponseBody.create(content, contentType);
    }
}
