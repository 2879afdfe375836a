/*
 * Converts OnboardingRunResponse to and from a JSON object with the keys runId, phase and
 * completed, and any of these values may be null. fromJson reads the keys in any order and records
 * in a bitmask which ones appeared. If every key appeared, it calls the constructor directly.
 * Otherwise it uses a reflective constructor that fills the absent parameters with their defaults.
 * toJson writes all three keys in a fixed order.
 */
package app.albetro.feature.onboarding

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class OnboardingRunResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OnboardingRunResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("runId", "phase", "completed")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "runId")
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "runId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "phase")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "completed")

  /**
   * The constructor is cached on the first reflective lookup, so later objects with missing keys
   * skip getDeclaredConstructor. Two threads may both do the lookup, and each stores an equivalent
   * constructor.
   */
  @Volatile
  private var constructorRef: Constructor<OnboardingRunResponse>? = null

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("OnboardingRunResponse").append(')') }

  override fun fromJson(reader: JsonReader): OnboardingRunResponse {
    var runId: Long? = null
    var phase: String? = null
    var completed: Boolean? = null
    // The mask starts with every bit set. Reading a key clears its bit: bit 0 for runId, bit 1 for
    // phase and bit 2 for completed. The bit is cleared even when the value is JSON null, so an
    // explicit null wins over the default. A repeated key just overwrites the earlier value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          runId = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          phase = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          completed = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If all three keys were seen, the mask is 0xfffffff8. For {"runId":5} the mask is 0xfffffffe,
    // so bits 1 and 2 stay set and the constructor below takes the defaults for phase and
    // completed.
    if (mask0 == 0xfffffff8.toInt()) {
      @Suppress("UNCHECKED_CAST")
       return OnboardingRunResponse(
          runId = runId,
          phase = phase,
          completed = completed
      )
    }
    val localConstructor: Constructor<OnboardingRunResponse> = this.constructorRef ?:
        OnboardingRunResponse::class.java.getDeclaredConstructor(Long::class.javaObjectType,
        String::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The arguments are the three fields, then the mask, then null for the marker parameter,
    // matching the parameter list looked up above.
    return localConstructor.newInstance(
        runId,
        phase,
        completed,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: OnboardingRunResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("runId")
    nullableLongAdapter.toJson(writer, value_.runId)
    writer.name("phase")
    nullableStringAdapter.toJson(writer, value_.phase)
    writer.name("completed")
    nullableBooleanAdapter.toJson(writer, value_.completed)
    writer.endObject()
  }
}
