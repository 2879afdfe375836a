package L5;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/** Stands for okhttp3.MultipartBody.Part.createFormData(name, filename, body). */
public final class D_2 {
    private D_2() {
    }

    public static MultipartBody.Part a(String name, String filename, RequestBody body) {
        return MultipartBody.Part.createFormData(name, filename, body);
    }
}
