/*
 * Reads and writes EmailMutateResponse as a JSON object with one results array, which may be left
 * out. A present key clears bit 0 of mask, and then the primary constructor is called. An absent
 * key keeps the bit set. The reflective default-argument constructor, cached in constructorRef,
 * then fills results with emptyList().
 */
package app.albetro.feature.email

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EmailMutateResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EmailMutateResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("results")

    private val listOfEmailMutateResultAdapter: JsonAdapter<List<EmailMutateResult>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, EmailMutateResult::class.java),
            emptySet(),
            "results",
        )

    @Volatile
    private var constructorRef: Constructor<EmailMutateResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(EmailMutateResponse)"

    override fun fromJson(reader: JsonReader): EmailMutateResponse {
        var results: List<EmailMutateResult>? = null
        // Bit 0 tracks results and stays set while the key is missing.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    results = listOfEmailMutateResultAdapter.fromJson(reader)
                    // An explicit null is rejected rather than treated as absent, so it never
                    // falls back to the empty default.
                    if (results == null) throw Util.unexpectedNull("results", "results", reader)
                    mask = mask and 1.inv()
                }
            }
        }
        reader.endObject()
        // -2 is -1 with bit 0 cleared. Example: {} leaves mask at -1, so results is passed as null
        // with bit 0 set and the constructor substitutes an empty list.
        return if (mask == -2) {
            @Suppress("UNCHECKED_CAST")
            EmailMutateResponse(results as List<EmailMutateResult>)
        } else {
            val localConstructor = constructorRef ?: EmailMutateResponse::class.java.getDeclaredConstructor(
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
            val objectLocal = localConstructor.newInstance(
                results,
                mask,
                null,
            )
            objectLocal
        }
    }

    override fun toJson(writer: JsonWriter, value_: EmailMutateResponse?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("results")
        listOfEmailMutateResultAdapter.toJson(writer, value_.results)
        writer.endObject()
    }
}
