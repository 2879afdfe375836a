/*
 * Converts AiRunDetailResponse to and from a JSON object with the keys run, steps and missionId.
 * Each value is handed to a delegate adapter obtained from Moshi at construction. fromJson records
 * in a bit mask which keys appeared. When all three are present it calls the primary constructor;
 * otherwise it calls the synthetic defaults constructor through reflection and caches it in
 * constructorRef. toJson writes the same three names in fixed order.
 */
package app.albetro.feature.ai

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class AiRunDetailResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AiRunDetailResponse>() {
  /**
   * The index order here matches the when branches in fromJson: 0 is run, 1 is steps and 2 is
   * missionId.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("run", "steps", "missionId")

  private val nullableAiRunAdapter: JsonAdapter<AiRun?> = moshi.adapter(AiRun::class.java,
      emptySet(), "run")

  private val nullableListOfAiRunStepAdapter: JsonAdapter<List<AiRunStep>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AiRunStep::class.java), emptySet(),
      "steps")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "missionId")

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("AiRunDetailResponse").append(')') }

  public override fun fromJson(reader: JsonReader): AiRunDetailResponse {
    var run: AiRun? = null
    var steps: List<AiRunStep>? = null
    var missionId: Long? = null
    // Every bit starts set, and reading a key clears its bit. A bit still set at the end tells the
    // defaults constructor to use that parameter's default. An explicit JSON null still clears the
    // bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          run = nullableAiRunAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          steps = nullableListOfAiRunStepAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          missionId = nullableLongAdapter.fromJson(reader)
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
    // 0xfffffff8 means bits 0 to 2 are all cleared. For example, a body with only run leaves
    // 0xfffffffe, so the reflective path runs with steps and missionId defaulted.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return AiRunDetailResponse(
        run = run,
        steps = steps,
        missionId = missionId
      )
    }

    // Reflectively invoke the synthetic defaults constructor
    @Suppress("UNCHECKED_CAST", "RedundantSuppression")
    val localConstructor: Constructor<AiRunDetailResponse> = this.constructorRef ?:
        AiRunDetailResponse::class.java.getDeclaredConstructor(AiRun::class.java,
        List::class.java, Long::class.javaObjectType, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
        run,
        steps,
        missionId,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AiRunDetailResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("run")
    nullableAiRunAdapter.toJson(writer, value_.run)
    writer.name("steps")
    nullableListOfAiRunStepAdapter.toJson(writer, value_.steps)
    writer.name("missionId")
    nullableLongAdapter.toJson(writer, value_.missionId)
    writer.endObject()
  }

  /**
   * Volatile makes the looked-up constructor visible to other threads. The lookup itself is not
   * locked, so two threads may each perform it once.
   */
  @Volatile
  private var constructorRef: Constructor<AiRunDetailResponse>? = null
}
