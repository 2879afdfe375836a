/*
 * Maps ContatoDoPix to and from a JSON object with three nullable string members, all handled by
 * one string adapter. fromJson clears a mask bit for each member it reads. When all three were
 * present it calls the constructor directly; otherwise a reflective constructor applies the
 * defaults. toJson writes the three members in a fixed order.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ContatoDoPixJsonAdapter(moshi: Moshi) : JsonAdapter<ContatoDoPix>() {
    /**
     * The indexes 0 to 2 returned by selectName follow this order, and the when branches depend on
     * it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "documentNormalized", "documentKind")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

    @Volatile
    private var constructorRef: Constructor<ContatoDoPix>? = null

    override fun fromJson(reader: JsonReader): ContatoDoPix {
        var name: String? = null
        var documentNormalized: String? = null
        var documentKind: String? = null
        // Bits 1, 2 and 4 are cleared as name, documentNormalized and documentKind are read. A
        // null value still clears the bit, because null is accepted here.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    documentNormalized = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    documentKind = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 means all three bits were cleared. Example: a payload with only name gives -8 + 2 + 4
        // = -2, so the other two fields take their null defaults.
        if (mask == -8) {
            return ContatoDoPix(
                name = name,
                documentNormalized = documentNormalized,
                documentKind = documentKind,
            )
        } else {
            // Cached after the first lookup; the mask tells the defaults constructor which
            // arguments to replace.
            val constructorRef = this.constructorRef ?: ContatoDoPix::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return constructorRef.newInstance(name, documentNormalized, documentKind, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ContatoDoPix?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Null fields are still named here; whether they appear in the output depends on the
        // writer's serializeNulls setting.
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("documentNormalized")
        nullableStringAdapter.toJson(writer, value_.documentNormalized)
        writer.name("documentKind")
        nullableStringAdapter.toJson(writer, value_.documentKind)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ContatoDoPix)"
}
