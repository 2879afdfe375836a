/*
 * Reads and writes ApproveBody.Passos as a JSON object with a required string list "incluir" and
 * an optional string map "textos". fromJson records in a bit mask whether "textos" appeared. It
 * then builds the object through the normal constructor, or, when the field is missing, through a
 * constructor found by reflection that fills in the declared default. That constructor is cached
 * in constructorRef after its first lookup. toJson writes both fields in a fixed order.
 */
package app.albetro.feature.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

import java.lang.reflect.Constructor

class ApproveBody_PassosJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApproveBody.Passos>() {
    private val options: JsonReader.Options = JsonReader.Options.of("incluir", "textos")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter<List<String>>(
            Types.newParameterizedType(
                List::class.java,
                String::class.java,
            ),
            emptySet(),
            "incluir",
        )

    private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
        moshi.adapter<Map<String, String>?>(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                String::class.java,
            ),
            emptySet(),
            "textos",
        )

    /**
     * Holds the cached reflective constructor. Concurrent first calls may each look it up, and
     * whichever value is stored last is kept.
     */
    @Volatile
    private var constructorRef: Constructor<ApproveBody.Passos>? = null

    override fun fromJson(reader: JsonReader): ApproveBody.Passos {
        var incluir: List<String>? = null
        var textos: Map<String, String>? = null
        // mask0 starts with all bits set. Bit 1 stands for textos and is cleared only when that
        // key is read. Bit 0, for incluir, is never cleared because incluir has no default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    incluir =
                        listOfStringAdapter.fromJson(reader)
                            ?: throw unexpectedNull("incluir", "incluir", reader)
                }

                1 -> {
                    // textos is optional: null is accepted.
                    textos = nullableMapOfStringStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"incluir":["a"],"textos":{}} leaves mask0 at 0xfffffffd and calls the
        // constructor directly. {"incluir":["a"]} leaves it at -1, so bit 1 stays set and the
        // other branch lets the default supply textos.
        return if (mask0 == 0xfffffffd.toInt()) {
            ApproveBody.Passos(
                incluir = incluir ?: throw missingProperty("incluir", "incluir", reader),
                textos = textos,
            )
        } else {
            // Missing optional fields go through the synthetic default constructor.
            val localConstructor: Constructor<ApproveBody.Passos> =
                this.constructorRef ?: ApproveBody.Passos::class.java.getDeclaredConstructor(
                    List::class.java,
                    Map::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            localConstructor.newInstance(
                incluir ?: throw missingProperty("incluir", "incluir", reader),
                textos,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ApproveBody.Passos?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("incluir")
        listOfStringAdapter.toJson(writer, value_.incluir)
        writer.name("textos")
        // A null textos is still handed to the map adapter, so whether the "textos" name appears
        // in the output follows the writer's null settings.
        nullableMapOfStringStringAdapter.toJson(writer, value_.textos)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) { append("GeneratedJsonAdapter(").append("ApproveBody.Passos").append(')') }
}
