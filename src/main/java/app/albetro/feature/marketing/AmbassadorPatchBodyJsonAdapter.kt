/*
 * Converts an AmbassadorPatchBody to and from a JSON object with five optional keys: three
 * strings, a number and a boolean. fromJson sends each key, by its position in options, to the
 * adapter for its type, and toJson emits the keys in the same fixed order. One string adapter
 * serves name, instagram and tiktok because they share a type.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AmbassadorPatchBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AmbassadorPatchBody>() {
    /**
     * This order sets the indices 0 to 4 used in fromJson, so adding a key needs a matching branch
     * there and a matching line in toJson.
     */
    private val options =
        JsonReader.Options.of(
            "name",
            "instagram",
            "tiktok",
            "commissionPct",
            "isActive",
        )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "commissionPct")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isActive")

    /**
     * Keys missing from the input stay null, so {"isActive": false} yields a body with only
     * isActive set to false and the other four fields null.
     */
    override fun fromJson(reader: JsonReader): AmbassadorPatchBody {
        var name: String? = null
        var instagram: String? = null
        var tiktok: String? = null
        var commissionPct: Double? = null
        var isActive: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> instagram = nullableStringAdapter.fromJson(reader)
                2 -> tiktok = nullableStringAdapter.fromJson(reader)
                3 -> commissionPct = nullableDoubleAdapter.fromJson(reader)
                4 -> isActive = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AmbassadorPatchBody(
            name = name,
            instagram = instagram,
            tiktok = tiktok,
            commissionPct = commissionPct,
            isActive = isActive,
        )
    }

    /**
     * Every key is named even when its value is null; whether such a pair reaches the output
     * depends on the writer's serializeNulls setting, and by default a null field is left out of
     * the object.
     */
    override fun toJson(
        writer: JsonWriter,
        body: AmbassadorPatchBody?,
    ) {
        // A null body is rejected with NullPointerException, so callers that may pass null need
        // the nullSafe wrapper.
        if (body == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, body.name)
        writer.name("instagram")
        nullableStringAdapter.toJson(writer, body.instagram)
        writer.name("tiktok")
        nullableStringAdapter.toJson(writer, body.tiktok)
        writer.name("commissionPct")
        nullableDoubleAdapter.toJson(writer, body.commissionPct)
        writer.name("isActive")
        nullableBooleanAdapter.toJson(writer, body.isActive)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AmbassadorPatchBody)"
}
