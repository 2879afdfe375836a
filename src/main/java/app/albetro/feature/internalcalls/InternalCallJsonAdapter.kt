/*
 * Converts InternalCall objects to and from JSON objects with Moshi, using eighteen fixed key
 * names. fromJson reads keys in any order through a precomputed options table and hands each value
 * to a delegate adapter for its type. It records in a bitmask which of the seventeen keys after id
 * were seen. That mask decides whether the object is built with the primary constructor or with
 * the Kotlin defaults constructor, which is found by reflection and then cached. toJson writes
 * every property back under the same names in a fixed order.
 */
package app.albetro.feature.internalcalls

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class InternalCallJsonAdapter(
moshi: Moshi,
) : JsonAdapter<InternalCall>() {
/**
 * Holds the defaults constructor after the first read that lacks some key. It is volatile so a
 * lookup done on one thread is seen by others, and a race between threads only repeats the same
 * reflective lookup.
 */
@field:Volatile
private var constructorRef: Constructor<InternalCall>? = null
/**
 * Each name's position here is the case number selectName returns in fromJson, so reordering or
 * inserting names also means renumbering the cases and their mask bits.
 */
private val options: JsonReader.Options = JsonReader.Options.of("id", "contextType", "contextId",
            "livekitRoomName", "startedByUserId", "participantCount", "startTime", "endTime", "duration",
            "status", "recordingEnabled", "recordingStatus", "recordingDuration",
            "recordingSizeBytes", "transcriptionSummary", "sentiment", "sentimentScore", "keywords")

    /**
     * Each delegate is shared by every property of the same type and nullability; the trailing
     * name is only the one Moshi reports for the first property that uses it.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType,
            emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "contextType")

    /**
     * Nullable delegates serve properties that accept JSON null, and their results are stored
     * without a null check.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType,
            emptySet(), "contextId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
            emptySet(), "participantCount")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "endTime")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType,
            emptySet(), "recordingEnabled")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
            emptySet(), "recordingDuration")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(),
            "sentimentScore")

    override fun toString(): String = "GeneratedJsonAdapter(" + "InternalCall" + ")"
    /**
     * Unknown keys are skipped. A JSON null for a non-null property throws unexpectedNull, a
     * missing id throws missingProperty, and a repeated key overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): InternalCall {
        // Locals start as null or a zero value. For absent keys these placeholders are passed
        // along but ignored, because the mask makes the defaults constructor use InternalCall's
        // declared defaults instead.
        var id: Long? = null
        var contextType: String? = null
        var contextId: Long? = null
        var livekitRoomName: String? = null
        var startedByUserId: String? = null
        var participantCount: Int = 0
        var startTime: String? = null
        var endTime: String? = null
        var duration: Int = 0
        var status: String? = null
        var recordingEnabled: Boolean = false
        var recordingStatus: String? = null
        var recordingDuration: Int? = null
        var recordingSizeBytes: Int? = null
        var transcriptionSummary: String? = null
        var sentiment: String? = null
        var sentimentScore: Double? = null
        var keywords: String? = null
        // All bits start set, and each case below clears bit n for option n, from 2 for
        // contextType up to 131072 for keywords. Bit 0 for id is never cleared because id gets its
        // own check after the loop.
        var mask0: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both calls are needed: skipName drops the key, and skipValue drops its whole
                    // value, including any nested object or array.
                    reader.skipValue()
                }
                // No mask bit is cleared here, since an absent id is caught later by
                // missingProperty rather than replaced by a default.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                        "id", reader)
                1 -> {
                    contextType = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("contextType", "contextType", reader)
                    // Marks contextType as present; 2 is bit 1 for option 1, and every later case
                    // clears its own power of two the same way.
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    contextId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    livekitRoomName = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("livekitRoomName", "livekitRoomName",
                            reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    startedByUserId = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("startedByUserId", "startedByUserId", reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    participantCount = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("participantCount", "participantCount",
                            reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    startTime = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("startTime", "startTime", reader)
                    mask0 = mask0 and 64.inv()
                }
                7 -> {
                    // An explicit JSON null still clears the bit, so it is kept as null rather
                    // than replaced by the default.
                    endTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }
                8 -> {
                    duration = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("duration", "duration", reader)
                    mask0 = mask0 and 256.inv()
                }
                9 -> {
                    status = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("status", "status", reader)
                    mask0 = mask0 and 512.inv()
                }
                10 -> {
                    recordingEnabled = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("recordingEnabled", "recordingEnabled",
                            reader)
                    mask0 = mask0 and 1024.inv()
                }
                11 -> {
                    recordingStatus = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("recordingStatus", "recordingStatus", reader)
                    mask0 = mask0 and 2048.inv()
                }
                12 -> {
                    recordingDuration = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 4096.inv()
                }
                13 -> {
                    recordingSizeBytes = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 8192.inv()
                }
                14 -> {
                    transcriptionSummary = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16384.inv()
                }
                15 -> {
                    sentiment = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 32768.inv()
                }
                16 -> {
                    sentimentScore = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 65536.inv()
                }
                17 -> {
                    keywords = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 131072.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffc0001 leaves only bit 0 and bits 18 to 31 set, so equality means all seventeen keys
        // after id appeared. For example, a body without endTime leaves 128 set, mask0 becomes
        // 0xfffc0081, and the else branch runs.
        if (mask0 == 0xfffc0001.toInt()) {
            // The String casts cannot fail here, because each of those keys was read through a
            // non-null adapter that throws on null.
            return InternalCall(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                contextType = contextType as kotlin.String,
                contextId = contextId,
                livekitRoomName = livekitRoomName as kotlin.String,
                startedByUserId = startedByUserId as kotlin.String,
                participantCount = participantCount,
                startTime = startTime as kotlin.String,
                endTime = endTime,
                duration = duration,
                status = status as kotlin.String,
                recordingEnabled = recordingEnabled,
                recordingStatus = recordingStatus as kotlin.String,
                recordingDuration = recordingDuration,
                recordingSizeBytes = recordingSizeBytes,
                transcriptionSummary = transcriptionSummary,
                sentiment = sentiment,
                sentimentScore = sentimentScore,
                keywords = keywords
            )
        } else {
            // The parameters are the eighteen property types followed by the Int mask and the
            // marker type, which is the shape of a Kotlin defaults constructor.
            // getDeclaredConstructor throws if this list does not match InternalCall exactly.
            @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<InternalCall> =
                    this.constructorRef ?:
                    InternalCall::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                    String::class.java, Long::class.javaObjectType, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, String::class.java, Boolean::class.javaPrimitiveType,
                    String::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
                    String::class.java, String::class.java, Double::class.javaObjectType,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // mask0 makes the constructor take the declared default for every property whose bit
            // is still set, and the trailing null fills the marker slot.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                contextType,
                contextId,
                livekitRoomName,
                startedByUserId,
                participantCount,
                startTime,
                endTime,
                duration,
                status,
                recordingEnabled,
                recordingStatus,
                recordingDuration,
                recordingSizeBytes,
                transcriptionSummary,
                sentiment,
                sentimentScore,
                keywords,
                mask0,
                null
            )
        }
    }

    /**
     * Writes every property under the names fromJson reads, in option order. A null InternalCall
     * is refused with an exception rather than written.
     */
    override fun toJson(writer: JsonWriter, value_: InternalCall?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("contextType")
        stringAdapter.toJson(writer, value_.contextType)
        writer.name("contextId")
        nullableLongAdapter.toJson(writer, value_.contextId)
        writer.name("livekitRoomName")
        stringAdapter.toJson(writer, value_.livekitRoomName)
        writer.name("startedByUserId")
        stringAdapter.toJson(writer, value_.startedByUserId)
        writer.name("participantCount")
        intAdapter.toJson(writer, value_.participantCount)
        writer.name("startTime")
        stringAdapter.toJson(writer, value_.startTime)
        writer.name("endTime")
        // Whether a null here comes out as a JSON null, or its name is dropped, depends on the
        // writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.endTime)
        writer.name("duration")
        intAdapter.toJson(writer, value_.duration)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("recordingEnabled")
        booleanAdapter.toJson(writer, value_.recordingEnabled)
        writer.name("recordingStatus")
        stringAdapter.toJson(writer, value_.recordingStatus)
        writer.name("recordingDuration")
        nullableIntAdapter.toJson(writer, value_.recordingDuration)
        writer.name("recordingSizeBytes")
        nullableIntAdapter.toJson(writer, value_.recordingSizeBytes)
        writer.name("transcriptionSummary")
        nullableStringAdapter.toJson(writer, value_.transcriptionSummary)
        writer.name("sentiment")
        nullableStringAdapter.toJson(writer, value_.sentiment)
        writer.name("sentimentScore")
        nullableDoubleAdapter.toJson(writer, value_.sentimentScore)
        writer.name("keywords")
        nullableStringAdapter.toJson(writer, value_.keywords)
        writer.endObject()
    }
}
