/*
 * Converts JSON to and from CorpoDaProposta with Moshi, where three of the five constructor
 * parameters (productTitle, imagensIrmas, para) have defaults. fromJson gathers values in any key
 * order and clears one mask bit for each defaulted field it actually reads. If all three were
 * read, it calls the constructor directly. Otherwise it reflectively calls the Kotlin
 * default-argument constructor, cached in a volatile field, so that omitted fields get their
 * declared defaults. toJson writes every key in a fixed order.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CorpoDaPropostaJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CorpoDaProposta>() {
    /**
     * selectName indices 0 to 4 follow this order and must match the branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "imageUrl",
            "productId",
            "productTitle",
            "imagensIrmas",
            "para",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(
            String::class.java,
            emptySet(),
            "imageUrl",
        )

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter<Long>(
            Long::class.java,
            emptySet(),
            "productId",
        )

    /**
     * This is kept separate from stringAdapter because productTitle accepts JSON null, while
     * imageUrl and para reject it.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(
            String::class.java,
            emptySet(),
            "productTitle",
        )

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter<List<String>>(
            Types.newParameterizedType(
                List::class.java,
                String::class.java,
            ),
            emptySet(),
            "imagensIrmas",
        )

    @Volatile
    private var constructorRef: Constructor<CorpoDaProposta>? = null

    override fun fromJson(reader: JsonReader): CorpoDaProposta {
        var imageUrl: String? = null
        var productId: Long? = null
        var productTitle: String? = null
        var imagensIrmas: List<String>? = null
        // para stays null when its key is absent. The default-argument constructor then replaces
        // it with "impulsionar", because bit 4 is still set.
        var para: String? = null
        // A set bit tells the synthetic constructor to use the default for that parameter.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    imageUrl =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "imageUrl",
                                "imageUrl",
                                reader,
                            )
                1 ->
                    productId =
                        longAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "productId",
                                "productId",
                                reader,
                            )
                // JSON null is accepted here and still counts as present, clearing bit 2 (value
                // 4). An explicit null is therefore kept rather than replaced by the default.
                2 -> {
                    productTitle = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }

                3 -> {
                    imagensIrmas =
                        listOfStringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "imagensIrmas",
                                "imagensIrmas",
                                reader,
                            )
                    // This clears bit 3 (value 8), the bit for imagensIrmas.
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    para =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "para",
                                "para",
                                reader,
                            )
                    // This clears bit 4 (value 16), the bit for para.
                    mask = mask and 0xffffffef.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffe3 is -1 with bits 2, 3 and 4 cleared (4 + 8 + 16 = 28 = 0x1c), which means all
        // three defaulted keys were read. Example: JSON with only imageUrl and productId leaves
        // the mask at -1 and takes the reflective path. Adding just para gives 0xffffffef, which
        // is still not equal.
        return if (mask == 0xffffffe3.toInt()) {
            CorpoDaProposta(
                imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
                productId = productId ?: throw Util.missingProperty("productId", "productId", reader),
                productTitle = productTitle,
                imagensIrmas = imagensIrmas as List<String>,
                para = para as String,
            )
        } else {
            // Long is passed as the primitive type to match the non-null Long field. The last two
            // types are the Int mask and the marker class.
            val localConstructor: Constructor<CorpoDaProposta> =
                constructorRef
                    ?: CorpoDaProposta::class.java.getDeclaredConstructor(
                        String::class.java,
                        Long::class.javaPrimitiveType,
                        String::class.java,
                        List::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also {
                        constructorRef = it
                    }
            // Defaulted fields that were not read are passed as null, and their set mask bits make
            // the constructor substitute the defaults. Required fields still throw when absent.
            localConstructor.newInstance(
                imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
                productId ?: throw Util.missingProperty("productId", "productId", reader),
                productTitle,
                imagensIrmas,
                para,
                mask,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        proposta: CorpoDaProposta?,
    ) {
        // This rejects null; the adapter must be wrapped with nullSafe() to write JSON null.
        if (proposta == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("imageUrl")
        stringAdapter.toJson(writer, proposta.imageUrl)
        writer.name("productId")
        longAdapter.toJson(writer, proposta.productId)
        writer.name("productTitle")
        nullableStringAdapter.toJson(writer, proposta.productTitle)
        writer.name("imagensIrmas")
        listOfStringAdapter.toJson(writer, proposta.imagensIrmas)
        writer.name("para")
        stringAdapter.toJson(writer, proposta.para)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CorpoDaProposta)"
}
