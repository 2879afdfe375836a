/*
 * Converts StorefrontSettings to and from a JSON object with two optional booleans and two
 * optional strings. fromJson records in a bit mask which keys appeared, ignoring unknown ones.
 * When all four appear, it builds the object through the primary constructor. When any is missing,
 * it uses a cached reflective constructor so the missing fields take their declared defaults.
 * toJson writes the four keys in a fixed order.
 */
package app.albetro.feature.storefront

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StorefrontSettingsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StorefrontSettings>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "showPrices",
        "showStock",
        "ctaText",
        "whatsappNumber",
    )

    /**
     * Boolean's object type is requested so that a JSON null decodes to null instead of failing as
     * a primitive.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "showPrices",
    )
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "ctaText",
    )

    @Volatile
    private var constructorRef: Constructor<StorefrontSettings>? = null

    override fun fromJson(reader: JsonReader): StorefrontSettings {
        var showPrices: Boolean? = null
        var showStock: Boolean? = null
        var ctaText: String? = null
        var whatsappNumber: String? = null
        // One cleared bit per property read from the JSON; set bits fall back to constructor defaults.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Explicit nulls are kept and still clear the bit, so they are distinguishable
                    // from an absent key only through the mask.
                    showPrices = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    showStock = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    ctaText = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    whatsappNumber = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All four properties were present.
        if (mask == -16) {
            return StorefrontSettings(
                showPrices = showPrices,
                showStock = showStock,
                ctaText = ctaText,
                whatsappNumber = whatsappNumber,
            )
        }
        // The constructor is resolved once and stored in the @Volatile field. Its signature is the
        // four property types, then the mask and the default-constructor marker type.
        val localConstructor: Constructor<StorefrontSettings> = this.constructorRef
            ?: StorefrontSettings::class.java.getDeclaredConstructor(
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // Example: {"ctaText":"Buy"} gives mask = -1 with 0x4 cleared = -5, so showPrices,
        // showStock and whatsappNumber fall back to their defaults. The trailing null fills the
        // marker parameter.
        return localConstructor.newInstance(showPrices, showStock, ctaText, whatsappNumber, mask, null)
    }

    /**
     * A null settings object throws. Callers that need null support wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, settings: StorefrontSettings?) {
        if (settings == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("showPrices")
        nullableBooleanAdapter.toJson(writer, settings.showPrices)
        writer.name("showStock")
        nullableBooleanAdapter.toJson(writer, settings.showStock)
        writer.name("ctaText")
        nullableStringAdapter.toJson(writer, settings.ctaText)
        writer.name("whatsappNumber")
        nullableStringAdapter.toJson(writer, settings.whatsappNumber)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(StorefrontSettings)"
}
