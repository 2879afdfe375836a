/*
 * Moshi adapter for ReceivingVerifyResult, whose four keys ok, error, message and code are all
 * optional and nullable. fromJson records in a bit mask which keys were seen. It builds the object
 * directly when all four appeared, and through the cached default-argument constructor otherwise.
 * toJson writes all four names in a fixed order.
 */
package app.albetro.feature.receiving

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReceivingVerifyResultJsonAdapter(moshi: Moshi) : JsonAdapter<ReceivingVerifyResult>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("ok", "error", "message", "code")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "ok")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "error")

    /**
     * Filled on the first use of the reflective path and volatile so that other threads see the
     * cached value.
     */
    @Volatile
    private var constructorRef: Constructor<ReceivingVerifyResult>? = null

    override fun fromJson(reader: JsonReader): ReceivingVerifyResult {
        var ok: Boolean? = null
        var error: String? = null
        var message: String? = null
        var code: String? = null
        // Bit 0 tracks ok, bit 1 error, bit 2 message and bit 3 code. Each read clears its bit, so
        // the bits still set mark parameters left to their defaults.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> { ok = nullableBooleanAdapter.fromJson(reader); mask = mask and 0xFFFFFFFE.toInt() }
                1 -> { error = nullableStringAdapter.fromJson(reader); mask = mask and 0xFFFFFFFD.toInt() }
                2 -> { message = nullableStringAdapter.fromJson(reader); mask = mask and 0xFFFFFFFB.toInt() }
                3 -> { code = nullableStringAdapter.fromJson(reader); mask = mask and 0xFFFFFFF7.toInt() }
            }
        }
        reader.endObject()

        // Seeing all four keys clears the low four bits, which gives 0xFFFFFFF0.
        if (mask == 0xFFFFFFF0.toInt()) {
            return ReceivingVerifyResult(ok = ok, error = error, message = message, code = code)
        }
        // Default-arg constructor path (only if a nullable field is absent from JSON).
        val localConstructor = constructorRef ?: ReceivingVerifyResult::class.java
            .getDeclaredConstructor(Boolean::class.javaObjectType, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { constructorRef = it }
        // With only ok present the mask is 0xFFFFFFFE, so error, message and code take their
        // declared default of null. Because every default is null, a missing key and an explicit
        // null produce the same object.
        return localConstructor.newInstance(ok, error, message, code, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: ReceivingVerifyResult?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ok"); nullableBooleanAdapter.toJson(writer, value.ok)
        writer.name("error"); nullableStringAdapter.toJson(writer, value.error)
        writer.name("message"); nullableStringAdapter.toJson(writer, value.message)
        writer.name("code"); nullableStringAdapter.toJson(writer, value.code)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ReceivingVerifyResult)"
}
