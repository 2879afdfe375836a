/*
 * Converts DimensaoDeProntidao to and from a JSON object with seven names. fromJson matches each
 * name against options, reads its value with the adapter for its type and tracks in mask0 which
 * fields after key appeared. When all six appeared it calls the constructor directly; otherwise it
 * calls the defaults constructor through reflection, cached in constructorRef. toJson writes the
 * fields back in the same order.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

/**
 * [JsonAdapter] for [DimensaoDeProntidao].
 */
class DimensaoDeProntidaoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DimensaoDeProntidao>() {
    /**
     * Positions here are what selectName returns and must match the when branches: 0 is key and 6
     * is fixPath.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("key", "label", "score", "max",
        "detail", "available", "fixPath")

    /**
     * Serves both key and label, as intAdapter serves both score and max.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "key")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "score")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "detail")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "available")

    @Volatile
    private var constructorRef: Constructor<DimensaoDeProntidao>? = null

    override fun toString(): String = "GeneratedJsonAdapter(DimensaoDeProntidao)"

    override fun fromJson(reader: JsonReader): DimensaoDeProntidao {
        var key: String? = null
        var label: String? = null
        var score: Int? = 0
        var max: Int? = 0
        var detail: String? = null
        var available: Boolean? = null
        var fixPath: String? = null
        // Starts with every bit set, and branch i clears bit i: label clears bit 1 and fixPath
        // clears bit 6, while key has no bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated name is read again and the later value wins.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    key = stringAdapter.fromJson(reader)
                    if (key == null) {
                        // A JSON null fails for key, label, score and max, while detail, available
                        // and fixPath take null as a value.
                        throw Util.unexpectedNull("key", "key", reader)
                    }
                }
                1 -> {
                    label = stringAdapter.fromJson(reader)
                    if (label == null) {
                        throw Util.unexpectedNull("label", "label", reader)
                    }
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    score = intAdapter.fromJson(reader)
                    if (score == null) {
                        throw Util.unexpectedNull("score", "score", reader)
                    }
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    max = intAdapter.fromJson(reader)
                    if (max == null) {
                        throw Util.unexpectedNull("max", "max", reader)
                    }
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    detail = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    available = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    fixPath = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffff81 is -1 with bits 1 to 6 cleared, reached only when label through fixPath all
        // appeared. Example: an object with only key and score leaves mask0 at 0xfffffffb and
        // takes the reflective path.
        if (mask0 == 0xffffff81.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return DimensaoDeProntidao(
                key = key ?: throw Util.missingProperty("key", "key", reader),
                label = label as String,
                score = score!!,
                max = max!!,
                detail = detail,
                available = available,
                fixPath = fixPath
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor (lazily cached)
            val localConstructor: Constructor<DimensaoDeProntidao> =
                this.constructorRef ?:
                    DimensaoDeProntidao::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, String::class.java, Boolean::class.javaObjectType,
                        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it }
            // Each bit still set in the mask makes the constructor use that parameter's default,
            // so in that example label, max, detail, available and fixPath get defaults; the
            // trailing null fills the marker parameter.
            return localConstructor.newInstance(
                key ?: throw Util.missingProperty("key", "key", reader),
                label,
                score,
                max,
                detail,
                available,
                fixPath,
                mask0,
                null
            )
        }
    }

    /**
     * A null value_ throws, so nullable use needs nullSafe(); a null detail, available or fixPath
     * is written as JSON null or dropped, depending on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: DimensaoDeProntidao?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        stringAdapter.toJson(writer, value_.key)
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.name("score")
        intAdapter.toJson(writer, value_.score)
        writer.name("max")
        intAdapter.toJson(writer, value_.max)
        writer.name("detail")
        nullableStringAdapter.toJson(writer, value_.detail)
        writer.name("available")
        nullableBooleanAdapter.toJson(writer, value_.available)
        writer.name("fixPath")
        nullableStringAdapter.toJson(writer, value_.fixPath)
        writer.endObject()
    }
}
