package L5;

import okhttp3.MediaType;

/** Stands for okhttp3.MediaType.get (String.toMediaType()). */
public final class B_2 {
    private B_2() {
    }

    public static MediaType a(String mediaType) {
        return MediaType.get(mediaType);
    }
}
