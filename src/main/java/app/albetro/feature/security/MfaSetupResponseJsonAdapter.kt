/*
 * Converts MfaSetupResponse to and from a JSON object with the keys "qrCodeDataUrl" and
 * "manualEntryKey". fromJson clears one mask bit per key it reads and skips keys it does not know.
 * When both bits are cleared it calls the plain constructor. Otherwise it calls a reflective
 * default-value constructor that is looked up once and cached in constructorRef. toJson writes
 * both keys in declaration order.
 */
package app.albetro.feature.security

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MfaSetupResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MfaSetupResponse>() {
    @Volatile
    private var constructorRef: Constructor<MfaSetupResponse>? = null

    /**
     * The position of each name in this list is the index that selectName returns, and the when
     * branches below depend on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("qrCodeDataUrl", "manualEntryKey")

    /**
     * One adapter serves both nullable string properties.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "qrCodeDataUrl")

    override fun fromJson(reader: JsonReader): MfaSetupResponse {
        reader.beginObject()
        var qrCodeDataUrl: String? = null
        var manualEntryKey: String? = null
        // Example: input that has only "qrCodeDataUrl" clears bit 0 and leaves bit 1 set. mask is
        // then not 3.inv(), so the constructor supplies the default for manualEntryKey.
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    qrCodeDataUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    manualEntryKey = nullableStringAdapter.fromJson(reader)
                    // A repeated key overwrites the earlier value, and clearing the bit a second
                    // time changes nothing.
                    mask = mask and 2.inv()
                }
                -1 -> {
                    // Keys that are not in options, and their values, are discarded.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A cleared bit marks a property that was read; otherwise the default-value constructor fills it in.
        return if (mask == 3.inv()) {
            MfaSetupResponse(qrCodeDataUrl, manualEntryKey)
        } else {
            val constructor = constructorRef ?: MfaSetupResponse::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // Arguments follow the declared parameter order, then the mask, then null for the
            // marker parameter.
            constructor.newInstance(qrCodeDataUrl, manualEntryKey, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: MfaSetupResponse?) {
        // Passing null throws, so callers that may pass null need the nullSafe wrapper.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("qrCodeDataUrl")
        nullableStringAdapter.toJson(writer, value.qrCodeDataUrl)
        writer.name("manualEntryKey")
        nullableStringAdapter.toJson(writer, value.manualEntryKey)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MfaSetupResponse)"
}
