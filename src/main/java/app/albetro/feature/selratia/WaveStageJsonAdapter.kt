/*
 * Reads and writes WaveStage as a JSON object through Moshi, using one adapter per property type
 * fetched from the given Moshi instance. fromJson gathers values and clears presence-mask bits for
 * the six defaulted properties. It then builds the stage with the primary constructor when all six
 * keys were present, or otherwise through a cached reflective call to the synthetic
 * default-arguments constructor. Because WaveStage's defaults are all null, an absent key and an
 * explicit JSON null give the same result for those six. toJson writes all seven properties.
 */
package app.albetro.feature.selratia

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WaveStageJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<WaveStage>() {
    /**
     * selectName returns indices 0 to 6 for these keys in this order, and the when branches in
     * fromJson rely on that numbering.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "platform", "externalCode", "title", "order", "isVisible", "isCancellation"
    )

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType,
        emptySet(), "id")

    /**
     * Shared by platform and title; isVisible and isCancellation likewise share the Boolean
     * adapter below.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "platform")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "externalCode")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
        emptySet(), "order")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "isVisible")

    /**
     * Holds the reflective constructor after its first lookup, so later objects with missing keys
     * skip getDeclaredConstructor.
     */
    @Volatile
    private var constructorRef: Constructor<WaveStage>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"WaveStage"})"

    override fun fromJson(reader: JsonReader): WaveStage {
        var id: Long? = null
        var platform: String? = null
        var externalCode: String? = null
        var title: String? = null
        var order: Int? = null
        var isVisible: Boolean? = null
        var isCancellation: Boolean? = null
        // Starts with all bits set; reading the property at constructor position n clears bit n,
        // and externalCode at position 2 never clears its bit.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = nullableLongAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    platform = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    // A JSON null for externalCode throws at once; a missing key throws
                    // missingProperty only once the object is closed.
                    externalCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("externalCode",
                        "externalCode", reader)
                }
                3 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    order = nullableIntAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    isVisible = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
                6 -> {
                    isCancellation = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 64.inv()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFF84 keeps only bit 2 and bits 7 and up set, so this branch needs all six optional
        // keys; an object with only externalCode and id leaves mask at 0xFFFFFFFE and goes to the
        // reflective branch.
        if (mask == 0xFFFFFF84.toInt()) {
            return WaveStage(
                id = id,
                platform = platform,
                externalCode = externalCode ?: throw Util.missingProperty("externalCode",
                    "externalCode", reader),
                title = title,
                order = order,
                isVisible = isVisible,
                isCancellation = isCancellation,
            )
        } else {
            // The types follow the synthetic constructor: the seven properties as boxed or
            // reference types, then the int mask and the marker class. Any change to WaveStage's
            // parameters must be mirrored here.
            val localConstructor: Constructor<WaveStage> = this.constructorRef ?:
                WaveStage::class.java.getDeclaredConstructor(Long::class.javaObjectType,
                        String::class.java, String::class.java, String::class.java,
                        Int::class.javaObjectType, Boolean::class.javaObjectType,
                        Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Absent properties arrive as null and are replaced by the constructor's defaults as
            // the mask directs; the final null fills the marker parameter.
            return localConstructor.newInstance(
                id,
                platform,
                externalCode ?: throw Util.missingProperty("externalCode","externalCode", reader),
                title,
                order,
                isVisible,
                isCancellation,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: WaveStage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in declaration order; the null-valued ones follow the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        nullableLongAdapter.toJson(writer, value_.id)
        writer.name("platform")
        nullableStringAdapter.toJson(writer, value_.platform)
        writer.name("externalCode")
        stringAdapter.toJson(writer, value_.externalCode)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("order")
        nullableIntAdapter.toJson(writer, value_.order)
        writer.name("isVisible")
        nullableBooleanAdapter.toJson(writer, value_.isVisible)
        writer.name("isCancellation")
        nullableBooleanAdapter.toJson(writer, value_.isCancellation)
        writer.endObject()
    }
}
