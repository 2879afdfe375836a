/*
 * Converts between a JSON object holding a "drafts" list and CreativeDraftsResponse, passing the
 * list to the adapter Moshi builds for List<CreativeDraft>. fromJson records in a one-bit mask
 * whether "drafts" appeared. If it did, the plain constructor runs; if not, a cached synthetic
 * defaults constructor applies the parameter's default. toJson always writes the one property.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CreativeDraftsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreativeDraftsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("drafts")

    /**
     * The parameterized type lets Moshi convert each element as a CreativeDraft rather than
     * treating the list as raw.
     */
    private val nullableListOfCreativeDraftAdapter: JsonAdapter<List<CreativeDraft>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, CreativeDraft::class.java),
            emptySet(), "drafts")

    @Volatile
    private var constructorRef: Constructor<CreativeDraftsResponse>? = null

    override fun fromJson(reader: JsonReader): CreativeDraftsResponse {
        var drafts: List<CreativeDraft>? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    drafts = nullableListOfCreativeDraftAdapter.fromJson(reader)
                    // Bit 0 clears even for "drafts": null, so an explicit null reaches the
                    // constructor instead of the default.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // For {} the mask stays 0xffffffff and the reflective branch runs. For {"drafts":[]} the
        // mask is 0xfffffffe and the constructor is called directly.
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return CreativeDraftsResponse(
                    drafts = drafts
                )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<CreativeDraftsResponse> = this.constructorRef ?:
                CreativeDraftsResponse::class.java.getDeclaredConstructor(List::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
            // Set bit 0 tells the synthetic constructor to use the default for drafts; the
            // trailing null fills its marker parameter.
            return localConstructor.newInstance(
                    drafts,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CreativeDraftsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("drafts")
        nullableListOfCreativeDraftAdapter.toJson(writer, value_.drafts)
        writer.endObject()
    }

    /**
     * 44 is 21 for "GeneratedJsonAdapter(", 22 for "CreativeDraftsResponse", and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(").append("CreativeDraftsResponse").append(')')
        }
}
