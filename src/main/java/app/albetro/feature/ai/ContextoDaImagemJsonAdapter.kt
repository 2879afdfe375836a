/*
 * Converts ContextoDaImagem to and from a JSON object with five keys. fromJson reads each known
 * key through a type-specific adapter, throws on a JSON null for the three non-null properties,
 * skips unknown keys, and clears one mask bit for each key it sees. After the object ends, the
 * mask picks between the plain constructor and a cached reflective constructor that lets absent
 * properties take their declared defaults. toJson writes all five keys in declaration order.
 */
package app.albetro.feature.ai

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ContextoDaImagemJsonAdapter(moshi: Moshi) : JsonAdapter<ContextoDaImagem>() {
    /**
     * Position in this list is both the branch number in fromJson and the mask bit index, from
     * found at 0 to sourceProductNames at 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("found", "runId", "prompt",
        "sourceEcommerceProductIds", "sourceProductNames")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "found")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "runId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "prompt")

    private val listOfLongAdapter: JsonAdapter<List<Long>> = moshi.adapter(Types.newParameterizedType(List::class.java, Long::class.javaObjectType),
        emptySet(), "sourceEcommerceProductIds")

    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(), "sourceProductNames")

    @Volatile
    private var constructorRef: Constructor<ContextoDaImagem>? = null

    override fun fromJson(reader: JsonReader): ContextoDaImagem {
        // Starting at false only fills the slot. When found is absent its bit stays set, so the
        // constructor still applies the class default.
        var found: Boolean? = false
        var runId: Long? = null
        var prompt: String? = null
        var sourceEcommerceProductIds: List<Long>? = null
        var sourceProductNames: List<String>? = null
        // Each cleared bit marks a property that was present in the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An absent key is allowed, but an explicit null cannot become a Boolean, so
                    // parsing stops with an exception naming found.
                    found = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("found",
                            "found", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // runId and prompt accept JSON null, which then overrides the default like any
                    // other present value.
                    runId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    prompt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    // A null list is rejected here. An absent list is passed as null below and
                    // replaced by emptyList() through the mask.
                    sourceEcommerceProductIds = listOfLongAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("sourceEcommerceProductIds", "sourceEcommerceProductIds",
                            reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    sourceProductNames = listOfStringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("sourceProductNames", "sourceProductNames", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All five bits cleared gives 0xffffffe0, and each non-null branch threw on null, so the
        // casts cannot meet a null. For {"found":true,"prompt":"x"} the mask is -1 & ~1 & ~4 =
        // 0xfffffffa, so the else branch runs.
        if (mask0 == 0xffffffe0.toInt()) {
            return ContextoDaImagem(
                found = found as Boolean,
                runId = runId,
                prompt = prompt,
                sourceEcommerceProductIds = sourceEcommerceProductIds as List<Long>,
                sourceProductNames = sourceProductNames as List<String>,
            )
        } else {
            // Missing properties take their defaults through the synthetic constructor.
            val localConstructor: Constructor<ContextoDaImagem> = this.constructorRef
                ?: ContextoDaImagem::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
                    Long::class.javaObjectType, String::class.java, List::class.java, List::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // With that mask, bits 1, 3 and 4 stay set, so runId becomes null and both lists
            // become empty instead of taking the nulls passed in.
            return localConstructor.newInstance(
                found,
                runId,
                prompt,
                sourceEcommerceProductIds,
                sourceProductNames,
                mask0,
                null,
            )
        }
    }

    /**
     * Lists are written even when empty, since these properties are never null.
     */
    override fun toJson(writer: JsonWriter, value_: ContextoDaImagem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("found")
        booleanAdapter.toJson(writer, value_.found)
        writer.name("runId")
        nullableLongAdapter.toJson(writer, value_.runId)
        writer.name("prompt")
        nullableStringAdapter.toJson(writer, value_.prompt)
        writer.name("sourceEcommerceProductIds")
        listOfLongAdapter.toJson(writer, value_.sourceEcommerceProductIds)
        writer.name("sourceProductNames")
        listOfStringAdapter.toJson(writer, value_.sourceProductNames)
        writer.endObject()
    }

    /**
     * Gives a readable adapter name for logs and debugging.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("ContextoDaImagem").append(')')
    }
}
