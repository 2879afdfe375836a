/*
 * Converts WavePickSessionResponse to and from JSON by passing the session key to the
 * WavePickSession adapter and the items key to a List<WavePickItem> adapter. fromJson records in a
 * mask whether items was read, then picks the direct constructor or the cached defaults
 * constructor. session has no default, so it must be present and non-null.
 */
package app.albetro.feature.selratia

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class WavePickSessionResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<WavePickSessionResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "session",
            "items",
        )
    private val wavePickSessionAdapter: JsonAdapter<WavePickSession> = moshi.adapter(WavePickSession::class.java, emptySet(), "session")
    private val listOfWavePickItemAdapter: JsonAdapter<List<WavePickItem>> = moshi.adapter(Types.newParameterizedType(List::class.java, WavePickItem::class.java), emptySet(), "items")

    @Volatile
    private var constructorRef: Constructor<WavePickSessionResponse>? = null

    override fun fromJson(reader: JsonReader): WavePickSessionResponse {
        var session: WavePickSession? = null
        var items: List<WavePickItem>? = null
        // Bit 1 is cleared when items is read, and bit 0, for session, is never touched.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for session fails at once, but an absent session fails with
                // missingProperty only after the object ends.
                0 -> session = wavePickSessionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("session", "session", reader)
                1 -> {
                    // A JSON null for items is refused, not replaced by the default, because only
                    // a missing key leaves bit 1 set.
                    items = listOfWavePickItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items", "items", reader)
                    mask = mask and 0x00000002.inv()
                }
                -1 -> {
                    // Campos desconhecidos são ignorados.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFFD is -1 with only bit 1 cleared, which means items was read and is non-null, so
        // the cast below holds.
        return if (mask == 0xFFFFFFFD.toInt()) {
            WavePickSessionResponse(
                session = session ?: throw Util.missingProperty("session", "session", reader),
                items = items as List<WavePickItem>,
            )
        } else {
            // In this branch items was absent, so mask is still -1, and its set bit 1 makes the
            // constructor use emptyList() for items.
            val localConstructor: Constructor<WavePickSessionResponse> =
                this.constructorRef
                    ?: WavePickSessionResponse::class.java
                        .getDeclaredConstructor(
                            WavePickSession::class.java,
                            List::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER,
                        ).also { this.constructorRef = it }
            localConstructor.newInstance(
                session ?: throw Util.missingProperty("session", "session", reader),
                items,
                mask,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: WavePickSessionResponse?,
    ) {
        // A null value is rejected here instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("session")
        wavePickSessionAdapter.toJson(writer, value.session)
        writer.name("items")
        listOfWavePickItemAdapter.toJson(writer, value.items)
        writer.endObject()
    }

    override fun toString(): String = buildString(45) { append("GeneratedJsonAdapter(").append("WavePickSessionResponse").append(')') }
}
