/*
 * Converts AiRunStep to and from a JSON object with Moshi, passing each field to one of four
 * adapters built once from the given Moshi. fromJson reads the keys in any order into nullable
 * locals, skips unknown keys, and then builds the step. Only id is required. toJson writes every
 * property in a fixed order, including the null ones.
 */
package app.albetro.feature.ai

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AiRunStepJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AiRunStep>() {
  /**
   * Each name's position here, 0 to 13, is the branch number in fromJson, so reordering this list
   * without also changing the when would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "stepType",
      "status", "content", "senderName", "toolName", "modelId", "tokensIn", "tokensOut",
      "costCents", "latencyMs", "outputJson", "inputJson", "createdAt")

  /**
   * Int::class.java is the primitive type, unlike javaObjectType below, and the id branch treats a
   * null result as an error.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "stepType")

  /**
   * javaObjectType gives the boxed Integer, so the token, cost and latency fields can hold a JSON
   * null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "tokensIn")

  /**
   * Map values use Moshi's Object adapter, so JSON numbers arrive as Double, objects as maps and
   * arrays as lists.
   */
  private val nullableMapOfStringNullableAnyAdapter: JsonAdapter<Map<String, Any?>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      Any::class.java), emptySet(), "outputJson")

  override fun fromJson(reader: JsonReader): AiRunStep {
    // Every local starts null so that a missing key can be told apart. A key that appears twice
    // keeps its last value.
    var id: Int? = null
    var stepType: String? = null
    var status: String? = null
    var content: String? = null
    var senderName: String? = null
    var toolName: String? = null
    var modelId: String? = null
    var tokensIn: Int? = null
    var tokensOut: Int? = null
    var costCents: Int? = null
    var latencyMs: Int? = null
    var outputJson: Map<String, Any?>? = null
    var inputJson: Map<String, Any?>? = null
    var createdAt: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for id fails here. An id that is absent entirely is only caught after
        // the loop.
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> stepType = nullableStringAdapter.fromJson(reader)
        2 -> status = nullableStringAdapter.fromJson(reader)
        3 -> content = nullableStringAdapter.fromJson(reader)
        4 -> senderName = nullableStringAdapter.fromJson(reader)
        5 -> toolName = nullableStringAdapter.fromJson(reader)
        6 -> modelId = nullableStringAdapter.fromJson(reader)
        7 -> tokensIn = nullableIntAdapter.fromJson(reader)
        8 -> tokensOut = nullableIntAdapter.fromJson(reader)
        9 -> costCents = nullableIntAdapter.fromJson(reader)
        10 -> latencyMs = nullableIntAdapter.fromJson(reader)
        11 -> outputJson = nullableMapOfStringNullableAnyAdapter.fromJson(reader)
        12 -> inputJson = nullableMapOfStringNullableAnyAdapter.fromJson(reader)
        13 -> createdAt = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // An unknown key needs both its name and its value skipped, so the reader is left at the
          // next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    return AiRunStep(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        stepType = stepType,
        status = status,
        content = content,
        senderName = senderName,
        toolName = toolName,
        modelId = modelId,
        tokensIn = tokensIn,
        tokensOut = tokensOut,
        costCents = costCents,
        latencyMs = latencyMs,
        outputJson = outputJson,
        inputJson = inputJson,
        createdAt = createdAt,
      )
  }

  override fun toJson(writer: JsonWriter, value: AiRunStep?) {
    // A null step is refused rather than written as JSON null, so callers that may hold null must
    // wrap this adapter with nullSafe.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Names are written even for null values. Whether those entries show up depends on the
    // writer's serializeNulls setting.
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("stepType")
    nullableStringAdapter.toJson(writer, value.stepType)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value.status)
    writer.name("content")
    nullableStringAdapter.toJson(writer, value.content)
    writer.name("senderName")
    nullableStringAdapter.toJson(writer, value.senderName)
    writer.name("toolName")
    nullableStringAdapter.toJson(writer, value.toolName)
    writer.name("modelId")
    nullableStringAdapter.toJson(writer, value.modelId)
    writer.name("tokensIn")
    nullableIntAdapter.toJson(writer, value.tokensIn)
    writer.name("tokensOut")
    nullableIntAdapter.toJson(writer, value.tokensOut)
    writer.name("costCents")
    nullableIntAdapter.toJson(writer, value.costCents)
    writer.name("latencyMs")
    nullableIntAdapter.toJson(writer, value.latencyMs)
    writer.name("outputJson")
    nullableMapOfStringNullableAnyAdapter.toJson(writer, value.outputJson)
    writer.name("inputJson")
    nullableMapOfStringNullableAnyAdapter.toJson(writer, value.inputJson)
    writer.name("createdAt")
    nullableStringAdapter.toJson(writer, value.createdAt)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(${"AiRunStep"})"
}
