/*
 * Converts AgendadoNoBancoDto to and from JSON objects with seven known keys, using one Moshi
 * adapter per value type. Reading matches each key by its index in the options table, keeps the
 * value in a local and clears that parameter's bit in a mask; unknown keys are skipped. Every
 * constructor parameter has a default, so no key is required. If all seven keys appeared, the
 * constructor is called directly. Otherwise a cached reflective constructor receives the mask and
 * supplies defaults for the missing keys. Writing emits all seven keys in a fixed order.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AgendadoNoBancoDtoJsonAdapter(moshi: Moshi) : JsonAdapter<AgendadoNoBancoDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("situacao", "dataPagamento",
            "protocolo", "sumiu", "vistoEm", "sumiuEm", "quitado")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "situacao")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "dataPagamento")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "protocolo")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "sumiu")

    /**
     * Holds the defaults constructor once it has been looked up. Racing callers may each perform
     * the lookup, and the last write is kept.
     */
    @Volatile private var constructorRef: Constructor<AgendadoNoBancoDto>? = null

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("AgendadoNoBancoDto").append(')') }

    override fun fromJson(reader: JsonReader): AgendadoNoBancoDto {
        var _reader = reader
        // Starts at 0, matching the data class default. Since the loop only ever assigns it a
        // non-null value, the !! in the direct branch cannot fail.
        var situacao: Int? = 0
        var dataPagamento: String? = null
        var protocolo: Long? = null
        var sumiu: Boolean? = null
        var vistoEm: String? = null
        var sumiuEm: String? = null
        var quitado: Boolean? = null
        var _mask = -1
        _reader.beginObject()
        while (_reader.hasNext()) {
            when (_reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    _reader.skipName()
                    _reader.skipValue()
                }
                // situacao is the only non-nullable field, so an explicit JSON null throws. The
                // nullable fields keep a null and still clear their bit.
                0 -> {
                    // situacao was null!
                    situacao = intAdapter.fromJson(_reader) ?: throw
                            Util.unexpectedNull("situacao", "situacao", _reader)
                    _mask = _mask and (1.inv())
                }
                1 -> {
                    dataPagamento = nullableStringAdapter.fromJson(_reader)
                    _mask = _mask and (2.inv())
                }
                2 -> {
                    protocolo = nullableLongAdapter.fromJson(_reader)
                    _mask = _mask and (4.inv())
                }
                3 -> {
                    sumiu = nullableBooleanAdapter.fromJson(_reader)
                    _mask = _mask and (8.inv())
                }
                4 -> {
                    vistoEm = nullableStringAdapter.fromJson(_reader)
                    _mask = _mask and (16.inv())
                }
                5 -> {
                    sumiuEm = nullableStringAdapter.fromJson(_reader)
                    _mask = _mask and (32.inv())
                }
                6 -> {
                    quitado = nullableBooleanAdapter.fromJson(_reader)
                    _mask = _mask and (64.inv())
                }
            }
        }
        _reader.endObject()
        // 0xffffff80 is -1 with bits 0 through 6 cleared (1+2+...+64 = 127). Example:
        // {"situacao":2,"quitado":true} gives -1 & ~1 & ~64 = 0xffffffbe, so the reflective path
        // runs and the other five fields take null.
        if (_mask == 0xffffff80.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return AgendadoNoBancoDto(
                situacao = situacao!!,
                dataPagamento = dataPagamento,
                protocolo = protocolo,
                sumiu = sumiu,
                vistoEm = vistoEm,
                sumiuEm = sumiuEm,
                quitado = quitado
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                    AgendadoNoBancoDto::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    String::class.java, Long::class.javaObjectType, Boolean::class.javaObjectType,
                    String::class.java, String::class.java, Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
            // The arguments are the seven values, then the mask, whose still-set bits tell the
            // constructor which parameters to replace with defaults, then null for the marker.
            val `instance` = localConstructor.newInstance(
                situacao,
                dataPagamento,
                protocolo,
                sumiu,
                vistoEm,
                sumiuEm,
                quitado,
                _mask,
                null
            )
            return `instance`
        }
    }

    /**
     * Throws on a null value instead of writing JSON null. Every key is written each time, with
     * nullable fields passed through their nullable adapters.
     */
    override fun toJson(writer: JsonWriter, value_: AgendadoNoBancoDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("situacao")
        intAdapter.toJson(writer, value_.situacao)
        writer.name("dataPagamento")
        nullableStringAdapter.toJson(writer, value_.dataPagamento)
        writer.name("protocolo")
        nullableLongAdapter.toJson(writer, value_.protocolo)
        writer.name("sumiu")
        nullableBooleanAdapter.toJson(writer, value_.sumiu)
        writer.name("vistoEm")
        nullableStringAdapter.toJson(writer, value_.vistoEm)
        writer.name("sumiuEm")
        nullableStringAdapter.toJson(writer, value_.sumiuEm)
        writer.name("quitado")
        nullableBooleanAdapter.toJson(writer, value_.quitado)
        writer.endObject()
    }
}
