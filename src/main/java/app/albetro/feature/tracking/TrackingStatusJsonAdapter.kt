/*
 * Reads and writes a TrackingStatus as a JSON object with three nullable booleans and a nullable
 * pixelId string. Parsing reads the keys in one pass, stores each value and clears one bit of the
 * mask per known key; unknown keys are skipped together with their values. A complete object goes
 * to the primary constructor. A partial object goes to the synthetic constructor that takes the
 * mask, which is looked up by reflection when first needed and then kept in constructorRef.
 */
package app.albetro.feature.tracking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi JsonAdapter for [TrackingStatus]. Falls back to the Kotlin
 * DEFAULT_CONSTRUCTOR_MARKER constructor when fields are missing.
 */
class TrackingStatusJsonAdapter(moshi: Moshi) : JsonAdapter<TrackingStatus>() {

  /**
   * Positions 0 to 3 are the values that selectName returns, and each one picks a branch and a
   * mask bit in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "enabled", "siteConnected", "eventsReceiving", "pixelId"
  )

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
    Boolean::class.javaObjectType, emptySet(), "enabled"
  )

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
    String::class.java, emptySet(), "pixelId"
  )

  @Volatile
  private var constructorRef: java.lang.reflect.Constructor<TrackingStatus>? = null

  override fun fromJson(reader: JsonReader): TrackingStatus {
    var enabled: Boolean? = null
    var siteConnected: Boolean? = null
    var eventsReceiving: Boolean? = null
    var pixelId: String? = null

    // Each bit cleared marks a field read from JSON; unset bits take the default.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> { reader.skipName(); reader.skipValue() }
        0 -> { enabled = nullableBooleanAdapter.fromJson(reader); mask = mask and (1.inv()) }
        1 -> { siteConnected = nullableBooleanAdapter.fromJson(reader); mask = mask and (2.inv()) }
        2 -> { eventsReceiving = nullableBooleanAdapter.fromJson(reader); mask = mask and (4.inv()) }
        3 -> { pixelId = nullableStringAdapter.fromJson(reader); mask = mask and (8.inv()) }
      }
    }
    reader.endObject()

    // Clearing all four bits gives -16. Reading only enabled and pixelId leaves the mask at -10
    // with bits 1 and 2 still set, so siteConnected and eventsReceiving take their constructor
    // defaults.
    if (mask == -(1 shl 4)) {
      return TrackingStatus(enabled, siteConnected, eventsReceiving, pixelId)
    }

    val ctor = constructorRef ?: run {
      val cls = TrackingStatus::class.java
      cls.getDeclaredConstructor(
        Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType, String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also { constructorRef = it }
    }
    // The trailing null fills the marker parameter, which only the synthetic constructor has.
    return ctor.newInstance(enabled, siteConnected, eventsReceiving, pixelId, mask, null)
  }

  override fun toJson(writer: JsonWriter, value: TrackingStatus?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("enabled")
    nullableBooleanAdapter.toJson(writer, value.enabled)
    writer.name("siteConnected")
    nullableBooleanAdapter.toJson(writer, value.siteConnected)
    writer.name("eventsReceiving")
    nullableBooleanAdapter.toJson(writer, value.eventsReceiving)
    writer.name("pixelId")
    nullableStringAdapter.toJson(writer, value.pixelId)
    writer.endObject()
  }

  /**
   * The capacity of 36 is the 21 + 14 + 1 characters of the result.
   */
  override fun toString(): String = buildString(36) {
    append("GeneratedJsonAdapter(").append("TrackingStatus").append(')')
  }
}
