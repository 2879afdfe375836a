/*
 * Converts AiRunResponse to and from a JSON object with the keys id, runId, accepted, status,
 * message and run, all of them optional. fromJson reads keys in any order, skips unknown ones and
 * clears one mask bit per key seen. If all six appeared it calls the primary constructor.
 * Otherwise it passes the mask to the synthetic defaults constructor, found by reflection and
 * cached in constructorRef. toJson writes the six names in fixed order through the same delegate
 * adapters.
 */
package app.albetro.feature.ai

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class AiRunResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AiRunResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "runId", "accepted",
      "status", "message", "run")

  /**
   * Shared by id and runId, which are both read and written as nullable Long.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "id")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "accepted")

  /**
   * Shared by status and message.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "status")

  /**
   * The nested run object is parsed by whichever adapter Moshi returns for AiRun.
   */
  private val nullableAiRunAdapter: JsonAdapter<AiRun?> = moshi.adapter(AiRun::class.java,
      emptySet(), "run")

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("AiRunResponse").append(')') }

  public override fun fromJson(reader: JsonReader): AiRunResponse {
    var id: Long? = null
    var runId: Long? = null
    var accepted: Boolean? = null
    var status: String? = null
    var message: String? = null
    var `run`: AiRun? = null
    // Bit i stands for option index i. A bit still set at the end makes the defaults constructor
    // use that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          runId = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          accepted = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          status = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          message = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          `run` = nullableAiRunAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffc0 means all six bits are cleared. For example, a body with only runId and accepted
    // leaves 0xfffffff9, so id, status, message and run take their defaults through reflection.
    if (mask0 == 0xffffffc0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return AiRunResponse(
        id = id,
        runId = runId,
        accepted = accepted,
        status = status,
        message = message,
        run = run
      )
    }

    // Reflectively invoke the synthetic defaults constructor
    @Suppress("UNCHECKED_CAST", "RedundantSuppression")
    val localConstructor: Constructor<AiRunResponse> = this.constructorRef ?:
        AiRunResponse::class.java.getDeclaredConstructor(Long::class.javaObjectType,
        Long::class.javaObjectType, Boolean::class.javaObjectType, String::class.java, String::class.java,
        AiRun::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // The trailing null fills the DefaultConstructorMarker slot, which exists only to distinguish
    // the constructor signature.
    return localConstructor.newInstance(
        id,
        runId,
        accepted,
        status,
        message,
        run,
        mask0,
        null
    )
  }

  /**
   * A null input throws instead of writing JSON null, so callers that need nulls wrap the adapter
   * with nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: AiRunResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableLongAdapter.toJson(writer, value_.id)
    writer.name("runId")
    nullableLongAdapter.toJson(writer, value_.runId)
    writer.name("accepted")
    nullableBooleanAdapter.toJson(writer, value_.accepted)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("run")
    nullableAiRunAdapter.toJson(writer, value_.run)
    writer.endObject()
  }

  @Volatile
  private var constructorRef: Constructor<AiRunResponse>? = null
}
