/*
 * Reads and writes PropostaCopy as a JSON object with seven keys. fromJson collects each known key
 * into a local and clears that key's bit in a mask. It skips unknown keys. If every key was seen,
 * it calls the primary constructor. Otherwise it calls Kotlin's default-arguments constructor,
 * found once by reflection and cached, so absent keys take their declared defaults. toJson writes
 * all seven keys in a fixed order through the same shared child adapters.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi [JsonAdapter] for [PropostaCopy].
 */
class PropostaCopyJsonAdapter(moshi: Moshi) : JsonAdapter<PropostaCopy>() {
    /**
     * Indices 0 to 6 returned by selectName follow this order, and index n matches bit n of the
     * mask in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("headline", "body", "cta", "outrosTitulos", "outrosTextos", "removidas", "critica")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, kotlin.collections.emptySet(), "headline")
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java), kotlin.collections.emptySet(), "outrosTitulos")
    /**
     * Uses the boxed Int type, so a JSON null yields null instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, kotlin.collections.emptySet(), "removidas")

    // Cached constructor taking the default-values mask, used when some fields are absent.
    @Volatile
    private var constructorRef: Constructor<PropostaCopy>? = null

    override fun fromJson(reader: JsonReader): PropostaCopy {
        var headline: String? = null
        var body: String? = null
        var cta: String? = null
        var outrosTitulos: List<String>? = null
        var outrosTextos: List<String>? = null
        var removidas: Int? = null
        var critica: String? = null
        // All bits start set. A bit still set at the end means the key was not seen and the
        // parameter should take its default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key present with a JSON null still clears its bit, so null is passed
                // explicitly instead of the default. A repeated key overwrites the earlier value.
                0 -> { headline = nullableStringAdapter.fromJson(reader); mask = mask and 0xfffffffe.toInt() }
                1 -> { body = nullableStringAdapter.fromJson(reader); mask = mask and 0xfffffffd.toInt() }
                2 -> { cta = nullableStringAdapter.fromJson(reader); mask = mask and 0xfffffffb.toInt() }
                3 -> { outrosTitulos = nullableListOfStringAdapter.fromJson(reader); mask = mask and 0xfffffff7.toInt() }
                4 -> { outrosTextos = nullableListOfStringAdapter.fromJson(reader); mask = mask and 0xffffffef.toInt() }
                5 -> { removidas = nullableIntAdapter.fromJson(reader); mask = mask and 0xffffffdf.toInt() }
                6 -> { critica = nullableStringAdapter.fromJson(reader); mask = mask and 0xffffffbf.toInt() }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // -128 is -1 with the low seven bits cleared, meaning all seven keys appeared. Example: if
        // only headline and body are present, the mask is -4, so the else branch runs with bits 2
        // to 6 still set.
        if (mask == -128) {
            return PropostaCopy(headline, body, cta, outrosTitulos, outrosTextos, removidas, critica)
        } else {
            // The synthetic constructor takes the seven values, then the mask and a marker.
            // Concurrent callers may each look it up, and the volatile field keeps whichever was
            // stored last.
            val localConstructor: Constructor<PropostaCopy> = this.constructorRef
                ?: PropostaCopy::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java,
                    List::class.java, List::class.java, Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            return localConstructor.newInstance(headline, body, cta, outrosTitulos, outrosTextos, removidas, critica, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: PropostaCopy?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Whether null-valued keys appear in the output depends on the writer's serializeNulls
        // setting.
        writer.beginObject()
        writer.name("headline")
        nullableStringAdapter.toJson(writer, value_.headline)
        writer.name("body")
        nullableStringAdapter.toJson(writer, value_.body)
        writer.name("cta")
        nullableStringAdapter.toJson(writer, value_.cta)
        writer.name("outrosTitulos")
        nullableListOfStringAdapter.toJson(writer, value_.outrosTitulos)
        writer.name("outrosTextos")
        nullableListOfStringAdapter.toJson(writer, value_.outrosTextos)
        writer.name("removidas")
        nullableIntAdapter.toJson(writer, value_.removidas)
        writer.name("critica")
        nullableStringAdapter.toJson(writer, value_.critica)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(34) { append("GeneratedJsonAdapter(PropostaCopy)") }
    }
}
