/*
 * Converts LinkDoAviso to and from JSON objects with five optional string keys. fromJson reads the
 * keys in any order into locals and clears one bit of a mask for each key it sees. It then uses
 * the primary constructor if all five keys appeared, and otherwise a defaults constructor found by
 * reflection. toJson writes all five keys in a fixed order. One nullable string adapter serves
 * every field.
 */
package app.albetro.feature.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LinkDoAvisoJsonAdapter(moshi: Moshi) : JsonAdapter<LinkDoAviso>() {

    /**
     * The constructor is cached on the first fromJson call that finds a key missing; concurrent
     * first calls may each look it up, and the last write stays.
     */
    @Volatile
    private var constructorRef: Constructor<LinkDoAviso>? = null

    /**
     * The key order here fixes the selection indexes 0 to 4 used in fromJson, so reordering it
     * requires changing the when branches to match.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("url", "host", "category", "competitorOf", "competitorOfLabel")

    // Todos os campos são String?, então um único adaptador anulável atende a todos.
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "url")

    // Leitura do JSON para o Kotlin
    override fun fromJson(reader: JsonReader): LinkDoAviso? {
        var url: String? = null
        var host: String? = null
        var category: String? = null
        var competitorOf: String? = null
        var competitorOfLabel: String? = null
        // Cada bit ligado marca um campo ausente no JSON
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            val selection = reader.selectName(options)
            // Keys not in options yield -1; both the name and the value are skipped, so unknown
            // keys are ignored.
            if (selection == -1) {
                reader.skipName()
                reader.skipValue()
                continue
            }

            // Despacha a leitura para o adaptador específico
            when (selection) {
                // An explicit JSON null and an absent key both leave the field null; only the mask
                // tells them apart.
                0 -> { url = nullableStringAdapter.fromJson(reader); mask = mask and 0x1.inv() }
                1 -> { host = nullableStringAdapter.fromJson(reader); mask = mask and 0x2.inv() }
                2 -> { category = nullableStringAdapter.fromJson(reader); mask = mask and 0x4.inv() }
                3 -> { competitorOf = nullableStringAdapter.fromJson(reader); mask = mask and 0x8.inv() }
                4 -> { competitorOfLabel = nullableStringAdapter.fromJson(reader); mask = mask and 0x10.inv() }
            }
        }
        reader.endObject()

        // Todos os campos presentes: usa o construtor primário
        if (mask == -32) {
            return LinkDoAviso(
                url = url,
                host = host,
                category = category,
                competitorOf = competitorOf,
                competitorOfLabel = competitorOfLabel
            )
        }

        // Campos ausentes: o construtor sintético aplica os valores padrão conforme a máscara
        val localConstructor = constructorRef ?: LinkDoAviso::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        // The final null fills the marker parameter; each bit still set in mask tells the Kotlin
        // defaults constructor to use that parameter's default.
        return localConstructor.newInstance(url, host, category, competitorOf, competitorOfLabel, mask, null)
    }

    // Escrita do Kotlin para o JSON
    override fun toJson(writer: JsonWriter, value: LinkDoAviso?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        // Every key is written even when its value is null; whether nulls appear in the output
        // depends on the writer's serializeNulls setting.
        writer.beginObject()

        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)

        writer.name("host")
        nullableStringAdapter.toJson(writer, value.host)

        writer.name("category")
        nullableStringAdapter.toJson(writer, value.category)

        writer.name("competitorOf")
        nullableStringAdapter.toJson(writer, value.competitorOf)

        writer.name("competitorOfLabel")
        nullableStringAdapter.toJson(writer, value.competitorOfLabel)

        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(LinkDoAviso)"
}
