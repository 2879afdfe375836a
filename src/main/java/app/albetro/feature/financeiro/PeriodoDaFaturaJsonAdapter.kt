/*
 * Converts between JSON objects and PeriodoDaFatura and tracks in a bit mask which of its seven
 * properties were read. fromJson rejects a JSON null for every property except invoiceCents and
 * skips unknown names. It then calls the plain constructor when all seven appeared; otherwise it
 * passes the mask to a reflectively found defaults constructor, cached in constructorRef, so
 * absent fields take the data class defaults. toJson writes all seven back in the order of the
 * options table.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PeriodoDaFaturaJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PeriodoDaFatura>() {
    /**
     * Option index n selects branch n in fromJson and mask bit n; this order must match the
     * constructor parameter order used below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "periodKey", "invoiceCents", "invoiceLineCount", "byType", "orderFeeCents", "orderFeeCount", "orderCount",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java, emptySet(),
        "periodKey",
    )

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(
        Long::class.javaObjectType, emptySet(),
        "invoiceCents",
    )

    /**
     * Shared by invoiceLineCount, orderFeeCount and orderCount; each branch turns a null result
     * into an error.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(
        Int::class.java, emptySet(),
        "invoiceLineCount",
    )

    /**
     * Built from the parameterized List<LinhaDeTarifa> type, so each element goes through whatever
     * adapter Moshi has for LinhaDeTarifa.
     */
    private val listOfLinhaDeTarifaAdapter: JsonAdapter<List<LinhaDeTarifa>> =
        moshi.adapter<List<LinhaDeTarifa>>(
            Types.newParameterizedType(
                List::class.java,
                LinhaDeTarifa::class.java,
            ),
            emptySet(), "byType",
        )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(
        Long::class.java, emptySet(),
        "orderFeeCents",
    )

    @Volatile
    private var constructorRef: Constructor<PeriodoDaFatura>? = null

    override fun fromJson(reader: JsonReader): PeriodoDaFatura {
        // Locals start as null or zero only as placeholders; when a property is absent its bit
        // stays set and the constructor uses that parameter's default instead, e.g. a null byType
        // becomes emptyList().
        var periodKey: String? = null
        var invoiceCents: Long? = null
        var invoiceLineCount: Int? = 0
        var byType: List<LinhaDeTarifa>? = null
        var orderFeeCents: Long? = 0L
        var orderFeeCount: Int? = 0
        var orderCount: Int? = 0
        // Each read property clears its bit; set bits mark properties that take their default value.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // periodKey may be absent and then defaults to an empty string, but an
                    // explicit JSON null throws.
                    periodKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("periodKey",
                        "periodKey", reader,
                    )
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }

                1 -> {
                    // invoiceCents is the only property that accepts JSON null; reading null
                    // clears bit 1 and stores null, the same as its default.
                    invoiceCents = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    invoiceLineCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "invoiceLineCount",
                        "invoiceLineCount", reader,
                    )
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }

                3 -> {
                    byType = listOfLinhaDeTarifaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("byType",
                        "byType",
                        reader,
                    )
                    mask0 = mask0 and 0xFFFFFFF7.toInt()
                }

                4 -> {
                    orderFeeCents = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderFeeCents",
                        "orderFeeCents",
                        reader,
                    )
                    mask0 = mask0 and 0xFFFFFFEF.toInt()
                }

                5 -> {
                    orderFeeCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderFeeCount",
                        "orderFeeCount",
                        reader,
                    )
                    mask0 = mask0 and 0xFFFFFFDF.toInt()
                }

                6 -> {
                    orderCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderCount",
                        "orderCount", reader,
                    )
                    mask0 = mask0 and 0xFFFFFFBF.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // 0xFFFFFF80 has bits 0 to 6 clear, meaning all seven properties were read. Example: JSON
        // with only periodKey and byType leaves mask0 at 0xFFFFFFF6, so the else branch runs.
        if (mask0 == 0xFFFFFF80.toInt()) {
            // These casts only strip the nullable local types; every bit being clear means each
            // non-nullable local was given a non-null value.
            return PeriodoDaFatura(
                periodKey = periodKey as String,
                invoiceCents = invoiceCents,
                invoiceLineCount = invoiceLineCount as Int,
                byType = byType as List<LinhaDeTarifa>,
                orderFeeCents = orderFeeCents as Long,
                orderFeeCount = orderFeeCount as Int,
                orderCount = orderCount as Int,
            )
        } else {
            // Some properties were absent: use the synthetic constructor that fills in defaults.
            val localConstructor: Constructor<PeriodoDaFatura> = this.constructorRef
                ?: PeriodoDaFatura::class.java.getDeclaredConstructor(
                    String::class.java, Long::class.javaObjectType, Int::class.javaPrimitiveType,
                    List::class.java, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // Passes the seven values, then mask0, then null for the marker parameter. For the
            // example mask 0xFFFFFFF6 the object keeps the read periodKey and byType, with
            // invoiceCents null and the counts and orderFeeCents at 0.
            return localConstructor.newInstance(
                periodKey,
                invoiceCents,
                invoiceLineCount,
                byType,
                orderFeeCents,
                orderFeeCount,
                orderCount,
                mask0,
                null,
            )
        }
    }

    /**
     * Writes all seven names in a fixed order; only invoiceCents can be null, and whether its name
     * is then written depends on the writer's serializeNulls setting. A null fatura is rejected
     * rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, fatura: PeriodoDaFatura?) {
        if (fatura == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("periodKey")
        stringAdapter.toJson(writer, fatura.periodKey)
        writer.name("invoiceCents")
        nullableLongAdapter.toJson(writer, fatura.invoiceCents)
        writer.name("invoiceLineCount")
        intAdapter.toJson(writer, fatura.invoiceLineCount)
        writer.name("byType")
        listOfLinhaDeTarifaAdapter.toJson(writer, fatura.byType)
        writer.name("orderFeeCents")
        longAdapter.toJson(writer, fatura.orderFeeCents)
        writer.name("orderFeeCount")
        intAdapter.toJson(writer, fatura.orderFeeCount)
        writer.name("orderCount")
        intAdapter.toJson(writer, fatura.orderCount)
        writer.endObject()
    }

    /**
     * Identifies this adapter when it is printed.
     */
    override fun toString(): String = "GeneratedJsonAdapter(" + "PeriodoDaFatura" + ")"
}
