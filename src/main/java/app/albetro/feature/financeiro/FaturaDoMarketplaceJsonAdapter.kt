/*
 * Converts FaturaDoMarketplace to and from a JSON object with keys provider and periods; the list
 * is decoded through a parameterized List<PeriodoDaFatura> adapter from Moshi. Either key may be
 * absent, but neither may be JSON null. fromJson tracks the keys it sees in a bit mask. It uses
 * the plain constructor when both appeared and otherwise the cached Kotlin defaults constructor,
 * so missing keys get the class defaults.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FaturaDoMarketplaceJsonAdapter(moshi: Moshi) : JsonAdapter<FaturaDoMarketplace>() {
    private val options: JsonReader.Options = JsonReader.Options.of("provider", "periods")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "provider")
    /**
     * Types.newParameterizedType keeps the element type, so Moshi resolves an adapter for
     * PeriodoDaFatura entries rather than a raw List.
     */
    private val listOfPeriodoDaFaturaAdapter = moshi.adapter<List<PeriodoDaFatura>>(
        Types.newParameterizedType(List::class.java, PeriodoDaFatura::class.java),
        emptySet(),
        "periods",
    )

    @Volatile
    private var constructorRef: Constructor<FaturaDoMarketplace>? = null

    override fun toString(): String = buildString(41) { append("GeneratedJsonAdapter(FaturaDoMarketplace)") }

    override fun fromJson(reader: JsonReader): FaturaDoMarketplace {
        var provider: String? = null
        var periods: List<PeriodoDaFatura>? = null
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    provider = stringAdapter.fromJson(reader)
                    // provider is non-null in the model, so a JSON null is rejected here rather
                    // than passed on.
                    if (provider == null) {
                        throw Util.unexpectedNull("provider", "provider", reader)
                    }
                    mask = mask and 1.inv()
                }
                1 -> {
                    periods = listOfPeriodoDaFaturaAdapter.fromJson(reader)
                    if (periods == null) {
                        throw Util.unexpectedNull("periods", "periods", reader)
                    }
                    mask = mask and 2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Todos os campos presentes: construtor direto, sem defaults.
        if (mask == -4) {
            // These casts hold because each bit is cleared only after a non-null value has been
            // assigned.
            return FaturaDoMarketplace(provider as String, periods as List<PeriodoDaFatura>)
        }
        val localConstructor: Constructor<FaturaDoMarketplace> = this.constructorRef
            ?: FaturaDoMarketplace::class.java.getDeclaredConstructor(
                String::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // Example: {"periods":[]} leaves mask at -3. provider goes in as null, and because bit 1
        // is still set, the constructor uses its default empty string instead.
        return localConstructor.newInstance(provider, periods, mask, null)
    }

    override fun toJson(writer: JsonWriter, happy: FaturaDoMarketplace?) {
        if (happy == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("provider")
        stringAdapter.toJson(writer, happy.provider)

        writer.name("periods")
        listOfPeriodoDaFaturaAdapter.toJson(writer, happy.periods)

        writer.endObject()
    }
}
