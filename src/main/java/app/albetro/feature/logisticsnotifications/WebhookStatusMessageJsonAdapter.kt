/*
 * Converts WebhookStatusMessage to and from JSON objects with the keys enabled, channel, message
 * and rules. fromJson reads the keys in any order and matches them against the options table. Each
 * value goes to its type's adapter, and one bit of mask0 is cleared for each key seen. The final
 * mask then picks either the plain constructor or a reflective defaults constructor cached in
 * constructorRef. toJson writes all four keys back in a fixed order.
 */
package app.albetro.feature.logisticsnotifications

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class WebhookStatusMessageJsonAdapter(moshi: Moshi) : JsonAdapter<WebhookStatusMessage>() {
  /**
   * The order of the keys here sets the indices that selectName returns, and both the when
   * branches and the mask bits depend on them.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("enabled", "channel", "message",
      "rules")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "enabled")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "channel")

  private val nullableListOfOutboundRuleAdapter: JsonAdapter<List<OutboundRule>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, OutboundRule::class.java), emptySet(),
      "rules")

  /**
   * Looked up on the first object that lacks a key, then reused. Concurrent first calls may each
   * look it up and store the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<WebhookStatusMessage>? = null

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(WebhookStatusMessage)") }

  override fun fromJson(reader: JsonReader): WebhookStatusMessage {
    // Starts as false, not null, so that newInstance still has a value for the primitive boolean
    // parameter when the key is absent. The bit that is still set makes the constructor use the
    // default instead.
    var enabled: Boolean? = false
    var channel: String? = null
    var message: String? = null
    var rules: List<OutboundRule>? = null
    // Bit i stays set while key i is absent. An explicit JSON null for enabled, channel or message
    // throws instead of clearing its bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          enabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled",
              "enabled", reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          channel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("channel", "channel",
              reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
              "message", reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          rules = nullableListOfOutboundRuleAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
      }
    }
    reader.endObject()
    // -16 means bits 0 to 3 were all cleared, so every key was present. Example: if only channel
    // is given, the mask is -1 and not 2, which is -3, so the defaults path fills in enabled,
    // message and rules.
    if (mask0 == -16) {
      return WebhookStatusMessage(
        enabled = enabled!!,
        channel = channel!!,
        message = message!!,
        rules = rules
      )
    } else {
      val localConstructor: Constructor<WebhookStatusMessage> = this.constructorRef ?:
          WebhookStatusMessage::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
          String::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          enabled,
          channel,
          message,
          rules,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: WebhookStatusMessage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("enabled")
    booleanAdapter.toJson(writer, value_.enabled)
    writer.name("channel")
    stringAdapter.toJson(writer, value_.channel)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("rules")
    nullableListOfOutboundRuleAdapter.toJson(writer, value_.rules)
    writer.endObject()
  }
}
