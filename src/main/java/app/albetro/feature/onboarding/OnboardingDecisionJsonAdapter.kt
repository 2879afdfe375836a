package app.albetro.feature.onboarding

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("ReplaceJavaStaticMethodWithKotlinAnalog")
class OnboardingDecisionJsonAdapter(moshi: Moshi) : JsonAdapter<OnboardingDecision>() {
  /**
   * selectName returns the position in this list, so the when branches below must follow this same
   * order of 0 to 5.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "topic", "decision",
      "rationale", "deviatedFromRecommendation", "decidedAt")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "topic")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "rationale")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "deviatedFromRecommendation")

  override fun toString(): String = "GeneratedJsonAdapter(OnboardingDecision)"

  override fun fromJson(reader: JsonReader): OnboardingDecision {
    var id: Int? = null
    var topic: String? = null
    var decision: String? = null
    var rationale: String? = null
    var deviatedFromRecommendation: Boolean? = null
    var decidedAt: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // For id, topic and decision, JSON null throws but a missing key falls back to 0 or ""
        // when the object is built.
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> topic = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("topic", "topic",
            reader)
        2 -> decision = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("decision",
            "decision", reader)
        // For the nullable fields, a missing key and an explicit null both end as null and cannot
        // be told apart afterwards.
        3 -> rationale = nullableStringAdapter.fromJson(reader)
        4 -> deviatedFromRecommendation = nullableBooleanAdapter.fromJson(reader)
        5 -> decidedAt = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"id":3,"topic":"x"} gives id 3, topic "x", decision "" and all nullable fields
    // null.
    return OnboardingDecision(
        id = id ?: 0,
        topic = topic ?: "",
        decision = decision ?: "",
        rationale = rationale,
        deviatedFromRecommendation = deviatedFromRecommendation,
        decidedAt = decidedAt
    )
  }

  override fun toJson(writer: JsonWriter, value_: OnboardingDecision?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every field is written, the nullable ones included, in the same order as the options list.
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("topic")
    stringAdapter.toJson(writer, value_.topic)
    writer.name("decision")
    stringAdapter.toJson(writer, value_.decision)
    writer.name("rationale")
    nullableStringAdapter.toJson(writer, value_.rationale)
    writer.name("deviatedFromRecommendation")
    nullableBooleanAdapter.toJson(writer, value_.deviatedFromRecommendation)
    writer.name("decidedAt")
    nullableStringAdapter.toJson(writer, value_.decidedAt)
    writer.endObject()
  }
}
