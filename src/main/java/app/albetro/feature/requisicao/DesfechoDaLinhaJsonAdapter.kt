/*
 * Converts DesfechoDaLinha to and from JSON, using one adapter from Moshi for each field type.
 * fromJson reads keys into local holders and uses the bit mask mask0 to track which fields with
 * defaults (retirada, corte) were actually present. If both were present, it calls the primary
 * constructor. Otherwise it looks up, once, the synthetic constructor Kotlin generates for default
 * arguments and passes the mask so that absent fields take their declared defaults. itemId and
 * desfecho have no defaults and must appear.
 */
package app.albetro.feature.requisicao

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

/** The `DesfechoDaLinhaJsonAdapter` class is an adapter for converting JSON to `DesfechoDaLinha` objects and vice versa. */
class DesfechoDaLinhaJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DesfechoDaLinha>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("itemId", "retirada", "desfecho", "corte")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter<Long>(
            Long::class.javaPrimitiveType!!,
            emptySet(),
            "itemId",
        )

    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter<Double>(
            Double::class.javaPrimitiveType!!,
            emptySet(),
            "retirada",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(
            String::class.java,
            emptySet(),
            "desfecho",
        )

    private val nullableCorteDaRetiradaAdapter: JsonAdapter<CorteDaRetirada?> =
        moshi.adapter<CorteDaRetirada?>(
            CorteDaRetirada::class.java,
            emptySet(),
            "corte",
        )

    /**
     * Synthetic constructor, cached on first use. Volatile makes a value stored by one thread
     * visible to other threads. If two threads look it up at the same time, either result may end
     * up stored.
     */
    @Volatile
    private var constructorRef: Constructor<DesfechoDaLinha>? = null

    override fun fromJson(reader: JsonReader): DesfechoDaLinha {
        var itemId: Long? = null
        // This starts at 0.0 only so the value is non-null later. When the key is absent, its mask
        // bit stays set and the constructor uses the declared default instead.
        var retirada: Double? = 0.0
        var desfecho: String? = null
        var corte: CorteDaRetirada? = null
        // All bits set means every parameter takes its default. Each bit position is the parameter
        // index (itemId 0, retirada 1, desfecho 2, corte 3), and reading a field that has a
        // default clears its bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    itemId =
                        longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "itemId",
                            "itemId",
                            reader,
                        )

                1 -> {
                    retirada =
                        doubleAdapter
                            .fromJson(reader) ?: throw Util.unexpectedNull(
                                "retirada",
                                "retirada",
                                reader,
                            )
                    // Clears bit 1 (value 2), which marks retirada as supplied.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> desfecho =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "desfecho",
                        "desfecho",
                        reader,
                    )

                3 -> {
                    // An explicit JSON null is accepted and still counts as supplied, so the corte
                    // bit is cleared in either case.
                    corte = nullableCorteDaRetiradaAdapter.fromJson(reader)
                    // Clears bit 3 (value 8). For example, if only corte is read, mask0 ends as
                    // 0xfffffff7.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff5 is -1 with bits 1 and 3 cleared, meaning both retirada and corte were read.
        // No default is needed, so the primary constructor is enough.
        if (mask0 == 0xfffffff5.toInt()) {
            return DesfechoDaLinha(
                itemId = itemId ?: throw Util.missingProperty(
                    "itemId",
                    "itemId",
                    reader,
                ),
                retirada = retirada!!,
                desfecho = desfecho ?: throw Util.missingProperty(
                    "desfecho",
                    "desfecho",
                    reader,
                ),
                corte = corte,
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            var localConstructor = this@DesfechoDaLinhaJsonAdapter.constructorRef
            if (localConstructor == null) {
                localConstructor =
                    DesfechoDaLinha::class.java.getDeclaredConstructor(
                        Long::class.javaPrimitiveType,
                        Double::class.javaPrimitiveType,
                        String::class.java,
                        CorteDaRetirada::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    )!!
                this@DesfechoDaLinhaJsonAdapter.constructorRef = localConstructor
            }
            // Bits still set in mask0 tell the constructor which arguments to replace with
            // defaults. For example, if only retirada was read, mask0 is 0xfffffffd: corte
            // defaults to null and the passed retirada is used.
            return localConstructor.newInstance(
                itemId ?: throw Util.missingProperty("itemId", "itemId", reader),
                retirada,
                desfecho ?: throw Util.missingProperty("desfecho", "desfecho", reader),
                corte,
                mask0,
                /* DefaultConstructorMarker */ null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: DesfechoDaLinha?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("itemId")
        longAdapter.toJson(writer, value.itemId)
        writer.name("retirada")
        doubleAdapter.toJson(writer, value.retirada)
        writer.name("desfecho")
        stringAdapter.toJson(writer, value.desfecho)
        // corte is always written by name, even when null; how a null value appears is left to its
        // adapter.
        writer.name("corte")
        nullableCorteDaRetiradaAdapter.toJson(writer, value.corte)
        writer.endObject()
    }

    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(")
        append("DesfechoDaLinha")
        append(')')
    }
}
