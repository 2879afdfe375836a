/*
 * Converts a ServerTag to and from a JSON object with an Int id and a String name and color, using
 * one nullable adapter per type. fromJson clears one mask bit for each field it sees. It builds
 * the tag directly when all three fields appeared, and otherwise through the cached reflective
 * defaults constructor. toJson writes all three names in order.
 */
package app.albetro.feature.inbox

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ServerTagJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ServerTag>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "color")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  @Volatile
  private var constructorRef: Constructor<ServerTag>? = null

  /**
   * 31 equals 21 prefix characters, plus 9 for the type name, plus the closing parenthesis.
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("ServerTag").append(')') }

  override fun fromJson(reader: JsonReader): ServerTag {
    var id: Int? = null
    var name: String? = null
    var color: String? = null
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = nullableIntAdapter.fromJson(reader)
          mask = mask and (1 shl 0).inv()
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 1).inv()
        }
        2 -> {
          color = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 2).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All three bits clear gives 0xfffffff8. If only color arrives the mask is 0xfffffffb, so id
    // and name are marked for their defaults and built through the reflective constructor.
    if (mask == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ServerTag(
          id = id,
          name = name,
          color = color,
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    val localConstructor = this.constructorRef ?:
        ServerTag::class.java.getDeclaredConstructor(Integer::class.java, String::class.java,
            String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it }
    // The mask fills the primitive int parameter and null fills the marker slot, matching the
    // signature looked up above.
    return localConstructor.newInstance(id, name, color, mask, null)
  }

  override fun toJson(writer: JsonWriter, value_: ServerTag?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("color")
    nullableStringAdapter.toJson(writer, value_.color)
    writer.endObject()
  }
}
