/*
 * Converts EsperaDaAlcada to and from a JSON object with the single key frase, reading and writing
 * its value with Moshi's String adapter. fromJson uses a bit mask to record whether frase
 * appeared. It then builds the object through the normal constructor, or through a defaults
 * constructor that is found by reflection once and then cached. toJson writes frase every time and
 * throws on a null object.
 */
package app.albetro.feature.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EsperaDaAlcadaJsonAdapter(moshi: Moshi) : JsonAdapter<EsperaDaAlcada>() {

    private val options: JsonReader.Options = JsonReader.Options.of("frase")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "frase"
    )

    @Volatile
    private var constructorRef: Constructor<EsperaDaAlcada>? = null

    override fun fromJson(reader: JsonReader): EsperaDaAlcada {
        var frase: String? = null
        // Every bit starts set, and reading frase clears bit 0; a bit still set tells the defaults
        // constructor to use the declared default for that parameter.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    frase = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()

        // This is true only when frase was read, even as an explicit null: {"frase":null} gives
        // mask 0xfffffffe and calls the constructor with null, while {} leaves mask -1 and takes
        // the reflective path.
        return if (mask0 == 0xfffffffe.toInt()) {
            EsperaDaAlcada(frase = frase)
        } else {
            // The lookup runs once per adapter. Two threads may both do it, and either result
            // works because both find the same constructor.
            val localConstructor: Constructor<EsperaDaAlcada> = constructorRef ?:
                EsperaDaAlcada::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            localConstructor.newInstance(
                frase,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: EsperaDaAlcada?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("frase")
        nullableStringAdapter.toJson(writer, value.frase)
        writer.endObject()
    }

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("EsperaDaAlcada").append(')')
    }
}
