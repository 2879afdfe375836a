/*
 * Converts AgendamentoDoPix to and from a JSON object whose only known key, "for", maps to the
 * para property. Reading records in a one-bit mask whether "for" appeared. If it did, the
 * constructor is called directly; otherwise a cached reflective constructor fills para from its
 * default.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AgendamentoDoPixJsonAdapter(moshi: Moshi) : JsonAdapter<AgendamentoDoPix>() {
    private val options: JsonReader.Options = JsonReader.Options.of("for")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "para")

    /**
     * Holds the defaults constructor once found, so later reads skip the lookup; concurrent first
     * reads may each store it.
     */
    @Volatile private var constructorRef: Constructor<AgendamentoDoPix>? = null

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("AgendamentoDoPix").append(')') }

    override fun fromJson(reader: JsonReader): AgendamentoDoPix {
        var _reader = reader
        var para: String? = null
        var _mask = -1
        _reader.beginObject()
        while (_reader.hasNext()) {
            when (_reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    _reader.skipName()
                    _reader.skipValue()
                }
                0 -> {
                    para = nullableStringAdapter.fromJson(_reader)
                    _mask = _mask and (1.inv())
                }
            }
        }
        _reader.endObject()
        // -2 is -1 with bit 0 cleared, meaning "for" was present, even if its value was null. With
        // {} the mask stays -1 and the default applies. Because para defaults to null, an absent
        // "for" and a null "for" produce equal objects.
        if (_mask == -2) {
            // All parameters with defaults are set, invoke the constructor directly
            return AgendamentoDoPix(
                para = para
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                    AgendamentoDoPix::class.java.getDeclaredConstructor(String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
            val `instance` = localConstructor.newInstance(
                para,
                _mask,
                null
            )
            return `instance`
        }
    }

    /**
     * A null value throws instead of writing JSON null. The "for" key is always written, and a
     * null para goes through the nullable string adapter.
     */
    override fun toJson(writer: JsonWriter, value_: AgendamentoDoPix?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("for")
        nullableStringAdapter.toJson(writer, value_.para)
        writer.endObject()
    }
}
