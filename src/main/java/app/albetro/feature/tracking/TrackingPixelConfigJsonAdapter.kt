/*
 * Converts between a JSON object and a TrackingPixelConfig, mapping the keys pixelId and script to
 * two nullable strings. fromJson records the keys it reads in a bit mask. When both keys are
 * present it calls the primary constructor. Otherwise it calls the synthetic defaults constructor,
 * which it finds by reflection once and caches in constructorRef. toJson writes both keys in a
 * fixed order.
 */
package app.albetro.feature.tracking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

/**
 * Moshi JsonAdapter for [TrackingPixelConfig]. Writes pixelId then script.
 */
class TrackingPixelConfigJsonAdapter(moshi: Moshi) : JsonAdapter<TrackingPixelConfig>() {

  /**
   * selectName returns the index of the key in this list, so the order must match the branch
   * numbers in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("pixelId", "script")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
    String::class.java, emptySet(), "pixelId"
  )

  @Volatile
  private var constructorRef: Constructor<TrackingPixelConfig>? = null

  override fun fromJson(reader: JsonReader): TrackingPixelConfig {
    var pixelId: String? = null
    var script: String? = null

    // Each bit cleared marks a field read from JSON; unset bits take the default.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> { reader.skipName(); reader.skipValue() }
        0 -> { pixelId = nullableStringAdapter.fromJson(reader); mask = mask and (1.inv()) }
        1 -> { script = nullableStringAdapter.fromJson(reader); mask = mask and (2.inv()) }
      }
    }
    reader.endObject()

    // Reading both keys clears both bits: -1 and not 1 and not 2 gives -4. If only pixelId was
    // read, the mask is -2 and the synthetic path runs with script's bit still set. A JSON null
    // still counts as read.
    if (mask == -(1 shl 2)) {
      return TrackingPixelConfig(pixelId, script)
    }

    val ctor = constructorRef ?: run {
      val cls = TrackingPixelConfig::class.java
      cls.getDeclaredConstructor(
        String::class.java, String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also { constructorRef = it }
    }
    return ctor.newInstance(pixelId, script, mask, null)
  }

  override fun toJson(writer: JsonWriter, value: TrackingPixelConfig?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pixelId")
    nullableStringAdapter.toJson(writer, value.pixelId)
    writer.name("script")
    nullableStringAdapter.toJson(writer, value.script)
    writer.endObject()
  }

  /**
   * The capacity of 41 is the 21 + 19 + 1 characters of the result.
   */
  override fun toString(): String = buildString(41) {
    append("GeneratedJsonAdapter(").append("TrackingPixelConfig").append(')')
  }
}
