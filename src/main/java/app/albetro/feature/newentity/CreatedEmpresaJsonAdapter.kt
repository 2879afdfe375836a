/*
 * Reads and writes CreatedEmpresa as a JSON object with a required numeric id and optional
 * razaoSocial and nomeFantasia strings. Keys seen during fromJson clear bits of a mask, which
 * decides between the primary constructor and a cached reflective one that defaults the unseen
 * fields. toJson writes the three keys in order.
 */
package app.albetro.feature.newentity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CreatedEmpresaJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CreatedEmpresa>() {
    private val options = JsonReader.Options.of(
        "id",
        "razaoSocial",
        "nomeFantasia",
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "razaoSocial")

    @Volatile
    private var constructorRef: Constructor<CreatedEmpresa>? = null

    override fun fromJson(reader: JsonReader): CreatedEmpresa {
        var id: Long? = null
        var razaoSocial: String? = null
        var nomeFantasia: String? = null
        // razaoSocial clears 0x2 and nomeFantasia clears 0x4; other keys leave the mask alone.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // Both a JSON null and an absent id end in an exception, from unexpectedNull here
                // or from missingProperty below.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> { razaoSocial = nullableStringAdapter.fromJson(reader); mask = mask and 0x2.inv() }
                2 -> { nomeFantasia = nullableStringAdapter.fromJson(reader); mask = mask and 0x4.inv() }
            }
        }
        reader.endObject()
        // -7 means both optional keys were seen. With only razaoSocial present the mask is -3, so
        // nomeFantasia takes its default of null and label falls back to razaoSocial.
        if (mask == -7) {
            return CreatedEmpresa(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                razaoSocial = razaoSocial,
                nomeFantasia = nomeFantasia,
            )
        }
        // Found once by reflection and stored; later calls reuse the volatile reference.
        val ctor = constructorRef ?: CreatedEmpresa::class.java.getDeclaredConstructor(
            Long::class.javaPrimitiveType,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }
        return ctor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            razaoSocial,
            nomeFantasia,
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, empresa: CreatedEmpresa?) {
        // Null input throws; only a nullSafe() wrapper can write JSON null for this type.
        if (empresa == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, empresa.id)
        writer.name("razaoSocial")
        nullableStringAdapter.toJson(writer, empresa.razaoSocial)
        writer.name("nomeFantasia")
        nullableStringAdapter.toJson(writer, empresa.nomeFantasia)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CreatedEmpresa)"
}
