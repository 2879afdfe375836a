/*
 * Converts between a JSON object and a Camera with Moshi, using the 25 property names in options.
 * fromJson walks the object's names and hands each value to the adapter for its type. It also
 * records in a bit mask which optional names it has seen, while id and label must be present and
 * non-null. When every optional name appeared it calls Camera's constructor directly. Otherwise it
 * calls Kotlin's synthetic defaults constructor, looked up once by reflection and cached in
 * constructorRef, so that absent names take Camera's defaults; toJson writes every property back
 * under the same names in the same order.
 */
package app.albetro.feature.cameras

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The Moshi instance is used only here, during construction, to look up the per-type adapters held
 * in the fields below.
 */
class CameraJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Camera>() {
    /**
     * A name's position in this list is the index selectName returns, so each name must keep the
     * same index as its when branch in fromJson and as its bit in mask0; adding, removing or
     * reordering a name means changing all three together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
        "organizationId", "edgeAgentId", "recorderId", "channelNumber",
        "label", "vendor", "model", "serial", "onvifEndpoint", "recordingMode",
        "motionPostRecordSeconds", "bitrateKbps", "resolution", "codec",
        "audioRecording", "retentionDays", "retentionGbCap", "status",
        "firmwareVersion", "lastSeenAt", "createdAt", "liveVia",
        "liveUnavailable", "liveUnavailableReason")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "id")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    /**
     * The boxed type (javaObjectType) is requested so that the adapter reads and writes JSON null,
     * unlike longAdapter above, which backs the non-null id.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "organizationId")
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "organizationId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "label")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "vendor")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "audioRecording")

    @Volatile
    private var constructorRef: Constructor<Camera>? = null

    /**
     * Expects the reader to be positioned at the start of an object. Names may come in any order,
     * and a repeated name overwrites the earlier value. A missing id or label throws through
     * missingProperty after the loop, while an explicit null for either throws through
     * unexpectedNull as soon as it is read.
     */
    override fun fromJson(reader: JsonReader): Camera {
        // Every slot starts as null so that a name absent from the JSON can still be told apart
        // after the loop; the numbered slots follow the options index, for example result4 holds
        // index 4, channelNumber.
        var result0: Long? = null
        var result1: Long? = null
        var result2: Long? = null
        var result3: Long? = null
        var result4: Int? = null
        var result5: String? = null
        var result6: String? = null
        var result7: String? = null
        var result8: String? = null
        var result9: String? = null
        var result10: String? = null
        var result11: Int? = null
        var result12: Int? = null
        var result13: String? = null
        var result14: String? = null
        var audioRecording: Boolean? = null
        var retentionDays: Int? = null
        var retentionGbCap: Int? = null
        var result18: String? = null
        var firmwareVersion: String? = null
        var lastSeenAt: String? = null
        var createdAt: String? = null
        var liveVia: String? = null
        var liveUnavailable: Boolean? = null
        var liveUnavailableReason: String? = null
        // mask0 starts with all 32 bits set, and each optional name read clears the bit at its
        // options index, so a bit still set afterwards marks a parameter that should take its
        // default. Bits 0 and 5 (id and label) are never cleared, since a missing value for either
        // throws instead.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName matches the next name against options and returns its index, or -1 when
            // it matches none of them.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the unknown name and its whole value, including any nested object or
                    // array, must be consumed before the loop asks hasNext again.
                    reader.skipValue()
                }
                // id clears no mask bit, because it has no default path and must end up non-null.
                0 -> {
                    result0 = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                        "id", reader)
                }
                1 -> {
                    result1 = nullableLongAdapter.fromJson(reader)
                    // 0xfffffffd is all ones except bit 1, so this records that organizationId was
                    // given even when its value was an explicit null; that null is then passed on
                    // rather than replaced by Camera's default.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    result2 = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    result3 = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    result4 = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    result5 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label",
                        "label", reader)
                }
                6 -> {
                    result6 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    result7 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    result8 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    result9 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    result10 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    result11 = nullableIntAdapter.fromJson(reader)
                    // From here on the same masks are written as negative hex: -0x801 is the
                    // complement of 0x800, so it clears bit 11 exactly as 0xfffff7ff would.
                    mask0 = mask0 and -0x801
                }
                12 -> {
                    result12 = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and -0x1001
                }
                13 -> {
                    result13 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -0x2001
                }
                14 -> {
                    result14 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -0x4001
                }
                15 -> {
                    audioRecording = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and -0x8001
                }
                16 -> {
                    retentionDays = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and -0x10001
                }
                17 -> {
                    retentionGbCap = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and -0x20001
                }
                18 -> {
                    result18 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -0x40001
                }
                19 -> {
                    firmwareVersion = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -0x80001
                }
                20 -> {
                    lastSeenAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -0x100001
                }
                21 -> {
                    createdAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -0x200001
                }
                22 -> {
                    liveVia = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -0x400001
                }
                23 -> {
                    liveUnavailable = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and -0x800001
                }
                24 -> {
                    liveUnavailableReason = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -0x1000001
                }
            }
        }
        // Consumes the closing brace, leaving the reader just after this object for whatever
        // encloses it.
        reader.endObject()
        // -0x1ffffdf is the complement of 0x1ffffde, meaning only bits 0 and 5 remain set, which
        // happens only when all 23 optional names appeared. For example, JSON lacking only "codec"
        // leaves bit 14 set as well, so mask0 is -0x1ffbfdf and the defaults constructor is used
        // instead.
        if (mask0 == -0x1ffffdf) {
            // All parameters with defaults are set, invoke the constructor directly
            return Camera(
                id = result0 ?: throw Util.missingProperty("id", "id", reader),
                organizationId = result1,
                edgeAgentId = result2,
                recorderId = result3,
                channelNumber = result4,
                label = result5 ?: throw Util.missingProperty("label", "label", reader),
                vendor = result6,
                model = result7,
                serial = result8,
                onvifEndpoint = result9,
                recordingMode = result10,
                motionPostRecordSeconds = result11,
                bitrateKbps = result12,
                resolution = result13,
                codec = result14,
                audioRecording = audioRecording,
                retentionDays = retentionDays,
                retentionGbCap = retentionGbCap,
                status = result18,
                firmwareVersion = firmwareVersion,
                lastSeenAt = lastSeenAt,
                createdAt = createdAt,
                liveVia = liveVia,
                liveUnavailable = liveUnavailable,
                liveUnavailableReason = liveUnavailableReason
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<Camera> = this.constructorRef ?:
                Camera::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                Long::class.javaObjectType, Long::class.javaObjectType, Long::class.javaObjectType,
                Int::class.javaObjectType, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, Int::class.javaObjectType,
                Int::class.javaObjectType, String::class.java, String::class.java,
                Boolean::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, Boolean::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The type list above must match Camera's primary constructor parameter for parameter,
            // followed by the int mask and the marker, or getDeclaredConstructor throws
            // NoSuchMethodException on the first lookup. Arguments go in that same order: mask0
            // tells the constructor which parameters to replace with defaults, and the trailing
            // null fills the marker. The id and label checks here still throw when those names
            // were absent.
            val result19 = localConstructor.newInstance(
                result0 ?: throw Util.missingProperty("id", "id", reader),
                result1,
                result2,
                result3,
                result4,
                result5 ?: throw Util.missingProperty("label", "label", reader),
                result6,
                result7,
                result8,
                result9,
                result10,
                result11,
                result12,
                result13,
                result14,
                audioRecording,
                retentionDays,
                retentionGbCap,
                result18,
                firmwareVersion,
                lastSeenAt,
                createdAt,
                liveVia,
                liveUnavailable,
                liveUnavailableReason,
                mask0,
                /*DefaultConstructorMarker*/null
            )
            return result19
        }
    }

    override fun toJson(writer: JsonWriter, value_: Camera?) {
        // The adapter itself handles only non-null values, so a null Camera is refused rather than
        // written as JSON null; wrapping with nullSafe() adds that case.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written in options order whether or not it holds a value. A null goes
        // to the writer through the nullable adapters as a JSON null, which Moshi's writer drops
        // together with its name unless serializeNulls is set.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)

        writer.name("organizationId")
        nullableLongAdapter.toJson(writer, value_.organizationId)

        writer.name("edgeAgentId")
        nullableLongAdapter.toJson(writer, value_.edgeAgentId)

        writer.name("recorderId")
        nullableLongAdapter.toJson(writer, value_.recorderId)

        writer.name("channelNumber")
        nullableIntAdapter.toJson(writer, value_.channelNumber)

        writer.name("label")
        stringAdapter.toJson(writer, value_.label)

        writer.name("vendor")
        nullableStringAdapter.toJson(writer, value_.vendor)

        writer.name("model")
        nullableStringAdapter.toJson(writer, value_.model)

        writer.name("serial")
        nullableStringAdapter.toJson(writer, value_.serial)

        writer.name("onvifEndpoint")
        nullableStringAdapter.toJson(writer, value_.onvifEndpoint)

        writer.name("recordingMode")
        nullableStringAdapter.toJson(writer, value_.recordingMode)

        writer.name("motionPostRecordSeconds")
        nullableIntAdapter.toJson(writer, value_.motionPostRecordSeconds)

        writer.name("bitrateKbps")
        nullableIntAdapter.toJson(writer, value_.bitrateKbps)

        writer.name("resolution")
        nullableStringAdapter.toJson(writer, value_.resolution)

        writer.name("codec")
        nullableStringAdapter.toJson(writer, value_.codec)

        writer.name("audioRecording")
        nullableBooleanAdapter.toJson(writer, value_.audioRecording)

        writer.name("retentionDays")
        nullableIntAdapter.toJson(writer, value_.retentionDays)

        writer.name("retentionGbCap")
        nullableIntAdapter.toJson(writer, value_.retentionGbCap)

        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)

        writer.name("firmwareVersion")
        nullableStringAdapter.toJson(writer, value_.firmwareVersion)

        writer.name("lastSeenAt")
        nullableStringAdapter.toJson(writer, value_.lastSeenAt)

        writer.name("createdAt")
        nullableStringAdapter.toJson(writer, value_.createdAt)

        writer.name("liveVia")
        nullableStringAdapter.toJson(writer, value_.liveVia)

        writer.name("liveUnavailable")
        nullableBooleanAdapter.toJson(writer, value_.liveUnavailable)

        writer.name("liveUnavailableReason")
        nullableStringAdapter.toJson(writer, value_.liveUnavailableReason)

        writer.endObject()
    }

    /**
     * The capacity 28 is the exact length of the result: "GeneratedJsonAdapter(" is 21 characters,
     * "Camera" is 6 and ")" is 1.
     */
    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Camera").append(')')
    }
}
