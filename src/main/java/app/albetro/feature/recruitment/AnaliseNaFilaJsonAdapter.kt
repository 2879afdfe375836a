/*
 * Converts JSON objects to and from AnaliseNaFila. fromJson reads each known key through a
 * per-type Moshi adapter and clears that key's bit in a mask. It then calls the primary
 * constructor when all three keys appeared, or else a reflected defaults constructor that receives
 * the mask so absent keys take their declared defaults. toJson writes the three keys in a fixed
 * order. The reflected constructor is looked up once and cached in constructorRef for later reads.
 */
package app.albetro.feature.recruitment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class AnaliseNaFilaJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AnaliseNaFila>() {
    /**
     * The index of each name here is the value selectName returns, and fromJson's when branches
     * and mask bits depend on that order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "queued",
            "triagem",
            "candidateId",
        )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "queued",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "triagem",
        )

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "candidateId",
        )

    /**
     * The capacity of 35 is the exact length of "GeneratedJsonAdapter(AnaliseNaFila)": 21 + 13 +
     * 1.
     */
    override fun toString(): String =
        buildString(35) {
            append("GeneratedJsonAdapter(").append("AnaliseNaFila").append(')')
        }

    /**
     * This is null until the first read that lacks a key. After that the cached constructor skips
     * the reflection lookup, and volatile makes the stored reference visible across threads.
     */
    @Volatile
    private var constructorRef: Constructor<AnaliseNaFila>? = null

    override fun fromJson(reader: JsonReader): AnaliseNaFila {
        var queued: Boolean? = null
        var triagem: String? = null
        var candidateId: Int? = null
        // All 32 bits start set. Each branch clears bit 0, 1 or 2 for the key it read, so a bit
        // still set means that key never appeared. A key present with a JSON null still clears its
        // bit.
        var mask0: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown names give -1, and their value is skipped. A repeated key is read again and
            // overwrites the earlier value.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    queued = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    triagem = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    candidateId = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
            }
        }
        reader.endObject()
        // All 3 fields present: no defaults needed
        if (mask0 == 0xfffffff8.toInt()) {
            return AnaliseNaFila(
                queued = queued,
                triagem = triagem,
                candidateId = candidateId,
            )
        } else {
            // For example, with only queued and candidateId present, mask0 = -1 & ~1 & ~4 =
            // 0xfffffffa. Bit 1 stays set, so triagem takes its default.
            var localConstructor: Constructor<AnaliseNaFila>? = this.constructorRef
            if (localConstructor == null) {
                // The order must match the defaults constructor: the three properties, then the
                // Int mask, then the marker type.
                val paramTypes =
                    arrayOf<Class<*>>(
                        Boolean::class.javaObjectType,
                        String::class.java,
                        Int::class.javaObjectType,
                        Int::class.javaPrimitiveType!!,
                        Util.DEFAULT_CONSTRUCTOR_MARKER!!,
                    )
                localConstructor =
                    AnaliseNaFila::class.java.getDeclaredConstructor(
                        *paramTypes,
                    ).also { this.constructorRef = it }
            }
            // The mask goes in the Int slot and null fills the marker parameter.
            return localConstructor!!.newInstance(
                queued,
                triagem,
                candidateId,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: AnaliseNaFila?) {
        // A null root value is rejected here and is not written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("queued")
        this.nullableBooleanAdapter.toJson(writer, value_.queued)
        writer.name("triagem")
        this.nullableStringAdapter.toJson(writer, value_.triagem)
        writer.name("candidateId")
        this.nullableIntAdapter.toJson(writer, value_.candidateId)
        writer.endObject()
    }
}
