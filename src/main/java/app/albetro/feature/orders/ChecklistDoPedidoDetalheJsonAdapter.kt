/*
 * Converts ChecklistDoPedidoDetalhe to and from a JSON object with the keys "execution" and
 * "evidence", passing each value to a nested Moshi adapter. fromJson reads the keys in any order
 * and skips unknown ones. It records in a bit mask whether "evidence" appeared, then builds the
 * object through either the plain constructor or a cached reflective constructor that takes the
 * mask. toJson always writes both keys, in a fixed order.
 */
package app.albetro.feature.orders

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ChecklistDoPedidoDetalheJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ChecklistDoPedidoDetalhe>() {
    /**
     * The order of the keys here sets the indexes that selectName returns: 0 for execution, 1 for
     * evidence and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("execution", "evidence")

    private val checklistDoPedidoExecucaoAdapter: JsonAdapter<ChecklistDoPedidoExecucao> =
        moshi.adapter(ChecklistDoPedidoExecucao::class.java, emptySet(), "execution")

    private val listOfChecklistDoPedidoEvidenciaAdapter: JsonAdapter<List<ChecklistDoPedidoEvidencia>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ChecklistDoPedidoEvidencia::class.java
            ),
            emptySet(),
            "evidence"
        )

    @Volatile
    private var constructorRef: Constructor<ChecklistDoPedidoDetalhe>? = null

    override fun fromJson(reader: JsonReader): ChecklistDoPedidoDetalhe {
        var execution: ChecklistDoPedidoExecucao? = null
        var evidence: List<ChecklistDoPedidoEvidencia>? = null
        // Bits stay set for properties absent from the JSON
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // An unmatched name is left unread, so the else branch has to skip the name first and
            // then its value.
            when (reader.selectName(options)) {
                // Execution has no mask bit, so a JSON null throws here and a missing key throws
                // missingProperty after the loop.
                0 -> execution = checklistDoPedidoExecucaoAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("execution", "execution", reader)
                1 -> {
                    evidence = listOfChecklistDoPedidoEvidenciaAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("evidence", "evidence", reader)
                    // Clears bit 1 (value 2); an explicit null never gets here because it throws
                    // on the line above.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // True only when evidence was read: -1 with bit 1 cleared is -3. With both keys present
        // the plain constructor runs; with only execution present the mask stays -1 and the
        // reflective path follows.
        if (mask0 == 0xfffffffd.toInt()) {
            return ChecklistDoPedidoDetalhe(
                execution = execution ?: throw Util.missingProperty("execution", "execution", reader),
                evidence = evidence as List<ChecklistDoPedidoEvidencia>,
            )
        }
        // Absent properties are filled in by the class's defaults constructor
        val localConstructor: Constructor<ChecklistDoPedidoDetalhe> = this.constructorRef
            ?: ChecklistDoPedidoDetalhe::class.java.getDeclaredConstructor(
                ChecklistDoPedidoExecucao::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // The trailing null fills the marker parameter; execution is checked before the call, so a
        // missing execution fails the same way on both paths.
        return localConstructor.newInstance(
            execution ?: throw Util.missingProperty("execution", "execution", reader),
            evidence,
            mask0,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value: ChecklistDoPedidoDetalhe?) {
        // A null value is refused here instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("execution")
        checklistDoPedidoExecucaoAdapter.toJson(writer, value.execution)
        writer.name("evidence")
        listOfChecklistDoPedidoEvidenciaAdapter.toJson(writer, value.evidence)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ChecklistDoPedidoDetalhe)"
}
