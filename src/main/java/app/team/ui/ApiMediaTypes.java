/*
 * Holds one shared media type for JSON in UTF-8, built once when the class is first loaded.
 */
package app.team.ui;

import java.util.regex.Pattern;

public abstract class ApiMediaTypes {
    public static final okhttp3.MediaType jsonMediaType;

    static {
        Pattern pattern = V7.x_2.d;
        jsonMediaType = L5.B_2.a("application/json; charset=utf-8");
    }
}
