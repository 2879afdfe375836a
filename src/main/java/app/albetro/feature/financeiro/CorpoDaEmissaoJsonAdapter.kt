/*
 * Converts CorpoDaEmissao to and from a JSON object with the keys action, paymentDocumentId and
 * vinculoId, handing each value to an adapter taken from the given Moshi at construction. fromJson
 * reads the keys in any order into locals and records in a bitmask which of the two optional keys
 * appeared. When both appeared it calls the ordinary constructor. Otherwise it calls Kotlin's
 * default-argument constructor, found by reflection and cached in constructorRef. toJson writes
 * the three keys in a fixed order.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/** Adapter JSON para [CorpoDaEmissao]. */
class CorpoDaEmissaoJsonAdapter(moshi: Moshi) : JsonAdapter<CorpoDaEmissao>() {
    /**
     * selectName returns a key's index in this order (0 action, 1 paymentDocumentId, 2 vinculoId),
     * or -1 for any other key, so the when branches below must match it.
     */
    private val options = JsonReader.Options.of("action", "paymentDocumentId", "vinculoId")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "action")
    private val nullableLongAdapter = moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "paymentDocumentId")
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "vinculoId")
    /**
     * Looked up on the first read that needs defaults and reused after that; concurrent first
     * reads may each look it up, and the last store is kept.
     */
    @Volatile private var constructorRef: Constructor<CorpoDaEmissao>? = null

    /**
     * Capacity 36 is the exact result length: 21 characters of prefix, 14 of the name and 1
     * parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("CorpoDaEmissao").append(')')
    }

    override fun fromJson(reader: JsonReader): CorpoDaEmissao {
        reader.beginObject()
        var action: String? = null
        var paymentDocumentId: Long? = null
        var vinculoId: String? = null
        // All bits start set, and a set bit means the key was absent; bits 0x2 and 0x4 are cleared
        // when paymentDocumentId and vinculoId are read, even when their value is JSON null.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for action throws at once, while a missing action throws only
                // after the object ends; a repeated key keeps its last value.
                0 -> action = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action", "action", reader)
                1 -> { paymentDocumentId = nullableLongAdapter.fromJson(reader); mask = mask and 0x2.inv() }
                2 -> { vinculoId = nullableStringAdapter.fromJson(reader); mask = mask and 0x4.inv() }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // 0xfffffff9 is -1 with 0x2 and 0x4 cleared, so both optional keys were present; for
        // {"action":"a"} the mask stays -1 and the reflective path below runs instead.
        if (mask == 0xfffffff9.toInt()) {
            return CorpoDaEmissao(action = action ?: throw Util.missingProperty("action", "action", reader), paymentDocumentId = paymentDocumentId, vinculoId = vinculoId)
        }
        val ctor = constructorRef ?: CorpoDaEmissao::class.java.getDeclaredConstructor(String::class.java, Long::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
        // The mask tells the synthetic constructor which parameters to fill from their declared
        // defaults, and the trailing null fills its marker slot.
        return ctor.newInstance(action ?: throw Util.missingProperty("action", "action", reader), paymentDocumentId, vinculoId, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: CorpoDaEmissao?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("action"); stringAdapter.toJson(writer, value.action)
        writer.name("paymentDocumentId"); nullableLongAdapter.toJson(writer, value.paymentDocumentId)
        writer.name("vinculoId"); nullableStringAdapter.toJson(writer, value.vinculoId)
        writer.endObject()
    }
}
