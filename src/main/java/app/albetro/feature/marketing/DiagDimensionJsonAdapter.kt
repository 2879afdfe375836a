/*
 * Converts a DiagDimension to and from a JSON object with six named fields, passing each value to
 * an adapter obtained from Moshi. fromJson records in mask0 which optional fields appeared. It
 * then calls the constructor directly when all of them did. Otherwise it uses a reflected
 * synthetic constructor, cached in constructorRef, that supplies defaults for the fields that were
 * absent.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class DiagDimensionJsonAdapter(moshi: Moshi) : JsonAdapter<DiagDimension>() {
  /**
   * The order of these names fixes the indices that selectName returns, and both the when branches
   * and the mask bit positions depend on them.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("key",
      "label", "score", "status", "summary", "actions")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
      String::class.java, emptySet(), "key")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
      String::class.java, emptySet(), "label")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(
      Double::class.javaObjectType, emptySet(), "score")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "actions")

  @Volatile
  private var constructorRef: Constructor<DiagDimension>? = null

  override fun fromJson(reader: JsonReader): DiagDimension {
    var key: String? = null
    var label: String? = null
    var score: Double? = null
    var status: String? = null
    var summary: String? = null
    var actions: List<String>? = null
    // Each bit stands for one constructor parameter, and a cleared bit means the value came from
    // the JSON. Bit 0, for key, is never cleared because key has no default and must always be
    // present.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null for key is rejected here; a key missing from the object is caught
        // after the loop.
        0 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key",
            reader)
        1 -> {
          label = nullableStringAdapter.fromJson(reader)
          // The bit is cleared even when the value is a JSON null, so an explicit null replaces
          // the default.
          mask0 = mask0 and 0xFFFFFFFD.toInt()
        }
        2 -> {
          score = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFFB.toInt()
        }
        3 -> {
          status = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFF7.toInt()
        }
        4 -> {
          summary = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFEF.toInt()
        }
        5 -> {
          actions = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFDF.toInt()
        }
      }
    }
    reader.endObject()
    // Example: if all five optional names are present, bits 1 through 5 of -1 are cleared, which
    // gives this constant. If only key and label appear, mask0 is 0xFFFFFFFD and the else branch
    // runs.
    if (mask0 == 0xFFFFFFC1.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return DiagDimension(
          key = key ?: throw Util.missingProperty("key", "key", reader),
          label = label,
          score = score,
          status = status,
          summary = summary,
          actions = actions
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<DiagDimension> =
          this.constructorRef ?: DiagDimension::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Double::class.javaObjectType, String::class.java, String::class.java,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      // The synthetic constructor takes the mask as an extra argument and applies the default for
      // every parameter whose bit is still set; the trailing null fills the marker parameter.
      return localConstructor.newInstance(
          key ?: throw Util.missingProperty("key", "key", reader),
          label,
          score,
          status,
          summary,
          actions,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: DiagDimension?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("key")
    stringAdapter.toJson(writer, value.key)
    writer.name("label")
    nullableStringAdapter.toJson(writer, value.label)
    writer.name("score")
    nullableDoubleAdapter.toJson(writer, value.score)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value.status)
    writer.name("summary")
    nullableStringAdapter.toJson(writer, value.summary)
    writer.name("actions")
    nullableListOfStringAdapter.toJson(writer, value.actions)
    writer.endObject()
  }

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("DiagDimension").append(')')
    }
}
