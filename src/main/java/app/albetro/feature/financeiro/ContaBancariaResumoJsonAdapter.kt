/*
 * Reads and writes ContaBancariaResumo as a JSON object through Moshi, using a separate adapter
 * for each field type. fromJson matches keys by their position in options, skips unknown keys, and
 * clears one mask bit for each field found. The mask then chooses between the direct constructor
 * and a cached reflective constructor that applies declared defaults to absent fields. toJson
 * writes all four keys in a fixed order.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

@Suppress("UNCHECKED_CAST", "RedundantVisibilityModifier", "LocalVariableName",
    "RedundantExplicitType", "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
)
public class ContaBancariaResumoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ContaBancariaResumo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "currentBalanceCents",
        "currency", "naMoedaDaOrg")

    /**
     * The id uses the primitive long adapter because the field is non-nullable. The other fields
     * use boxed types that admit null.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(),
        "id")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType,
        emptySet(), "currentBalanceCents")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "currency")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
        emptySet(), "naMoedaDaOrg")

    @Volatile
    private var constructorRef: Constructor<ContaBancariaResumo>? = null

    override fun fromJson(reader: JsonReader): ContaBancariaResumo {
        // The placeholder 0 is replaced when id is read. If id is absent, its mask bit stays set
        // and the defaults path supplies the value.
        var id: Long = 0L
        var currentBalanceCents: Long? = null
        var currency: String? = null
        var naMoedaDaOrg: Boolean? = null
        // Bits 0 to 3 stand for id, currentBalanceCents, currency and naMoedaDaOrg, in the same
        // order as options.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for id raises an error naming the field rather than
                    // storing null. Only an absent key falls back to the default.
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    currentBalanceCents = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    currency = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    naMoedaDaOrg = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                -1 -> {
                    // Unknown name, skip.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff0 means all four low bits are cleared. For example, a payload without currency
        // leaves bit 2 set, giving 0xfffffff4, so the reflective path fills currency with its
        // default null.
        return if (mask0 == 0xfffffff0.toInt()) {
            @Suppress("UNCHECKED_CAST")
            ContaBancariaResumo(
                id = id,
                currentBalanceCents = currentBalanceCents,
                currency = currency,
                naMoedaDaOrg = naMoedaDaOrg,
            )
        } else {
            // The parameter types must match the defaults constructor exactly: primitive long for
            // id, boxed types for the nullable fields, then the int mask and the marker. Any
            // mismatch makes the lookup throw at runtime. The result is cached after the first
            // lookup.
            val localConstructor = constructorRef ?:
                ContaBancariaResumo::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                Long::class.javaObjectType, String::class.java, Boolean::class.javaObjectType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    constructorRef = it
                }
            // The mask tells the constructor which parameters take their defaults, and the
            // trailing null fills the marker slot.
            localConstructor.newInstance(
                id,
                currentBalanceCents,
                currency,
                naMoedaDaOrg,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, `value`: ContaBancariaResumo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        // id is always written as a number, while the nullable fields may be written as JSON null.
        longAdapter.toJson(writer, value.id)
        writer.name("currentBalanceCents")
        nullableLongAdapter.toJson(writer, value.currentBalanceCents)
        writer.name("currency")
        nullableStringAdapter.toJson(writer, value.currency)
        writer.name("naMoedaDaOrg")
        nullableBooleanAdapter.toJson(writer, value.naMoedaDaOrg)
        writer.endObject()
    }

    public override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("ContaBancariaResumo").append(')')
    }
}
