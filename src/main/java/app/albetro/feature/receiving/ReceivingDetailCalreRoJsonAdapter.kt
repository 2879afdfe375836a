/*
 * Converts ReceivingDetailCalreRo to and from JSON objects with Moshi. fromJson accepts keys in
 * any order, matches each against options by index and skips unknown ones. It also records in an
 * int bitmask which properties with defaults were present. toJson writes all seven keys in one
 * fixed order. The value adapters are fetched from the Moshi instance once, at construction, and
 * both directions share them; the reflective constructor is looked up only on first need and then
 * cached.
 */
package app.albetro.feature.receiving

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
class ReceivingDetailCalreRoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ReceivingDetailCalreRo>() {
    /**
     * The order of these names fixes the indices that selectName returns in fromJson, so
     * reordering them means renumbering the when branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "sku", "qty", "targetOrderExternalId", "targetPlatform", "status",
            "urgency")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "id")
    /**
     * Reads and writes id; fromJson turns a null result from a JSON null into an unexpectedNull
     * error.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    /**
     * Shared by sku, targetOrderExternalId and targetPlatform, the properties that accept JSON
     * null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "sku")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
        emptySet(), "qty")

    /**
     * Shared by status and urgency; fromJson still checks each result and throws on null instead
     * of keeping it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "status")

    @Volatile
    private var constructorRef: Constructor<ReceivingDetailCalreRo>? = null

    override fun fromJson(reader: JsonReader): ReceivingDetailCalreRo {
        var id: Int? = null
        var sku: String? = null
        // qty starts at 0.0 so newInstance receives a non-null double when the key is absent; in
        // that case its mask bit stays set.
        var qty: Double? = 0.0
        var targetOrderExternalId: String? = null
        var targetPlatform: String? = null
        var status: String? = null
        var urgency: String? = null
        // All bits start set, and reading a key clears its bit: sku clears bit 1 and so on up to
        // urgency at bit 6. Bit 0 is never cleared; id is required and is checked on its own.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped together with their values, so extra fields in the
                    // payload never cause an error.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = intAdapter.fromJson(reader)
                    ?: throw unexpectedNull("id", "id", reader)
                1 -> {
                    sku = nullableStringAdapter.fromJson(reader)
                    // Example: clearing bit 1 turns -1 (0xffffffff) into 0xfffffffd. A repeated
                    // key clears the same bit again with no effect, and the later value wins.
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    qty = doubleAdapter.fromJson(reader)
                        ?: throw unexpectedNull("qty", "qty", reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    targetOrderExternalId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    targetPlatform = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    status = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("status", "status", reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    urgency = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("urgency", "urgency", reader)
                    mask = mask and 0xffffffbf.toInt()
                }
            }
        }
        reader.endObject()
        // mask equals 0xffffff81 only when bits 1 to 6 are all cleared, which means every key with
        // a default was present. Then the plain constructor is called, and the !! casts cannot
        // fail because those values were null-checked on read.
        if (mask == 0xffffff81.toInt()) {
            return ReceivingDetailCalreRo(
                id = id ?: throw missingProperty("id", "id", reader),
                sku = sku,
                qty = qty!!,
                targetOrderExternalId = targetOrderExternalId,
                targetPlatform = targetPlatform,
                status = status!!,
                urgency = urgency!!,
            )
        } else {
            // Otherwise Kotlin's defaulting constructor is used. It takes the seven values plus
            // the mask and a marker, and each set bit makes it use that property's default instead
            // of the passed value. Example: if only sku is missing, mask is 0xffffff83 and bit 1
            // selects sku's default.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorRef
                ?: ReceivingDetailCalreRo::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    String::class.java, Double::class.javaPrimitiveType, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).apply {
                    constructorRef = this
                }
            // The final null fills the marker parameter. id is checked here as well because this
            // path also needs it.
            return localConstructor.newInstance(
                id ?: throw missingProperty("id", "id", reader),
                sku,
                qty,
                targetOrderExternalId,
                targetPlatform,
                status,
                urgency,
                mask,
                null,
            )
        }
    }

    /**
     * Keys are written in options order, however they were read. A null value_ raises
     * NullPointerException instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: ReceivingDetailCalreRo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("sku")
        nullableStringAdapter.toJson(writer, value_.sku)
        writer.name("qty")
        doubleAdapter.toJson(writer, value_.qty)
        writer.name("targetOrderExternalId")
        nullableStringAdapter.toJson(writer, value_.targetOrderExternalId)
        writer.name("targetPlatform")
        nullableStringAdapter.toJson(writer, value_.targetPlatform)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("urgency")
        stringAdapter.toJson(writer, value_.urgency)
        writer.endObject()
    }

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("ReceivingDetailCalreRo").append(')') }
}
