/*
 * Converts MotorDeVideo to and from JSON with Moshi; the nested capabilities object goes through
 * the adapter Moshi resolves for Capacidades. Only id is required: a JSON null for it throws
 * during the read, and an absent id throws once the object is closed. Each of the other seven
 * nullable properties clears one mask bit when seen. The plain constructor runs only when all
 * seven appeared; otherwise a cached reflective defaults constructor receives the mask.
 */
package app.albetro.feature.marketing

import app.albetro.feature.marketing.PreparacaoDeVideo.Capacidades
import app.albetro.feature.marketing.PreparacaoDeVideo.MotorDeVideo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class PreparacaoDeVideo_MotorDeVideoJsonAdapter(moshi: Moshi) : JsonAdapter<MotorDeVideo>() {
    @Volatile
    private var constructorRef: Constructor<MotorDeVideo>? = null

    /**
     * Position here is both the selectName index and the mask bit: index n clears bit 1 shl n,
     * except id at 0, which clears none.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "label", "uses", "capabilities", "preco", "estimativas", "padrao", "ajustes")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * This one nullable String adapter serves both label and preco.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "label")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "uses")
    private val nullableCapacidadesAdapter: JsonAdapter<Capacidades?> = moshi.adapter(Capacidades::class.java, emptySet(), "capabilities")
    private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), emptySet(), "estimativas")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "padrao")
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "ajustes")

    override fun fromJson(reader: JsonReader): MotorDeVideo {
        reader.beginObject()
        // Each set bit in mask marks a property not present in the JSON (its default is used)
        var id: String? = null; var label: String? = null; var uses: Int? = null; var capabilities: Capacidades? = null
        var preco: String? = null; var estimativas: Map<String, String>? = null; var padrao: Boolean? = null; var ajustes: List<String>? = null; var mask = -1
        while (reader.hasNext()) {
            // Unknown names return -1, and their values are skipped.
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                // A JSON null for id throws right away; leaving id out is caught only at
                // construction below.
                0 -> { id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader) }
                1 -> { label = nullableStringAdapter.fromJson(reader); mask = mask and 2.inv() }
                2 -> { uses = nullableIntAdapter.fromJson(reader); mask = mask and 4.inv() }
                3 -> { capabilities = nullableCapacidadesAdapter.fromJson(reader); mask = mask and 8.inv() }
                4 -> { preco = nullableStringAdapter.fromJson(reader); mask = mask and 16.inv() }
                5 -> { estimativas = nullableMapOfStringStringAdapter.fromJson(reader); mask = mask and 32.inv() }
                6 -> { padrao = nullableBooleanAdapter.fromJson(reader); mask = mask and 64.inv() }
                7 -> { ajustes = nullableListOfStringAdapter.fromJson(reader); mask = mask and 128.inv() }
            }
        }
        reader.endObject()
        // -255 is -1 with bits 2 through 128 cleared, meaning all seven optional names were
        // present; bit 1 is never cleared because id has no default.
        if (mask == -255) return MotorDeVideo(id ?: throw Util.missingProperty("id", "id", reader), label, uses, capabilities, preco, estimativas, padrao, ajustes)
        // Example: JSON with only id and label yields mask -3, so the defaults constructor fills
        // uses, capabilities, preco, estimativas, padrao and ajustes. The parameter types must
        // follow the constructor's order, ending with the mask int and the marker.
        val ctor: Constructor<MotorDeVideo> = this.constructorRef ?: MotorDeVideo::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaObjectType, Capacidades::class.java, String::class.java, Map::class.java, Boolean::class.javaObjectType, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return ctor.newInstance(id ?: throw Util.missingProperty("id", "id", reader), label, uses, capabilities, preco, estimativas, padrao, ajustes, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: MotorDeVideo?) {
        // Throws for a null value instead of writing JSON null; wrapping with nullSafe() handles
        // that case.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Writes all eight names in a fixed order; nulls follow the writer's serializeNulls
        // setting.
        writer.beginObject(); writer.name("id"); stringAdapter.toJson(writer, value.id)
        writer.name("label"); nullableStringAdapter.toJson(writer, value.label)
        writer.name("uses"); nullableIntAdapter.toJson(writer, value.uses)
        writer.name("capabilities"); nullableCapacidadesAdapter.toJson(writer, value.capabilities)
        writer.name("preco"); nullableStringAdapter.toJson(writer, value.preco)
        writer.name("estimativas"); nullableMapOfStringStringAdapter.toJson(writer, value.estimativas)
        writer.name("padrao"); nullableBooleanAdapter.toJson(writer, value.padrao)
        writer.name("ajustes"); nullableListOfStringAdapter.toJson(writer, value.ajustes)
        writer.endObject()
    }
    override fun toString(): String = "GeneratedJsonAdapter(PreparacaoDeVideo.MotorDeVideo)"
}
