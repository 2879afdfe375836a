/*
 * Converts AttributionSettings to and from a JSON object with four named keys. Each value goes
 * through a nullable adapter taken from the Moshi instance at construction. Reading walks the
 * object once and records in a bit mask which keys appeared. It then builds the result either
 * through the primary constructor or through the Kotlin defaults constructor, which is found by
 * reflection and cached. Writing emits every key in a fixed order.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AttributionSettingsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AttributionSettings>() {
    /**
     * The position of each name here is the index that selectName returns, so the when branches in
     * fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("attributionModel",
        "attributionWindow", "captureClickIds", "platforms")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "attributionModel")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "attributionWindow")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "captureClickIds")

    private val nullableAttrPlatformsAdapter: JsonAdapter<AttrPlatforms?> =
        moshi.adapter(AttrPlatforms::class.java, emptySet(), "platforms")

    /**
     * Looked up on the first read that misses a key and reused after that; Volatile makes a stored
     * value visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<AttributionSettings>? = null

    override fun fromJson(reader: JsonReader): AttributionSettings {
        var attributionModel: String? = null
        var attributionWindow: Int? = null
        var captureClickIds: Boolean? = null
        var platforms: AttrPlatforms? = null
        // All bits start set, and bit i is cleared when the key at options index i is read, even
        // if its value is JSON null; a bit still set means the argument takes its default.
        var mask_: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    attributionModel = nullableStringAdapter.fromJson(reader)
                    mask_ = mask_ and (1.inv())
                }
                1 -> {
                    attributionWindow = nullableIntAdapter.fromJson(reader)
                    mask_ = mask_ and (1 shl 1).inv()
                }
                2 -> {
                    captureClickIds = nullableBooleanAdapter.fromJson(reader)
                    mask_ = mask_ and (1 shl 2).inv()
                }
                3 -> {
                    platforms = nullableAttrPlatformsAdapter.fromJson(reader)
                    mask_ = mask_ and (1 shl 3).inv()
                }
            }
        }
        reader.endObject()
        // When all four keys were read, bits 0 to 3 are clear and the rest stay set, which gives
        // 0xfffffff0; any missing key leaves its bit set and takes the reflective path.
        if (mask_ == 0xfffffff0.toInt()) {
            // All parameters were present in the JSON
            return AttributionSettings(attributionModel, attributionWindow, captureClickIds, platforms)
        }
        // Reflectively invoke the synthetic defaults constructor.
        val localConstructor: Constructor<AttributionSettings> = this.constructorRef ?:
                AttributionSettings::class.java.getDeclaredConstructor(String::class.java,
                Int::class.javaObjectType, Boolean::class.javaObjectType, AttrPlatforms::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
        // The mask tells the defaults constructor which arguments to replace. For example, reading
        // only attributionModel and platforms gives 0xfffffff6, so attributionWindow and
        // captureClickIds fall back to null.
        return localConstructor.newInstance(attributionModel, attributionWindow, captureClickIds,
                platforms, mask_, null)
    }

    /**
     * Writes all four names even when a value is null; the writer's serializeNulls setting decides
     * whether those null entries appear in the output.
     */
    override fun toJson(writer: JsonWriter, value_: AttributionSettings?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("attributionModel")
        nullableStringAdapter.toJson(writer, value_.attributionModel)
        writer.name("attributionWindow")
        nullableIntAdapter.toJson(writer, value_.attributionWindow)
        writer.name("captureClickIds")
        nullableBooleanAdapter.toJson(writer, value_.captureClickIds)
        writer.name("platforms")
        nullableAttrPlatformsAdapter.toJson(writer, value_.platforms)
        writer.endObject()
    }

    /**
     * 41 is the exact length of the produced text and serves as the builder's initial capacity.
     */
    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("AttributionSettings").append(')')
        }
}
