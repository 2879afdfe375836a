package I5;

import okhttp3.MediaType;

/** Stands for okhttp3.MediaType.get (String.toMediaType()), under a second generated name. */
public final class W7_2 {
    private W7_2() {
    }

    public static MediaType a(String mediaType) {
        return MediaType.get(mediaType);
    }
}
