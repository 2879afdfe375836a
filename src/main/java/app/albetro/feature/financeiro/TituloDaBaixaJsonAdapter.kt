/*
 * Converts TituloDaBaixa to and from JSON with Moshi, using seven keys that match the data class's
 * properties. fromJson marks in a bit mask which keys appeared. With all seven present, it calls
 * the constructor directly. Otherwise it uses the cached default-argument constructor, so missing
 * properties take TituloDaBaixa's declared defaults: 0 for id and null for the rest. toJson writes
 * every key in a fixed order.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class TituloDaBaixaJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TituloDaBaixa>() {
    /**
     * This order fixes each key's when branch and mask bit: id is bit 0 and saldoCents is bit 6.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "supplierName",
        "description", "documentNumber", "dueDate", "faceCents", "saldoCents")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "id")

    /**
     * Shared by supplierName, description, documentNumber and dueDate.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "supplierName")

    /**
     * Boxed adapter for faceCents and saldoCents, so both can be null.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "faceCents")

    /**
     * Default-argument constructor, looked up the first time a key is missing and reused after
     * that.
     */
    @Volatile
    private var constructorRef: Constructor<TituloDaBaixa>? = null

    override fun fromJson(reader: JsonReader): TituloDaBaixa {
        var id: Long? = 0L
        var supplierName: String? = null
        var description: String? = null
        var documentNumber: String? = null
        var dueDate: String? = null
        var faceCents: Long? = null
        var saldoCents: Long? = null
        // All bits start set; each key read clears its own bit, so the bits still set mark the
        // properties that take their defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // A JSON null for id raises the unexpectedNull error instead of falling back
                    // to 0.
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                        "id", reader)
                    mask0 = mask0 and 4294967294.toInt()
                }
                1 -> {
                    supplierName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4294967293.toInt()
                }
                2 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4294967291.toInt()
                }
                3 -> {
                    documentNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4294967287.toInt()
                }
                4 -> {
                    dueDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4294967279.toInt()
                }
                5 -> {
                    faceCents = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 4294967263.toInt()
                }
                6 -> {
                    saldoCents = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 4294967231.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 4294967168 is 0xFFFFFF80, with bits 0 to 6 cleared, so all seven keys were present.
        // Example: {"id":5,"faceCents":100} clears only bits 0 and 5, mask0 is -34, and the
        // reflective path below gives the other five properties null.
        if (mask0 == 4294967168.toInt()) {
            return TituloDaBaixa(
                id = id as Long,
                supplierName = supplierName,
                description = description,
                documentNumber = documentNumber,
                dueDate = dueDate,
                faceCents = faceCents,
                saldoCents = saldoCents,
            )
        }

        var constructorRef = this.constructorRef
        if (constructorRef == null) {
            // Parameter types must follow the property order: primitive long for id, boxed Long
            // for the nullable cents fields, then the int mask and the default-constructor marker.
            // If they stop matching TituloDaBaixa, the lookup fails.
            constructorRef = TituloDaBaixa::class.java.getDeclaredConstructor(
                java.lang.Long.TYPE,
                java.lang.String::class.java,
                java.lang.String::class.java,
                java.lang.String::class.java,
                java.lang.String::class.java,
                java.lang.Long::class.java,
                java.lang.Long::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )

            this.constructorRef = constructorRef
        }

        // An empty object {} leaves mask0 at -1, so every property takes its default and id
        // becomes 0 even though the local already held 0L.
        return constructorRef.newInstance(id, supplierName, description, documentNumber, dueDate,
            faceCents, saldoCents, mask0, null)
    }

    /**
     * Writes all seven keys in the options order; whether null values appear in the output depends
     * on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: TituloDaBaixa?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        this.longAdapter.toJson(writer, value_.id)

        writer.name("supplierName")
        this.nullableStringAdapter.toJson(writer, value_.supplierName)

        writer.name("description")
        this.nullableStringAdapter.toJson(writer, value_.description)

        writer.name("documentNumber")
        this.nullableStringAdapter.toJson(writer, value_.documentNumber)

        writer.name("dueDate")
        this.nullableStringAdapter.toJson(writer, value_.dueDate)

        writer.name("faceCents")
        this.nullableLongAdapter.toJson(writer, value_.faceCents)

        writer.name("saldoCents")
        this.nullableLongAdapter.toJson(writer, value_.saldoCents)

        writer.endObject()
    }

    override fun toString(): String {
        // 35 is the exact length of "GeneratedJsonAdapter(TituloDaBaixa)": 21 for the prefix, 13
        // for the class name and 1 for the closing parenthesis.
        return buildString(35) {
            append("GeneratedJsonAdapter(")
            append("TituloDaBaixa")
            append(')')
        }
    }
}
