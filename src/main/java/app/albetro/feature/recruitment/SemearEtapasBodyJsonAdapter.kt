/*
 * Converts SemearEtapasBody to and from a JSON object with a single optional pipelineId name.
 * fromJson uses the plain constructor when the name appears and the cached reflective defaults
 * constructor when it is absent. toJson writes pipelineId and rejects a null body.
 */
package app.albetro.feature.recruitment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SemearEtapasBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SemearEtapasBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("pipelineId")

    /**
     * Uses the boxed Integer type so a JSON null reads as null instead of failing; a non-integer
     * number still makes this adapter throw.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "pipelineId")

    @Volatile
    private var constructorRef: Constructor<SemearEtapasBody>? = null

    override fun fromJson(reader: JsonReader): SemearEtapasBody {
        var pipelineId: Int? = null
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    pipelineId = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0b1.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2 means pipelineId appeared, even as null. Example: {} leaves mask at -1, so the else
        // branch applies the declared default, while {"pipelineId":null} takes this branch and
        // passes null.
        if (mask == -2) {
            return SemearEtapasBody(
                pipelineId = pipelineId,
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val constructor = constructorRef ?: (SemearEtapasBody::class.java.getDeclaredConstructor(
                Int::class.javaObjectType,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it })
            // A mask of -1 keeps bit 0 set, which tells the constructor to use pipelineId's
            // default in place of the null passed here.
            return constructor.newInstance(
                pipelineId,
                mask,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        body: SemearEtapasBody?,
    ) {
        if (body == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pipelineId")
        nullableIntAdapter.toJson(writer, body.pipelineId)
        writer.endObject()
    }

    override fun toString(): String = buildString(38) { append("GeneratedJsonAdapter(").append("SemearEtapasBody").append(')') }
}
