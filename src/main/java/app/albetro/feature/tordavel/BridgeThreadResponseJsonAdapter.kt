/*
 * Converts BridgeThreadResponse to and from a JSON object with one required integer field, chatId.
 * Reading uses Moshi's adapter for the primitive long type and skips any other names. Writing
 * emits chatId alone.
 */
package app.albetro.feature.tordavel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class BridgeThreadResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BridgeThreadResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("chatId")

  /**
   * Requested with the primitive long type and no qualifier annotations; chatId is passed as the
   * field name for error messages.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "chatId")

  public override fun fromJson(reader: JsonReader): BridgeThreadResponse {
    // Held as a nullable Long so the end of the loop can tell an absent chatId from a real value.
    var chatId: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> chatId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chatId", "chatId",
            reader)

        -1 -> {
           reader.skipName()
           reader.skipValue() 
        }
      }
    }
    reader.endObject()
    // When chatId never appeared, construction fails with a missing-property error naming chatId.
    return BridgeThreadResponse(
        chatId = chatId ?: throw Util.missingProperty("chatId", "chatId", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: BridgeThreadResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("chatId")
    longAdapter.toJson(writer, value_.chatId)
    writer.endObject()
  }

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("BridgeThreadResponse").append(')') }
}
