/*
 * Converts NewActivityRequest to and from a JSON object with Moshi. title and type are required:
 * an explicit null fails at once, and a missing one fails after the object ends. The three
 * optional strings are tracked in a bit mask that chooses between the plain constructor and the
 * cached defaults constructor. Writing emits all five names in declaration order.
 */
package app.albetro.feature.activities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

// Code is generated. Do not modify!
@Suppress("DEPRECATION", "ClassName", "REDUNDANT_PROJECTION", "RedundantExplicitType", "LocalVariableName", "RedundantVisibilityModifier")
class NewActivityRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NewActivityRequest>() {

  private val options: JsonReader.Options = JsonReader.Options.of("title", "type", "dueDate",
      "priority", "description")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "title")

  /**
   * Same String lookup as stringAdapter, used for the three optional strings, where a JSON null is
   * kept as null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "dueDate")

  @Volatile
  private var constructorRef: Constructor<NewActivityRequest>? = null

  override fun fromJson(reader: JsonReader): NewActivityRequest {
    var title: String? = null
    var type: String? = null
    var dueDate: String? = null
    var priority: String? = null
    var description: String? = null
    // Only the optional properties have bits (0x4 dueDate, 0x8 priority, 0x10 description); bits
    // 0x1 and 0x2 are never cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws here, while a missing title or type is reported by
          // missingProperty only after endObject. Required fields clear no mask bit.
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
        }
        1 -> {
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        }
        2 -> {
          dueDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          priority = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing 0x4, 0x8 and 0x10 (28 in total) from -1 gives -29, so this path runs only when all
    // three optional properties appeared.
    return if (mask0 == -29) {
      NewActivityRequest(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        dueDate = dueDate,
        priority = priority,
        description = description
      )
    } else {
      // The parameter types are five strings, then the int mask and the marker; the constructor is
      // found by reflection once and cached.
      val localConstructor: Constructor<NewActivityRequest> = this.constructorRef ?:
          NewActivityRequest::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // For example, if only title, type and dueDate are present the mask is -5, so priority and
      // description take their declared defaults. The final null fills the marker parameter.
      localConstructor.newInstance(
          title ?: throw Util.missingProperty("title", "title", reader),
          type ?: throw Util.missingProperty("type", "type", reader),
          dueDate,
          priority,
          description,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: NewActivityRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("dueDate")
    nullableStringAdapter.toJson(writer, value_.dueDate)
    writer.name("priority")
    nullableStringAdapter.toJson(writer, value_.priority)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("NewActivityRequest").append(')') }
}
