/*
 * Holds a J5.V3_2.c result and a helper that reads an optional positive integer from a JSONObject.
 */
package app.albetro.update;

import app.albetro.chat.ServiceProvider;

import org.json.JSONObject;

public final class JsonUtils {
    public static final d7.p_2 lazyValue = J5.V3_2.c(new ServiceProvider(10));

    public static final Integer optPositiveInteger(JSONObject json, String name) {
        if (!json.has(name) || json.isNull(name)) {
            return null;
        }
        // The -1 fallback sends non-numeric values to null, as are 0 and negatives: 5 gives 5, 0
        // gives null.
        int value = json.optInt(name, -1);
        if (value > 0) {
            return Integer.valueOf(value);
        }
        return null;
    }
}
