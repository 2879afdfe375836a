/*
 * Converts AdImageBody to and from a JSON object with the keys productId, productImageUrl and
 * angle. fromJson matches each key against the options table and decodes values with the String
 * adapters, and productId and angle must arrive non-null. A bit mask records whether the defaulted
 * productImageUrl was seen. If it was, the plain constructor runs; if not, a reflective defaults
 * constructor is looked up once, cached, and given the mask. toJson writes all three keys in a
 * fixed order.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AdImageBodyJsonAdapter(moshi: Moshi) : JsonAdapter<AdImageBody>() {
    /**
     * The key order fixes the indexes 0 to 2 that selectName returns and that the branches in
     * fromJson rely on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("productId", "productImageUrl",
        "angle")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "productId")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "productImageUrl")

    /**
     * Set lazily by the first payload that lacks productImageUrl. It is volatile so other threads
     * see the stored reference, and a race between threads only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<AdImageBody>? = null

    override fun fromJson(reader: JsonReader): AdImageBody {
        var productId: String? = null
        var productImageUrl: String? = null
        var angle: String? = null
        // All bits start set, and bit 1 is cleared when productImageUrl is read. A bit that is
        // still set tells the defaults constructor to use that parameter's default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields don't
                    // fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    productId = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId",
                        "productId", reader)
                }
                1 -> {
                    productImageUrl = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    angle = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("angle",
                        "angle", reader)
                }
            }
        }
        reader.endObject()
        // The mask equals 0xfffffffd only when productImageUrl was present, even as JSON null, so
        // an explicit null wins over the default.
        if (mask == 0xfffffffd.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return AdImageBody(
                productId = productId ?: throw Util.missingProperty("productId", "productId", reader),
                productImageUrl = productImageUrl,
                angle = angle ?: throw Util.missingProperty("angle", "angle", reader)
            )
        } else {
            // The signature is the three fields, then the Int mask and the marker type. The
            // trailing null passed to newInstance fills the marker slot.
            val localConstructor: Constructor<AdImageBody> = this.constructorRef ?:
                AdImageBody::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            return localConstructor.newInstance(
                productId ?: throw Util.missingProperty("productId", "productId", reader),
                productImageUrl,
                angle ?: throw Util.missingProperty("angle", "angle", reader),
                mask,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: AdImageBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("productId")
        this.stringAdapter.toJson(writer, value_.productId)
        writer.name("productImageUrl")
        this.nullableStringAdapter.toJson(writer, value_.productImageUrl)
        writer.name("angle")
        this.stringAdapter.toJson(writer, value_.angle)
        writer.endObject()
    }

    override fun toString(): String = buildString(33) {
            append("GeneratedJsonAdapter(").append("AdImageBody").append(')') }
}
