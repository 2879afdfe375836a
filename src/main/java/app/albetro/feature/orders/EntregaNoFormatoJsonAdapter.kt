/*
 * Reads and writes EntregaNoFormato as a JSON object with the keys linhas and recipientName.
 * fromJson collects both values and records in a bit mask which keys appeared. If both appeared,
 * it calls the primary constructor directly. Otherwise it calls the reflective default-argument
 * constructor, so that missing keys keep their Kotlin defaults. toJson writes both keys back
 * through the same two delegate adapters that fromJson reads with.
 */
package app.albetro.feature.orders

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EntregaNoFormatoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EntregaNoFormato>() {
    /**
     * The position of each name matters: selectName returns 0 for linhas and 1 for recipientName,
     * and the when branches in fromJson depend on those numbers.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("linhas", "recipientName")

    private val nullableListOfNullableStringAdapter: JsonAdapter<List<String?>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "linhas",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "recipientName")

    @Volatile
    private var constructorRef: Constructor<EntregaNoFormato>? = null

    override fun fromJson(reader: JsonReader): EntregaNoFormato {
        // A set bit i means field i was absent. The mask starts at -1 with every bit set, and each
        // key that is seen clears its bit, even when its value is JSON null.
        var mask0 = -1
        var linhas: List<String?>? = null
        var recipientName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    linhas = nullableListOfNullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    recipientName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
            }
        }
        reader.endObject()

        // ~3 means bits 0 and 1 are both cleared, so both keys were present.
        if (mask0 == 0x00000003.inv()) {
            return EntregaNoFormato(
                linhas,
                recipientName,
            )
        } else {
            // Example: if only recipientName is present, mask0 = -1 and ~2 = 0xFFFFFFFD. Bit 0
            // stays set, so the synthetic constructor substitutes the default for linhas. The
            // lookup is cached in constructorRef after its first use.
            val localConstructor: Constructor<EntregaNoFormato> =
                this.constructorRef ?:
                    EntregaNoFormato::class.java.getDeclaredConstructor(
                        List::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                linhas,
                recipientName,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: EntregaNoFormato?,
    ) {
        // A null value throws instead of being written; callers that need nulls wrap this adapter
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("linhas")
        nullableListOfNullableStringAdapter.toJson(writer, value_.linhas)
        writer.name("recipientName")
        nullableStringAdapter.toJson(writer, value_.recipientName)
        writer.endObject()
    }

    public override fun toString(): String = buildString(38) { append("GeneratedJsonAdapter(").append("EntregaNoFormato").append(')') }
}
