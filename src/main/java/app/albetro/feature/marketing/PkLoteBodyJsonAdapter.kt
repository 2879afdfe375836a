/*
 * Reads and writes PkLoteBody JSON with Moshi. fromJson decodes each known key with a list, String
 * or nullable String delegate and records in a bit mask whether motivo appeared. It then calls the
 * constructor either directly or reflectively through the defaults constructor, so an absent
 * motivo takes its default of null. ids, status and via are required: a JSON null throws
 * unexpectedNull and an absent key throws missingProperty.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PkLoteBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PkLoteBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("ids", "status", "motivo", "via")

    private val listOfIntAdapter: JsonAdapter<List<Int>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(),
            "ids")

    /**
     * Shared by status and via, which are both required.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "status")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "motivo")

    @Volatile
    private var constructorRef: Constructor<PkLoteBody>? = null

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("PkLoteBody").append(')')
    }

    override fun fromJson(reader: JsonReader): PkLoteBody {
        // Only bit 2, at motivo's parameter position, is ever cleared; the required fields need no
        // bit because their absence throws.
        var mask0: Int = 0.inv()
        var ids: List<Int>? = null
        var status: String? = null
        var motivo: String? = null
        var via: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> ids = listOfIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ids", "ids", reader)
                1 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                2 -> {
                    motivo = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> via = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("via", "via", reader)
                else -> {}
            }
        }
        reader.endObject()
        // Every defaulted parameter was present: the primary constructor can be called directly
        if (mask0 == 0xfffffffb.toInt()) {
            // 0xfffffffb is -1 with only bit 2 cleared, meaning motivo was present, possibly as
            // null. Example: a body with ids, status and via but no motivo leaves mask0 at -1, so
            // the reflective branch supplies the default.
            return PkLoteBody(
                ids = ids ?: throw Util.missingProperty("ids", "ids", reader),
                status = status ?: throw Util.missingProperty("status", "status", reader),
                motivo = motivo,
                via = via ?: throw Util.missingProperty("via", "via", reader)
            )
        } else {
            // The type list is the four properties in declaration order, then the int mask and the
            // marker type; the result is cached in constructorRef after the first lookup.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<PkLoteBody> = this.constructorRef ?: PkLoteBody::class.java.getDeclaredConstructor(
                List::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Required checks run in argument order, so when several keys are missing the error
            // names the first of ids, status and via.
            return localConstructor.newInstance(
                ids ?: throw Util.missingProperty("ids", "ids", reader),
                status ?: throw Util.missingProperty("status", "status", reader),
                motivo,
                via ?: throw Util.missingProperty("via", "via", reader),
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PkLoteBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All four keys are named; a null motivo keeps its key only if the writer serializes
        // nulls.
        writer.beginObject()
        writer.name("ids")
        listOfIntAdapter.toJson(writer, value_.ids)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("motivo")
        nullableStringAdapter.toJson(writer, value_.motivo)
        writer.name("via")
        stringAdapter.toJson(writer, value_.via)
        writer.endObject()
    }
}
