/*
 * Reads and writes PedidoDoPareamento as a JSON object with the nullable keys approvalId, expiraEm
 * and pushEntregues. fromJson records which keys appeared in a bit mask. When all three appeared,
 * it calls the normal constructor. Otherwise it calls the Kotlin default-arguments constructor,
 * looked up by reflection once and then cached, so absent properties take their declared defaults.
 * toJson writes all three keys in a fixed order.
 */
package app.albetro.feature.centraldesms.telefonia

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class PedidoDoPareamentoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PedidoDoPareamento>() {
    private val options: JsonReader.Options = JsonReader.Options.of("approvalId", "expiraEm",
        "pushEntregues")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "approvalId",
    )

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "pushEntregues")

    @Volatile
    private var constructorRef: Constructor<PedidoDoPareamento>? = null

    override fun fromJson(reader: JsonReader): PedidoDoPareamento {
        var approvalId: String? = null
        var expiraEm: String? = null
        var pushEntregues: Int? = null
        // A set bit means "use the default": bit 0 is approvalId, bit 1 is expiraEm and bit 2 is
        // pushEntregues. Starting at -1 marks every property as absent.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    approvalId = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null, so an explicit null is
                    // kept as given rather than replaced by the default.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    expiraEm = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    pushEntregues = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The value 0xfffffff8 means bits 0 to 2 are all cleared, so every key was present. For
        // example, if only approvalId is present, the mask is left at 0xfffffffe, so the code
        // takes the reflective path and expiraEm and pushEntregues get their defaults.
        if (mask0 == 0xfffffff8.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return PedidoDoPareamento(
                approvalId = approvalId,
                expiraEm = expiraEm,
                pushEntregues = pushEntregues,
            )
        }
        // The parameter types must match the three properties followed by an int mask and the
        // marker. If two threads race here, the only effect is a repeated lookup.
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<PedidoDoPareamento> = this.constructorRef ?: PedidoDoPareamento::class.java
            .getDeclaredConstructor(String::class.java, String::class.java, Integer::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
        return localConstructor.newInstance(
            approvalId,
            expiraEm,
            pushEntregues,
            mask0,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: PedidoDoPareamento?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("approvalId")
        nullableStringAdapter.toJson(writer, value_.approvalId)
        writer.name("expiraEm")
        nullableStringAdapter.toJson(writer, value_.expiraEm)
        writer.name("pushEntregues")
        nullableIntAdapter.toJson(writer, value_.pushEntregues)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("PedidoDoPareamento").append(')')
    }
}
