/*
 * Converts EmailMutation to and from a JSON object keyed by its five property names. fromJson
 * reads fields in any order into locals, rejects null or absent required fields, and records in
 * mask0 which defaulted fields appeared. That mask chooses between the plain constructor and a
 * cached reflective call to the defaults constructor. toJson writes every property in a fixed
 * order.
 */
package app.albetro.feature.email

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class EmailMutationJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<EmailMutation>() {
  /**
   * The order of these names fixes the indices that selectName returns and the when branches below
   * match: 0 is clientMutationId and 4 is payload.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("clientMutationId", "type",
      "accountId", "messageId", "payload")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "clientMutationId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "accountId")

  /**
   * The boxed Int type lets messageId stay null, unlike the primitive type used for accountId.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "messageId")

  private val mapOfStringNullableAnyAdapter: JsonAdapter<Map<String, Any?>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      Any::class.java), emptySet(), "payload")

  @Volatile
  private var constructorRef: Constructor<EmailMutation>? = null

  override fun toString(): String = "GeneratedJsonAdapter(EmailMutation)"

  override fun fromJson(reader: JsonReader): EmailMutation {
    var clientMutationId: String? = null
    var type: String? = null
    var accountId: Int? = null
    var messageId: Int? = null
    var payload: Map<String, Any?>? = null
    // All bits start set; bit 3 (0x08) stands for messageId and bit 4 (0x10) for payload, and each
    // is cleared once its field is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          clientMutationId = stringAdapter.fromJson(reader)
          if (clientMutationId == null) {
            // An explicit JSON null for a required field fails here, while a field that never
            // appears fails later with missingProperty.
            throw Util.unexpectedNull("clientMutationId", "clientMutationId", reader)
          }
        }
        1 -> {
          type = stringAdapter.fromJson(reader)
          if (type == null) {
            throw Util.unexpectedNull("type", "type", reader)
          }
        }
        2 -> {
          accountId = intAdapter.fromJson(reader)
          if (accountId == null) {
            throw Util.unexpectedNull("accountId", "accountId", reader)
          }
        }
        3 -> {
          // A JSON null is accepted and still counts as set; it gives the same null as the
          // default.
          messageId = nullableIntAdapter.fromJson(reader)
          // messageId has a default, so record that it was set
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          payload = mapOfStringNullableAnyAdapter.fromJson(reader)
          // payload has a default but is non-nullable, so an explicit null fails instead of
          // falling back to the empty map.
          if (payload == null) {
            throw Util.unexpectedNull("payload", "payload", reader)
          }
          // payload has a default, so record that it was set
          mask0 = mask0 and 0x00000010.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: with both messageId and payload present, bits 3 and 4 are cleared, giving ~0x18 and
    // the direct call; with payload absent the mask is ~0x08 and the reflective path runs.
    if (mask0 == 0x00000018.inv()) {
      // All parameters with defaults are set, invoke the constructor directly
      return EmailMutation(
          clientMutationId = clientMutationId ?: throw Util.missingProperty("clientMutationId",
              "clientMutationId", reader),
          type = type ?: throw Util.missingProperty("type", "type", reader),
          accountId = accountId ?: throw Util.missingProperty("accountId", "accountId", reader),
          messageId = messageId,
          payload = payload as Map<String, Any?>
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<EmailMutation> = this.constructorRef ?:
          EmailMutation::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Int::class.javaObjectType, Map::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it}
      // Bits still set in mask0 make the constructor use defaults for those parameters, so the
      // null passed for an absent field is replaced; the last null fills the marker parameter.
      return localConstructor.newInstance(
          clientMutationId ?: throw Util.missingProperty("clientMutationId", "clientMutationId",
              reader),
          type ?: throw Util.missingProperty("type", "type", reader),
          accountId ?: throw Util.missingProperty("accountId", "accountId", reader),
          messageId,
          payload,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: EmailMutation?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All five names are written on every call, and messageId is passed even when it is null.
    writer.beginObject()
    writer.name("clientMutationId")
    stringAdapter.toJson(writer, value_.clientMutationId)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("accountId")
    intAdapter.toJson(writer, value_.accountId)
    writer.name("messageId")
    nullableIntAdapter.toJson(writer, value_.messageId)
    writer.name("payload")
    mapOfStringNullableAnyAdapter.toJson(writer, value_.payload)
    writer.endObject()
  }
}
