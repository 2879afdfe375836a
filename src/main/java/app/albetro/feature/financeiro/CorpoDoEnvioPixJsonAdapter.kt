/*
 * Maps CorpoDoEnvioPix to and from a JSON object, one key per property, and skips unknown keys on
 * read. fromJson accepts keys in any order and throws when procurementSupplierId or amountCents is
 * null or absent. It records in a bit mask which optional keys appeared. When all three optional
 * keys were seen it calls the plain constructor; otherwise it calls the Kotlin defaults
 * constructor, looked up by reflection once and cached, so absent keys take the data class
 * defaults.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class CorpoDoEnvioPixJsonAdapter(moshi: Moshi) : JsonAdapter<CorpoDoEnvioPix>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "procurementSupplierId", "amountCents", "note", "chatId", "challenge",
    )
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "procurementSupplierId")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "note")
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "chatId")
    private val nullableChallengeDoCelularAdapter: JsonAdapter<ChallengeDoCelular?> =
        moshi.adapter(ChallengeDoCelular::class.java, emptySet(), "challenge")

    @Volatile
    private var constructorRef: Constructor<CorpoDoEnvioPix>? = null

    override fun fromJson(reader: JsonReader): CorpoDoEnvioPix {
        var procurementSupplierId: Long? = null
        var amountCents: Long? = null
        var note: String? = null
        var chatId: Long? = null
        var challenge: ChallengeDoCelular? = null
        // Bits 2, 3 and 4 stand for note, chatId and challenge, matching their parameter
        // positions; a bit still set at the end means that parameter takes its default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null is rejected here because the property is a non-null Long, while
                    // the optional keys below accept null.
                    procurementSupplierId = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("procurementSupplierId", "procurementSupplierId", reader)
                }
                1 -> {
                    amountCents = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("amountCents", "amountCents", reader)
                }
                2 -> {
                    note = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    chatId = nullableLongAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    challenge = nullableChallengeDoCelularAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
            }
        }
        reader.endObject()
        // -29 is -1 with bits 2, 3 and 4 cleared (4 + 8 + 16 = 28), so every optional key was
        // present. Example: a body with the two required keys plus note gives -1 and not 4, which
        // is -5, so the defaults path fills chatId and challenge with null.
        if (mask == -29) {
            return CorpoDoEnvioPix(
                procurementSupplierId ?: throw Util.missingProperty("procurementSupplierId", "procurementSupplierId", reader),
                amountCents ?: throw Util.missingProperty("amountCents", "amountCents", reader),
                note,
                chatId,
                challenge,
            )
        }
        val ctor = constructorRef ?: CorpoDoEnvioPix::class.java.getDeclaredConstructor(
            Long::class.javaPrimitiveType,
            Long::class.javaPrimitiveType,
            String::class.java,
            Long::class.javaObjectType,
            ChallengeDoCelular::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }
        // The required values are checked again on this path because they have no defaults; the
        // mask and a null marker complete the synthetic constructor's parameter list.
        return ctor.newInstance(
            procurementSupplierId ?: throw Util.missingProperty("procurementSupplierId", "procurementSupplierId", reader),
            amountCents ?: throw Util.missingProperty("amountCents", "amountCents", reader),
            note, chatId, challenge, mask, null,
        )
    }

    override fun toJson(writer: JsonWriter, value: CorpoDoEnvioPix?): Unit {
        // All five keys are written, nulls included; whether null-valued keys appear in the output
        // depends on the writer's serializeNulls setting.
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("procurementSupplierId")
        longAdapter.toJson(writer, value.procurementSupplierId)
        writer.name("amountCents")
        longAdapter.toJson(writer, value.amountCents)
        writer.name("note")
        nullableStringAdapter.toJson(writer, value.note)
        writer.name("chatId")
        nullableLongAdapter.toJson(writer, value.chatId)
        writer.name("challenge")
        nullableChallengeDoCelularAdapter.toJson(writer, value.challenge)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CorpoDoEnvioPix)"
}
