/*
 * Converts AudienceSegmentsResponse to and from a JSON object with success and segments, skipping
 * unknown names. fromJson records in a two-bit mask which of the two defaulted properties
 * appeared. It calls the constructor directly when both appeared, and otherwise calls the
 * synthetic defaults constructor, which is looked up once by reflection and cached. Each segment
 * element goes through Moshi's adapter for AudienceSegment.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class AudienceSegmentsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AudienceSegmentsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("success", "segments")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "success")

    /**
     * Built from the parameterized type List<AudienceSegment>, so Moshi resolves an element
     * adapter for AudienceSegment.
     */
    private val nullableListOfAudienceSegmentAdapter: JsonAdapter<List<AudienceSegment>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, AudienceSegment::class.java),
            emptySet(), "segments")

    @Volatile
    private var constructorRef: Constructor<AudienceSegmentsResponse>? = null

    override fun fromJson(reader: JsonReader): AudienceSegmentsResponse {
        var success: Boolean? = null
        var segments: List<AudienceSegment>? = null
        // Bit 0 stands for success and bit 1 for segments; reading either one clears its bit, even
        // when the value is JSON null.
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
                    mask0 = mask0 and -2
                }
                1 -> {
                    segments = nullableListOfAudienceSegmentAdapter.fromJson(reader)
                    mask0 = mask0 and -3
                }
            }
        }
        reader.endObject()
        // -4 means both bits are cleared. With {"success":true} the mask is -2, so the reflective
        // path runs with bit 1 set, and segments takes its default of null.
        if (mask0 == -4) {
            // All parameters with defaults are set, invoke the constructor directly
            return AudienceSegmentsResponse(
                success = success,
                segments = segments
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<AudienceSegmentsResponse> = this.constructorRef ?:
                    AudienceSegmentsResponse::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
                        List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Arguments are the two properties, then the int mask, then the marker, and they must
            // agree with the types passed to getDeclaredConstructor.
            return localConstructor.newInstance(
                success,
                segments,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: AudienceSegmentsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        nullableBooleanAdapter.toJson(writer, value_.success)
        writer.name("segments")
        nullableListOfAudienceSegmentAdapter.toJson(writer, value_.segments)
        writer.endObject()
    }

    /**
     * 46 is the length of GeneratedJsonAdapter(AudienceSegmentsResponse): 21 + 24 + 1.
     */
    override fun toString(): String = buildString(46) {
            append("GeneratedJsonAdapter(").append("AudienceSegmentsResponse").append(')') }
}
