/*
 * Converts BulkTrashResponse to and from a JSON object with four optional members: "success",
 * "count", "code" and "mensagem". fromJson reads them in any order into local variables and clears
 * one mask0 bit for each name it finds, so a JSON null still counts as present. The mask then
 * picks the primary constructor when all four names appeared, or the cached reflective defaults
 * constructor otherwise. toJson hands all four names to the writer, which in Moshi drops a name
 * whose value is null unless serializeNulls is enabled.
 */
package app.albetro.feature.pipeline

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class BulkTrashResponseJsonAdapter(moshi: Moshi) : JsonAdapter<BulkTrashResponse>() {
    @Volatile
    private var constructorRef: Constructor<BulkTrashResponse>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("success", "count", "code",
        "mensagem")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "success")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "count")

    /**
     * Used for both "code" and "mensagem", since both are nullable strings with no qualifier
     * annotations.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "code")

    public override fun fromJson(reader: JsonReader): BulkTrashResponse {
        var success: Boolean? = null
        var count: Int? = null
        var code: String? = null
        var mensagem: String? = null
        // Bit n stands for the n-th constructor parameter: 0x1 is success, 0x2 is count, 0x4 is
        // code and 0x8 is mensagem. A bit still set after parsing means that parameter takes its
        // default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    success = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0001.inv()
                }
                1 -> {
                    count = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0002.inv()
                }
                2 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0004.inv()
                }
                3 -> {
                    mensagem = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0008.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffff_fff0 is -1 with the four low bits cleared, meaning every member was present.
        // Example: {"success":true,"count":3} clears only 0x1 and 0x2, leaving 0xffff_fffc, so the
        // reflective path runs and code and mensagem fall back to their defaults.
        if (mask0 == 0xffff_fff0.toInt()) {
            return BulkTrashResponse(
                success = success,
                count = count,
                code = code,
                mensagem = mensagem
            )
        } else {
            // The parameter list is the four properties, then the int mask, then the marker type.
            // That is how Kotlin shapes the constructor that applies default arguments.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<BulkTrashResponse> =
                this.constructorRef ?: BulkTrashResponse::class.java.getDeclaredConstructor(
                Boolean::class.javaObjectType, Int::class.javaObjectType, String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            return localConstructor.newInstance(
                success,
                count,
                code,
                mensagem,
                mask0,
                null
            )
        }
    }

    /**
     * A null response is refused rather than written as JSON null. Wrapping the adapter with
     * nullSafe handles null before this method is reached.
     */
    public override fun toJson(writer: JsonWriter, response: BulkTrashResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        nullableBooleanAdapter.toJson(writer, response.success)
        writer.name("count")
        nullableIntAdapter.toJson(writer, response.count)
        writer.name("code")
        nullableStringAdapter.toJson(writer, response.code)
        writer.name("mensagem")
        nullableStringAdapter.toJson(writer, response.mensagem)
        writer.endObject()
    }

    public override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("BulkTrashResponse").append(')')
    }
}
