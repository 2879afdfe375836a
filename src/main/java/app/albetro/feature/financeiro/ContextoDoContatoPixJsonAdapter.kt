/*
 * Maps ContextoDoContatoPix to and from a JSON object with contact, supplier and profile members.
 * Each member's value is handled by the adapter Moshi gives for that member's type, so nested
 * objects are parsed by those adapters. fromJson tracks the members it read in a mask and builds
 * the object directly, or through a reflective defaults constructor when any member is missing.
 * toJson writes the three members back in order.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ContextoDoContatoPixJsonAdapter(moshi: Moshi) : JsonAdapter<ContextoDoContatoPix>() {
    /**
     * selectName indexes into this list, so reordering it would send values to the wrong branch
     * below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("contact", "supplier", "profile")
    /**
     * These nested adapters come from the same Moshi instance, so nested objects are parsed by
     * whatever adapter it holds for those types.
     */
    private val nullableContatoDoPixAdapter: JsonAdapter<ContatoDoPix?> = moshi.adapter(ContatoDoPix::class.java, emptySet(), "contact")
    private val nullableFornecedorDoContatoAdapter: JsonAdapter<FornecedorDoContato?> = moshi.adapter(FornecedorDoContato::class.java, emptySet(), "supplier")
    private val nullablePerfilDePagamentoPixAdapter: JsonAdapter<PerfilDePagamentoPix?> = moshi.adapter(PerfilDePagamentoPix::class.java, emptySet(), "profile")

    @Volatile
    private var constructorRef: Constructor<ContextoDoContatoPix>? = null

    override fun fromJson(reader: JsonReader): ContextoDoContatoPix {
        var contact: ContatoDoPix? = null
        var supplier: FornecedorDoContato? = null
        var profile: PerfilDePagamentoPix? = null
        // Reading contact, supplier or profile clears bit 1, 2 or 4. A JSON null clears the bit
        // too, since every member here accepts null.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    contact = nullableContatoDoPixAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    supplier = nullableFornecedorDoContatoAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    profile = nullablePerfilDePagamentoPixAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }

                -1 -> {
                    // Unknown members and their values are skipped without error.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 is reached only when all three members appeared. Example: a payload with just contact
        // leaves mask -2, so the defaults path runs.
        if (mask == -8) {
            return ContextoDoContatoPix(
                contact = contact,
                supplier = supplier,
                profile = profile,
            )
        } else {
            // Looked up once and cached in the volatile field; the extra int and marker arguments
            // belong to Kotlin's defaults constructor, which reads the mask.
            val constructorRef = this.constructorRef ?: ContextoDoContatoPix::class.java.getDeclaredConstructor(ContatoDoPix::class.java, FornecedorDoContato::class.java, PerfilDePagamentoPix::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return constructorRef.newInstance(contact, supplier, profile, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ContextoDoContatoPix?) {
        if (value_ == null) {
            // Null input fails fast; wrap the adapter with nullSafe() to write null values.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("contact")
        // Each nested adapter writes its own object, or a null value when the member is null.
        nullableContatoDoPixAdapter.toJson(writer, value_.contact)
        writer.name("supplier")
        nullableFornecedorDoContatoAdapter.toJson(writer, value_.supplier)
        writer.name("profile")
        nullablePerfilDePagamentoPixAdapter.toJson(writer, value_.profile)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ContextoDoContatoPix)"
}
