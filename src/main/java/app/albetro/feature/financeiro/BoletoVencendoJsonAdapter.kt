/*
 * Converts BoletoVencendo to and from a four-field JSON object through Moshi. Reading matches each
 * name against options, hands the value to a per-type adapter, and clears one bit of a mask for
 * each field it sees. If all four fields appear, it calls the primary constructor directly.
 * Otherwise it uses the Kotlin default-arguments constructor through reflection, so absent fields
 * take the class defaults. Writing emits the four names in a fixed order.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BoletoVencendoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BoletoVencendo>() {
    /**
     * Index order here must match the when branches in fromJson; selectName returns -1 for any
     * name not listed.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "amountCents", "dueDate", "beneficiaryName",
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
        "id")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "amountCents")

    /**
     * Shared by dueDate and beneficiaryName; the name argument only labels errors for the first.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "dueDate")

    /**
     * Looked up on first need and cached; two threads may both look it up, and whichever stores
     * last is kept.
     */
    @Volatile
    private var constructorRef: Constructor<BoletoVencendo>? = null

    override fun fromJson(reader: JsonReader): BoletoVencendo {
        var id: Long = 0L
        var amountCents: Long? = null
        var dueDate: String? = null
        var beneficiaryName: String? = null
        // Bit n is cleared once field n was read; fields whose bit stays set take the constructor defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for id throws instead of defaulting, because the property is a
                    // primitive Long.
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and 0x1.inv()
                }

                1 -> {
                    amountCents = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }

                2 -> {
                    dueDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }

                3 -> {
                    beneficiaryName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with its low four bits cleared is -16, so this holds only when every field was read.
        if (mask0 == -16) {
            return BoletoVencendo(
                id = id,
                amountCents = amountCents,
                dueDate = dueDate,
                beneficiaryName = beneficiaryName,
            )
        }
        val localConstructor: Constructor<BoletoVencendo> = this.constructorRef
            ?: BoletoVencendo::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                Long::class.javaObjectType, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Set bits tell the constructor which parameters to default. For example, reading only id
        // and amountCents leaves mask0 at -4, so dueDate and beneficiaryName get defaults. The
        // trailing null fills the marker slot.
        return localConstructor.newInstance(id, amountCents, dueDate, beneficiaryName, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: BoletoVencendo?) {
        if (value == null) {
            // Null is rejected here; callers that need it wrap the adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("amountCents")
        nullableLongAdapter.toJson(writer, value.amountCents)
        writer.name("dueDate")
        nullableStringAdapter.toJson(writer, value.dueDate)
        writer.name("beneficiaryName")
        nullableStringAdapter.toJson(writer, value.beneficiaryName)
        writer.endObject()
    }

    override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("BoletoVencendo").append(')') }
}
