/*
 * Converts MessageReaction to and from JSON with a required emoji key and an optional userId key.
 * fromJson collects both into locals, tracks only userId's presence in a mask, and rejects JSON
 * lacking a usable emoji. toJson writes both keys in a fixed order.
 */
package app.albetro.feature.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MessageReactionJsonAdapter(moshi: Moshi) : JsonAdapter<MessageReaction>() {

    /**
     * The defaults constructor is cached lazily and looked up only when userId is absent.
     */
    @Volatile
    private var constructorRef: Constructor<MessageReaction>? = null

    private val options = JsonReader.Options.of("emoji", "userId")

    // Adaptadores criados uma vez na inicialização
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "emoji")
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "userId")

    // Leitura do JSON para o Kotlin
    override fun fromJson(reader: JsonReader): MessageReaction? {
        var emoji: String? = null
        var userId: String? = null
        // Cada bit ligado marca um campo opcional ausente no JSON
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is emoji and 1 is userId, following the options order; unknown keys return
            // -1 and are skipped together with their values.
            val selection = reader.selectName(options)
            if (selection == -1) {
                reader.skipName()
                reader.skipValue()
                continue
            }

            // Direciona a leitura das chaves
            when (selection) {
                // emoji has no mask bit because it has no default; an explicit null throws
                // unexpectedNull here, while a missing key is caught after the loop with
                // missingProperty.
                0 -> emoji = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("emoji", "emoji", reader)
                1 -> {
                    userId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
            }
        }
        reader.endObject()

        // userId presente: usa o construtor primário
        if (mask == -3) {
            return MessageReaction(
                emoji = emoji ?: throw Util.missingProperty("emoji", "emoji", reader),
                userId = userId
            )
        }

        // userId ausente: o construtor sintético aplica o valor padrão
        val localConstructor = constructorRef ?: MessageReaction::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        // The emoji check is repeated on this path so that a missing emoji fails the same way
        // whichever constructor is chosen.
        return localConstructor.newInstance(
            emoji ?: throw Util.missingProperty("emoji", "emoji", reader),
            userId,
            mask,
            null
        )
    }

    // Escrita do Kotlin para o JSON
    override fun toJson(writer: JsonWriter, value: MessageReaction?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()

        writer.name("emoji")
        stringAdapter.toJson(writer, value.emoji)

        writer.name("userId")
        nullableStringAdapter.toJson(writer, value.userId)

        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(MessageReaction)"
}
