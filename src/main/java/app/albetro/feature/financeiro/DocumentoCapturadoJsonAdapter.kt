/*
 * Reads and writes DocumentoCapturado as a JSON object with seven keys. fromJson matches each key
 * against the options table, decodes its value with the matching delegate adapter and clears that
 * key's bit in a mask. After the object ends, the mask decides between the plain constructor and a
 * reflective one that applies defaults for keys never seen. toJson writes every property back
 * under the same names.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DocumentoCapturadoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DocumentoCapturado>() {
    /**
     * selectName returns an index into this list, so the when branches and mask bits in fromJson
     * depend on this exact order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "status",
            "matchStatus",
            "amountCents",
            "dueDate",
            "beneficiaryName",
            "kind",
        )

    /**
     * Delegate for the non-null id; its result is null-checked in fromJson so a JSON null is
     * rejected.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(
            Long::class.java,
            emptySet(),
            "id",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "status",
        )

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(
            Long::class.javaObjectType,
            emptySet(),
            "amountCents",
        )

    @Volatile
    private var constructorRef: Constructor<DocumentoCapturado>? = null

    override fun fromJson(reader: JsonReader): DocumentoCapturado {
        var id = 0L
        var status: String? = null
        var matchStatus: String? = null
        var amountCents: Long? = null
        var dueDate: String? = null
        var beneficiaryName: String? = null
        var kind: String? = null
        // Starts as all ones; each key found clears one bit, from id at bit 0 to kind at bit 6, so
        // any bit still set marks a parameter left to its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields do not
                    // fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null for id throws instead of falling back to 0.
                    id =
                        longAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    matchStatus = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    amountCents = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }

                4 -> {
                    dueDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }

                5 -> {
                    beneficiaryName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }

                6 -> {
                    kind = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
            }
        }
        reader.endObject()
        // With all seven keys present, the mask is -1 with its low seven bits cleared, which is
        // 0xffffff80. With only id and status present, it ends as 0xfffffffc and takes the else
        // branch.
        if (mask0 == 0xffffff80.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return DocumentoCapturado(
                id = id,
                status = status,
                matchStatus = matchStatus,
                amountCents = amountCents,
                dueDate = dueDate,
                beneficiaryName = beneficiaryName,
                kind = kind,
            )
        } else {
            // Kotlin's defaults constructor takes the values plus an int mask and a marker. Each
            // set mask bit makes that parameter use its declared default, so a missing key gets
            // the class default rather than the placeholder held here.
            @Suppress("UNCHECKED_CAST")
            val localConstructor =
                this.constructorRef
                    ?: DocumentoCapturado::class.java.getDeclaredConstructor(
                        Long::class.javaPrimitiveType,
                        String::class.java,
                        String::class.java,
                        Long::class.javaObjectType,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                id,
                status,
                matchStatus,
                amountCents,
                dueDate,
                beneficiaryName,
                kind,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: DocumentoCapturado?,
    ) {
        // Only non-null values can be written; nullable use needs the adapter wrapped with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value.status)
        writer.name("matchStatus")
        nullableStringAdapter.toJson(writer, value.matchStatus)
        writer.name("amountCents")
        nullableLongAdapter.toJson(writer, value.amountCents)
        writer.name("dueDate")
        nullableStringAdapter.toJson(writer, value.dueDate)
        writer.name("beneficiaryName")
        nullableStringAdapter.toJson(writer, value.beneficiaryName)
        writer.name("kind")
        nullableStringAdapter.toJson(writer, value.kind)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DocumentoCapturado)"
}
