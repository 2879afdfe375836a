/*
 * Converts MarcacaoFeita to and from JSON with Moshi. fromJson reads the object once and keeps
 * each recognized key in a local. It also clears that key's bit in an int mask. Then it builds the
 * result in one of two ways: through the primary constructor when every defaulted key was seen, or
 * through a reflective defaults constructor that receives the mask. toJson writes the same eight
 * keys in a fixed order. The delegate adapters are fetched from the Moshi instance once, at
 * construction, and reused on every call.
 */
package app.albetro.feature.ponto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MarcacaoFeitaJsonAdapter(moshi: Moshi) : JsonAdapter<MarcacaoFeita>() {

    /**
     * The key order fixes the index that selectName returns, with 0 for ok through 7 for receipt,
     * and fromJson's when branches depend on it; reordering these names would route values to the
     * wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ok", "nsr", "recordId", "employeeName", "punchedAt", "direction", "recordHash", "receipt")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(), "ok")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType, emptySet(), "nsr")
    /**
     * The boxed Long type lets recordId hold null, unlike the primitive adapter used for nsr.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "recordId")
    /**
     * This one adapter serves all four nullable String properties.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "employeeName")
    private val nullableComprovanteDaMarcacaoAdapter: JsonAdapter<ComprovanteDaMarcacao?> = moshi.adapter<ComprovanteDaMarcacao?>(ComprovanteDaMarcacao::class.java, emptySet(), "receipt")

    /**
     * Caches the defaults constructor, which is looked up the first time a key is missing and
     * reused afterwards; volatile so a lookup done on one thread is seen by others.
     */
    @Volatile
    private var constructorRef: Constructor<MarcacaoFeita>? = null

    override fun fromJson(reader: JsonReader): MarcacaoFeita {
        // ok starts at false, the class default, so the later ok!! cannot fail even when the key
        // is absent.
        var ok: Boolean? = false
        var nsr: Long? = null
        var recordId: Long? = null
        var employeeName: String? = null
        var punchedAt: String? = null
        var direction: String? = null
        var recordHash: String? = null
        var receipt: ComprovanteDaMarcacao? = null
        // With all bits set, every property counts as missing. Each key that is read clears its
        // own bit: 1 for ok, 4 for recordId, up to 128 for receipt. Bit 1 belongs to nsr and is
        // never cleared, because nsr has no default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unrecognized keys are consumed with their values and ignored, so extra
                    // fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null for ok throws instead of falling back to false.
                    ok = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ok", "ok", reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    // nsr clears no mask bit; an explicit null throws here, while an absent nsr is
                    // caught after endObject through missingProperty.
                    nsr = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nsr", "nsr", reader)
                }

                2 -> {
                    recordId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    employeeName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }

                4 -> {
                    punchedAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }

                5 -> {
                    direction = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }

                6 -> {
                    recordHash = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }

                7 -> {
                    receipt = nullableComprovanteDaMarcacaoAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }
            }
        }
        reader.endObject()
        // Every defaulted property was read, so the primary constructor can be used directly.
        if (mask0 == 0xFFFFFF02.toInt()) {
            return MarcacaoFeita(
                ok = ok!!,
                nsr = nsr ?: throw Util.missingProperty("nsr", "nsr", reader),
                recordId = recordId,
                employeeName = employeeName,
                punchedAt = punchedAt,
                direction = direction,
                recordHash = recordHash,
                receipt = receipt,
            )
        } else {
            // The synthetic defaults constructor fills in the properties whose mask bit is still set.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?: MarcacaoFeita::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaObjectType, String::class.java, String::class.java, String::class.java, String::class.java,
                ComprovanteDaMarcacao::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // Example: a body holding only ok and nsr leaves the mask at 0xFFFFFFFE. The
            // constructor keeps the parsed ok and nsr and applies the class defaults, all null,
            // for bits 2 to 7. The trailing null fills the marker parameter.
            return localConstructor.newInstance(
                ok, nsr ?: throw Util.missingProperty("nsr", "nsr", reader), recordId, employeeName, punchedAt, direction, recordHash, receipt, mask0,
                null
            )
        }
    }

    /**
     * Null is rejected with a NullPointerException; wrapping this adapter with nullSafe() is what
     * lets null be written.
     */
    override fun toJson(writer: JsonWriter, value: MarcacaoFeita?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            // Always emits the eight names in this order; whether null-valued keys appear in the
            // output depends on the writer's serializeNulls setting.
            writer.beginObject()
            writer.name("ok")
            booleanAdapter.toJson(writer, value.ok)
            writer.name("nsr")
            longAdapter.toJson(writer, value.nsr)
            writer.name("recordId")
            nullableLongAdapter.toJson(writer, value.recordId)
            writer.name("employeeName")
            nullableStringAdapter.toJson(writer, value.employeeName)
            writer.name("punchedAt")
            nullableStringAdapter.toJson(writer, value.punchedAt)
            writer.name("direction")
            nullableStringAdapter.toJson(writer, value.direction)
            writer.name("recordHash")
            nullableStringAdapter.toJson(writer, value.recordHash)
            writer.name("receipt")
            nullableComprovanteDaMarcacaoAdapter.toJson(writer, value.receipt)
            writer.endObject()
        }
    }

    /**
     * Label shown when the adapter is printed, for example in Moshi error messages.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(MarcacaoFeita)"
    }
}
