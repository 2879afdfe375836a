/*
 * Converts NovoAparelho to and from JSON objects with Moshi. fromJson reads fields in any order,
 * skips unknown names and tracks which defaulted parameters were present in a bitmask. When all
 * four defaulted parameters appear, it calls the primary constructor. Otherwise it calls a
 * reflectively looked-up constructor that fills in Kotlin defaults, cached in constructorRef.
 * toJson writes all six fields in fixed order.
 */
package app.albetro.feature.ponto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NovoAparelhoJsonAdapter(moshi: Moshi) : JsonAdapter<NovoAparelho>() {
    /**
     * selectName returns the index in this list, so the order must match the numbered branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("label",
        "deviceFingerprint", "kind", "platform", "model", "appVersion")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "label")

    /**
     * Used only for model and appVersion, whose JSON value may be null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "model")

    @Volatile
    private var constructorRef: Constructor<NovoAparelho>? = null

    override fun fromJson(reader: JsonReader): NovoAparelho {
        var label: String? = null
        var deviceFingerprint: String? = null
        var kind: String? = null
        var platform: String? = null
        var model: String? = null
        var appVersion: String? = null
        // All bits start set; bits 2 to 5 stand for kind, platform, model and appVersion, and each
        // is cleared once that field is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names and their values are skipped instead of failing.
                    reader.skipName()
                    reader.skipValue()
                }
                // A present but null label throws unexpectedNull, while an absent label is caught
                // later by missingProperty.
                0 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label",
                        "label", reader)
                1 -> deviceFingerprint = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("deviceFingerprint", "deviceFingerprint", reader)
                2 -> {
                    kind = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("kind",
                        "kind", reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    platform = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("platform",
                        "platform", reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    // An explicit null still clears the bit, so model becomes null rather than its
                    // default, which is also null.
                    model = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    appVersion = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
            }
        }
        reader.endObject()
        // For example, clearing 0x4, 0x8, 0x10 and 0x20 from -1 leaves 0xffffffc3, meaning no
        // default is needed.
        if (mask0 == 0xffffffc3.toInt()) {
            return NovoAparelho(
                label = label ?: throw Util.missingProperty("label", "label", reader),
                deviceFingerprint = deviceFingerprint ?: throw
                        Util.missingProperty("deviceFingerprint", "deviceFingerprint", reader),
                kind = kind as String,
                platform = platform as String,
                model = model,
                appVersion = appVersion,
            )
        } else {
            // Kotlin's defaults constructor takes the six values plus the mask and a marker, and
            // uses the default for each parameter whose bit is still set.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorRef ?:
                    NovoAparelho::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { constructorRef = it }
            return localConstructor.newInstance(
                label ?: throw Util.missingProperty("label", "label", reader),
                deviceFingerprint ?: throw Util.missingProperty("deviceFingerprint",
                    "deviceFingerprint", reader),
                kind,
                platform,
                model,
                appVersion,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: NovoAparelho?) {
        // A null value is rejected; nullable values need the adapter wrapped with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.name("deviceFingerprint")
        stringAdapter.toJson(writer, value_.deviceFingerprint)
        writer.name("kind")
        stringAdapter.toJson(writer, value_.kind)
        writer.name("platform")
        stringAdapter.toJson(writer, value_.platform)
        writer.name("model")
        nullableStringAdapter.toJson(writer, value_.model)
        writer.name("appVersion")
        nullableStringAdapter.toJson(writer, value_.appVersion)
        writer.endObject()
    }

    /**
     * The capacity of 34 is the exact length of "GeneratedJsonAdapter(NovoAparelho)".
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("NovoAparelho").append(')') }
}
