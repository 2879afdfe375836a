package V7;

import java.util.regex.Pattern;

/** Stands for okhttp3.MediaType's static type/subtype pattern (d), read to load the media type class first; the values themselves are real okhttp3.MediaType. */
public final class x_2 {
    private static final String TOKEN = "([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)";
    public static final Pattern d = Pattern.compile(TOKEN + "/" + TOKEN);

    private x_2() {
    }
}
