/*
 * Converts the JSON body of a memory-creation request to and from CreateMemoryBody. Moshi supplies
 * an Int adapter for customerId and a String adapter for content. fromJson accepts the two keys in
 * any order and skips unknown keys. It builds the object only after the JSON object closes, so a
 * missing or null field fails with a Moshi data exception instead of producing a half-filled
 * value. toJson writes the same two keys in a fixed order.
 */
package app.albetro.feature.contacts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Adapter Moshi para `CreateMemoryBody`; os dois campos são obrigatórios.
 */
class CreateMemoryBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CreateMemoryBody>() {

    /**
     * selectName returns the index into this list: 0 for customerId, 1 for content, and -1 for any
     * other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "customerId",
        "content",
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, kotlin.collections.emptySet(), "customerId")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, kotlin.collections.emptySet(), "content")

    override fun fromJson(reader: JsonReader): CreateMemoryBody {
        var customerId: Int? = null
        var content: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> customerId = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("customerId", "customerId", reader)
                1 -> content = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("content", "content", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // This check runs after endObject so that key order does not matter. A key given with an
        // explicit null has already thrown above, so failing here means the key was absent.
        val cId = customerId ?: throw Util.missingProperty("customerId", "customerId", reader)
        val cContent = content ?: throw Util.missingProperty("content", "content", reader)

        return CreateMemoryBody(
            customerId = cId,
            content = cContent,
        )
    }

    override fun toJson(writer: JsonWriter, value: CreateMemoryBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("customerId")
        intAdapter.toJson(writer, value.customerId)
        writer.name("content")
        stringAdapter.toJson(writer, value.content)
        writer.endObject()
    }

    /**
     * The capacity 38 is the exact result length: 21 for the prefix, 16 for the type name and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("CreateMemoryBody").append(')')
    }
}
