/*
 * Converts ComprovanteDaMarcacao to and from JSON objects with the keys nsr, employer,
 * employeeName, cpf, punchedAt and hash. fromJson accepts the keys in any order through the
 * options table and stores them in local variables. It records in a bit mask which fields that
 * have defaults were present, then picks either the plain constructor or a cached reflective
 * constructor that fills in the defaults. toJson writes all six keys in a fixed order. Both
 * directions pass values to a Long adapter and a nullable String adapter that are obtained from
 * the Moshi instance when the adapter is built.
 */
package app.albetro.feature.ponto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class ComprovanteDaMarcacaoJsonAdapter(moshi: Moshi) : JsonAdapter<ComprovanteDaMarcacao>() {
    @Volatile
    private var constructorRef: Constructor<ComprovanteDaMarcacao>? = null

    /**
     * The position of each name here is the case number that selectName returns in fromJson, so
     * this order must match the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("nsr", "employer", "employeeName", "cpf",
            "punchedAt", "hash")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "nsr")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "employer")

    public override fun fromJson(reader: JsonReader): ComprovanteDaMarcacao {
        // Starts with all bits set. Bits 1 to 5 are cleared as employer through hash are read,
        // while bit 0, which belongs to nsr, is never touched because nsr has no default.
        var _mask = -1
        var nsr: Long? = null
        var employer: String? = null
        var employeeName: String? = null
        var cpf: String? = null
        var punchedAt: String? = null
        var hash: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null for nsr throws here, while an absent nsr is only caught
                    // after the loop. If a key repeats, the later value overwrites the earlier
                    // one.
                    nsr = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nsr", "nsr",
                            reader)
                }
                1 -> {
                    employer = nullableStringAdapter.fromJson(reader)
                    _mask = _mask and 0xfffffffd.toInt()
                }
                2 -> {
                    employeeName = nullableStringAdapter.fromJson(reader)
                    _mask = _mask and 0xfffffffb.toInt()
                }
                3 -> {
                    cpf = nullableStringAdapter.fromJson(reader)
                    _mask = _mask and 0xfffffff7.toInt()
                }
                4 -> {
                    punchedAt = nullableStringAdapter.fromJson(reader)
                    _mask = _mask and 0xffffffef.toInt()
                }
                5 -> {
                    hash = nullableStringAdapter.fromJson(reader)
                    _mask = _mask and 0xffffffdf.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffc1 is -1 with bits 1 to 5 cleared, so a match means every defaulted field
        // appeared in the JSON. Example: JSON with only nsr and cpf leaves the mask at 0xfffffff7,
        // so the reflective path runs.
        if (_mask == 0xffffffc1.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return ComprovanteDaMarcacao(
                nsr = nsr ?: throw Util.missingProperty("nsr", "nsr", reader),
                employer = employer,
                employeeName = employeeName,
                cpf = cpf,
                punchedAt = punchedAt,
                hash = hash
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ComprovanteDaMarcacao> = this.constructorRef ?:
                ComprovanteDaMarcacao::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // The bits still set in the mask tell the synthetic constructor which parameters to
            // replace with their defaults, and the trailing null fills its marker parameter.
            return localConstructor.newInstance(
                nsr ?: throw Util.missingProperty("nsr", "nsr", reader),
                employer,
                employeeName,
                cpf,
                punchedAt,
                hash,
                _mask,
                null
            )
        }
    }

    /**
     * Always emits the six names in declaration order. Whether null values are actually written
     * depends on the writer's serializeNulls setting.
     */
    public override fun toJson(writer: JsonWriter, value_: ComprovanteDaMarcacao?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("nsr")
        longAdapter.toJson(writer, value_.nsr)
        writer.name("employer")
        nullableStringAdapter.toJson(writer, value_.employer)
        writer.name("employeeName")
        nullableStringAdapter.toJson(writer, value_.employeeName)
        writer.name("cpf")
        nullableStringAdapter.toJson(writer, value_.cpf)
        writer.name("punchedAt")
        nullableStringAdapter.toJson(writer, value_.punchedAt)
        writer.name("hash")
        nullableStringAdapter.toJson(writer, value_.hash)
        writer.endObject()
    }

    /**
     * 43 is the exact length of the resulting string and is used as the builder's initial
     * capacity.
     */
    public override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("ComprovanteDaMarcacao").append(')')
    }
}
