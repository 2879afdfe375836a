package V7;

import okhttp3.MediaType;
import okhttp3.MultipartBody;

/** Stands for okhttp3.MultipartBody's media types (under a second generated name): f is MultipartBody.FORM. */
public final class z_2 {
    public static final MediaType f = MultipartBody.FORM;

    private z_2() {
    }
}
