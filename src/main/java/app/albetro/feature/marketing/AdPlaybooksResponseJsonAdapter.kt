/*
 * Reads and writes AdPlaybooksResponse as a JSON object whose only recognised key is playbooks, a
 * list decoded element by element through the Moshi adapter for AdPlaybook. fromJson skips unknown
 * names and uses bit 0 of mask0 to note whether playbooks appeared. When it did, the plain
 * constructor is used; otherwise a cached reflective constructor applies the class default. toJson
 * always writes the one key.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AdPlaybooksResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AdPlaybooksResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("playbooks")

    /**
     * The adapter is requested as List<AdPlaybook>, so each element goes through whatever adapter
     * this Moshi instance holds for AdPlaybook.
     */
    private val nullableListOfAdPlaybookAdapter:
            JsonAdapter<List<AdPlaybook>?> =
                moshi.adapter(Types.newParameterizedType(List::class.java,
            AdPlaybook::class.java), emptySet(), "playbooks")

    @Volatile
    private var constructorRef: Constructor<AdPlaybooksResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(AdPlaybooksResponse)"

    override fun fromJson(reader: JsonReader): AdPlaybooksResponse {
        var playbooks: List<AdPlaybook>? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null here is accepted and still clears bit 0, which gives the same
                    // null as the class default.
                    playbooks = nullableListOfAdPlaybookAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        if (mask0 == 0xfffffffe.toInt()) {
            return AdPlaybooksResponse(
                    playbooks = playbooks,
            )
        } else {
            // This branch is reached only when playbooks was absent: mask0 stays -1, and the set
            // bit 0 tells the constructor to use the default.
            val localConstructor = constructorRef ?:
                    AdPlaybooksResponse::class.java.getDeclaredConstructor(List::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef =
                    it }
            return localConstructor.newInstance(playbooks, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: AdPlaybooksResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("playbooks")
        nullableListOfAdPlaybookAdapter.toJson(writer, value_.playbooks)
        writer.endObject()
    }
}
