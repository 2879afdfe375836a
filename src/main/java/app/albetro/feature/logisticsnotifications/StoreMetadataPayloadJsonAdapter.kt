/*
 * Maps StoreMetadataPayload to and from a JSON object whose "statusMessages" key must hold a
 * non-null map of strings to WebhookStatusMessage. fromJson skips unrecognised keys, stores the
 * map in a nullable local and builds the payload only after the object is closed. toJson always
 * writes that single key. There is no default to fall back on, unlike the StoreMetadata adapter.
 */
package app.albetro.feature.logisticsnotifications

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class StoreMetadataPayloadJsonAdapter(moshi: Moshi) : JsonAdapter<StoreMetadataPayload>() {
  private val options: JsonReader.Options = JsonReader.Options.of("statusMessages")

  private val mapOfStringWebhookStatusMessageAdapter:
      JsonAdapter<Map<String, WebhookStatusMessage>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      WebhookStatusMessage::class.java), emptySet(), "statusMessages")

  override fun toString(): String = "GeneratedJsonAdapter(StoreMetadataPayload)"

  override fun fromJson(reader: JsonReader): StoreMetadataPayload {
    var statusMessages: Map<String, WebhookStatusMessage>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A present key holding JSON null throws unexpectedNull at once. If the key never appears,
        // the check after endObject throws missingProperty instead, so {} and
        // {"statusMessages":null} fail with different errors.
        0 -> statusMessages = mapOfStringWebhookStatusMessageAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("statusMessages", "statusMessages", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return StoreMetadataPayload(
        statusMessages = statusMessages ?: throw Util.missingProperty("statusMessages",
            "statusMessages", reader)
    )
  }

  override fun toJson(writer: JsonWriter, payload: StoreMetadataPayload?) {
    if (payload == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("statusMessages")
    mapOfStringWebhookStatusMessageAdapter.toJson(writer, payload.statusMessages)
    writer.endObject()
  }
}
