/*
 * Converts CouponCreateResult to and from JSON with Moshi, reading only the "code" key and
 * skipping every other key. A one-bit mask records whether code appeared. If it did, the primary
 * constructor receives its value, even null; otherwise a cached defaults constructor supplies the
 * declared default. toJson always writes the code key and throws on a null result.
 */
package app.albetro.feature.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CouponCreateResultJsonAdapter(moshi: Moshi) : JsonAdapter<CouponCreateResult>() {
    private val options: JsonReader.Options = JsonReader.Options.of("code")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "code")

    @Volatile
    private var constructorRef: Constructor<CouponCreateResult>? = null

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("CouponCreateResult").append(')') }

    override fun fromJson(reader: JsonReader): CouponCreateResult {
        var code: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    code = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000001).inv()
                }
            }
        }
        reader.endObject()
        // The defaulted property was present, so the primary constructor can be used
        if (mask0 == (0xfffffffe).toInt()) {
            return CouponCreateResult(
                code = code
            )
        } else {
            val localConstructor = this.constructorRef ?:
                    CouponCreateResult::class.java.getDeclaredConstructor(String::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }
            return localConstructor.newInstance(code, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: CouponCreateResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        this.nullableStringAdapter.toJson(writer, value_.code)
        writer.endObject()
    }
}
