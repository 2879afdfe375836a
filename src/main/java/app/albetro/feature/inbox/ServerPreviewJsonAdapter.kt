/*
 * Converts a ServerPreview to and from a JSON object with four string fields, using one shared
 * nullable String adapter. fromJson records in a bit mask which fields appeared and calls the
 * plain constructor when all four did. Otherwise it calls the synthetic defaults constructor,
 * looked up by reflection once and cached, so missing fields take their defaults. toJson writes
 * the four names in a fixed order.
 */
package app.albetro.feature.inbox

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ServerPreviewJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ServerPreview>() {
  private val options: JsonReader.Options = JsonReader.Options.of("text", "senderLabel", "kind",
      "emphasis")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "text")

  @Volatile
  private var constructorRef: Constructor<ServerPreview>? = null

  /**
   * 35 is the exact length: 21 prefix characters, 13 for the type name and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ServerPreview").append(')') }

  override fun fromJson(reader: JsonReader): ServerPreview {
    var text: String? = null
    var senderLabel: String? = null
    var kind: String? = null
    var emphasis: String? = null
    // Bit i stays set while field i is missing. If a key appears twice, it is read again and the
    // later value wins.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          text = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 0).inv()
        }
        1 -> {
          senderLabel = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 1).inv()
        }
        2 -> {
          kind = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 2).inv()
        }
        3 -> {
          emphasis = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 3).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only bits 0 to 3 matter, and all four clear gives 0xfffffff0. With only text present the
    // mask is 0xfffffffe, so the reflective path runs with bits 1 to 3 marking defaults.
    if (mask == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ServerPreview(
          text = text,
          senderLabel = senderLabel,
          kind = kind,
          emphasis = emphasis,
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    val localConstructor = this.constructorRef ?:
        ServerPreview::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            String::class.java, String::class.java, Integer.TYPE,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it }
    return localConstructor.newInstance(text, senderLabel, kind, emphasis, mask, null)
  }

  /**
   * A null preview throws rather than being written as JSON null; wrap the adapter with nullSafe()
   * to get that.
   */
  override fun toJson(writer: JsonWriter, value_: ServerPreview?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    nullableStringAdapter.toJson(writer, value_.text)
    writer.name("senderLabel")
    nullableStringAdapter.toJson(writer, value_.senderLabel)
    writer.name("kind")
    nullableStringAdapter.toJson(writer, value_.kind)
    writer.name("emphasis")
    nullableStringAdapter.toJson(writer, value_.emphasis)
    writer.endObject()
  }
}
