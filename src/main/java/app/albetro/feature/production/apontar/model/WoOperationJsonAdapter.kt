/*
 * Converts WoOperation to and from a JSON object for Moshi. fromJson accepts fields in any order,
 * and toJson writes them in a fixed order. Field names are matched through a prebuilt options
 * table, and each value goes to a Moshi adapter chosen by its Kotlin type. While reading, a
 * bitmask records which optional fields appeared. When all nine appear the constructor is called
 * directly, and otherwise a cached reflective constructor receives the mask so that absent fields
 * take their defaults.
 */
package app.albetro.feature.production.apontar.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class WoOperationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WoOperation>() {
    /**
     * selectName returns the index of the matched name in this list, so fromJson's branches 0 to 9
     * depend on exactly this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "workOrderId",
            "workCenterId", "sequence", "name", "status", "qtyPlanned", "qtyDone", "qtyScrap",
            "notes")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
            "id")

    /**
     * The boxed Long type lets a JSON null become a Kotlin null; workOrderId and workCenterId
     * share this adapter.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "workOrderId")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "sequence")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "name")

    @Volatile
    private var constructorRef: Constructor<WoOperation>? = null

    override fun toString(): String = buildString(33) {
            append("GeneratedJsonAdapter(").append("WoOperation").append(')') }

    override fun fromJson(reader: JsonReader): WoOperation {
        // There is one holder per field, indexed like options; a null means the field was not
        // seen, or was an explicit JSON null for optional fields.
        var result: Long? = null
        var result1: Long? = null
        var result2: Long? = null
        var result3: Int? = null
        var result4: String? = null
        var result5: String? = null
        var result6: String? = null
        var result7: String? = null
        var result8: String? = null
        var result9: String? = null
        // All bits start set, and bit n is cleared when the field at options index n is read, even
        // if its value is null; bit 0, for id, is never cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A present but null id fails here with unexpectedNull, while an absent id is
                    // reported later as missingProperty. A repeated key simply overwrites the
                    // earlier value.
                    result = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                            "id", reader)
                }
                1 -> {
                    result1 = nullableLongAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 1).inv()
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    result2 = nullableLongAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 2).inv()
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    result3 = nullableIntAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 3).inv()
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    result4 = nullableStringAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 4).inv()
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    result5 = nullableStringAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 5).inv()
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    result6 = nullableStringAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 6).inv()
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    result7 = nullableStringAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 7).inv()
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    result8 = nullableStringAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 8).inv()
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    result9 = nullableStringAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 9).inv()
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
            }
        }
        reader.endObject()
        // If all nine optional fields appear, clearing bits 1 to 9 from -1 leaves 0xfffffc01 and
        // the plain constructor is used. If notes is missing, bit 9 stays set and the reflective
        // path is taken.
        if (mask0 == 0xfffffc01.toInt()) {
            return WoOperation(
                id = result ?: throw Util.missingProperty("id", "id", reader),
                workOrderId = result1,
                workCenterId = result2,
                sequence = result3,
                name = result4,
                status = result5,
                qtyPlanned = result6,
                qtyDone = result7,
                qtyScrap = result8,
                notes = result9
            )
        } else {
            // The parameter types must follow the primary constructor in order, then the Int mask
            // and the marker class. Any mismatch throws NoSuchMethodException on first use.
            val localConstructor = constructorRef ?:
                WoOperation::class.java.getDeclaredConstructor(
                Long::class.javaPrimitiveType,
                Long::class.javaObjectType,
                Long::class.javaObjectType,
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // A set bit in mask0 makes Kotlin's default-argument constructor substitute that
            // parameter's default. The trailing null fills the marker slot.
            return localConstructor.newInstance( result ?: throw
                    Util.missingProperty("id", "id", reader), result1, result2, result3,
                    result4, result5, result6, result7, result8, result9, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: WoOperation?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Nulls go through the nullable adapters; with serializeNulls off, the JsonWriter drops
        // both the null and its name.
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("workOrderId")
        nullableLongAdapter.toJson(writer, value_.workOrderId)
        writer.name("workCenterId")
        nullableLongAdapter.toJson(writer, value_.workCenterId)
        writer.name("sequence")
        nullableIntAdapter.toJson(writer, value_.sequence)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.name("qtyPlanned")
        nullableStringAdapter.toJson(writer, value_.qtyPlanned)
        writer.name("qtyDone")
        nullableStringAdapter.toJson(writer, value_.qtyDone)
        writer.name("qtyScrap")
        nullableStringAdapter.toJson(writer, value_.qtyScrap)
        writer.name("notes")
        nullableStringAdapter.toJson(writer, value_.notes)
        writer.endObject()
    }
}
