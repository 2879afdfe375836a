/*
 * Converts ForaDaMoeda to and from a JSON object with currency, cents and contas, passing each
 * value to a Moshi string, long or int adapter. fromJson records which keys appeared in a bit
 * mask. It then builds the object directly when all three arrived, or otherwise through a cached
 * reflective constructor that applies the class's defaults. toJson writes all three fields in a
 * fixed order.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ForaDaMoedaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ForaDaMoeda>() {

    /**
     * The position of each name here is the index selectName returns, which the when branches
     * below rely on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "currency",
        "cents",
        "contas"
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "currency")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "cents")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "contas")

    @Volatile
    private var constructorRef: Constructor<ForaDaMoeda>? = null

    override fun fromJson(reader: JsonReader): ForaDaMoeda {
        var currency: String? = null
        var cents: Long? = 0L
        var contas: Int? = 0

        reader.beginObject()

        // Starts with every bit set; reading currency, cents or contas clears bit 0, 1 or 2, so a
        // bit still set marks a parameter left to its default.
        var mask = -1

        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, and an explicit JSON null for any of
            // the three fields throws.
            when (reader.selectName(options)) {
                0 -> {
                    currency = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("currency", "currency", reader)
                    mask = mask and 0xfffffffe.toInt()
                }

                1 -> {
                    cents = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("cents", "cents", reader)
                    mask = mask and 0xfffffffd.toInt()
                }

                2 -> {
                    contas = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("contas", "contas", reader)
                    mask = mask and 0xfffffffb.toInt()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // 0xfffffff8 means all three low bits were cleared; for example, a body with only currency
        // and cents leaves mask at 0xfffffffc and takes the reflective branch.
        return if (mask == 0xfffffff8.toInt()) {
            ForaDaMoeda(
                currency = currency!!,
                cents = cents!!,
                contas = contas!!
            )
        } else {
            // The constructor is looked up once and kept in the volatile field for reuse across
            // calls and threads; concurrent first calls may each do the lookup.
            val localConstructor = constructorRef ?: ForaDaMoeda::class.java.getDeclaredConstructor(
                String::class.java,
                Long::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                constructorRef = it
            }

            localConstructor.newInstance(
                currency,
                cents,
                contas,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ForaDaMoeda?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("currency")
        stringAdapter.toJson(writer, value.currency)

        writer.name("cents")
        longAdapter.toJson(writer, value.cents)

        writer.name("contas")
        intAdapter.toJson(writer, value.contas)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ForaDaMoeda)"
    }
}
