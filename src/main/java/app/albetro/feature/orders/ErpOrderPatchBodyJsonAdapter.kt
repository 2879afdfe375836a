/*
 * Maps ErpOrderPatchBody to and from JSON with the optional keys observations and freight, and
 * nests ErpFreightPatch through the adapter that Moshi supplies for it. fromJson skips unknown
 * keys and clears one mask bit for each key it sees. It uses the direct constructor only when both
 * keys appeared. Otherwise a reflectively cached default-argument constructor applies the defaults
 * for whichever keys are missing. toJson always writes both names, observations first.
 */
package app.albetro.feature.orders

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ErpOrderPatchBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ErpOrderPatchBody>() {
    /**
     * The positions here must match the 0 and 1 branches in fromJson.
     */
    private val options = JsonReader.Options.of("observations", "freight")

    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "observations")
    /**
     * Delegating to Moshi leaves the parsing of freight's nested object to the ErpFreightPatch
     * adapter.
     */
    private val nullableErpFreightPatchAdapter = moshi.adapter<ErpFreightPatch?>(ErpFreightPatch::class.java, emptySet(), "freight")

    @Volatile
    private var constructorRef: Constructor<ErpOrderPatchBody>? = null

    override fun fromJson(reader: JsonReader): ErpOrderPatchBody {
        var mask0 = -1
        var observations: String? = null
        var freight: ErpFreightPatch? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    observations = nullableStringAdapter.fromJson(reader)
                    // Bit 0 tracks observations and bit 1 tracks freight.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    freight = nullableErpFreightPatchAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc is ~3, meaning both bits are cleared. Example: a body with only freight gives
        // mask0 = ~2, so bit 0 is still set and observations takes its default.
        return if (mask0 == 0xfffffffc.toInt()) {
            ErpOrderPatchBody(
                observations = observations,
                freight = freight,
            )
        } else {
            val localConstructor: Constructor<ErpOrderPatchBody> =
                this.constructorRef ?: ErpOrderPatchBody::class.java.getDeclaredConstructor(
                    String::class.java,
                    ErpFreightPatch::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).apply { this@ErpOrderPatchBodyJsonAdapter.constructorRef = this }
            // The trailing null fills the DefaultConstructorMarker slot.
            localConstructor.newInstance(
                observations,
                freight,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, body: ErpOrderPatchBody?) {
        if (body == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("observations")
        nullableStringAdapter.toJson(writer, body.observations)
        writer.name("freight")
        nullableErpFreightPatchAdapter.toJson(writer, body.freight)
        writer.endObject()
    }

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("ErpOrderPatchBody").append(')')
    }
}
