/*
 * Converts DestinoCapa to and from a JSON object with the keys ativaEm and canais using Moshi.
 * Reading walks the object once and records which keys appeared in a bit mask. If both appeared,
 * it calls the plain constructor; otherwise a cached reflective constructor lets absent fields
 * take their defaults. Writing always emits both keys, in that order.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DestinoCapaJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DestinoCapa>() {
    /**
     * The key order fixes the index selectName returns: 0 for ativaEm and 1 for canais.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ativaEm", "canais")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
        "ativaEm")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "canais")

    @Volatile
    private var constructorRef: Constructor<DestinoCapa>? = null

    override fun fromJson(reader: JsonReader): DestinoCapa {
        reader.beginObject()
        var ativaEm: Int? = 0
        var canais: List<String>? = null
        // All bits start set and each key read clears its own bit. Both keys present gives -1 & ~1
        // & ~2 = -4; only canais present gives -3, so bit 0 still marks ativaEm as absent.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is rejected here rather than replaced by a default.
                    ativaEm = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ativaEm",
                            "ativaEm", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    canais = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("canais",
                      "canais", reader)
                    mask = mask and 2.inv()
                }
                -1 -> {
                    // Unknown keys are consumed along with their values and ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return if (mask == -4) {
            DestinoCapa(
                ativaEm = ativaEm!!,
                canais = canais!!,
            )
        } else {
            // Under Kotlin's default-argument convention, each bit still set in mask makes that
            // parameter use its default. The lookup is kept in constructorRef so later reads reuse
            // it.
            val localConstructor = constructorRef ?: DestinoCapa::class.java
                .getDeclaredConstructor(Int::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            localConstructor.newInstance(ativaEm, canais, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, `value`: DestinoCapa?)  {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ativaEm")
        intAdapter.toJson(writer, value.ativaEm)
        writer.name("canais")
        listOfStringAdapter.toJson(writer, value.canais)
        writer.endObject()
    }

    override fun toString(): String  = "GeneratedJsonAdapter(DestinoCapa)"
}
