/*
 * Converts ContatoDoCobrar to and from a JSON object with keys name, documentNormalized and cep,
 * and reads and writes all three through one nullable String adapter. While reading, fromJson
 * records in a bit mask which keys appeared. If any key is missing, it builds the object through
 * the Kotlin defaults constructor so that absent fields take their declared defaults. That
 * constructor is found once by reflection and kept in constructorRef for later calls.
 */
package app.albetro.feature.cobrar

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ContatoDoCobrarJsonAdapter(moshi: Moshi) : JsonAdapter<ContatoDoCobrar>() {

    /**
     * The order of the keys fixes the index that selectName returns, and the when branches and
     * mask bits in fromJson depend on that index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name",
        "documentNormalized",
        "cep",
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String>(String::class.java, emptySet(), "name")

    /**
     * This field is volatile so that a constructor stored by one thread is visible to other
     * threads. Concurrent first calls may each look it up and store it.
     */
    @Volatile
    private var constructorRef: Constructor<ContatoDoCobrar>? = null

    override fun fromJson(reader: JsonReader): ContatoDoCobrar {
        var name: String? = null
        var documentNormalized: String? = null
        var cep: String? = null
        // Each bit starts set and is cleared when its key is read: bit 0 is name, bit 1 is
        // documentNormalized and bit 2 is cep. A key that is present with a JSON null still clears
        // its bit.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    documentNormalized = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    cep = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()

        // Only the low three bits are clear when all three keys were seen, so the primary
        // constructor is called directly. For example, if only name was present, the mask is
        // 0xfffffffe, and bits 1 and 2 tell the defaults constructor to use null for the other two
        // fields.
        if (mask == 0xfffffff8.toInt()) {
            return ContatoDoCobrar(name, documentNormalized, cep)
        }

        // Some fields were absent: use the synthetic defaults constructor with the mask.
        val ctor: Constructor<ContatoDoCobrar> = constructorRef
            ?: ContatoDoCobrar::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
        // The trailing null fills the marker parameter of the defaults constructor.
        return ctor.newInstance(name, documentNormalized, cep, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: ContatoDoCobrar?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as in options, and none is skipped here. How a null
        // field is emitted is left to the writer.
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("documentNormalized")
        nullableStringAdapter.toJson(writer, value.documentNormalized)
        writer.name("cep")
        nullableStringAdapter.toJson(writer, value.cep)
        writer.endObject()
    }

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("ContatoDoCobrar").append(')')
    }
}
