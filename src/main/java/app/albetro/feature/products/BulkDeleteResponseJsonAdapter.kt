/*
 * Reads and writes BulkDeleteResponse as a JSON object with the keys success, deletedCount and
 * jobId, each through a nullable adapter from the given Moshi. fromJson records which keys
 * appeared in a bit mask, then uses either the plain constructor or a defaults constructor found
 * by reflection and cached in constructorRef. toJson needs a non-null value and writes all three
 * keys in a fixed order.
 */
package app.albetro.feature.products

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BulkDeleteResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BulkDeleteResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("success", "deletedCount",
            "jobId")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "success")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "deletedCount")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "jobId")

    @Volatile
    private var constructorRef: Constructor<BulkDeleteResponse>? = null

    override fun fromJson(reader: JsonReader): BulkDeleteResponse {
        var success: Boolean? = null
        var deletedCount: Int? = null
        var jobId: String? = null
        // Starts with every bit set; each key read clears its bit (0x1, 0x2, 0x4), even for a JSON
        // null, so an explicit null is kept instead of being replaced by a default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { 
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    success = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (0x1.inv())
                }
                1 -> {
                    deletedCount = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (0x2.inv())
                }
                2 -> {
                    jobId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x4.inv())
                }
            }
        }
        reader.endObject()
        // Matches only when all three keys were read; a body with just success leaves 0xfffffffe,
        // so the reflective branch runs and the other two take their defaults.
        if (mask0 == 0xfffffff8.toInt()) {
            return BulkDeleteResponse(
                success = success,
                deletedCount = deletedCount,
                jobId = jobId
            )
        } else {
            // Concurrent first calls may each do the lookup; later calls reuse the stored handle.
            val localConstructor: Constructor<BulkDeleteResponse> =
                this.constructorRef ?:
                    BulkDeleteResponse::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
                    Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Set mask bits tell the defaults constructor which arguments to ignore; the trailing
            // null fills the marker parameter.
            return localConstructor.newInstance(success, deletedCount, jobId, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: BulkDeleteResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        nullableBooleanAdapter.toJson(writer, value.success)
        writer.name("deletedCount")
        nullableIntAdapter.toJson(writer, value.deletedCount)
        writer.name("jobId")
        nullableStringAdapter.toJson(writer, value.jobId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BulkDeleteResponse)"
}
