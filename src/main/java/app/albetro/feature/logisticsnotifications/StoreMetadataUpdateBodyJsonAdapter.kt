/*
 * Maps StoreMetadataUpdateBody to and from a JSON object that wraps a required "storeMetadata"
 * object. The nested object is not parsed here: both directions hand it to the adapter Moshi
 * supplies for StoreMetadataPayload, so that adapter's rules for the inner map apply. fromJson
 * skips other keys and builds the body after endObject.
 */
package app.albetro.feature.logisticsnotifications

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StoreMetadataUpdateBodyJsonAdapter(moshi: Moshi) : JsonAdapter<StoreMetadataUpdateBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("storeMetadata")

  private val storeMetadataPayloadAdapter: JsonAdapter<StoreMetadataPayload> =
      moshi.adapter(StoreMetadataPayload::class.java, emptySet(), "storeMetadata")

  override fun toString(): String = "GeneratedJsonAdapter(StoreMetadataUpdateBody)"

  override fun fromJson(reader: JsonReader): StoreMetadataUpdateBody {
    var storeMetadata: StoreMetadataPayload? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for "storeMetadata" throws unexpectedNull here, and an absent key throws
        // missingProperty after the loop. Any exception from the nested adapter passes through
        // unchanged.
        0 -> storeMetadata =
            storeMetadataPayloadAdapter.fromJson(reader) ?: throw Util.unexpectedNull("storeMetadata",
            "storeMetadata", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return StoreMetadataUpdateBody(
        storeMetadata = storeMetadata ?: throw Util.missingProperty("storeMetadata",
            "storeMetadata", reader)
    )
  }

  override fun toJson(writer: JsonWriter, body: StoreMetadataUpdateBody?) {
    if (body == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("storeMetadata")
    storeMetadataPayloadAdapter.toJson(writer, body.storeMetadata)
    writer.endObject()
  }
}
