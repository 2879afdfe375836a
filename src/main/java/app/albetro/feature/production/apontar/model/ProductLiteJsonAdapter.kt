/*
 * Converts ProductLite to and from a JSON object with keys id and name, passing each value to an
 * adapter obtained from Moshi. Reading records in a bit mask whether name appeared. If it did, the
 * class is built directly. Otherwise a cached reflective constructor receives the mask, so the
 * Kotlin default supplies name.
 */
package app.albetro.feature.production.apontar.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ProductLiteJsonAdapter(moshi: Moshi) : JsonAdapter<ProductLite>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

    @Volatile
    private var constructorRef: Constructor<ProductLite>? = null

    override fun fromJson(reader: JsonReader): ProductLite {
        var id: Int? = null
        var name: String? = null
        // All bits start set, and a cleared bit marks a defaulted parameter that was read; for
        // example, reading name turns -1 into -3 by clearing bit 1.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for an unknown key, whose name
            // and value are then skipped.
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                // An explicit JSON null for id fails here, while an absent id fails only after the
                // object ends.
                0 -> id = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> { name = nullableStringAdapter.fromJson(reader); mask = mask and (1 shl 1).inv() }
            }
        }
        reader.endObject()
        if (mask == (1 shl 1).inv()) {
            return ProductLite(id = id ?: throw Util.missingProperty("id", "id", reader), name = name)
        }
        // This is the synthetic default-arguments constructor: the fields, then the mask, then a
        // marker. A set bit makes it use the default for that parameter.
        val ctor: Constructor<ProductLite> = constructorRef ?: ProductLite::class.java.getDeclaredConstructor(
            Int::class.javaPrimitiveType,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }
        return ctor.newInstance(id ?: throw Util.missingProperty("id", "id", reader), name, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: ProductLite?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.endObject()
    }

    override fun toString(): String =
        StringBuilder(33).append("GeneratedJsonAdapter(").append("ProductLite").append(')').toString()
}
