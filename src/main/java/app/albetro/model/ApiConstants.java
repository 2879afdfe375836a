/*
 * Shared API constants: a JSON media type and five price field names, the two-word ones in both
 * camelCase and snake_case.
 */
package app.albetro.model;

import java.util.Set;

import okhttp3.MediaType;

public abstract class ApiConstants {
    public static final Set PRICE_FIELDS;
    public static final MediaType MEDIA_TYPE_JSON = L5.B_2.a("application/json; charset=utf-8");

    static {
        PRICE_FIELDS = kotlin.collections.SetsKt.setOf(new String[]{"price", "promotionalPrice", "costPrice", "promotional_price", "cost_price"});
    }
}
