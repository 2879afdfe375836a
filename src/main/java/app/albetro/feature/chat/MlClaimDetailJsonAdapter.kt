/*
 * Reads and writes MlClaimDetail as JSON through Moshi. fromJson reads availableActions and
 * viewerCanRefund in any order, skips other keys, and records in a two-bit mask which of the two
 * appeared. With both present it uses the ordinary constructor. Otherwise it uses the defaults
 * constructor, cached in constructorRef after the first lookup. Since both properties default to
 * null, omitting a key gives the same result as sending null.
 */
package app.albetro.feature.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MlClaimDetailJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MlClaimDetail>() {
    private val options: JsonReader.Options = JsonReader.Options.of("availableActions",
        "viewerCanRefund")

    /**
     * This list adapter is nullable, so a JSON null for availableActions is stored as null instead
     * of failing.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "availableActions")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "viewerCanRefund")

    @Volatile
    private var constructorRef: Constructor<MlClaimDetail>? = null

    override fun fromJson(reader: JsonReader): MlClaimDetail {
        reader.beginObject()
        var availableActions: List<String>? = null
        var viewerCanRefund: Boolean? = null
        // Bit 0 tracks availableActions and bit 1 tracks viewerCanRefund; a bit still set means
        // that key was absent.
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    availableActions = nullableListOfStringAdapter.fromJson(reader)
                    mask = mask and 0x00000001.inv()
                }
                1 -> {
                    viewerCanRefund = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x00000002.inv()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFFC means both bits are cleared. An empty object {} leaves mask at -1, so both
        // properties come from their defaults through reflection.
        if (mask == 0xFFFFFFFC.toInt()) {
            // All parameters with defaults are set, call the constructor directly
            @Suppress("UNCHECKED_CAST")
            return MlClaimDetail(
                availableActions = availableActions,
                viewerCanRefund = viewerCanRefund,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<MlClaimDetail> = this.constructorRef ?:
            MlClaimDetail::class.java.getDeclaredConstructor(
                List::class.java,
                Boolean::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // Passes the two values, the mask, and null for the marker parameter, matching the
            // lookup above.
            return localConstructor.newInstance(
                availableActions,
                viewerCanRefund,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, detail: MlClaimDetail?) {
        // Null input throws; wrap the adapter with nullSafe() to write JSON null.
        if (detail == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("availableActions")
        nullableListOfStringAdapter.toJson(writer, detail.availableActions)
        writer.name("viewerCanRefund")
        nullableBooleanAdapter.toJson(writer, detail.viewerCanRefund)
        writer.endObject()
    }

    /**
     * 35 is the length of GeneratedJsonAdapter(MlClaimDetail).
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("MlClaimDetail").append(')')
    }
}
