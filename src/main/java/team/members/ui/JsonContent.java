package team.members.ui;

import app.albetro.ui4.MediaTypes;

import java.util.regex.Pattern;

public abstract class JsonContent {
    /**
     * Media type for JSON request bodies with UTF-8 charset, built once when the class loads.
     */
    public static final okhttp3.MediaType jsonMediaType;

    static {
        // Reading the pattern forces the media type class to initialise first.
        Pattern pattern = T7.w_2.d;
        jsonMediaType = MediaTypes.parse("application/json; charset=utf-8");
    }
}
