/*
 * Converts ReturnRejectBody to and from a JSON object with one "reason" key, using Moshi. While
 * reading, it stores the value in a local and tracks in a bit mask whether the key was seen. If
 * the key appeared, it builds the body with the plain constructor; otherwise it uses a cached
 * reflective default-argument constructor. Writing always emits the key.
 */
package app.albetro.feature.returns

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReturnRejectBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ReturnRejectBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("reason")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "reason")

    @Volatile
    private var lastConstructor: Constructor<ReturnRejectBody>? = null

    /**
     * Bit 0 of mask0 stays set until "reason" is read, and the final check uses it to pick the
     * constructor. Example: {} leaves mask0 at -1, so the reflective path runs with bit 0 set and
     * the class default applies to reason.
     */
    override fun fromJson(reader: JsonReader): ReturnRejectBody {
        var reason: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    reason = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask0 == 0xfffffffe.toInt()) {
            return ReturnRejectBody(
                reason = reason,
            )
        } else {
            // The constructor is looked up once and kept in lastConstructor for later calls. The
            // trailing null fills the marker parameter.
            var localConstructor = lastConstructor
            if (localConstructor == null) {
                localConstructor =
                    ReturnRejectBody::class.java.getDeclaredConstructor(String::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.lastConstructor = localConstructor
            }
            return localConstructor.newInstance(reason, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ReturnRejectBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("reason")
        nullableStringAdapter.toJson(writer, value_.reason)
        writer.endObject()
    }

    override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("ReturnRejectBody").append(')') }
}
