/*
 * Converts ResultadoDaRetirada to and from JSON with the keys status and linhas, skipping unknown
 * keys on read. status has no default. A missing status fails with Util.missingProperty once the
 * object has been read, while an explicit null fails at once. linhas may be absent, and then the
 * cached default-argument constructor supplies the class's empty list. toJson writes status and
 * then linhas.
 */
package app.albetro.feature.requisicao

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ResultadoDaRetiradaJsonAdapter(moshi: Moshi) : JsonAdapter<ResultadoDaRetirada>() {

    private val options: JsonReader.Options = JsonReader.Options.of("status", "linhas")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "status")

    private val listOfDesfechoDaLinhaAdapter: JsonAdapter<List<DesfechoDaLinha>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, DesfechoDaLinha::class.java),
            emptySet(),
            "linhas"
        )

    @Volatile
    private var constructorRef: Constructor<ResultadoDaRetirada>? = null

    override fun fromJson(reader: JsonReader): ResultadoDaRetirada {
        reader.beginObject()
        // Only the defaulted property (linhas) is tracked in the mask.
        var mask = -1
        var status: String? = null
        var linhas: List<DesfechoDaLinha>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // No mask update is made here because status has no default. Its presence is
                // checked instead by the null test when the object is constructed.
                0 -> status = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("status", "status", reader)
                1 -> {
                    linhas = listOfDesfechoDaLinhaAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("linhas", "linhas", reader)
                    // Assigning -3 (that is, -1 with bit 1 cleared) records that linhas was read.
                    // Bit 0, for status, stays set, which is what the comparison below expects.
                    mask = -3
                }
            }
        }
        reader.endObject()

        return if (mask == -3) {
            ResultadoDaRetirada(
                status = status ?: throw Util.missingProperty("status", "status", reader),
                linhas = linhas as List<DesfechoDaLinha>
            )
        } else {
            // Reached only when linhas was absent: the mask is still -1 and linhas is null, so the
            // constructor uses the emptyList() default. For {"status":"x"} the result is
            // ResultadoDaRetirada("x", emptyList()).
            val ctor = constructorRef ?: ResultadoDaRetirada::class.java.getDeclaredConstructor(
                String::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            ctor.newInstance(
                status ?: throw Util.missingProperty("status", "status", reader),
                linhas,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ResultadoDaRetirada?) {
        if (value_ == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("linhas")
        listOfDesfechoDaLinhaAdapter.toJson(writer, value_.linhas)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ResultadoDaRetirada)"
}
