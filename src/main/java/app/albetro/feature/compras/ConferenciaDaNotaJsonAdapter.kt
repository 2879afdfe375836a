/*
 * Converts ConferenciaDaNota to and from a JSON object with a single decision key. fromJson walks
 * the object, reads decision through a nullable string adapter and records in a bit mask whether
 * the key appeared. The mask then picks between calling the constructor directly and calling the
 * defaults constructor by reflection, whose handle is cached in constructorRef.
 */
package app.albetro.feature.compras

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ConferenciaDaNotaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ConferenciaDaNota>() {
    private val options: JsonReader.Options = JsonReader.Options.of("decision")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "decision")

    @Volatile
    private var constructorRef: Constructor<ConferenciaDaNota>? = null

    override fun fromJson(reader: JsonReader): ConferenciaDaNota {
        // Starts with every bit set; bit 0 still set at the end means decision was absent and must
        // take its default.
        var mask = -1
        var decision: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped with their values, so extra fields do not fail
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    decision = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFE.toInt()
                }
            }
        }
        reader.endObject()

        // For example, {"decision":"ok"} leaves mask -2 and goes straight to the constructor,
        // while {} keeps mask -1 and takes the reflective path so the parameter gets its declared
        // default.
        return if (mask == 0xFFFFFFFE.toInt()) {
            ConferenciaDaNota(
                decision = decision
            )
        } else {
            // The trailing Int and marker parameters carry the mask and fill the defaults
            // constructor's extra slot; the handle is stored so later parses skip the lookup.
            val localConstructor: Constructor<ConferenciaDaNota> = this.constructorRef ?:
                ConferenciaDaNota::class.java.getDeclaredConstructor(
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }

            localConstructor.newInstance(
                decision,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ConferenciaDaNota?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("decision")
        nullableStringAdapter.toJson(writer, value.decision)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ConferenciaDaNota)"
}
