/*
 * Converts CorpoDoEnvioAoChat to and from a JSON object keyed chatId and caption. fromJson reads
 * keys in any order and skips unknown ones. It notes in a bit mask whether caption appeared, and
 * that mask picks either the plain constructor or a cached reflective one that applies Kotlin
 * defaults. toJson writes both keys in a fixed order and rejects a null value.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CorpoDoEnvioAoChatJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CorpoDoEnvioAoChat>() {

    /**
     * Looked up lazily on first use; a race between threads only repeats the lookup and stores the
     * same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<CorpoDoEnvioAoChat>? = null

    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "chatId",
            "caption",
        )

    /**
     * The primitive int adapter returns null for a JSON null, which fromJson turns into an
     * unexpectedNull error.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.javaPrimitiveType!!,
            emptySet(),
            "chatId",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "caption",
        )

    override fun fromJson(
        reader: JsonReader,
    ): CorpoDoEnvioAoChat {
        var chatId: Int? = null
        var caption: String? = null
        // All bits set means every defaulted parameter still needs its default; reading caption
        // clears bit 1 (value 2).
        var mask = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A repeated chatId key overwrites the earlier value.
                    chatId = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "chatId",
                            "chatId",
                            reader,
                        )
                }

                1 -> {
                    caption = nullableStringAdapter.fromJson(reader)
                    // An explicit JSON null also clears the bit, so caption is then passed as null
                    // rather than defaulted.
                    mask = mask and 2.inv()
                }
            }
        }

        reader.endObject()

        // -3 is -1 with bit 1 cleared, meaning caption was present. For example,
        // {"chatId":5,"caption":"x"} takes this branch, while {"chatId":5} keeps mask at -1 and
        // goes to the reflective branch.
        return if (mask == -3) {
            CorpoDoEnvioAoChat(
                chatId = chatId ?: throw Util.missingProperty(
                    "chatId",
                    "chatId",
                    reader,
                ),
                caption = caption,
            )
        } else {
            // Matches Kotlin's defaults constructor: the declared parameters, then the int mask,
            // then the marker, which is passed as null.
            val localReferencedConstructor = this.constructorRef
                ?: CorpoDoEnvioAoChat::class.java
                    .getDeclaredConstructor(
                        Int::class.java,
                        String::class.java,
                        Int::class.java,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    )
                    .also {
                        this.constructorRef = it
                    }

            localReferencedConstructor.newInstance(
                chatId ?: throw Util.missingProperty(
                    "chatId",
                    "chatId",
                    reader,
                ),
                caption,
                mask,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: CorpoDoEnvioAoChat?,
    ) {
        // A null value is rejected here rather than written as JSON null.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        writer.beginObject()
        writer.name("chatId")
        intAdapter.toJson(writer, value.chatId)
        writer.name("caption")
        nullableStringAdapter.toJson(writer, value.caption)
        writer.endObject()
    }

    /**
     * Capacity 40 is the exact length: 21 for the prefix, plus 18 for the name, plus 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(")
        append("CorpoDoEnvioAoChat")
        append(')')
    }
}
