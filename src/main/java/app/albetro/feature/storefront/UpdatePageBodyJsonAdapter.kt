/*
 * Converts UpdatePageBody to and from a JSON object with Moshi. It reads title, slug and status
 * through one nullable-string adapter while a bitmask tracks which of them appeared. It then
 * builds the object directly or through a cached defaults constructor, and toJson writes the three
 * properties in order.
 */
package app.albetro.feature.storefront

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UpdatePageBodyJsonAdapter(moshi: Moshi): JsonAdapter<UpdatePageBody>() {
    /**
     * selectName returns indexes 0 to 2 in this name order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "slug", "status")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")

    @Volatile
    private var constructorRef: Constructor<UpdatePageBody>? = null

    override fun fromJson(reader: JsonReader): UpdatePageBody {
        reader.beginObject()
        // Bits 0x1, 0x2 and 0x4 start set and are cleared as title, slug and status are read.
        var mask0 = -1
        var title: String? = null
        var slug: String? = null
        var status: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> { title = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x1.inv() }
                1 -> { slug = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x2.inv() }
                2 -> { status = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x4.inv() }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // -1 with its low three bits cleared is -8, which means every property was present.
        if (mask0 == -8) return UpdatePageBody(title, slug, status)
        // Some fields were absent: go through the synthetic constructor that applies the defaults
        val localConstructor: Constructor<UpdatePageBody> = this.constructorRef
            ?: UpdatePageBody::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // For example, a body holding only status leaves mask0 at -5 with bits 0x1 and 0x2 still
        // set, so title and slug take their null defaults.
        return localConstructor.newInstance(title, slug, status, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: UpdatePageBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // All three names are written even when null; whether nulls are output depends on the
        // writer's serializeNulls setting.
        writer.name("title"); nullableStringAdapter.toJson(writer, value.title)
        writer.name("slug"); nullableStringAdapter.toJson(writer, value.slug)
        writer.name("status"); nullableStringAdapter.toJson(writer, value.status)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UpdatePageBody)"
}
