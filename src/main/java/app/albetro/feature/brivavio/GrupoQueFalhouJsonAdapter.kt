/*
 * Reads and writes GrupoQueFalhou as a JSON object with optional carrierName and error strings,
 * both handled by one nullable String adapter. fromJson records in a bit mask which keys appeared.
 * It uses the primary constructor when both keys appeared, and otherwise a cached defaults
 * constructor that supplies values for the absent ones. toJson writes both names and refuses a
 * null object.
 */
package app.albetro.feature.brivavio

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GrupoQueFalhouJsonAdapter(moshi: Moshi) : JsonAdapter<GrupoQueFalhou>() {
    private val options: JsonReader.Options = JsonReader.Options.of("carrierName", "error")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "carrierName")

    @Volatile
    private var constructorRef: Constructor<GrupoQueFalhou>? = null

    override fun fromJson(reader: JsonReader): GrupoQueFalhou {
        var carrierName: String? = null
        var error: String? = null
        // Cada bit zerado marca uma propriedade lida; os bits restantes usam o valor padrão do construtor.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    carrierName = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 0).inv()
                }
                1 -> {
                    error = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 1).inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -4 means bits 0 and 1 were both cleared. An object holding only error leaves bit 0 set,
        // giving a mask of -3, so carrierName comes from its default through the reflective
        // constructor.
        if (mask == -4) {
            return GrupoQueFalhou(carrierName = carrierName, error = error)
        }
        // Found by reflection the first time the cache is empty and kept in the volatile field for
        // later calls; the null passed below fills the marker parameter.
        val localConstructor: Constructor<GrupoQueFalhou> = this.constructorRef
            ?: GrupoQueFalhou::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        return localConstructor.newInstance(carrierName, error, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: GrupoQueFalhou?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("carrierName")
        nullableStringAdapter.toJson(writer, value_.carrierName)
        writer.name("error")
        nullableStringAdapter.toJson(writer, value_.error)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GrupoQueFalhou)"
}
