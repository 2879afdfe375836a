package B1;

import java.util.ArrayList;
import okhttp3.MediaType;
import okhttp3.MultipartBody;

/**
 * Stands for okhttp3.MultipartBody.Builder (the int picks the merged class's variant): N and P are
 * setType, d addFormDataPart(name, value), c0 the list of parts (callers add parts to it), g and h
 * build, giving a real MultipartBody.
 */
public final class o_2 {
    public final ArrayList<MultipartBody.Part> c0 = new ArrayList<>();
    private MediaType type = MultipartBody.MIXED;

    public o_2(int variant) {
    }

    public void N(MediaType type) {
        P(type);
    }

    public void P(MediaType type) {
        if (!"multipart".equals(type.type())) {
            throw new IllegalArgumentException("multipart != " + type);
        }
        this.type = type;
    }

    public void d(String name, String value) {
        c0.add(MultipartBody.Part.createFormData(name, value));
    }

    public MultipartBody g() {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(type);
        for (MultipartBody.Part part : c0) {
            builder.addPart(part);
        }
        return builder.build();
    }

    public MultipartBody h() {
        return g();
    }
}
