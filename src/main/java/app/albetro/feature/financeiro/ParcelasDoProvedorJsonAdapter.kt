/*
 * Converts ParcelasDoProvedor to and from a JSON object with the keys "provider" and "byStatus",
 * passing each value to an adapter taken from the supplied Moshi. fromJson records each key it
 * reads by clearing a bit in a mask. It then builds the object directly when both keys were seen,
 * and through a cached reflective constructor otherwise. toJson writes both keys in a fixed order.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class ParcelasDoProvedorJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ParcelasDoProvedor>() {

    /**
     * The index of each name here is the number selectName returns: 0 for "provider" and 1 for
     * "byStatus".
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "provider",
        "byStatus",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "provider")

    private val listOfBaldeDeParcelasAdapter: JsonAdapter<List<BaldeDeParcelas>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, BaldeDeParcelas::class.java),
        emptySet(), "byStatus")

    @Volatile
    private var constructorRef: Constructor<ParcelasDoProvedor>? = null

    override fun fromJson(reader: JsonReader): ParcelasDoProvedor {
        var provider: String? = null
        var byStatus: List<BaldeDeParcelas>? = null
        // Starts with all bits set; reading provider clears bit 0 and reading byStatus clears bit
        // 1.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // provider
                    provider = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("provider", "provider", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // byStatus
                    byStatus = listOfBaldeDeParcelasAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("byStatus", "byStatus", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This equals -4 only when both bits were cleared; JSON with only "provider" leaves -2 and
        // takes the else branch.
        if (mask0 == 0xfffffffc.toInt()) {
            return ParcelasDoProvedor(
                provider = provider!!,
                byStatus = byStatus!!,
            )
        } else {
            val localConstructor: Constructor<ParcelasDoProvedor> = this.constructorRef ?:
                ParcelasDoProvedor::class.java.getDeclaredConstructor(String::class.java,
                List::class.java, Int::class.javaPrimitiveType, com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The bits still set in mask0 mark parameters missing from the JSON; the last argument
            // is passed as null.
            return localConstructor.newInstance(
                provider,
                byStatus,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, provedor: ParcelasDoProvedor?) {
        // A null value is rejected here rather than written as JSON null.
        if (provedor == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("provider")
        stringAdapter.toJson(writer, provedor.provider)

        writer.name("byStatus")
        listOfBaldeDeParcelasAdapter.toJson(writer, provedor.byStatus)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ParcelasDoProvedor)"
}
