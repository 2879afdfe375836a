package app.elrodex;

import L5.B_2;

import V7.x_2;

import java.util.regex.Pattern;

public abstract class JsonMediaTypeHolder {
    public static final okhttp3.MediaType jsonMediaType;

    static {
        // Reads the pattern field so the media type class is initialised first.
        Pattern pattern = x_2.d;
        // Shared JSON media type with a UTF-8 charset, built once when the class loads.
        jsonMediaType = B_2.a("application/json; charset=utf-8");
    }
}
