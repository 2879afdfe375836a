/*
 * Maps StoreMetadata to and from a JSON object whose only known key, "statusMessages", holds a
 * nullable map from strings to WebhookStatusMessage. fromJson uses a bit mask to record whether
 * that key appeared. If it did, fromJson calls the constructor directly; if not, it calls the
 * constructor variant that applies the Kotlin default for the parameter. That variant is found by
 * reflection once and kept in constructorRef.
 */
package app.albetro.feature.logisticsnotifications

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class StoreMetadataJsonAdapter(moshi: Moshi) : JsonAdapter<StoreMetadata>() {
  private val options: JsonReader.Options = JsonReader.Options.of("statusMessages")

  private val nullableMapOfStringWebhookStatusMessageAdapter:
      JsonAdapter<Map<String, WebhookStatusMessage>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      WebhookStatusMessage::class.java), emptySet(), "statusMessages")

  @Volatile
  private var constructorRef: Constructor<StoreMetadata>? = null

  override fun toString(): String = "GeneratedJsonAdapter(StoreMetadata)"

  override fun fromJson(reader: JsonReader): StoreMetadata {
    var statusMessages: Map<String, WebhookStatusMessage>? = null
    // All bits start set, and bit 0 stays set only while the parameter should take its default.
    // Clearing it turns -1 into -1 and 0x1.inv(), which is 0xfffffffe, or -2.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null is accepted here and still counts as present, so the constructor receives
          // null explicitly rather than through the default.
          statusMessages = nullableMapOfStringWebhookStatusMessageAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return if (mask0 == 0xfffffffe.toInt()) {
      @Suppress("UNCHECKED_CAST")
      StoreMetadata(
          statusMessages = statusMessages
      )
    } else {
      // Racing threads may each run the lookup, but each one stores an equivalent constructor. The
      // call passes the map, the mask and a null marker.
      val localConstructor: Constructor<StoreMetadata> = this.constructorRef ?:
          StoreMetadata::class.java.getDeclaredConstructor(Map::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          statusMessages,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, metadata: StoreMetadata?) {
    if (metadata == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("statusMessages")
    nullableMapOfStringWebhookStatusMessageAdapter.toJson(writer, metadata.statusMessages)
    writer.endObject()
  }
}
