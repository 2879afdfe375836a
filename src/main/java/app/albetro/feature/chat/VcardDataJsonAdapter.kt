/*
 * Turns JSON objects with the keys contacts, displayName and sourceChatId into VcardData values
 * and writes them back out with Moshi. fromJson reads each known key through a nullable delegate
 * adapter and skips any other key. It clears one bit of a mask for each key it sees. If all three
 * keys were seen, it calls the constructor directly. Otherwise it calls, by reflection, a
 * constructor that takes the mask and fills the missing fields itself.
 */
package app.albetro.feature.chat

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VcardDataJsonAdapter(moshi: Moshi) : com.squareup.moshi.JsonAdapter<VcardData>() {

  /**
   * The order of these names fixes the indexes 0 to 2 that selectName returns and that fromJson
   * branches on.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("contacts", "displayName", "sourceChatId")

  private val nullableListOfVcardContactAdapter:
      com.squareup.moshi.JsonAdapter<List<VcardContact>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      VcardContact::class.java), emptySet(), "contacts")

  private val nullableStringAdapter: com.squareup.moshi.JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "displayName")

  private val nullableLongAdapter: com.squareup.moshi.JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "sourceChatId")
  /**
   * sourceChatId is read and written as a nullable boxed Int, which matches the Int slot in the
   * reflective constructor lookup.
   */
  private val nullableIntAdapter: com.squareup.moshi.JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "sourceChatId")

  /**
   * Holds the defaults constructor once it has been looked up. If two threads race, both look up
   * the same constructor and either result can be stored.
   */
  @Volatile
  private var constructorRef: Constructor<VcardData>? = null

  override fun fromJson(reader: JsonReader): VcardData {
    var contacts: List<VcardContact>? = null
    var displayName: String? = null
    var sourceChatId: Int? = null
    // All bits start set. Reading contacts, displayName or sourceChatId clears bit 0, 1 or 2
    // respectively, even when the JSON value is null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          contacts = nullableListOfVcardContactAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          displayName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          sourceChatId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
      }
    }
    reader.endObject()
    // Example: with only contacts present, mask0 is 0xfffffffe rather than 0xfffffff8. The
    // reflective path then runs with bits 1 and 2 still set, so displayName and sourceChatId are
    // left to the constructor.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return VcardData(
          contacts = contacts,
          displayName = displayName,
          sourceChatId = sourceChatId
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<VcardData> = this.constructorRef ?:
          VcardData::class.java.getDeclaredConstructor(List::class.java, String::class.java,
              Int::class.javaObjectType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The arguments follow the parameters, then the mask, then null for the marker slot.
      return localConstructor.newInstance(
          contacts,
          displayName,
          sourceChatId,
          mask0,
          null
      )
    }
  }

  /**
   * A null value throws instead of writing JSON null. nullSafe() is needed when nulls must be
   * written.
   */
  override fun toJson(writer: JsonWriter, `value_`: VcardData?) {
    if (`value_` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("contacts")
    // Null fields are handed to the writer as nulls, so the writer's null setting decides whether
    // those pairs appear.
    nullableListOfVcardContactAdapter.toJson(writer, `value_`.contacts)
    writer.name("displayName")
    nullableStringAdapter.toJson(writer, `value_`.displayName)
    writer.name("sourceChatId")
    nullableIntAdapter.toJson(writer, `value_`.sourceChatId)
    writer.endObject()
  }

  /**
   * The capacity of 31 is the exact length of "GeneratedJsonAdapter(VcardData)": 21 + 9 + 1.
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("VcardData").append(')') }
}
