/*
 * Converts between JSON objects and MeuEspelho with Moshi, passing the employee object to the
 * MeuVinculo adapter and the records array to a list adapter for MinhaMarcacao. fromJson reads
 * keys in any order into locals and uses an int mask to record which defaulted parameters arrived.
 * It then calls the primary constructor when all of them arrived, or the Kotlin default-argument
 * constructor otherwise. toJson writes both fields in a fixed order.
 */
package app.albetro.feature.ponto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

/**
 * Adapter Moshi gerado para [MeuEspelho].
 */
class MeuEspelhoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MeuEspelho>() {
    /**
     * selectName returns the index in this list, so branches 0 and 1 below must follow this order;
     * names not in the list come back as -1.
     */
    private val options = JsonReader.Options.of("employee", "records")

    private val meuVinculoAdapter = moshi.adapter<MeuVinculo>(MeuVinculo::class.java, emptySet(), "employee")

    /**
     * The parameterized type keeps the element type, so each array item is read by the
     * MinhaMarcacao adapter.
     */
    private val listOfMinhaMarcacaoAdapter = moshi.adapter<List<MinhaMarcacao>>(
        Types.newParameterizedType(List::class.java, MinhaMarcacao::class.java),
        emptySet(),
        "records",
    )

    /**
     * The constructor is looked up on the first read that lacks records and reused after that; the
     * field is volatile so other threads see the stored reference.
     */
    @Volatile
    private var constructorRef: Constructor<MeuEspelho>? = null

    override fun fromJson(reader: JsonReader): MeuEspelho {
        var employee: MeuVinculo? = null
        var records: List<MinhaMarcacao>? = null
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    employee = meuVinculoAdapter.fromJson(reader)
                    if (employee == null) throw Util.unexpectedNull("employee", "employee", reader)
                }
                1 -> {
                    records = listOfMinhaMarcacaoAdapter.fromJson(reader)
                    if (records == null) throw Util.unexpectedNull("records", "records", reader)
                    mask = mask and 0xfffffffd.toInt() // bits 0000_0000_0000_0010
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Only records can clear a bit, and -1 and 0xfffffffd gives -3. records!! holds here
        // because the records branch throws on null. A missing employee still throws
        // missingProperty.
        if (mask == -3) {
            // Todos os campos com default vieram no JSON: construtor principal.
            @Suppress("UNCHECKED_CAST")
            return MeuEspelho(
                employee = employee ?: throw Util.missingProperty("employee", "employee", reader),
                records = records!!,
            )
        }

        // Algum campo com default faltou: construtor sintético com a máscara dos defaults.
        val ctor = constructorRef ?: MeuEspelho::class.java.getDeclaredConstructor(
            MeuVinculo::class.java,
            List::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }

        // Bit 1 stays set, so the constructor ignores the null records argument and uses
        // emptyList(); the trailing null fills the marker parameter.
        return ctor.newInstance(
            employee ?: throw Util.missingProperty("employee", "employee", reader),
            records,
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value: MeuEspelho?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("employee")
        meuVinculoAdapter.toJson(writer, value.employee)
        writer.name("records")
        listOfMinhaMarcacaoAdapter.toJson(writer, value.records)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MeuEspelho)"
}
