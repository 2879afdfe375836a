/*
 * Converts CorpoDeConfirmacaoPorFiltro to and from a JSON object with a required filter and an
 * optional dryRun. filter is read and written by the adapter Moshi supplies for
 * FiltroDoLoteDeBrivovex. fromJson tracks in a bitmask whether dryRun appeared. When it did, it
 * uses the ordinary constructor. Otherwise it uses the cached reflective default-argument
 * constructor, so dryRun then takes its declared default.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/** Adapter JSON para [CorpoDeConfirmacaoPorFiltro]. */
class CorpoDeConfirmacaoPorFiltroJsonAdapter(moshi: Moshi) : JsonAdapter<CorpoDeConfirmacaoPorFiltro>() {
    private val options = JsonReader.Options.of("filter", "dryRun")
    private val filtroDoLoteDeBrivovexAdapter = moshi.adapter<FiltroDoLoteDeBrivovex>(FiltroDoLoteDeBrivovex::class.java, emptySet(), "filter")
    /**
     * Boxed Boolean type, so a JSON null for dryRun reads as null instead of failing.
     */
    private val nullableBooleanAdapter = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "dryRun")
    @Volatile private var constructorRef: Constructor<CorpoDeConfirmacaoPorFiltro>? = null

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("CorpoDeConfirmacaoPorFiltro").append(')')
    }

    override fun fromJson(reader: JsonReader): CorpoDeConfirmacaoPorFiltro {
        reader.beginObject()
        var filter: FiltroDoLoteDeBrivovex? = null
        var dryRun: Boolean? = null
        // Only bit 0x2 is used, and it is cleared when dryRun is read, including as JSON null.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> filter = filtroDoLoteDeBrivovexAdapter.fromJson(reader) ?: throw Util.unexpectedNull("filter", "filter", reader)
                1 -> { dryRun = nullableBooleanAdapter.fromJson(reader); mask = mask and 0x2.inv() }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // 0xfffffffd is -1 with 0x2 cleared, meaning dryRun was present; for {"filter":{}} the
        // mask stays -1 and the reflective path runs.
        if (mask == 0xfffffffd.toInt()) {
            return CorpoDeConfirmacaoPorFiltro(filter = filter ?: throw Util.missingProperty("filter", "filter", reader), dryRun = dryRun)
        }
        val ctor = constructorRef ?: CorpoDeConfirmacaoPorFiltro::class.java.getDeclaredConstructor(FiltroDoLoteDeBrivovex::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
        // Passing the mask lets the synthetic constructor apply dryRun's default, and the null
        // fills its marker parameter.
        return ctor.newInstance(filter ?: throw Util.missingProperty("filter", "filter", reader), dryRun, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: CorpoDeConfirmacaoPorFiltro?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("filter"); filtroDoLoteDeBrivovexAdapter.toJson(writer, value.filter)
        // A null dryRun is handed to the writer, whose serializeNulls setting decides whether the
        // pair appears.
        writer.name("dryRun"); nullableBooleanAdapter.toJson(writer, value.dryRun)
        writer.endObject()
    }
}
