/*
 * Holds one JSON media type, created once in the static initializer and shared by every user of
 * the class.
 */
package app.camera.rules;

import I5.W7_2;

import java.util.regex.Pattern;

public abstract class JsonRequestBodies {
    public static final okhttp3.MediaType jsonMediaType;

    static {
        Pattern pattern = T7.w_2.d;
        jsonMediaType = W7_2.a("application/json; charset=utf-8");
    }
}
