/*
 * Converts PromoteCandidate to and from JSON objects through Moshi, handing each member to a
 * String, nullable String or nullable Double adapter. fromJson accepts names in any order, skips
 * unknown ones, and records in a bitmask which optional members were seen. The mask decides
 * between the plain constructor and Kotlin's defaults constructor, which is looked up by
 * reflection once and then cached.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class PromoteCandidateJsonAdapter(moshi: Moshi) : JsonAdapter<PromoteCandidate>() {
    /**
     * selectName returns the index in this list, so the when branches below depend on this exact
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "imageUrl", "reason", "metaRoas", "metaSpend")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "metaRoas")

    @Volatile
    private var constructorRef: Constructor<PromoteCandidate>? = null

    override fun fromJson(reader: JsonReader): PromoteCandidate {
        var id: String? = null
        var title: String? = null
        var imageUrl: String? = null
        var reason: String? = null
        var metaRoas: Double? = null
        var metaSpend: Double? = null
        // Starts with every bit set; reading an optional member clears its bit (title 2, imageUrl
        // 4, reason 8, metaRoas 16, metaSpend 32) even for an explicit null, so a set bit means
        // the name was absent. id has no bit because it is required.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName(); reader.skipValue()
                }
                // An explicit null id fails here, and an absent id fails later with
                // missingProperty; a repeated name overwrites the earlier value.
                0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                1 -> {
                    title = nullableStringAdapter.fromJson(reader); mask = mask and 2.inv()
                }
                2 -> {
                    imageUrl = nullableStringAdapter.fromJson(reader); mask = mask and 4.inv()
                }
                3 -> {
                    reason = nullableStringAdapter.fromJson(reader); mask = mask and 8.inv()
                }
                4 -> {
                    metaRoas = nullableDoubleAdapter.fromJson(reader); mask = mask and 16.inv()
                }
                5 -> {
                    metaSpend = nullableDoubleAdapter.fromJson(reader); mask = mask and 32.inv()
                }
            }
        }
        reader.endObject()
        // 0xffffffc1 is -1 with bits 2 through 32 cleared, so all five optional names arrived. If
        // only title was sent, the mask is 0xfffffffd and the reflective branch runs.
        @Suppress("UNCHECKED_CAST")
        return if (mask == 0xffffffc1.toInt()) {
            PromoteCandidate(
                id = id ?: throw missingProperty("id", "id", reader),
                title = title,
                imageUrl = imageUrl,
                reason = reason,
                metaRoas = metaRoas,
                metaSpend = metaSpend,
            )
        } else {
            // The defaults constructor takes the six values, the mask and a marker; each set bit
            // makes it use the declared default, ignoring the null passed for that member.
            val localConstructor = constructorRef ?: PromoteCandidate::class.java
                .getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    Double::class.javaObjectType, Double::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }
            localConstructor.newInstance(
                id ?: throw missingProperty("id", "id", reader),
                title, imageUrl, reason, metaRoas, metaSpend, mask, null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: PromoteCandidate?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Names are written even for null values; whether a null member appears depends on the
        // writer's serializeNulls setting.
        writer.name("id"); stringAdapter.toJson(writer, value.id)
        writer.name("title"); nullableStringAdapter.toJson(writer, value.title)
        writer.name("imageUrl"); nullableStringAdapter.toJson(writer, value.imageUrl)
        writer.name("reason"); nullableStringAdapter.toJson(writer, value.reason)
        writer.name("metaRoas"); nullableDoubleAdapter.toJson(writer, value.metaRoas)
        writer.name("metaSpend"); nullableDoubleAdapter.toJson(writer, value.metaSpend)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PromoteCandidate)"
}
