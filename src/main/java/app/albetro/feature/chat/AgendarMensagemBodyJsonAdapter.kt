/*
 * Converts AgendarMensagemBody to and from a JSON object with the keys chatId, scheduledAt,
 * payload and type, passing each value to a Moshi adapter built once in the constructor. fromJson
 * reads keys in any order into local nullable variables and rejects explicit nulls. It then picks
 * a constructor depending on whether type was seen. toJson writes all four keys in a fixed order,
 * and the reflected default-argument constructor is looked up on first need and kept in
 * constructorRef.
 */
package app.albetro.feature.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [JsonAdapter] para [AgendarMensagemBody]
 */
internal class AgendarMensagemBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AgendarMensagemBody>() {
  /**
   * The key order here sets the indices 0 to 3 that selectName returns and fromJson switches on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("chatId", "scheduledAt",
      "payload", "type")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "chatId")

  /**
   * This adapter is used for both scheduledAt and type.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "scheduledAt")

  private val textoDaAgendadaAdapter: JsonAdapter<TextoDaAgendada> =
      moshi.adapter(TextoDaAgendada::class.java, emptySet(), "payload")

  /**
   * Volatile so a constructor cached by one thread is seen by others; two threads racing only
   * repeat the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<AgendarMensagemBody>? = null

  override fun fromJson(reader: JsonReader): AgendarMensagemBody {
    var chatId: Long? = null
    var scheduledAt: String? = null
    var payload: TextoDaAgendada? = null
    var type: String? = null
    // Bit mask of parameters still left to their defaults: it starts with every bit set, and
    // reading type clears bit 3 (0x8).
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Unknown keys are skipped along with their values, and a repeated key overwrites the
        // earlier value.
        JsonReader.Options.UNMATCHED -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          chatId = longAdapter.fromJson(reader)
          // A JSON null for a required key throws at once, while an absent key is only caught
          // after the loop by missingProperty.
          if (chatId == null) {
            throw Util.unexpectedNull("chatId", "chatId", reader)
          }
        }
        1 -> {
          scheduledAt = stringAdapter.fromJson(reader)
          if (scheduledAt == null) {
            throw Util.unexpectedNull("scheduledAt", "scheduledAt", reader)
          }
        }
        2 -> {
          payload = textoDaAgendadaAdapter.fromJson(reader)
          if (payload == null) {
            throw Util.unexpectedNull("payload", "payload", reader)
          }
        }
        3 -> {
          type = stringAdapter.fromJson(reader)
          if (type == null) {
            throw Util.unexpectedNull("type", "type", reader)
          }
          mask0 = mask0 and 0x8.inv()
        }
      }
    }
    reader.endObject()
    // 0xfffffff7 is -1 with only bit 3 cleared, so type was read and the primary constructor can
    // be called directly; the cast to String holds because that bit is cleared only after type was
    // set non-null.
    if (mask0 == 0xfffffff7.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return AgendarMensagemBody(
        chatId = chatId ?: throw Util.missingProperty("chatId", "chatId", reader),
        scheduledAt = scheduledAt ?: throw Util.missingProperty("scheduledAt", "scheduledAt",
            reader),
        payload = payload ?: throw Util.missingProperty("payload", "payload", reader),
        type = type as String
      )
    } else {
      // When type is absent, mask0 stays -1, and this constructor, which takes the mask and a
      // marker, fills type from its declared default.
      val localConstructor = constructorRef ?:
          AgendarMensagemBody::class.java.getDeclaredConstructor(
          Long::class.javaPrimitiveType,
          String::class.java,
          TextoDaAgendada::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      return localConstructor.newInstance(
          chatId ?: throw Util.missingProperty("chatId", "chatId", reader),
          scheduledAt ?: throw Util.missingProperty("scheduledAt", "scheduledAt", reader),
          payload ?: throw Util.missingProperty("payload", "payload", reader),
          type,
          mask0,
          null
      )
    }
  }

  /**
   * A null value throws here; callers that must write nulls wrap the adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: AgendarMensagemBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("chatId")
    longAdapter.toJson(writer, value_.chatId)
    writer.name("scheduledAt")
    stringAdapter.toJson(writer, value_.scheduledAt)
    writer.name("payload")
    textoDaAgendadaAdapter.toJson(writer, value_.payload)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("AgendarMensagemBody").append(')') }
}
