/*
 * Converts ResumoDeRepasses to and from a JSON object with the fields months, billing, settlements
 * and wallet, each handled by its own Moshi adapter. fromJson tracks which names it has seen in a
 * bit mask. When all four were read, it calls the primary constructor; otherwise it calls a cached
 * reflected constructor that fills the missing fields from the data class defaults. toJson always
 * emits the four names in a fixed order.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ResumoDeRepassesJsonAdapter(moshi: Moshi) : JsonAdapter<ResumoDeRepasses>() {
    private val options: JsonReader.Options = JsonReader.Options.of("months", "billing", "settlements", "wallet")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "months")

    private val nullableFaturaDoMarketplaceAdapter: JsonAdapter<FaturaDoMarketplace?> =
        moshi.adapter(FaturaDoMarketplace::class.java, emptySet(), "billing")

    /**
     * This is built as the parameterized type List<ParcelasDoProvedor> so elements are decoded
     * with the element type's adapter. The reflected constructor below can name only the raw List
     * because of erasure.
     */
    private val nullableListOfParcelasDoProvedorAdapter: JsonAdapter<List<ParcelasDoProvedor>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ParcelasDoProvedor::class.java),
            emptySet(), "settlements")

    private val nullableContaDoAdquirenteAdapter: JsonAdapter<ContaDoAdquirente?> =
        moshi.adapter(ContaDoAdquirente::class.java, emptySet(), "wallet")

    @Volatile
    private var constructorRef: Constructor<ResumoDeRepasses>? = null

    override fun fromJson(reader: JsonReader): ResumoDeRepasses {
        // 0 only fills the primitive slot. An absent months keeps bit 0 set, so the data class
        // default of 3 applies.
        var months: Int? = 0
        var billing: FaturaDoMarketplace? = null
        var settlements: List<ParcelasDoProvedor>? = null
        var wallet: ContaDoAdquirente? = null
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> {
                    months = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("months", "months", reader)
                    mask = mask and -2
                }
                1 -> { billing = nullableFaturaDoMarketplaceAdapter.fromJson(reader); mask = mask and -3 }
                2 -> { settlements = nullableListOfParcelasDoProvedorAdapter.fromJson(reader); mask = mask and -5 }
                3 -> { wallet = nullableContaDoAdquirenteAdapter.fromJson(reader); mask = mask and -9 }
            }
        }
        reader.endObject()
        // -1 with bits 0 to 3 cleared is -16, which means all four names appeared.
        if (mask == -16) {
            return ResumoDeRepasses(months!!, billing, settlements, wallet)
        }
        // The trailing Int mask and DefaultConstructorMarker match the extra parameters Kotlin
        // adds to a constructor that has default arguments.
        val ctor = constructorRef ?: ResumoDeRepasses::class.java.getDeclaredConstructor(
            Int::class.javaPrimitiveType, FaturaDoMarketplace::class.java,
            List::class.java, ContaDoAdquirente::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }
        // Example: {"billing": null} clears only bit 1, giving mask -3. So months becomes 3 and
        // settlements and wallet become null from their defaults, while billing keeps the null
        // that was read.
        return ctor.newInstance(months, billing, settlements, wallet, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: ResumoDeRepasses?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("months"); intAdapter.toJson(writer, value.months)
        writer.name("billing"); nullableFaturaDoMarketplaceAdapter.toJson(writer, value.billing)
        // Null fields are passed on to the writer, whose serializeNulls setting decides whether
        // the name appears.
        writer.name("settlements"); nullableListOfParcelasDoProvedorAdapter.toJson(writer, value.settlements)
        writer.name("wallet"); nullableContaDoAdquirenteAdapter.toJson(writer, value.wallet)
        writer.endObject()
    }

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("ResumoDeRepasses").append(')')
    }
}
