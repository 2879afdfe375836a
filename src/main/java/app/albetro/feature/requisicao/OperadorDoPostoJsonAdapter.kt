/*
 * Converts OperadorDoPosto to and from JSON objects. Reading matches each name against the fixed
 * options list and decodes its value with a shared delegate adapter. For each optional field it
 * reads, it clears one bit in mask0. The finished mask then picks either the plain constructor or
 * the default-filling one, whose reflection handle is cached in constructorRef. Writing emits all
 * five fields in a fixed order, nulls included.
 */
package app.albetro.feature.requisicao

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OperadorDoPostoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OperadorDoPosto>() {
    /**
     * The index order here is what fromJson switches on: aparelho is 0 and cracha is 4.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("aparelho", "quem", "pin", "imagem", "cracha")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "aparelho",
    )

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "quem",
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "pin",
    )

    /**
     * Filled on the first read that lacks an optional field; concurrent first reads may each look
     * it up and store it.
     */
    @Volatile
    private var constructorRef: Constructor<OperadorDoPosto>? = null

    override fun fromJson(reader: JsonReader): OperadorDoPosto {
        var aparelho: String? = null
        var quem: Int? = null
        var pin: String? = null
        var imagem: String? = null
        var cracha: String? = null
        // All bits start set; bit n is cleared when the field at options index n is read, and bit
        // 0 is never cleared.
        var mask0 = -1
        reader.run {
            beginObject()
            while (hasNext()) {
                when (reader.selectName(options)) {
                    // An explicit JSON null for aparelho throws here, while an absent aparelho
                    // throws only after the whole object is read.
                    0 -> aparelho = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("aparelho", "aparelho", reader)
                    1 -> {
                        quem = nullableIntAdapter.fromJson(reader)
                        mask0 = mask0 and 0xfffffffd.toInt()
                    }
                    2 -> {
                        pin = nullableStringAdapter.fromJson(reader)
                        mask0 = mask0 and 0xfffffffb.toInt()
                    }
                    3 -> {
                        imagem = nullableStringAdapter.fromJson(reader)
                        mask0 = mask0 and 0xfffffff7.toInt()
                    }
                    4 -> {
                        cracha = nullableStringAdapter.fromJson(reader)
                        mask0 = mask0 and 0xffffffef.toInt()
                    }
                    -1 -> {
                        // Unknown name, skip it.
                        skipName()
                        skipValue()
                    }
                }
            }
            endObject()
        }
        // Equal only when bits 1 to 4 are all cleared, meaning every optional field was present.
        // For example, if only aparelho and pin are read, mask0 is 0xfffffffb and the other branch
        // runs.
        return if (mask0 == 0xffffffe1.toInt()) {
            @Suppress("UNCHECKED_CAST")
            OperadorDoPosto(
                aparelho = aparelho ?: throw Util.missingProperty("aparelho", "aparelho", reader),
                quem = quem,
                pin = pin,
                imagem = imagem,
                cracha = cracha,
            )
        } else {
            @Suppress("RemoveExplicitTypeArguments")
            val localConstructor: Constructor<OperadorDoPosto> = this.constructorRef ?:
                OperadorDoPosto::class.java.getDeclaredConstructor(String::class.java, Int::class.javaObjectType, String::class.java,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // Set bits in mask0 tell this constructor which parameters to replace with their
            // declared defaults; the trailing null fills the marker parameter.
            localConstructor.newInstance(
                aparelho ?: throw Util.missingProperty("aparelho", "aparelho", reader),
                quem,
                pin,
                imagem,
                cracha,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: OperadorDoPosto?) {
        if (value_ == null) {
            // A null value is rejected rather than written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            name("aparelho")
            stringAdapter.toJson(writer, value_.aparelho)
            name("quem")
            nullableIntAdapter.toJson(writer, value_.quem)
            name("pin")
            nullableStringAdapter.toJson(writer, value_.pin)
            name("imagem")
            nullableStringAdapter.toJson(writer, value_.imagem)
            name("cracha")
            nullableStringAdapter.toJson(writer, value_.cracha)
            endObject()
        }
    }

    public override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("OperadorDoPosto").append(')')
    }
}
