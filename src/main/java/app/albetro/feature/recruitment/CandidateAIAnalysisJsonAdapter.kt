/*
 * Converts CandidateAIAnalysis to and from a JSON object with four optional keys. The three
 * nullable Double scores share one adapter, and summary uses a nullable String adapter. fromJson
 * records which keys it saw in a bitmask. If all four appeared, it calls the constructor directly;
 * otherwise it calls Kotlin's synthetic defaults constructor through reflection, cached once
 * found, so absent keys take their defaults.
 */
package app.albetro.feature.recruitment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class CandidateAIAnalysisJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CandidateAIAnalysis>() {
  private val options: JsonReader.Options = JsonReader.Options.of("skillsMatch", "experienceMatch",
      "educationMatch", "summary")

  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "skillsMatch")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "summary")

  @Volatile
  private var constructorRef: Constructor<CandidateAIAnalysis>? = null

  /**
   * Capacity 41 is the exact length of "GeneratedJsonAdapter(CandidateAIAnalysis)": 21 + 19 + 1.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("CandidateAIAnalysis").append(')') }

  override fun fromJson(reader: JsonReader): CandidateAIAnalysis {
    var skillsMatch: Double? = null
    var experienceMatch: Double? = null
    var educationMatch: Double? = null
    var summary: String? = null
    // Every bit starts set, meaning "use the default"; reading key i clears bit i, so skillsMatch
    // clears bit 0 and summary clears bit 3.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for a name not listed there; a
      // repeated key simply overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> {
          skillsMatch = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          experienceMatch = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          educationMatch = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          summary = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff0 has bits 0 to 3 cleared, so all four keys were seen; for example, only
    // skillsMatch and summary gives 0xfffffff6 and takes the reflective path.
    if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CandidateAIAnalysis(
          skillsMatch = skillsMatch,
          experienceMatch = experienceMatch,
          educationMatch = educationMatch,
          summary = summary
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<CandidateAIAnalysis> =
          this.constructorRef ?:
              CandidateAIAnalysis::class.java.getDeclaredConstructor(Double::class.javaObjectType,
              Double::class.javaObjectType, Double::class.javaObjectType, String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                  this.constructorRef = it }
      // The mask tells the defaults constructor which arguments to replace with their defaults,
      // and the trailing null fills the marker parameter.
      return localConstructor.newInstance(
          skillsMatch,
          experienceMatch,
          educationMatch,
          summary,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Writes every property name in a fixed order; whether null values actually appear is decided by
   * the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: CandidateAIAnalysis?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("skillsMatch")
    nullableDoubleAdapter.toJson(writer, value_.skillsMatch)
    writer.name("experienceMatch")
    nullableDoubleAdapter.toJson(writer, value_.experienceMatch)
    writer.name("educationMatch")
    nullableDoubleAdapter.toJson(writer, value_.educationMatch)
    writer.name("summary")
    nullableStringAdapter.toJson(writer, value_.summary)
    writer.endObject()
  }
}
