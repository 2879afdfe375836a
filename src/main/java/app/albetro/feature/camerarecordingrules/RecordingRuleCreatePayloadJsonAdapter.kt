/*
 * Converts RecordingRuleCreatePayload to and from a JSON object using Moshi. fromJson matches each
 * key against the options table and decodes its value with the delegate adapter for that field's
 * type. It records in mask0 which optional parameters appeared, skips unknown keys, and throws
 * when a required field is absent or explicitly null. If every optional parameter appeared, it
 * calls the constructor directly; otherwise it calls the Kotlin defaults constructor reflectively
 * and caches it in constructorRef. toJson writes all sixteen keys in one fixed order.
 */
package app.albetro.feature.camerarecordingrules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RecordingRuleCreatePayloadJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RecordingRuleCreatePayload>() {
  /**
   * The position of each name here is the number selectName returns for it, and the when branches
   * in fromJson are keyed on those numbers. Inserting a key in the middle would shift every later
   * branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "description", "enabled",
      "priority", "triggerKind", "triggerUserIds", "triggerSkills", "triggerWorkcenterIds",
      "triggerOpCodes", "targetKind", "targetCameraIds", "targetWorkcenterIds", "preRollSeconds",
      "postRollSeconds", "retentionDaysOverride", "tag")

  /**
   * Shared by the three non-null String fields: name, triggerKind and targetKind.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "description")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "enabled")

  /**
   * Shared by priority, preRollSeconds and postRollSeconds, which are all required.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "priority")

  /**
   * Shared by triggerUserIds, triggerSkills and triggerOpCodes.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "triggerUserIds")

  /**
   * Uses the boxed Long element type and decodes triggerWorkcenterIds, targetCameraIds and
   * targetWorkcenterIds.
   */
  private val nullableListOfIntAdapter: JsonAdapter<List<Long>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Long::class.javaObjectType),
      emptySet(), "triggerWorkcenterIds")

  /**
   * Uses the boxed Int type so that retentionDaysOverride can be null, unlike the fields read by
   * intAdapter.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "retentionDaysOverride")

  /**
   * Holds the defaults constructor after its first lookup, so later decodes skip
   * getDeclaredConstructor. Volatile makes a value written by one thread visible to others.
   */
  @Volatile
  private var constructorRef: Constructor<RecordingRuleCreatePayload>? = null

  override fun fromJson(reader: JsonReader): RecordingRuleCreatePayload {
    var name: String? = null
    var description: String? = null
    var enabled: Boolean? = null
    var priority: Int? = null
    var triggerKind: String? = null
    var triggerUserIds: List<String>? = null
    var triggerSkills: List<String>? = null
    var triggerWorkcenterIds: List<Long>? = null
    var triggerOpCodes: List<String>? = null
    var targetKind: String? = null
    var targetCameraIds: List<Long>? = null
    var targetWorkcenterIds: List<Long>? = null
    var preRollSeconds: Int? = null
    var postRollSeconds: Int? = null
    var retentionDaysOverride: Int? = null
    var tag: String? = null
    // Starts with all bits set. Each optional field that appears clears bit i, where i is its
    // constructor parameter index; description is parameter 1, so 0xFFFFFFFD clears bit 1. Any bit
    // still set tells the defaults constructor to use that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are dropped together with their whole value, including any nested arrays
          // or objects.
          reader.skipName()
          reader.skipValue()
        }
        // A key that is present with a null value throws here. A key that is absent is caught
        // after the loop by missingProperty.
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        1 -> {
          // An explicit JSON null still clears the bit, so null is passed instead of the declared
          // default.
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFFD.toInt()
        }
        2 -> enabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled",
            "enabled", reader)
        3 -> priority = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("priority",
            "priority", reader)
        4 -> triggerKind = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "triggerKind", "triggerKind", reader)
        5 -> {
          triggerUserIds = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFDF.toInt()
        }
        6 -> {
          triggerSkills = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFBF.toInt()
        }
        7 -> {
          triggerWorkcenterIds = nullableListOfIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFF7F.toInt()
        }
        8 -> {
          triggerOpCodes = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFEFF.toInt()
        }
        9 -> targetKind = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("targetKind",
            "targetKind", reader)
        10 -> {
          targetCameraIds = nullableListOfIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFBFF.toInt()
        }
        11 -> {
          targetWorkcenterIds = nullableListOfIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFF7FF.toInt()
        }
        12 -> preRollSeconds = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "preRollSeconds", "preRollSeconds", reader)
        13 -> postRollSeconds = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "postRollSeconds", "postRollSeconds", reader)
        14 -> {
          retentionDaysOverride = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFBFFF.toInt()
        }
        15 -> {
          tag = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFF7FFF.toInt()
        }
        else -> { }
      }
    }
    reader.endObject()
    // 0xFFFF321D is -1 with the nine optional bits (1, 5–8, 10, 11, 14 and 15) cleared, meaning
    // every optional key appeared. Example: a body missing only tag leaves bit 15 set, so mask0 is
    // 0xFFFFB21D, the reflective branch runs, and tag gets its default.
    if (mask0 == 0xFFFF321D.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return RecordingRuleCreatePayload(
          name = name ?: throw Util.missingProperty("name", "name", reader),
          description = description,
          enabled = enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
          priority = priority ?: throw Util.missingProperty("priority", "priority", reader),
          triggerKind = triggerKind ?: throw Util.missingProperty("triggerKind", "triggerKind",
              reader),
          triggerUserIds = triggerUserIds,
          triggerSkills = triggerSkills,
          triggerWorkcenterIds = triggerWorkcenterIds,
          triggerOpCodes = triggerOpCodes,
          targetKind = targetKind ?: throw Util.missingProperty("targetKind", "targetKind", reader),
          targetCameraIds = targetCameraIds,
          targetWorkcenterIds = targetWorkcenterIds,
          preRollSeconds = preRollSeconds ?: throw Util.missingProperty("preRollSeconds",
              "preRollSeconds", reader),
          postRollSeconds = postRollSeconds ?: throw Util.missingProperty("postRollSeconds",
              "postRollSeconds", reader),
          retentionDaysOverride = retentionDaysOverride,
          tag = tag
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<RecordingRuleCreatePayload> =
          this.constructorRef ?:
              RecordingRuleCreatePayload::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              String::class.java, List::class.java, List::class.java, List::class.java, List::class.java,
              String::class.java, List::class.java, List::class.java, Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, Int::class.javaObjectType, String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it
          }
      // Arguments follow the parameter order, then mask0, then a null marker. For any parameter
      // whose bit is set, the constructor ignores the passed value and uses that parameter's
      // default.
      return localConstructor.newInstance(
          name ?: throw Util.missingProperty("name", "name", reader),
          description,
          enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
          priority ?: throw Util.missingProperty("priority", "priority", reader),
          triggerKind ?: throw Util.missingProperty("triggerKind", "triggerKind", reader),
          triggerUserIds,
          triggerSkills,
          triggerWorkcenterIds,
          triggerOpCodes,
          targetKind ?: throw Util.missingProperty("targetKind", "targetKind", reader),
          targetCameraIds,
          targetWorkcenterIds,
          preRollSeconds ?: throw Util.missingProperty("preRollSeconds", "preRollSeconds", reader),
          postRollSeconds ?: throw Util.missingProperty("postRollSeconds", "postRollSeconds",
              reader),
          retentionDaysOverride,
          tag,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * A null payload throws instead of writing JSON null; wrap the adapter with nullSafe() to allow
   * it. Null optional fields are still handed to their nullable adapters, and whether such a key
   * appears depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, payload: RecordingRuleCreatePayload?) {
    if (payload == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, payload.name)
    writer.name("description")
    nullableStringAdapter.toJson(writer, payload.description)
    writer.name("enabled")
    booleanAdapter.toJson(writer, payload.enabled)
    writer.name("priority")
    intAdapter.toJson(writer, payload.priority)
    writer.name("triggerKind")
    stringAdapter.toJson(writer, payload.triggerKind)
    writer.name("triggerUserIds")
    nullableListOfStringAdapter.toJson(writer, payload.triggerUserIds)
    writer.name("triggerSkills")
    nullableListOfStringAdapter.toJson(writer, payload.triggerSkills)
    writer.name("triggerWorkcenterIds")
    nullableListOfIntAdapter.toJson(writer, payload.triggerWorkcenterIds)
    writer.name("triggerOpCodes")
    nullableListOfStringAdapter.toJson(writer, payload.triggerOpCodes)
    writer.name("targetKind")
    stringAdapter.toJson(writer, payload.targetKind)
    writer.name("targetCameraIds")
    nullableListOfIntAdapter.toJson(writer, payload.targetCameraIds)
    writer.name("targetWorkcenterIds")
    nullableListOfIntAdapter.toJson(writer, payload.targetWorkcenterIds)
    writer.name("preRollSeconds")
    intAdapter.toJson(writer, payload.preRollSeconds)
    writer.name("postRollSeconds")
    intAdapter.toJson(writer, payload.postRollSeconds)
    writer.name("retentionDaysOverride")
    nullableIntAdapter.toJson(writer, payload.retentionDaysOverride)
    writer.name("tag")
    nullableStringAdapter.toJson(writer, payload.tag)
    writer.endObject()
  }

  /**
   * Names the target type in debug output; the 48 is only the builder's starting capacity.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("RecordingRuleCreatePayload").append(')') }
}
