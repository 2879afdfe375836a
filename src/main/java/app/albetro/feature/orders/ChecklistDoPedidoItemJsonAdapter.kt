/*
 * Converts ChecklistDoPedidoItem to and from JSON with the six keys listed in options. fromJson
 * matches keys by index and skips unknown ones. It rejects JSON null for procedureId, nome and
 * passos, and keeps a mask bit for each of the five defaulted parameters. If every defaulted key
 * appeared, it builds the object directly. Otherwise it passes the mask to Kotlin's
 * default-filling constructor, found by reflection once and cached in constructorRef. toJson
 * writes every key, including null ones, in declaration order.
 */
package app.albetro.feature.orders

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ChecklistDoPedidoItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ChecklistDoPedidoItem>() {
    /**
     * The index that selectName returns for a key is its position in this list, and the when
     * branches below rely on that order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("procedureId", "nome", "momento", "executionId", "executionStatus", "passos")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "procedureId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "nome")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "momento")

    /**
     * The boxed Int type lets executionId accept JSON null, unlike intAdapter.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "executionId")

    private val listOfChecklistDoPedidoPassoAdapter: JsonAdapter<List<ChecklistDoPedidoPasso>> = moshi.adapter(Types.newParameterizedType(List::class.java, ChecklistDoPedidoPasso::class.java), emptySet<Annotation>(), "passos")

    @Volatile
    private var constructorRef: Constructor<ChecklistDoPedidoItem>? = null

    override fun fromJson(reader: JsonReader): ChecklistDoPedidoItem {
        var procedureId: Int? = null
        var nome: String? = null
        var momento: String? = null
        var executionId: Int? = null
        var executionStatus: String? = null
        var passos: List<ChecklistDoPedidoPasso>? = null
        // Bit values 2, 4, 8, 0x10 and 0x20 match parameters 1 to 5, nome through passos;
        // procedureId needs no bit because it has no default.
        var mask0: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // procedureId clears no bit; its absence is reported after endObject.
                0 ->
                    procedureId =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("procedureId", "procedureId", reader)
                1 -> {
                    nome =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nome", "nome", reader)
                    mask0 = mask0 and (0xffffffff.toInt() xor 2)
                }
                2 -> {
                    // momento and executionStatus share nullableStringAdapter; each clears its own
                    // bit even when the value is null.
                    momento = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0xffffffff.toInt() xor 4)
                }
                3 -> {
                    executionId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (0xffffffff.toInt() xor 8)
                }
                4 -> {
                    executionStatus = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0xffffffff.toInt() xor 0x10)
                }
                5 -> {
                    // A JSON null list throws, but a missing passos key leaves the bit set so the
                    // default empty list is used.
                    passos =
                        listOfChecklistDoPedidoPassoAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("passos", "passos", reader)
                    mask0 = mask0 and (0xffffffff.toInt() xor 0x20)
                }
            }
        }
        reader.endObject()
        // The mask equals the complement of 0x3E only when all five defaulted keys were read,
        // which guarantees that nome and passos are non-null for the casts below.
        if (mask0 == (0xffffffff.toInt() xor (2 or 4 or 8 or 0x10 or 0x20))) {
            return ChecklistDoPedidoItem(
                procedureId = procedureId ?: throw Util.missingProperty("procedureId", "procedureId", reader),
                nome = nome as String,
                momento = momento,
                executionId = executionId,
                executionStatus = executionStatus,
                passos = passos as List<ChecklistDoPedidoPasso>,
            )
        }
        var localConstructor: Constructor<ChecklistDoPedidoItem>? = constructorRef
        if (localConstructor == null) {
            // The parameter types must match the class's constructor exactly, with the Int mask
            // and the marker class appended, or the lookup throws NoSuchMethodException.
            localConstructor =
                ChecklistDoPedidoItem::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
            this.constructorRef = localConstructor
        }
        // Example: {"procedureId":7,"nome":"A"} leaves bits 4, 8, 0x10 and 0x20 set, so momento,
        // executionId, executionStatus and passos get their defaults while nome stays "A".
        return localConstructor.newInstance(
            procedureId ?: throw Util.missingProperty("procedureId", "procedureId", reader),
            nome,
            momento,
            executionId,
            executionStatus,
            passos,
            mask0,
            null,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: ChecklistDoPedidoItem?,
    ) {
        // Null values are rejected here; callers must wrap the adapter with nullSafe() to write
        // them.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("procedureId")
        intAdapter.toJson(writer, value.procedureId)
        writer.name("nome")
        stringAdapter.toJson(writer, value.nome)
        writer.name("momento")
        nullableStringAdapter.toJson(writer, value.momento)
        writer.name("executionId")
        nullableIntAdapter.toJson(writer, value.executionId)
        writer.name("executionStatus")
        nullableStringAdapter.toJson(writer, value.executionStatus)
        writer.name("passos")
        listOfChecklistDoPedidoPassoAdapter.toJson(writer, value.passos)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ChecklistDoPedidoItem)"
}
