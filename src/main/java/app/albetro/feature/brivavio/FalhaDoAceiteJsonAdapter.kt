/*
 * Reads and writes FalhaDoAceite as a JSON object with optional id and error keys and ignores any
 * other key. fromJson notes each key it sees in a bit mask. It builds the object directly when
 * both keys appeared, and otherwise through a cached defaults constructor that fills in the
 * missing ones. toJson writes both names in order and rejects a null object.
 */
package app.albetro.feature.brivavio

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FalhaDoAceiteJsonAdapter(moshi: Moshi) : JsonAdapter<FalhaDoAceite>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "error")

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "id")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "error")

    @Volatile
    private var constructorRef: Constructor<FalhaDoAceite>? = null

    override fun fromJson(reader: JsonReader): FalhaDoAceite {
        var id: Long? = null
        var error: String? = null
        // Cada bit zerado marca uma propriedade lida; os bits restantes usam o valor padrão do construtor.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableLongAdapter.fromJson(reader)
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

        // -4 is -1 with bits 0 and 1 cleared, so both keys were present. A body with only id
        // leaves the mask at -2 and takes the reflective path, where error gets its default.
        if (mask == -4) {
            return FalhaDoAceite(id = id, error = error)
        }
        // Looked up once and kept in the volatile field; the trailing null in the call below fills
        // the marker parameter.
        val localConstructor: Constructor<FalhaDoAceite> = this.constructorRef
            ?: FalhaDoAceite::class.java.getDeclaredConstructor(
                Long::class.javaObjectType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        return localConstructor.newInstance(id, error, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: FalhaDoAceite?) {
        // A null object throws here, so nullable values need nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableLongAdapter.toJson(writer, value_.id)
        writer.name("error")
        nullableStringAdapter.toJson(writer, value_.error)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(FalhaDoAceite)"
}
