/*
 * Reads and writes AudienceSegment as a JSON object with eight named properties, ignoring unknown
 * names. Decoding collects each value into a local and clears a bit in a mask for each defaulted
 * property it sees. It then builds the object through the normal constructor, or, when some are
 * absent, through Kotlin's synthetic defaults constructor, which is found by reflection and
 * cached. Encoding writes the same eight names in the same order.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class AudienceSegmentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AudienceSegment>() {
    /**
     * selectName returns the index of a name in this list, so this order must match the numbered
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("key",
        "label",
        "description",
        "size",
        "audienceId",
        "lastSyncedAt",
        "memberCount",
        "lookalikeAudienceId")

    /**
     * key and label both use this adapter; the checks in fromJson turn a JSON null it returns into
     * an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "key")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "description")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "size")

    /**
     * The constructor is looked up on the first decode that lacks a defaulted property and reused
     * after that; volatile makes a value stored by one thread visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<AudienceSegment>? = null

    override fun fromJson(reader: JsonReader): AudienceSegment {
        var key: String? = null
        var label: String? = null
        var description: String? = null
        var size: Int? = null
        var audienceId: String? = null
        var lastSyncedAt: String? = null
        var memberCount: Int? = null
        var lookalikeAudienceId: String? = null
        // Starts with every bit set, and each defaulted property that is read clears its own bit,
        // from label at bit 1 to lookalikeAudienceId at bit 7; key has no default and clears
        // nothing.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Names not in options are skipped along with their values, so extra fields do
                    // not fail the decode.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    key = stringAdapter.fromJson(reader)
                    // An explicit JSON null for key fails here, while a missing key fails only
                    // after the object ends.
                    if (key == null) {
                        throw Util.unexpectedNull("key",
                            "key",
                            reader)
                    }
                }
                1 -> {
                    label = stringAdapter.fromJson(reader)
                    if (label == null) {
                        throw Util.unexpectedNull("label",
                            "label",
                            reader)
                    }
                    mask0 = mask0 and -3
                }
                2 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    // A JSON null still clears the bit, so an explicit null keeps null while an
                    // absent field takes the constructor default.
                    mask0 = mask0 and -5
                }
                3 -> {
                    size = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and -9
                }
                4 -> {
                    audienceId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -17
                }
                5 -> {
                    lastSyncedAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -33
                }
                6 -> {
                    memberCount = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and -65
                }
                7 -> {
                    lookalikeAudienceId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -129
                }
            }
        }
        reader.endObject()
        // -255 is -1 with bits 1 to 7 cleared, so every defaulted property was present; label was
        // therefore read and checked non-null, which makes the cast below hold.
        if (mask0 == -255) {
            // All parameters with defaults are set, invoke the constructor directly
            return AudienceSegment(
                key = key ?: throw Util.missingProperty("key", "key", reader),
                label = label as String,
                description = description,
                size = size,
                audienceId = audienceId,
                lastSyncedAt = lastSyncedAt,
                memberCount = memberCount,
                lookalikeAudienceId = lookalikeAudienceId
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<AudienceSegment> = this.constructorRef ?:
                    AudienceSegment::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                        String::class.java, Int::class.javaObjectType, String::class.java, String::class.java,
                        Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Bits still set in mask0 tell the constructor which parameters take their defaults;
            // key and label alone give -3, which leaves bits 2 to 7 set. The argument types above
            // must follow AudienceSegment's parameter order.
            return localConstructor.newInstance(
                key ?: throw Util.missingProperty("key", "key", reader),
                label,
                description,
                size,
                audienceId,
                lastSyncedAt,
                memberCount,
                lookalikeAudienceId,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * Every name is written even when its value is null; whether the null appears in the output
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: AudienceSegment?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        stringAdapter.toJson(writer, value_.key)
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("size")
        nullableIntAdapter.toJson(writer, value_.size)
        writer.name("audienceId")
        nullableStringAdapter.toJson(writer, value_.audienceId)
        writer.name("lastSyncedAt")
        nullableStringAdapter.toJson(writer, value_.lastSyncedAt)
        writer.name("memberCount")
        nullableIntAdapter.toJson(writer, value_.memberCount)
        writer.name("lookalikeAudienceId")
        nullableStringAdapter.toJson(writer, value_.lookalikeAudienceId)
        writer.endObject()
    }

    /**
     * 37 is the exact length of GeneratedJsonAdapter(AudienceSegment): 21 + 15 + 1.
     */
    override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("AudienceSegment").append(')') }
}
