/*
 * Converts ErpFreightPatch to and from a JSON object with a single trackingCode key. fromJson
 * records in mask0 whether the key appeared. If it did, the constructor is called directly;
 * otherwise the cached default-argument constructor fills in the property's default. toJson always
 * writes the key through the nullable string adapter.
 */
package app.albetro.feature.orders

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ErpFreightPatchJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ErpFreightPatch>() {
    private val options: JsonReader.Options = JsonReader.Options.of("trackingCode")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "trackingCode")

    @Volatile
    private var constructorRef: Constructor<ErpFreightPatch>? = null

    override fun fromJson(reader: JsonReader): ErpFreightPatch {
        // The starting value -1 marks trackingCode as absent.
        var mask0 = -1
        var trackingCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    trackingCode = nullableStringAdapter.fromJson(reader)
                    // With only one field, assigning ~1 directly is the same as clearing bit 0. An
                    // explicit JSON null also lands here and is passed on as null rather than
                    // replaced by the default.
                    mask0 = 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // An empty object {} leaves mask0 at -1 and takes the reflective branch.
        return if (mask0 == 0xfffffffe.toInt()) {
            ErpFreightPatch(
                trackingCode = trackingCode,
            )
        } else {
            // Resolved once through reflection. The parameters are the property, the Int mask and
            // Kotlin's DefaultConstructorMarker, which is passed as null.
            val localConstructor: Constructor<ErpFreightPatch> =
                this.constructorRef ?: ErpFreightPatch::class.java.getDeclaredConstructor(
                    String::class.java,
                    Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).apply { this@ErpFreightPatchJsonAdapter.constructorRef = this }
            localConstructor.newInstance(
                trackingCode,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, patch: ErpFreightPatch?) {
        // A null patch throws instead of being written as JSON null.
        if (patch == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("trackingCode")
        nullableStringAdapter.toJson(writer, patch.trackingCode)
        writer.endObject()
    }

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("ErpFreightPatch").append(')')
    }
}
