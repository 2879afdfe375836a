/*
 * Converts LojaMm to and from a JSON object keyed by its four property names. fromJson reads keys
 * in any order and records in a mask which defaulted properties appeared. id has no default, so it
 * has no mask bit, and if it is absent, both paths end in a missing-property error. When all
 * defaulted keys are present, the plain constructor is used. Otherwise a cached reflective
 * constructor applies the defaults, and toJson writes all four properties.
 */
package app.albetro.feature.tortatix

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

// Código GERADO pelo Moshi codegen a partir da anotação @JsonClass(generateAdapter = true) na
// classe/data class LojaMm. Lê o JSON para o objeto e escreve o objeto de volta em JSON.
class LojaMmJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LojaMm>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "storeIdentifier",
        "storeName", "status")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "storeIdentifier")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "storeName")

    @Volatile
    private var constructorRef: Constructor<LojaMm>? = null

    override fun fromJson(reader: JsonReader): LojaMm {
        var id: Int? = null
        var storeIdentifier: String? = null
        var storeName: String? = null
        var status: String? = null
        // Bits 1 to 3 track storeIdentifier, storeName and status; bit 0 is never cleared because
        // id is required.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // intAdapter reads a primitive int, so a JSON null id throws here instead of
                    // reaching the constructor.
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                }
                1 -> {
                    // An explicit null storeIdentifier throws, while an absent key leaves bit 1
                    // set so the default empty string is used.
                    storeIdentifier = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("storeIdentifier", "storeIdentifier", reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    storeName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff1 has bits 1, 2 and 3 cleared, so all three defaulted keys were read,
        // storeIdentifier!! is non-null and no defaults are needed.
        if (mask0 == 0xfffffff1.toInt()) {
            return LojaMm(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                storeIdentifier = storeIdentifier!!,
                storeName = storeName,
                status = status
            )
        }
        // The synthetic constructor takes id as a primitive int, the three strings, the mask and a
        // marker.
        val localConstructor = constructorRef ?: LojaMm::class.java.getDeclaredConstructor(
            Int::class.javaPrimitiveType,
            String::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        // Example: JSON {"id": 7, "storeName": "A"} yields mask0 = 0xfffffffb, so storeIdentifier
        // becomes the empty string and status stays null; a missing id is still rejected before
        // reflection runs.
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            storeIdentifier,
            storeName,
            status,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: LojaMm?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("storeIdentifier")
        stringAdapter.toJson(writer, value_.storeIdentifier)
        writer.name("storeName")
        nullableStringAdapter.toJson(writer, value_.storeName)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.endObject()
    }

    override fun toString(): String = buildString(28) {
            append("GeneratedJsonAdapter(").append("LojaMm").append(')') }
}
