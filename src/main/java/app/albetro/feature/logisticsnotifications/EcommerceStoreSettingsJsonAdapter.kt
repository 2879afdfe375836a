/*
 * Converts EcommerceStoreSettings to and from a JSON object with Moshi. fromJson matches each key
 * by its index in options and tracks which fields appeared in a bitmask. If every field appeared,
 * it calls the constructor directly. Otherwise it calls the synthetic defaults constructor by
 * reflection, so the data class defaults fill the gaps. toJson writes every field under the same
 * names in declaration order, so its output can be read back by fromJson.
 */
package app.albetro.feature.logisticsnotifications

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress(
  "DEPRECATION",
  "unused",
  "ArrayInDataClass",
  "EnumEntryName",
  "RedundantVisibilityModifier",
  "UnusedImports"
)
public class EcommerceStoreSettingsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<EcommerceStoreSettings>() {
  /**
   * The order of keys here fixes the indices 0 to 6 that selectName returns in fromJson.
   * Reordering them breaks the when branches and the mask bits.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "platform", "storeName",
      "storeIdentifier", "status", "hasToken", "webhookUrl")

  /**
   * Int::class.javaObjectType asks for boxed Integer, so a JSON null can become a null id.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "platform")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "hasToken")

  @Volatile
  private var constructorRef: Constructor<EcommerceStoreSettings>? = null

  /**
   * The builder is sized to the 44-character result.
   */
  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("EcommerceStoreSettings").append(')')
    }

  public override fun fromJson(reader: JsonReader): EcommerceStoreSettings {
    var id: Int? = null
    var platform: String? = null
    var storeName: String? = null
    var storeIdentifier: String? = null
    var status: String? = null
    var hasToken: Boolean? = null
    var webhookUrl: String? = null
    // The mask starts with all 32 bits set. Reading a field clears its bit (bit 0 for id through
    // bit 6 for webhookUrl), so a bit still set afterwards marks a missing key.
    var mask: Int = 0xffffffff.toInt()
    reader.beginObject()
    // A duplicate key is read again, and the later value wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // A result of -1 means the key matches no option. Skipping both the name and the value
          // ignores unknown keys.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = nullableIntAdapter.fromJson(reader)
          // An explicit JSON null still clears the bit, so the null is kept as read rather than
          // taken from the default.
          mask = mask and (1 shl 0).inv()
        }
        1 -> {
          platform = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 1).inv()
        }
        2 -> {
          storeName = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 2).inv()
        }
        3 -> {
          storeIdentifier = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 3).inv()
        }
        4 -> {
          status = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 4).inv()
        }
        5 -> {
          hasToken = nullableBooleanAdapter.fromJson(reader)
          mask = mask and (1 shl 5).inv()
        }
        6 -> {
          webhookUrl = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 6).inv()
        }
      }
    }
    reader.endObject()
    // 0xffffff80 is the starting value with the low seven bits cleared, which means all seven keys
    // were present. Example: JSON missing only status leaves bit 4 set, giving 0xffffff90, so the
    // reflective branch runs.
    if (mask == 0xffffff80.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return EcommerceStoreSettings(
          id = id,
          platform = platform,
          storeName = storeName,
          storeIdentifier = storeIdentifier,
          status = status,
          hasToken = hasToken,
          webhookUrl = webhookUrl
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructorRef = this.constructorRef ?:
          EcommerceStoreSettings::class.java.getDeclaredConstructor(
              Int::class.javaObjectType,
              String::class.java,
              String::class.java,
              String::class.java,
              String::class.java,
              Boolean::class.javaObjectType,
              String::class.java,
              Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also {
              this.constructorRef = it
          }
      // The mask tells the synthetic constructor which parameters to replace with their declared
      // defaults. The trailing null fills the DefaultConstructorMarker slot.
      return localConstructorRef.newInstance(
          id,
          platform,
          storeName,
          storeIdentifier,
          status,
          hasToken,
          webhookUrl,
          mask,
          null // DefaultConstructorMarker
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: EcommerceStoreSettings?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)

    writer.name("platform")
    nullableStringAdapter.toJson(writer, value_.platform)

    writer.name("storeName")
    nullableStringAdapter.toJson(writer, value_.storeName)

    writer.name("storeIdentifier")
    nullableStringAdapter.toJson(writer, value_.storeIdentifier)

    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)

    writer.name("hasToken")
    nullableBooleanAdapter.toJson(writer, value_.hasToken)

    writer.name("webhookUrl")
    nullableStringAdapter.toJson(writer, value_.webhookUrl)

    writer.endObject()
  }
}
