/*
 * Converts InstagramModerationPatchBody to and from a JSON object with three optional keys. Each
 * key found is parsed by a nullable adapter of its own type, and its bit in a mask is cleared. The
 * mask then selects either the plain constructor or a cached reflective constructor that applies
 * defaults to absent keys. Writing emits all three keys, including those that hold null.
 */
package app.albetro.feature.instagram

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InstagramModerationPatchBodyJsonAdapter(moshi: Moshi) : JsonAdapter<InstagramModerationPatchBody>() {
    /**
     * Indices returned by selectName follow this order: moderationStatus 0, isPinned 1, pinOrder
     * 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("moderationStatus", "isPinned", "pinOrder")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "moderationStatus")
    /**
     * Object types are used so that a JSON null can be read into these fields instead of failing.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isPinned")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "pinOrder")

    @Volatile
    private var constructorRef: Constructor<InstagramModerationPatchBody>? = null

    override fun toString(): String = "GeneratedJsonAdapter(InstagramModerationPatchBody)"

    override fun fromJson(reader: JsonReader): InstagramModerationPatchBody {
        var moderationStatus: String? = null
        var isPinned: Boolean? = null
        var pinOrder: Int? = null
        // Bits 0 to 2 track moderationStatus, isPinned and pinOrder. A bit is cleared whenever its
        // key appears, even when the value is null.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys outside the options table are dropped along with their value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null is kept as null and still counts as present, which here
                    // gives the same result as leaving the key out.
                    moderationStatus = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    isPinned = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    pinOrder = nullableIntAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
            }
        }
        reader.endObject()
        // -8 is -1 with bits 0 to 2 cleared, so all three keys were present.
        if (mask == -8) {
            return InstagramModerationPatchBody(
                moderationStatus = moderationStatus,
                isPinned = isPinned,
                pinOrder = pinOrder,
            )
        } else {
            // Example: {"isPinned":true} leaves mask -1 & ~2 = -3, so moderationStatus and
            // pinOrder fall back to null through this constructor.
            val localConstructor: Constructor<InstagramModerationPatchBody> =
                this.constructorRef ?: InstagramModerationPatchBody::class.java.getDeclaredConstructor(
                    String::class.java,
                    Boolean::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // The trailing null fills the marker parameter, and the mask marks the parameters that
            // take defaults.
            return localConstructor.newInstance(
                moderationStatus,
                isPinned,
                pinOrder,
                mask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: InstagramModerationPatchBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Whether a null field ends up written or dropped depends on the writer's serializeNulls
        // setting.
        writer.beginObject()
        writer.name("moderationStatus")
        nullableStringAdapter.toJson(writer, value.moderationStatus)
        writer.name("isPinned")
        nullableBooleanAdapter.toJson(writer, value.isPinned)
        writer.name("pinOrder")
        nullableIntAdapter.toJson(writer, value.pinOrder)
        writer.endObject()
    }
}
