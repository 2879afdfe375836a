/*
 * Converts AttrGoogleCfg to and from JSON objects with Moshi. fromJson matches each key against a
 * fixed name table and reads the value with one of three shared delegate adapters. It then clears
 * that field's bit in a mask. After the object closes, the mask picks the constructor: the plain
 * one when all eight keys appeared, otherwise Kotlin's defaults-aware one, found once by
 * reflection and cached. toJson writes all eight names in a fixed order.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class AttrGoogleCfgJsonAdapter(moshi: Moshi) : JsonAdapter<AttrGoogleCfg>() {
    /**
     * selectName returns the position in this list, so the indexes in fromJson's when branches
     * depend on this exact order; adding or reordering a name means updating those branches and
     * their mask bits.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("enabled", "customerId", "conversionLabel",
            "conversionApiEnabled", "sendPurchase", "sendLead", "ga4MeasurementId",
            "ga4ApiSecret")

    /**
     * Primitive boolean type, so a JSON null for enabled is not a valid value and fromJson turns
     * it into an error.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "enabled")

    /**
     * Shared by all four string fields; its String? type lets explicit JSON nulls through.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "customerId")

    /**
     * Boxed Boolean type, so the three optional flags accept JSON null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "conversionApiEnabled")

    @Volatile
    private var constructorRef: Constructor<AttrGoogleCfg>? = null

    override fun fromJson(reader: JsonReader): AttrGoogleCfg? {
        // Starts at the class default and is only ever assigned non-null values, which is why
        // enabled!! below cannot fail.
        var enabled: Boolean? = false
        var customerId: String? = null
        var conversionLabel: String? = null
        var conversionApiEnabled: Boolean? = null
        var sendPurchase: Boolean? = null
        var sendLead: Boolean? = null
        var ga4MeasurementId: String? = null
        var ga4ApiSecret: String? = null
        // Each bit still set marks a field absent from the JSON, so its default applies
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // For unknown keys, skipName and skipValue drop both the name and the value,
                    // so the loop resumes at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for enabled throws rather than falling back to false; a repeated
                    // key just overwrites the earlier value.
                    enabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled",
                        "enabled", reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    // An explicit null still counts as present and clears the bit, which yields
                    // the same null as the default.
                    customerId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    conversionLabel = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    conversionApiEnabled = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    sendPurchase = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    sendLead = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    ga4MeasurementId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    ga4ApiSecret = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }
            }
        }
        reader.endObject()
        // All eight keys seen leaves only the upper 24 bits set. Example: a payload with just
        // enabled and customerId leaves mask 0xfffffffc, so the else branch runs.
        return if (mask == 0xffffff00.toInt()) {
            AttrGoogleCfg(
                enabled = enabled!!,
                customerId = customerId,
                conversionLabel = conversionLabel,
                conversionApiEnabled = conversionApiEnabled,
                sendPurchase = sendPurchase,
                sendLead = sendLead,
                ga4MeasurementId = ga4MeasurementId,
                ga4ApiSecret = ga4ApiSecret
            )
        } else {
            // Kotlin's defaults-aware constructor takes the eight values, then the mask, then a
            // marker; for each set bit it ignores the passed value and uses the declared default
            // instead.
            val localConstructor = this.constructorRef ?:
                AttrGoogleCfg::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
                    String::class.java, String::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // The trailing null fills the marker slot.
            localConstructor.newInstance(
                enabled,
                customerId,
                conversionLabel,
                conversionApiEnabled,
                sendPurchase,
                sendLead,
                ga4MeasurementId,
                ga4ApiSecret,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: AttrGoogleCfg?) {
        // A null value throws instead of writing JSON null; wrapping the adapter with nullSafe()
        // allows it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("enabled")
        booleanAdapter.toJson(writer, value_.enabled)
        writer.name("customerId")
        // Null fields are handed to the writer as nulls; whether the name is kept then depends on
        // the writer's null setting.
        nullableStringAdapter.toJson(writer, value_.customerId)
        writer.name("conversionLabel")
        nullableStringAdapter.toJson(writer, value_.conversionLabel)
        writer.name("conversionApiEnabled")
        nullableBooleanAdapter.toJson(writer, value_.conversionApiEnabled)
        writer.name("sendPurchase")
        nullableBooleanAdapter.toJson(writer, value_.sendPurchase)
        writer.name("sendLead")
        nullableBooleanAdapter.toJson(writer, value_.sendLead)
        writer.name("ga4MeasurementId")
        nullableStringAdapter.toJson(writer, value_.ga4MeasurementId)
        writer.name("ga4ApiSecret")
        nullableStringAdapter.toJson(writer, value_.ga4ApiSecret)
        writer.endObject()
    }

    /**
     * Capacity 35 equals the output length: 21 characters for the prefix, 13 for the class name
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("AttrGoogleCfg").append(')')
    }
}
