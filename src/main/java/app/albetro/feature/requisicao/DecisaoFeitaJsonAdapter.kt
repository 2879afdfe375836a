/*
 * Maps DecisaoFeita to and from a JSON object with two nullable strings, status and rotulo, both
 * with defaults in the class. fromJson records each key it finds in a bit mask. When both keys
 * appear it calls the plain constructor. Otherwise it calls a cached synthetic constructor that
 * applies defaults for the missing keys.
 */
package app.albetro.feature.requisicao

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * `JsonAdapter` do Moshi para [DecisaoFeita].
 */
class DecisaoFeitaJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DecisaoFeita>() {
    private val options: JsonReader.Options = JsonReader.Options.of("status", "rotulo")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "status")

    @Volatile
    private var constructorRef: Constructor<DecisaoFeita>? = null

    override fun fromJson(reader: JsonReader): DecisaoFeita {
        var status: String? = null
        var rotulo: String? = null
        // Bits zerados marcam os campos com valor padrão que vieram no JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null is accepted and still clears the bit, so an explicit null stays
                    // null; only an absent key gets the default.
                    status = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    rotulo = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 means bits 0 and 1 were both cleared. Example: {"status":"x"} leaves -2, so rotulo
        // takes its default through the synthetic constructor.
        if (mask0 == -4) {
            return DecisaoFeita(
                status = status,
                rotulo = rotulo,
            )
        }
        // Algum campo ausente: o construtor sintético aplica os valores padrão.
        val localConstructor = this.constructorRef ?: DecisaoFeita::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { this.constructorRef = it }
        // Absent fields are passed as null, and the set mask bits make the constructor replace
        // them with defaults; the final null fills the marker parameter.
        return localConstructor.newInstance(status, rotulo, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: DecisaoFeita?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.name("rotulo")
        nullableStringAdapter.toJson(writer, value_.rotulo)
        writer.endObject()
    }

    /**
     * Capacity 34 = 21 for the prefix + 12 for the class name + 1 for the parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("DecisaoFeita").append(')')
    }
}
