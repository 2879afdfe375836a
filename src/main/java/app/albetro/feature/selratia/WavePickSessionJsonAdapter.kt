/*
 * Converts WavePickSession to and from a JSON object with the keys id, platform, stageCode,
 * status, startedAt and completedAt. fromJson reads the keys in any order and clears one mask bit
 * for each optional key it meets. It then calls the plain constructor when all five optional keys
 * were read. Otherwise it calls the Kotlin defaults constructor, which it finds by reflection and
 * caches in constructorRef. toJson writes the keys back in a fixed order.
 */
package app.albetro.feature.selratia

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class WavePickSessionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<WavePickSession>() {
    /**
     * The order of these names sets the indexes selectName returns: 0 for id through 5 for
     * completedAt, and -1 for any other key.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "platform",
            "stageCode",
            "status",
            "startedAt",
            "completedAt",
        )
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "platform")

    /**
     * Set by the first read that lacks an optional key, then reused; if two reads race on the
     * first lookup, each does it and the last write stays.
     */
    @Volatile
    private var constructorRef: Constructor<WavePickSession>? = null

    override fun fromJson(reader: JsonReader): WavePickSession {
        var id: Int? = null
        var platform: String? = null
        var stageCode: String? = null
        var status: String? = null
        var startedAt: String? = null
        var completedAt: String? = null
        // Every bit starts set, and reading the key at index k (1 to 5) clears bit k, even when
        // the value is JSON null, so an explicit null replaces the default; bit 0, for id, is
        // never cleared.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = intAdapter.fromJson(reader)
                    // A JSON null for id fails here, and an absent id fails with missingProperty
                    // after the object ends; a repeated key overwrites the earlier value.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    platform = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000002.inv()
                }
                2 -> {
                    stageCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000004.inv()
                }
                3 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000008.inv()
                }
                4 -> {
                    startedAt = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000010.inv()
                }
                5 -> {
                    completedAt = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000020.inv()
                }
                -1 -> {
                    // Campos desconhecidos são ignorados.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Todos os campos opcionais presentes: construtor direto; senão, o construtor com defaults.
        return if (mask == 0xFFFFFFC1.toInt()) {
            // This runs only when every optional key was read: 0xFFFFFFC1 is -1 with bits 1 to 5
            // cleared.
            WavePickSession(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                platform = platform,
                stageCode = stageCode,
                status = status,
                startedAt = startedAt,
                completedAt = completedAt,
            )
        } else {
            // Example: reading only platform leaves mask 0xFFFFFFFD, and the set bits 2 to 5 make
            // this constructor use the defaults for stageCode through completedAt.
            val localConstructor: Constructor<WavePickSession> =
                this.constructorRef
                    ?: WavePickSession::class.java
                        .getDeclaredConstructor(
                            Int::class.javaPrimitiveType,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER,
                        ).also { this.constructorRef = it }
            // The arguments match the signature above: the six values, then the mask, then null
            // for the marker parameter.
            localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                platform,
                stageCode,
                status,
                startedAt,
                completedAt,
                mask,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: WavePickSession?,
    ) {
        // A null value is rejected here instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // All six names are written in the same order as options, and null values go through
        // nullableStringAdapter like the others.
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("platform")
        nullableStringAdapter.toJson(writer, value.platform)
        writer.name("stageCode")
        nullableStringAdapter.toJson(writer, value.stageCode)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value.status)
        writer.name("startedAt")
        nullableStringAdapter.toJson(writer, value.startedAt)
        writer.name("completedAt")
        nullableStringAdapter.toJson(writer, value.completedAt)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(37) {
            append("GeneratedJsonAdapter(").append("WavePickSession").append(')')
        }
    }
}
