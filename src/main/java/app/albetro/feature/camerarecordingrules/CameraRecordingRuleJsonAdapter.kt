/*
 * Converts CameraRecordingRule to and from a JSON object with 18 named fields, using Moshi.
 * fromJson matches each name against options by index and hands the value to a per-type adapter
 * that several fields share. It also clears one bit of mask0 for every field it sees. When all 18
 * fields are present it calls the normal constructor. Otherwise it calls the Kotlin defaults
 * constructor, which it finds by reflection and caches in constructorRef, so absent fields take
 * their declared defaults. toJson writes the same 18 names in the same fixed order.
 */
package app.albetro.feature.camerarecordingrules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The Moshi instance is used only here to build the value adapters once, and every fromJson and
 * toJson call reuses them.
 */
class CameraRecordingRuleJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CameraRecordingRule>() {
  /**
   * The position of each name is its selectName index, its branch in fromJson and its bit in
   * mask0, so moving a name changes all three.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "description",
      "enabled", "priority", "triggerKind", "triggerUserIds", "triggerSkills",
      "triggerWorkcenterIds", "triggerOpCodes", "targetKind", "targetCameraIds",
      "targetWorkcenterIds", "preRollSeconds", "postRollSeconds", "retentionDaysOverride",
      "tag", "createdAt")

  /**
   * This uses the boxed Long type, so a JSON null becomes a Kotlin null.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "id")

  /**
   * One adapter serves name, description, triggerKind, targetKind, tag and createdAt.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "enabled")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "priority")

  /**
   * Shared by triggerUserIds, triggerSkills and triggerOpCodes.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "triggerUserIds")

  /**
   * The element type is boxed Long, and the adapter is shared by triggerWorkcenterIds,
   * targetCameraIds and targetWorkcenterIds.
   */
  private val nullableListOfLongAdapter: JsonAdapter<List<Long>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Long::class.javaObjectType),
      emptySet(), "triggerWorkcenterIds")

  /**
   * Volatile makes a constructor cached by one thread visible to the others; if two threads race,
   * the lookup just runs twice.
   */
  @Volatile
  private var constructorRef: Constructor<CameraRecordingRule>? = null

  override fun fromJson(reader: JsonReader): CameraRecordingRule {
    // Every bit starts set, and reading field n clears bit n; a bit still set means the field was
    // absent. For example, input with only id and name clears bits 0 and 1, leaving 0xFFFFFFFC.
    var mask0 = -1
    // An explicit JSON null leaves the local null but still clears the bit, so it stays apart from
    // an absent field.
    var id: Long? = null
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
    var createdAt: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index into options, or -1 for a name not listed there.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value keeps the reader in step for the next name.
          reader.skipValue()
        }
        0 -> {
          id = nullableLongAdapter.fromJson(reader)
          // Bit n is cleared with the inverted mask 1 shl n; here n is 0.
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          enabled = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          priority = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          triggerKind = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          triggerUserIds = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000040.inv()
        }
        7 -> {
          triggerSkills = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000080.inv()
        }
        8 -> {
          triggerWorkcenterIds = nullableListOfLongAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000100.inv()
        }
        9 -> {
          triggerOpCodes = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000200.inv()
        }
        10 -> {
          targetKind = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000400.inv()
        }
        11 -> {
          targetCameraIds = nullableListOfLongAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000800.inv()
        }
        12 -> {
          targetWorkcenterIds = nullableListOfLongAdapter.fromJson(reader)
          mask0 = mask0 and 0x00001000.inv()
        }
        13 -> {
          preRollSeconds = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00002000.inv()
        }
        14 -> {
          postRollSeconds = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00004000.inv()
        }
        15 -> {
          retentionDaysOverride = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00008000.inv()
        }
        16 -> {
          tag = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00010000.inv()
        }
        17 -> {
          createdAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00020000.inv()
        }
      }
    }
    reader.endObject()
    // All 18 properties were present, so no defaults are needed.
    if (mask0 == 0xfffc0000.toInt()) {
      // This path needs no reflection.
      return CameraRecordingRule(
        id = id,
        name = name,
        description = description,
        enabled = enabled,
        priority = priority,
        triggerKind = triggerKind,
        triggerUserIds = triggerUserIds,
        triggerSkills = triggerSkills,
        triggerWorkcenterIds = triggerWorkcenterIds,
        triggerOpCodes = triggerOpCodes,
        targetKind = targetKind,
        targetCameraIds = targetCameraIds,
        targetWorkcenterIds = targetWorkcenterIds,
        preRollSeconds = preRollSeconds,
        postRollSeconds = postRollSeconds,
        retentionDaysOverride = retentionDaysOverride,
        tag = tag,
        createdAt = createdAt,
      )
    } else {
      // The defaults constructor takes the 18 property types, then an Int bitmask, then the
      // default-constructor marker; the lookup result is stored for later calls.
      val localConstructor: Constructor<CameraRecordingRule> = this.constructorRef ?:
          CameraRecordingRule::class.java.getDeclaredConstructor(Long::class.javaObjectType,
          String::class.java, String::class.java, Boolean::class.javaObjectType,
          Int::class.javaObjectType, String::class.java, List::class.java, List::class.java,
          List::class.java, List::class.java, String::class.java, List::class.java, List::class.java,
          Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask picks which arguments to replace with defaults. If "tag" was absent, bit 16 is
      // still set, so tag gets its declared default, not the null held here.
      return localConstructor.newInstance(
        id,
        name,
        description,
        enabled,
        priority,
        triggerKind,
        triggerUserIds,
        triggerSkills,
        triggerWorkcenterIds,
        triggerOpCodes,
        targetKind,
        targetCameraIds,
        targetWorkcenterIds,
        preRollSeconds,
        postRollSeconds,
        retentionDaysOverride,
        tag,
        createdAt,
        mask0,
        null,
      )
    }
  }

  /**
   * Writes one object with every property, with each value going through the same shared adapter
   * used when reading.
   */
  override fun toJson(writer: JsonWriter, value_: CameraRecordingRule?): Unit {
    if (value_ == null) {
      // A null rule is rejected here; nullSafe() wraps the adapter to handle null itself.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The names must match the options list, or output written here would not read back into the
    // same fields.
    writer.name("id")
    nullableLongAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("enabled")
    nullableBooleanAdapter.toJson(writer, value_.enabled)
    writer.name("priority")
    nullableIntAdapter.toJson(writer, value_.priority)
    writer.name("triggerKind")
    nullableStringAdapter.toJson(writer, value_.triggerKind)
    writer.name("triggerUserIds")
    nullableListOfStringAdapter.toJson(writer, value_.triggerUserIds)
    writer.name("triggerSkills")
    nullableListOfStringAdapter.toJson(writer, value_.triggerSkills)
    writer.name("triggerWorkcenterIds")
    nullableListOfLongAdapter.toJson(writer, value_.triggerWorkcenterIds)
    writer.name("triggerOpCodes")
    nullableListOfStringAdapter.toJson(writer, value_.triggerOpCodes)
    writer.name("targetKind")
    nullableStringAdapter.toJson(writer, value_.targetKind)
    writer.name("targetCameraIds")
    nullableListOfLongAdapter.toJson(writer, value_.targetCameraIds)
    writer.name("targetWorkcenterIds")
    nullableListOfLongAdapter.toJson(writer, value_.targetWorkcenterIds)
    writer.name("preRollSeconds")
    nullableIntAdapter.toJson(writer, value_.preRollSeconds)
    writer.name("postRollSeconds")
    nullableIntAdapter.toJson(writer, value_.postRollSeconds)
    writer.name("retentionDaysOverride")
    nullableIntAdapter.toJson(writer, value_.retentionDaysOverride)
    writer.name("tag")
    nullableStringAdapter.toJson(writer, value_.tag)
    writer.name("createdAt")
    nullableStringAdapter.toJson(writer, value_.createdAt)
    writer.endObject()
  }

  /**
   * The capacity 41 is only the initial size of the builder.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("CameraRecordingRule").append(')') }
}
