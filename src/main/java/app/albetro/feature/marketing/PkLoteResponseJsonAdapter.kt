/*
 * Reads and writes PkLoteResponse JSON with Moshi, using one nullable Int delegate for the single
 * key updated. fromJson records in bit 0 of a mask whether updated appeared. It then calls the
 * constructor directly if the key appeared and the defaults constructor through reflection if it
 * did not; both paths give null for a missing or null value.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PkLoteResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PkLoteResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("updated")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "updated")

    @Volatile
    private var constructorRef: Constructor<PkLoteResponse>? = null

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("PkLoteResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): PkLoteResponse {
        var mask0: Int = -1
        var updated: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    updated = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                else -> {}
            }
        }
        reader.endObject()
        // Every defaulted parameter was present: the primary constructor can be called directly
        if (mask0 == 0xfffffffe.toInt()) {
            // 0xfffffffe is -1 with bit 0 cleared. Example: an empty object leaves mask0 at -1 and
            // takes the reflective branch, while updated set to null gives 0xfffffffe and a direct
            // call with null.
            return PkLoteResponse(
                updated = updated
            )
        } else {
            // The cached constructor takes the Integer property, the int mask and the marker,
            // matching the three arguments passed below.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<PkLoteResponse> = this.constructorRef ?: PkLoteResponse::class.java.getDeclaredConstructor(
                Int::class.javaObjectType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                updated,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PkLoteResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // With a null updated, the output is an empty object unless the writer serializes nulls.
        writer.beginObject()
        writer.name("updated")
        nullableIntAdapter.toJson(writer, value_.updated)
        writer.endObject()
    }
}
