/*
 * Converts ConfirmacaoPedida to and from a JSON object with Moshi, using one nullable string
 * adapter for both fields. Reading keeps a bit mask of which known keys appeared and skips any
 * other key. If both keys appeared, the plain constructor builds the object. Otherwise a cached
 * reflective constructor fills the missing fields with their declared defaults. Writing emits both
 * keys in fixed order, including null values.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

@Suppress("UNCHECKED_CAST", "RedundantVisibilityModifier", "LocalVariableName",
    "RedundantExplicitType", "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
)
public class ConfirmacaoPedidaJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ConfirmacaoPedida>() {
    private val options: JsonReader.Options = JsonReader.Options.of("approvalId", "expiraEm")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "approvalId")

    @Volatile
    private var constructorRef: Constructor<ConfirmacaoPedida>? = null

    override fun fromJson(reader: JsonReader): ConfirmacaoPedida {
        var approvalId: String? = null
        var expiraEm: String? = null
        // Starts with every bit set. Each known key that is read clears its own bit, so a cleared
        // bit means the field came from the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    approvalId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    expiraEm = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                -1 -> {
                    // Unknown name, skip.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc is -1 with its two low bits cleared, meaning both keys were seen. For
        // example, a payload with only approvalId leaves the mask at -2, so the defaults path
        // runs.
        return if (mask0 == 0xfffffffc.toInt()) {
            ConfirmacaoPedida(
                approvalId = approvalId,
                expiraEm = expiraEm,
            )
        } else {
            // The defaults constructor takes the fields, the int mask and a marker, and uses the
            // declared default for each parameter whose bit is still set. It is looked up once and
            // then reused, and @Volatile makes the stored reference visible across threads.
            val localConstructor = constructorRef ?:
                ConfirmacaoPedida::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            localConstructor.newInstance(
                approvalId,
                expiraEm,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, `value`: ConfirmacaoPedida?) {
        if (value == null) {
            // Null input is rejected here; wrapping the adapter with nullSafe() makes it write
            // JSON null instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("approvalId")
        nullableStringAdapter.toJson(writer, value.approvalId)
        writer.name("expiraEm")
        nullableStringAdapter.toJson(writer, value.expiraEm)
        writer.endObject()
    }

    public override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("ConfirmacaoPedida").append(')')
    }
}
