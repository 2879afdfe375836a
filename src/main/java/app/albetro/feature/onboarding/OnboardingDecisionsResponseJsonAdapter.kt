package app.albetro.feature.onboarding

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("ReplaceJavaStaticMethodWithKotlinAnalog")
class OnboardingDecisionsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<OnboardingDecisionsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("decisions")

  /**
   * Each element is read through Moshi's adapter for OnboardingDecision, so one element with a
   * null id, topic or decision makes the whole response fail.
   */
  private val nullableListOfOnboardingDecisionAdapter: JsonAdapter<List<OnboardingDecision>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, OnboardingDecision::class.java),
      emptySet(), "decisions")

  override fun toString(): String = "GeneratedJsonAdapter(OnboardingDecisionsResponse)"

  override fun fromJson(reader: JsonReader): OnboardingDecisionsResponse {
    var decisions: List<OnboardingDecision>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A missing key and an explicit null both leave decisions null; only [] gives an empty
        // list.
        0 -> decisions = nullableListOfOnboardingDecisionAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OnboardingDecisionsResponse(
        decisions = decisions
    )
  }

  override fun toJson(writer: JsonWriter, value_: OnboardingDecisionsResponse?) {
    // Rejects a null response; wrap with nullSafe() to write JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("decisions")
    nullableListOfOnboardingDecisionAdapter.toJson(writer, value_.decisions)
    writer.endObject()
  }
}
