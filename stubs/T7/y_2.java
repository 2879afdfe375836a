package T7;

import okhttp3.MediaType;
import okhttp3.MultipartBody;

/** Stands for okhttp3.MultipartBody's media types: f is MultipartBody.FORM. */
public final class y_2 {
    public static final MediaType f = MultipartBody.FORM;

    private y_2() {
    }
}
