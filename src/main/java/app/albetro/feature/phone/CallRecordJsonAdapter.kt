/*
 * Converts CallRecord to and from a JSON object that uses its ten property names. fromJson reads
 * keys in any order, picks a delegate adapter from the index that selectName returns, and records
 * in mask0 which defaulted parameters arrived. id has no default and is checked only after the
 * object closes, so a missing id fails with missingProperty while an explicit null id fails with
 * unexpectedNull. If every defaulted key was present, the primary constructor is called; otherwise
 * the cached defaults constructor fills the gaps based on mask0. toJson writes all ten keys in
 * declaration order.
 */
package app.albetro.feature.phone

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CallRecordJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CallRecord>() {
    /**
     * The index of each name must match its when branch below and its bit position in mask0.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "fromNumber", "toNumber",
        "direction", "status", "duration", "startTime", "customerName", "customerId", "recordingUrl")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
        "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "fromNumber")

    /**
     * The boxed Integer type lets JSON null decode to a null duration; customerId below uses boxed
     * Long for the same reason.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "duration")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "customerName")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "customerId")

    /**
     * Volatile makes the reflectively found constructor visible across threads; a race only
     * repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<CallRecord>? = null

    override fun fromJson(reader: JsonReader): CallRecord {
        var id: Long? = null
        var fromNumber: String? = null
        var toNumber: String? = null
        var direction: String? = null
        var status: String? = null
        var duration: Int? = null
        var startTime: String? = null
        var customerName: String? = null
        var customerId: Long? = null
        var recordingUrl: String? = null
        // Bit i stands for constructor parameter i. Bit 0 belongs to id, which has no default, so
        // it is never cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // No mask bit is cleared here because id is not a defaulted parameter.
                    id = this.longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    // For each non-null string field, leaving the key out gives the default "",
                    // but an explicit JSON null throws.
                    fromNumber = this.stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("fromNumber", "fromNumber", reader)
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    toNumber = this.stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("toNumber", "toNumber", reader)
                    mask0 = mask0 and (4.inv())
                }
                3 -> {
                    direction = this.stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("direction", "direction", reader)
                    mask0 = mask0 and (8.inv())
                }
                4 -> {
                    status = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                            "status", reader)
                    mask0 = mask0 and (16.inv())
                }
                5 -> {
                    duration = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (32.inv())
                }
                6 -> {
                    startTime = this.stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("startTime", "startTime", reader)
                    mask0 = mask0 and (64.inv())
                }
                7 -> {
                    customerName = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (128.inv())
                }
                8 -> {
                    customerId = this.nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and (256.inv())
                }
                9 -> {
                    recordingUrl = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (512.inv())
                }
            }
        }
        reader.endObject()
        // 0xFFFFFC01 has bits 1 to 9 cleared and bit 0 still set, so it matches only when all nine
        // defaulted keys were read. For example, omitting only recordingUrl leaves bit 9 (512)
        // set, giving 0xFFFFFE01 and the reflective branch.
        if (mask0 == 0xFFFFFC01.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return CallRecord(
                    id = id ?: throw Util.missingProperty("id", "id", reader),
                    fromNumber = fromNumber as kotlin.String,
                    toNumber = toNumber as kotlin.String,
                    direction = direction as kotlin.String,
                    status = status as kotlin.String,
                    duration = duration,
                    startTime = startTime as kotlin.String,
                    customerName = customerName,
                    customerId = customerId,
                    recordingUrl = recordingUrl
            )
        } else {
            // The parameter list mirrors the primary constructor, with a primitive long for id and
            // boxed Integer and Long for the nullable fields, followed by the int mask and the
            // marker type.
            val localConstructor: Constructor<CallRecord> = this.constructorRef ?: {
                CallRecord::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    Int::class.javaObjectType, String::class.java, String::class.java,
                    Long::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { tmp -> this.constructorRef = tmp }
            }()
            // id is checked before reflection runs, so a missing id throws missingProperty on this
            // path as well.
            return localConstructor.newInstance(id ?: throw Util.missingProperty("id", "id", reader),
                    fromNumber, toNumber, direction, status, duration, startTime, customerName,
                    customerId, recordingUrl, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: CallRecord?) {
        // A null value is rejected outright; callers that need nulls written must wrap the adapter
        // with nullSafe.
        if(value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        this.longAdapter.toJson(writer, value_.id)
        writer.name("fromNumber")
        this.stringAdapter.toJson(writer, value_.fromNumber)
        writer.name("toNumber")
        this.stringAdapter.toJson(writer, value_.toNumber)
        writer.name("direction")
        this.stringAdapter.toJson(writer, value_.direction)
        writer.name("status")
        this.stringAdapter.toJson(writer, value_.status)
        writer.name("duration")
        this.nullableIntAdapter.toJson(writer, value_.duration)
        writer.name("startTime")
        this.stringAdapter.toJson(writer, value_.startTime)
        writer.name("customerName")
        this.nullableStringAdapter.toJson(writer, value_.customerName)
        writer.name("customerId")
        this.nullableLongAdapter.toJson(writer, value_.customerId)
        writer.name("recordingUrl")
        this.nullableStringAdapter.toJson(writer, value_.recordingUrl)
        writer.endObject()
    }

    /**
     * Capacity 32 is the exact length of "GeneratedJsonAdapter(CallRecord)".
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("CallRecord").append(')')
    }
}
