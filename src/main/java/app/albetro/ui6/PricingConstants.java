/*
 * Holds shared constants: price field names in both camelCase and snake_case forms, and a JSON
 * media type with UTF-8 charset, parsed once when the class loads.
 */
package app.albetro.ui6;

import app.albetro.ui4.MediaTypes;
import okhttp3.MediaType;

import java.util.Set;
import java.util.regex.Pattern;

public abstract class PricingConstants {

    public static final Set PRICE_FIELDS = kotlin.collections.SetsKt.setOf(new String[]{"price", "promotionalPrice", "costPrice", "promotional_price", "cost_price"});
    public static final MediaType JSON_MEDIA_TYPE;

    static {
        Pattern pattern = T7.w_2.d;
        JSON_MEDIA_TYPE = MediaTypes.parse("application/json; charset=utf-8");
    }
}
