/*
 * Reads and writes CorpoDaSessaoRestrita as a JSON object and hands each field to a nested adapter
 * taken from the Moshi instance at construction. Reading records in a bit mask which of the four
 * keys appeared. The mask then picks either the primary constructor or the reflective defaults
 * constructor. Writing emits all four keys in a fixed order.
 */
package app.albetro.core.net

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

// Adapter no formato gerado pelo Moshi para CorpoDaSessaoRestrita.
internal class CorpoDaSessaoRestritaJsonAdapter(moshi: Moshi) :
    JsonAdapter<CorpoDaSessaoRestrita>() {

    /**
     * The index order here must match the when branches in fromJson: 0 is error, 1 code, 2 message
     * and 3 action.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "error", "code", "message", "action"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "error")
    private val nullableAcaoDaSessaoRestritaAdapter: JsonAdapter<AcaoDaSessaoRestrita?> =
        moshi.adapter(AcaoDaSessaoRestrita::class.java, emptySet(), "action")

    /**
     * Filled on the first reflective lookup so that later reads reuse the constructor.
     */
    @Volatile
    private var constructorRef: Constructor<CorpoDaSessaoRestrita>? = null

    override fun fromJson(reader: JsonReader): CorpoDaSessaoRestrita {
        var error: String? = null
        var code: String? = null
        var message: String? = null
        var action: AcaoDaSessaoRestrita? = null
        // Starts with every bit set, and each key found clears its bit, from bit 0 for error to
        // bit 3 for action, so a bit still set marks a parameter whose default should apply.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    error = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    action = nullableAcaoDaSessaoRestritaAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown keys, for which selectName returns -1, are skipped together with
                    // their values so they do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // All four low bits cleared means every key was present, so the primary constructor is
        // enough.
        if (mask == 0xfffffff0.toInt()) {
            return CorpoDaSessaoRestrita(error, code, message, action)
        }

        val constructor = constructorRef ?: run {
            val ctorTypes = arrayOf<Class<*>?>(
                String::class.java,
                String::class.java,
                String::class.java,
                AcaoDaSessaoRestrita::class.java,
                Int::class.javaPrimitiveType!!,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            CorpoDaSessaoRestrita::class.java.getDeclaredConstructor(*ctorTypes)
                .also { constructorRef = it }
        }
        // For example, if only error and message are present the mask is 0xfffffffa, with bits 1
        // and 3 still set, so code and action get their declared defaults; the trailing null fills
        // the marker parameter.
        return constructor.newInstance(error, code, message, action, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: CorpoDaSessaoRestrita?) {
        if (value == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("error")
        nullableStringAdapter.toJson(writer, value.error)
        writer.name("code")
        nullableStringAdapter.toJson(writer, value.code)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value.message)
        writer.name("action")
        nullableAcaoDaSessaoRestritaAdapter.toJson(writer, value.action)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CorpoDaSessaoRestrita)"
}
