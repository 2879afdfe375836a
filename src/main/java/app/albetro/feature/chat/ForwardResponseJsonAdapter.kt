/*
 * Converts ForwardResponse to and from JSON with Moshi. Every property is optional, so fromJson
 * never throws for missing or null values. It records which keys appeared in a bit mask, one bit
 * per property in declaration order. When all five appear it calls the normal constructor;
 * otherwise it passes the mask to a reflectively found defaults constructor, cached in
 * constructorRef. toJson writes all five keys in fixed order.
 */
package app.albetro.feature.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ForwardResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ForwardResponse>() {
    /**
     * Index order here must match when branches 0 to 4 and the mask bits 0x01 to 0x10.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("success", "forwarded",
        "failed", "total", "errors")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "success")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "forwarded")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?>
            = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(), "errors")

    /**
     * Looked up on the first fromJson that misses a key, then reused; concurrent first calls may
     * each store one.
     */
    @Volatile
    private var constructorRef: Constructor<ForwardResponse>? = null

    override fun fromJson(reader: JsonReader): ForwardResponse {
        var success: Boolean? = null
        var forwarded: Int? = null
        var failed: Int? = null
        var total: Int? = null
        var errors: List<String>? = null
        // Starts with every bit set; a bit left set tells the defaults constructor to use that
        // property's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    success = this.nullableBooleanAdapter.fromJson(reader)
                    // The bit is cleared even for a JSON null, so an explicit null counts as
                    // supplied.
                    mask0 = mask0 and 0x01.inv()
                }
                1 -> {
                    forwarded = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x02.inv()
                }
                2 -> {
                    failed = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x04.inv()
                }
                3 -> {
                    total = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x08.inv()
                }
                4 -> {
                    errors = this.nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
            }
        }
        reader.endObject()
        // -32 is -1 with bits 0x1F cleared, so all five keys appeared.
        if (mask0 == -32) {
            @Suppress("UNCHECKED_CAST")
            return ForwardResponse(
                success = success as Boolean?,
                forwarded = forwarded as Int?,
                failed = failed as Int?,
                total = total as Int?,
                errors = errors as List<String>?
            )
        } else {
            // Some fields were absent: use the synthetic defaults constructor with the mask
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ForwardResponse> = this.constructorRef ?:
                    ForwardResponse::class.java.getDeclaredConstructor(
                        Boolean::class.javaObjectType,
                        Int::class.javaObjectType,
                        Int::class.javaObjectType,
                        Int::class.javaObjectType,
                        List::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            // For {"success":true,"total":3}, bits 0x01 and 0x08 are cleared, giving -10.
            // forwarded, failed and errors keep bits 0x02, 0x04 and 0x10 set and take their
            // defaults, which are null as declared. The trailing null fills the marker parameter.
            return localConstructor.newInstance(
                success,
                forwarded,
                failed,
                total,
                errors,
                mask0,
                null
            )
        }
    }

    /**
     * A null response object is rejected here; wrap with nullSafe() to allow it.
     */
    override fun toJson(writer: JsonWriter, value_: ForwardResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null properties go through the nullable adapters, and whether their keys are emitted
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("success")
        this.nullableBooleanAdapter.toJson(writer, value_.success)

        writer.name("forwarded")
        this.nullableIntAdapter.toJson(writer, value_.forwarded)

        writer.name("failed")
        this.nullableIntAdapter.toJson(writer, value_.failed)

        writer.name("total")
        this.nullableIntAdapter.toJson(writer, value_.total)

        writer.name("errors")
        this.nullableListOfStringAdapter.toJson(writer, value_.errors)

        writer.endObject()
    }

    /**
     * 21 prefix characters, 15 for the type name and 1 parenthesis give 37.
     */
    override fun toString(): String =
        buildString(37) {
            append("GeneratedJsonAdapter(").append("ForwardResponse").append(')')
        }
}
