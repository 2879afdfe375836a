/*
 * Converts a Diagnosis360 to and from a JSON object with three named fields, passing each value to
 * an adapter obtained from Moshi. The dimensions list leaves each element to whatever adapter
 * Moshi supplies for DiagDimension. Fields missing from the input get the data class defaults
 * through a cached synthetic constructor.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class Diagnosis360JsonAdapter(moshi: Moshi) : JsonAdapter<Diagnosis360>() {
  private val options: JsonReader.Options = JsonReader.Options.of("overallScore",
      "generatedAt", "dimensions")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(
      Double::class.javaObjectType, emptySet(), "overallScore")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
      String::class.java, emptySet(), "generatedAt")

  private val nullableListOfDiagDimensionAdapter: JsonAdapter<List<DiagDimension>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DiagDimension::class.java),
      emptySet(), "dimensions")

  @Volatile
  private var constructorRef: Constructor<Diagnosis360>? = null

  override fun fromJson(reader: JsonReader): Diagnosis360 {
    var overallScore: Double? = null
    var generatedAt: String? = null
    var dimensions: List<DiagDimension>? = null
    // Bits 0 to 2 track overallScore, generatedAt and dimensions. Every parameter has a default,
    // so no field is required.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue also skips a nested object or array whole, so unknown fields with structured
          // values do not break parsing.
          reader.skipValue()
        }
        0 -> {
          overallScore = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFFE.toInt()
        }
        1 -> {
          generatedAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFFD.toInt()
        }
        2 -> {
          dimensions = nullableListOfDiagDimensionAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFFB.toInt()
        }
      }
    }
    reader.endObject()
    // Clearing bits 0 to 2 of -1 gives this value. Every default here is null, so both branches
    // build equal objects, and only partial input goes through reflection.
    if (mask0 == 0xFFFFFFF8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Diagnosis360(
          overallScore = overallScore,
          generatedAt = generatedAt,
          dimensions = dimensions
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Diagnosis360> =
          this.constructorRef ?: Diagnosis360::class.java.getDeclaredConstructor(Double::class.javaObjectType,
          String::class.java, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      return localConstructor.newInstance(
          overallScore,
          generatedAt,
          dimensions,
          mask0,
          null
      )
    }
  }

  /**
   * A null value throws instead of being written as null. Every name is written each time, and the
   * value adapters decide how a null field is emitted.
   */
  override fun toJson(writer: JsonWriter, value: Diagnosis360?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("overallScore")
    nullableDoubleAdapter.toJson(writer, value.overallScore)
    writer.name("generatedAt")
    nullableStringAdapter.toJson(writer, value.generatedAt)
    writer.name("dimensions")
    nullableListOfDiagDimensionAdapter.toJson(writer, value.dimensions)
    writer.endObject()
  }

  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("Diagnosis360").append(')')
    }
}
