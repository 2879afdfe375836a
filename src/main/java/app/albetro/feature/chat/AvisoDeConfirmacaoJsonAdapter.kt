/*
 * Reads and writes AvisoDeConfirmacao as a JSON object with five optional keys, each passed to a
 * nullable Moshi adapter for its type, with both string fields sharing one string adapter.
 * fromJson clears one bit of mask0 for each key it reads. It then compares the mask to choose
 * between the plain constructor and a cached reflective constructor that applies defaults for keys
 * left unset. Unknown keys are skipped and no key is required, so an empty object yields an
 * instance with every field null. toJson writes all five names in declaration order.
 */
package app.albetro.feature.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class AvisoDeConfirmacaoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AvisoDeConfirmacao>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "requireConfirmation",
            "links",
            "offPlatform",
            "channelType",
            "channelLabel",
        )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter<Boolean?>(
            Boolean::class.javaObjectType,
            emptySet(),
            "requireConfirmation",
        )

    private val nullableListOfLinkDoAvisoAdapter: JsonAdapter<List<LinkDoAviso>?> =
        moshi.adapter<List<LinkDoAviso>?>(
            Types.newParameterizedType(
                List::class.java,
                LinkDoAviso::class.java,
            ),
            emptySet(),
            "links",
        )

    private val nullableListOfAchadoForaDaPlataformaAdapter:
        JsonAdapter<List<AchadoForaDaPlataforma>?> =
        moshi.adapter<List<AchadoForaDaPlataforma>?>(
            Types.newParameterizedType(
                List::class.java,
                AchadoForaDaPlataforma::class.java,
            ),
            emptySet(),
            "offPlatform",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(
            String::class.java,
            emptySet(),
            "channelType",
        )

    /**
     * Holds the reflective constructor once it is found. Concurrent first calls may each look it
     * up, and the last stored value is kept.
     */
    @Volatile
    private var constructorRef: Constructor<AvisoDeConfirmacao>? = null

    override fun fromJson(reader: JsonReader): AvisoDeConfirmacao {
        var requireConfirmation: Boolean? = null
        var links: List<LinkDoAviso>? = null
        var offPlatform: List<AchadoForaDaPlataforma>? = null
        var channelType: String? = null
        var channelLabel: String? = null
        // Bits 0 to 4 follow the order of options and of the constructor parameters:
        // requireConfirmation, links, offPlatform, channelType, channelLabel. A bit that stays set
        // means the default is used for that parameter.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null is accepted here and counts as present, so the bit is cleared
                    // even though the value read is null.
                    requireConfirmation = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    links = nullableListOfLinkDoAvisoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    offPlatform = nullableListOfAchadoForaDaPlataformaAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    channelType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> {
                    channelLabel = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing all five low bits gives 0xffffffe0. Example: {"links":[]} leaves mask0 at
        // 0xfffffffd, which differs, so the reflective branch runs with bits 0, 2, 3 and 4 still
        // set.
        return if (mask0 == 0xffffffe0.toInt()) {
            // All parameters present
            AvisoDeConfirmacao(
                requireConfirmation = requireConfirmation,
                links = links,
                offPlatform = offPlatform,
                channelType = channelType,
                channelLabel = channelLabel,
            )
        } else {
            // The parameter types must match the synthetic constructor exactly: the five property
            // types, then an int mask and the marker type. getDeclaredConstructor throws if they
            // differ.
            val localConstructor: Constructor<AvisoDeConfirmacao> =
                this.constructorRef ?: AvisoDeConfirmacao::class.java.getDeclaredConstructor(
                    Boolean::class.javaObjectType,
                    List::class.java,
                    List::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // The arguments follow that same order, ending with the mask and null in the marker
            // slot.
            localConstructor.newInstance(
                requireConfirmation,
                links,
                offPlatform,
                channelType,
                channelLabel,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: AvisoDeConfirmacao?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("requireConfirmation")
        nullableBooleanAdapter.toJson(writer, value_.requireConfirmation)
        writer.name("links")
        nullableListOfLinkDoAvisoAdapter.toJson(writer, value_.links)
        writer.name("offPlatform")
        nullableListOfAchadoForaDaPlataformaAdapter.toJson(writer, value_.offPlatform)
        writer.name("channelType")
        nullableStringAdapter.toJson(writer, value_.channelType)
        writer.name("channelLabel")
        nullableStringAdapter.toJson(writer, value_.channelLabel)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) { append("GeneratedJsonAdapter(").append("AvisoDeConfirmacao").append(')') }
}
