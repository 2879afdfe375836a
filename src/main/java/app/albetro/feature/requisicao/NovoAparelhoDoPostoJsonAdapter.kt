/*
 * Converts NovoAparelhoDoPosto to and from a JSON object of five strings with Moshi. fromJson
 * holds each value in a local variable. It clears a bit in a mask for each of platform, model and
 * appVersion that it reads. If all three appeared, it calls the primary constructor; otherwise it
 * calls the Kotlin default-arguments constructor by reflection, so absent ones take their
 * defaults. toJson writes all five names in a fixed order.
 */
package app.albetro.feature.requisicao

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NovoAparelhoDoPostoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NovoAparelhoDoPosto>() {
    /**
     * selectName returns the index of the name in this list, which the when branches in fromJson
     * match on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("label", "deviceFingerprint",
        "platform", "model", "appVersion")

    /**
     * Shared by label, deviceFingerprint and platform, whose null values fromJson rejects.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "label")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "model")

    public override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("NovoAparelhoDoPosto").append(')') }

    /**
     * Cached on first use so later calls skip the reflective constructor lookup.
     */
    @Volatile
    private var constructorRef: Constructor<NovoAparelhoDoPosto>? = null

    override fun fromJson(reader: JsonReader): NovoAparelhoDoPosto {
        var label: String? = null
        var deviceFingerprint: String? = null
        var platform: String? = null
        var model: String? = null
        var appVersion: String? = null
        // Bits with values 4, 8 and 16 stand for platform, model and appVersion; a bit still set
        // tells the default-arguments constructor to use that parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A null label fails here, while a missing label fails only after endObject.
                0 -> label = this.stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("label", "label", reader)
                1 -> deviceFingerprint = this.stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("deviceFingerprint", "deviceFingerprint", reader)
                2 -> {
                    platform = this.stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("platform", "platform", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    model = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    appVersion = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bits 4, 8 and 16 cleared is 0xffffffe3. For example, a JSON object with only
        // label, deviceFingerprint and platform leaves the mask at 0xfffffffb, so model and
        // appVersion take their defaults below.
        if (mask0 == 0xffffffe3.toInt()) {
            return NovoAparelhoDoPosto(
                label = label ?: throw Util.missingProperty("label", "label", reader),
                deviceFingerprint = deviceFingerprint ?: throw
                        Util.missingProperty("deviceFingerprint", "deviceFingerprint", reader),
                platform = platform as String,
                model = model,
                appVersion = appVersion
            )
        }
        // The parameters are the five strings, then the mask, then the marker type of the
        // synthetic default-arguments constructor.
        val localConstructor = this.constructorRef ?:
                    NovoAparelhoDoPosto::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
        // Absent values arrive as null and are ignored where their mask bit is set; the final null
        // fills the marker parameter.
        return localConstructor.newInstance(
                    label ?: throw Util.missingProperty("label", "label", reader),
                    deviceFingerprint ?: throw Util.missingProperty("deviceFingerprint",
                        "deviceFingerprint", reader),
                    platform,
                    model,
                    appVersion,
                    mask0,
                    null
                )
    }

    /**
     * Nullable model and appVersion are written as JSON null, not omitted.
     */
    override fun toJson(writer: JsonWriter, value_: NovoAparelhoDoPosto?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("label")
        this.stringAdapter.toJson(writer, value_.label)
        writer.name("deviceFingerprint")
        this.stringAdapter.toJson(writer, value_.deviceFingerprint)
        writer.name("platform")
        this.stringAdapter.toJson(writer, value_.platform)
        writer.name("model")
        this.nullableStringAdapter.toJson(writer, value_.model)
        writer.name("appVersion")
        this.nullableStringAdapter.toJson(writer, value_.appVersion)
        writer.endObject()
    }
}
