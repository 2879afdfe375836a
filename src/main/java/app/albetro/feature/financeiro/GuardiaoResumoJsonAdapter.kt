/*
 * Converts between a JSON object with keys months, from, flagged, resolved, coverage and equation
 * and a GuardiaoResumo. fromJson loops over the object's keys, delegating each value to an adapter
 * obtained from Moshi, and rejects explicit nulls for the five required properties. A bit mask
 * tracks whether equation was present and decides between the ordinary constructor and a
 * reflective default-argument constructor cached in constructorRef. toJson writes the six keys in
 * a fixed order, handing nested objects to the same delegate adapters.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GuardiaoResumoJsonAdapter(moshi: Moshi) : JsonAdapter<GuardiaoResumo>() {
    /**
     * Position in this list is the selectName result handled by the when branches below, so
     * equation is index 5 and owns mask bit 5.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("months", "from", "flagged",
        "resolved", "coverage", "equation")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
        emptySet(), "months")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "from")

    /**
     * One adapter instance serves both flagged and resolved, since both properties share the
     * GuardiaoFatia type.
     */
    private val guardiaoFatiaAdapter: JsonAdapter<GuardiaoFatia> =
            moshi.adapter<GuardiaoFatia>(GuardiaoFatia::class.java, emptySet(), "flagged")

    private val guardiaoCoberturaAdapter: JsonAdapter<GuardiaoCobertura> =
            moshi.adapter<GuardiaoCobertura>(GuardiaoCobertura::class.java, emptySet(), "coverage")

    private val nullableGuardiaoEquacaoAdapter: JsonAdapter<GuardiaoEquacao?> =
            moshi.adapter<GuardiaoEquacao?>(GuardiaoEquacao::class.java, emptySet(), "equation")

    /**
     * Filled lazily only when equation is missing from the input, then kept for later decodes.
     */
    @Volatile
    private var constructorRef: Constructor<GuardiaoResumo>? = null

    override fun fromJson(reader: JsonReader): GuardiaoResumo {
        var months: Int? = null
        var from: String? = null
        var flagged: GuardiaoFatia? = null
        var resolved: GuardiaoFatia? = null
        var coverage: GuardiaoCobertura? = null
        var equation: GuardiaoEquacao? = null
        // Starts with every bit set; only bit 5 (0x20) is ever cleared, when equation is read.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unrecognised keys are skipped together with their whole value, so extra fields from
            // the server are ignored; a repeated known key keeps its last value.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                // Each required property throws on an explicit JSON null right here, while a key
                // that never appears is caught later by missingProperty.
                0 -> months = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("months",
                    "months", reader)

                1 -> from = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("from",
                    "from", reader)

                2 -> flagged = this.guardiaoFatiaAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "flagged", "flagged", reader)

                3 -> resolved = this.guardiaoFatiaAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "resolved", "resolved", reader)

                4 -> coverage = this.guardiaoCoberturaAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("coverage", "coverage", reader)

                // .isOptional()
                5 -> {
                    equation = this.nullableGuardiaoEquacaoAdapter.fromJson(reader)
                    // 0xFFFFFFDF is -1 with bit 5 cleared; an explicit null for equation also
                    // clears it, and that null is then passed as given.
                    mask = mask and 0xFFFFFFDF.toInt()
                }
            }
        }
        reader.endObject()
        // Example: input without an equation key leaves mask at -1, which differs from 0xFFFFFFDF,
        // so the else branch lets the constructor apply the null default; input with equation
        // matches and calls the constructor directly.
        if (mask == 0xFFFFFFDF.toInt()) {
            return GuardiaoResumo(
                months = months ?: throw Util.missingProperty("months", "months", reader),
                from = from ?: throw Util.missingProperty("from", "from", reader),
                flagged = flagged ?: throw Util.missingProperty("flagged", "flagged", reader),
                resolved = resolved ?: throw Util.missingProperty("resolved", "resolved", reader),
                coverage = coverage ?: throw Util.missingProperty("coverage", "coverage", reader),
                equation = equation
            )
        } else {
            var localConstructor = this.constructorRef
            if (localConstructor == null) {
                // The parameter list is the six properties, then the Int mask, then the marker
                // class that identifies Kotlin's synthetic defaults constructor.
                localConstructor = GuardiaoResumo::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType, String::class.java, GuardiaoFatia::class.java,
                    GuardiaoFatia::class.java, GuardiaoCobertura::class.java,
                    GuardiaoEquacao::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            }
            // Required values are checked in declaration order, so with several missing the first
            // one listed (months before from, and so on) is reported; the final null fills the
            // marker argument.
            return localConstructor.newInstance(
                months ?: throw Util.missingProperty("months", "months", reader),
                from ?: throw Util.missingProperty("from", "from", reader),
                flagged ?: throw Util.missingProperty("flagged", "flagged", reader),
                resolved ?: throw Util.missingProperty("resolved", "resolved", reader),
                coverage ?: throw Util.missingProperty("coverage", "coverage", reader),
                equation,
                mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: GuardiaoResumo?) {
        // A null top-level value throws instead of writing JSON null; callers who need nulls must
        // use nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("months")
        this.intAdapter.toJson(writer, value.months)
        writer.name("from")
        this.stringAdapter.toJson(writer, value.from)
        writer.name("flagged")
        this.guardiaoFatiaAdapter.toJson(writer, value.flagged)
        writer.name("resolved")
        this.guardiaoFatiaAdapter.toJson(writer, value.resolved)
        writer.name("coverage")
        this.guardiaoCoberturaAdapter.toJson(writer, value.coverage)
        writer.name("equation")
        // A null equation is still handed to the delegate adapter after its name, so the writer's
        // serializeNulls setting decides whether the key is emitted.
        this.nullableGuardiaoEquacaoAdapter.toJson(writer, value.equation)
        writer.endObject()
    }

    /**
     * 36 matches the final length: the 21-character prefix, the 14-character class name and the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("GuardiaoResumo").append(')')
    }
}
