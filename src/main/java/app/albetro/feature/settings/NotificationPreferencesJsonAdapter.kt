/*
 * Reads and writes NotificationPreferences as a JSON object of thirteen optional keys. fromJson
 * matches each name to an index in the option table and decodes the value with one of four
 * nullable adapters. It then clears that property's bit in a presence mask. When every key
 * appeared, it calls the ordinary constructor; otherwise it passes the mask to a defaulting
 * constructor found by reflection and cached. toJson writes all thirteen names in declaration
 * order.
 */
package app.albetro.feature.settings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class NotificationPreferencesJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NotificationPreferences>() {
  /**
   * Caches the reflected defaulting constructor. It is volatile so that a value stored by one
   * thread is seen by others; concurrent first calls may each look it up and store the same
   * constructor.
   */
  @Volatile
  private var constructorRef: Constructor<NotificationPreferences>? = null

  /**
   * Position in this list is the index selectName returns and the case number in fromJson. It must
   * also line up with the mask bits, with index n clearing bit n.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("enabled", "soundEnabled",
      "soundVolume", "quietHoursEnabled", "quietHoursStart", "quietHoursEnd", "mutedChannels",
      "newMessages", "dealUpdates", "activityReminders", "automationAlerts", "callNotifications",
      "systemNotifications")

  /**
   * One nullable boolean adapter serves all ten Boolean? properties, and JSON null is accepted for
   * each instead of throwing.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "enabled")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "soundVolume")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "quietHoursStart")

  /**
   * Decodes a JSON array into List<String>, with null allowed for the whole list.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "mutedChannels")

  /**
   * Repeated keys overwrite, so the last occurrence wins. Unknown keys are skipped together with
   * their values, nested structures included.
   */
  public override fun fromJson(reader: JsonReader): NotificationPreferences {
    var enabled: Boolean? = null
    var soundEnabled: Boolean? = null
    var soundVolume: Int? = null
    var quietHoursEnabled: Boolean? = null
    var quietHoursStart: String? = null
    var quietHoursEnd: String? = null
    var mutedChannels: List<String>? = null
    var newMessages: Boolean? = null
    var dealUpdates: Boolean? = null
    var activityReminders: Boolean? = null
    var automationAlerts: Boolean? = null
    var callNotifications: Boolean? = null
    var systemNotifications: Boolean? = null
    // Each bit still set marks a property absent from the JSON, to be defaulted.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          enabled = nullableBooleanAdapter.fromJson(reader)
          // The bit is cleared even when the value read is null, so an explicit null counts as
          // present.
          mask0 = mask0 and 0x00000001.inv()
        }

        1 -> {
          soundEnabled = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }

        2 -> {
          soundVolume = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }

        3 -> {
          quietHoursEnabled = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }

        4 -> {
          quietHoursStart = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }

        5 -> {
          quietHoursEnd = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000020.inv()
        }

        6 -> {
          mutedChannels = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000040.inv()
        }

        7 -> {
          newMessages = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000080.inv()
        }

        8 -> {
          dealUpdates = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000100.inv()
        }

        9 -> {
          activityReminders = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000200.inv()
        }

        10 -> {
          automationAlerts = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000400.inv()
        }

        11 -> {
          callNotifications = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000800.inv()
        }

        12 -> {
          systemNotifications = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00001000.inv()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0x1fff.inv() is the mask with all thirteen low bits cleared, meaning every key was seen. For
    // example, JSON holding only enabled leaves mask0 as 0xFFFFFFFE, which fails this test and
    // takes the defaulting path.
    return if (mask0 == 0x1fff.inv()) {
      NotificationPreferences(
          enabled = enabled,
          soundEnabled = soundEnabled,
          soundVolume = soundVolume,
          quietHoursEnabled = quietHoursEnabled,
          quietHoursStart = quietHoursStart,
          quietHoursEnd = quietHoursEnd,
          mutedChannels = mutedChannels,
          newMessages = newMessages,
          dealUpdates = dealUpdates,
          activityReminders = activityReminders,
          automationAlerts = automationAlerts,
          callNotifications = callNotifications,
          systemNotifications = systemNotifications
      )
    } else {
      // The defaulting constructor takes the thirteen properties, then the Int mask and a marker
      // parameter. Its parameter types must match the class's property types exactly, or the
      // lookup throws NoSuchMethodException.
      val localConstructor: Constructor<NotificationPreferences> = this.constructorRef ?:
          NotificationPreferences::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
          Boolean::class.javaObjectType, Int::class.javaObjectType, Boolean::class.javaObjectType,
          String::class.java, String::class.java, List::class.java, Boolean::class.javaObjectType,
          Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
          Boolean::class.javaObjectType, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Properties whose bit is still set in mask0 receive their declared default, null, in place
      // of the passed value. The trailing null fills the marker slot.
      localConstructor.newInstance(
          enabled,
          soundEnabled,
          soundVolume,
          quietHoursEnabled,
          quietHoursStart,
          quietHoursEnd,
          mutedChannels,
          newMessages,
          dealUpdates,
          activityReminders,
          automationAlerts,
          callNotifications,
          systemNotifications,
          mask0,
          null
      )
    }
  }

  /**
   * Null values are passed to the nullable adapters rather than skipped here. Whether a
   * null-valued name appears in the output depends on the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: NotificationPreferences?) {
    // A null top-level value throws, so callers wanting null output must wrap the adapter with
    // nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("enabled")
    nullableBooleanAdapter.toJson(writer, value_.enabled)
    writer.name("soundEnabled")
    nullableBooleanAdapter.toJson(writer, value_.soundEnabled)
    writer.name("soundVolume")
    nullableIntAdapter.toJson(writer, value_.soundVolume)
    writer.name("quietHoursEnabled")
    nullableBooleanAdapter.toJson(writer, value_.quietHoursEnabled)
    writer.name("quietHoursStart")
    nullableStringAdapter.toJson(writer, value_.quietHoursStart)
    writer.name("quietHoursEnd")
    nullableStringAdapter.toJson(writer, value_.quietHoursEnd)
    writer.name("mutedChannels")
    nullableListOfStringAdapter.toJson(writer, value_.mutedChannels)
    writer.name("newMessages")
    nullableBooleanAdapter.toJson(writer, value_.newMessages)
    writer.name("dealUpdates")
    nullableBooleanAdapter.toJson(writer, value_.dealUpdates)
    writer.name("activityReminders")
    nullableBooleanAdapter.toJson(writer, value_.activityReminders)
    writer.name("automationAlerts")
    nullableBooleanAdapter.toJson(writer, value_.automationAlerts)
    writer.name("callNotifications")
    nullableBooleanAdapter.toJson(writer, value_.callNotifications)
    writer.name("systemNotifications")
    nullableBooleanAdapter.toJson(writer, value_.systemNotifications)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(NotificationPreferences)"
}
