/*
 * Converts a Pipeline to and from a JSON object with id, name, workspaceId and isDefault. fromJson
 * reads names in any order; reading name, workspaceId or isDefault clears bits 1 to 3 of mask,
 * while id clears none and is instead checked for presence before either constructor call. toJson
 * writes the four properties in a fixed order.
 */
package app.albetro.feature.forecast

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class PipelineJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Pipeline>() {
  /**
   * Indices returned by selectName follow this order and must match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "workspaceId",
      "isDefault")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "workspaceId")
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "workspaceId")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isDefault")

  @Volatile
  private var constructorRef: Constructor<Pipeline>? = null

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Pipeline").append(')')
    }

  override fun fromJson(reader: JsonReader): Pipeline {
    var id: Long? = null
    var name: String? = null
    var workspaceId: Long? = null
    var isDefault: Boolean? = null
    // Starts with all bits set; a bit still set after reading marks a property whose constructor
    // default should apply.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // id never touches mask: a JSON null throws here, and a missing id throws
          // missingProperty when the object is built.
          id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)
          // Bit 1 is cleared only after a non-null name is stored, so the cast in the direct
          // branch holds.
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          // JSON null is accepted and counted as present, keeping null rather than the default.
          workspaceId = nullableLongAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          isDefault = nullableBooleanAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffff1 is -1 with bits 1, 2 and 3 cleared; bit 0 stays set because reading id never
    // clears it. JSON carrying only id and name leaves 0xfffffffd, so the reflective path runs and
    // workspaceId and isDefault take their defaults.
    if (mask == 0xfffffff1.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return Pipeline(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          name = name as String,
          workspaceId = workspaceId,
          isDefault = isDefault
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST", "RedundantSuppression")
      val localConstructor = constructorRef ?:
          Pipeline::class.java.getDeclaredConstructor(
              Long::class.javaPrimitiveType,
              String::class.java,
              Long::class.javaObjectType,
              Boolean::class.javaObjectType,
              Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { constructorRef = it }
      // id is checked before the call, while name may still be null here; its set bit then tells
      // the constructor to use name's default.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          name,
          workspaceId,
          isDefault,
          mask,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * A null value throws instead of writing JSON null; all four properties are written in options
   * order, including null ones.
   */
  override fun toJson(writer: JsonWriter, value_: Pipeline?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("workspaceId")
    nullableLongAdapter.toJson(writer, value_.workspaceId)
    writer.name("isDefault")
    nullableBooleanAdapter.toJson(writer, value_.isDefault)
    writer.endObject()
  }
}
