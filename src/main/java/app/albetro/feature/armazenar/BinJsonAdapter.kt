/*
 * Converts Bin to and from a JSON object with id, label, barcode and warehouseId. It uses an Int
 * adapter for the required id and nullable adapters for the rest. fromJson records in a bit mask
 * which optional fields appeared, then calls either the primary constructor or the reflected
 * defaults constructor cached in constructorRef. Unknown names are skipped, and on both paths id
 * must be present and non-null.
 */
package app.albetro.feature.armazenar

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

/** Adapter Moshi para [Bin]. */
class BinJsonAdapter(moshi: Moshi) : JsonAdapter<Bin>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "label", "barcode", "warehouseId")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "id")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "label")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "warehouseId")

    @Volatile
    private var constructorRef: Constructor<Bin>? = null

    override fun fromJson(reader: JsonReader): Bin {
        reader.beginObject()
        var id: Int? = null
        var label: String? = null
        var barcode: String? = null
        var warehouseId: Int? = null
        // Bits 1 to 3 track label, barcode and warehouseId. id gets no bit because it has no
        // default.
        var mascara = -1

        loop@ while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> {
                    // A JSON null id fails here, while an absent id fails later with
                    // missingProperty.
                    id = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                }
                // The bit is cleared even for an explicit null, so that null is kept instead of
                // the default.
                1 -> { label = nullableStringAdapter.fromJson(reader); mascara = mascara and 2.inv() }
                2 -> { barcode = nullableStringAdapter.fromJson(reader); mascara = mascara and 4.inv() }
                3 -> { warehouseId = nullableIntAdapter.fromJson(reader); mascara = mascara and 8.inv() }
            }
        }
        reader.endObject()

        // Clearing bits 1, 2 and 3 (2+4+8 = 14) from -1 gives -15, so all three optional names
        // were read.
        if (mascara == -15) {
            return Bin(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                label = label,
                barcode = barcode,
                warehouseId = warehouseId,
            )
        }
        // Algum campo opcional ausente: usa o construtor sintetico com os valores padrao
        val ref = constructorRef ?: run {
            val ctor = Bin::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            )
            constructorRef = ctor
            ctor
        }
        // Example: if only id and label are present, mascara is -1 and not 2, which is -3. Bits 2
        // and 3 stay set, so barcode and warehouseId take their declared defaults.
        return ref.newInstance(id ?: throw Util.missingProperty("id", "id", reader), label, barcode, warehouseId, mascara, null)
    }

    override fun toJson(writer: JsonWriter, bin: Bin?) {
        // Writing a null Bin is refused; nullSafe() is the way to allow it.
        if (bin == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id"); intAdapter.toJson(writer, bin.id)
        // A null label, barcode or warehouseId passes through the nullable adapters instead of
        // failing.
        writer.name("label"); nullableStringAdapter.toJson(writer, bin.label)
        writer.name("barcode"); nullableStringAdapter.toJson(writer, bin.barcode)
        writer.name("warehouseId"); nullableIntAdapter.toJson(writer, bin.warehouseId)
        writer.endObject()
    }

    /**
     * 25 is the exact length: the 21-character prefix, "Bin" and ")".
     */
    override fun toString(): String = buildString(25) { append("GeneratedJsonAdapter(").append("Bin").append(')') }
}
