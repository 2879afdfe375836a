/*
 * Converts ContactFieldSchemaResponse to and from a JSON object with fields, platforms and
 * channelTypes through Moshi. fromJson stores each list it reads in a local and clears one bit of
 * mask0 per member. If all three arrived it calls the constructor directly; otherwise it calls a
 * cached reflective constructor that supplies empty-list defaults for the rest. An explicit JSON
 * null for any list throws instead of falling back to the default.
 */
package app.albetro.feature.contacts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ContactFieldSchemaResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ContactFieldSchemaResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("fields",
      "platforms",
      "channelTypes")

  /**
   * Delegates each element to the adapter the Moshi instance resolves for ContactFieldDef.
   */
  private val listOfContactFieldDefAdapter: JsonAdapter<List<ContactFieldDef>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ContactFieldDef::class.java),
      emptySet(), "fields")

  /**
   * One instance serves both platforms and channelTypes, since they share the List<String> type.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "platforms")

  @Volatile
  private var constructorRef: Constructor<ContactFieldSchemaResponse>? = null

  override fun fromJson(reader: JsonReader): ContactFieldSchemaResponse {
    var fields: List<ContactFieldDef>? = null
    var platforms: List<String>? = null
    var channelTypes: List<String>? = null
    // Bits 1, 2 and 4 stand for fields, platforms and channelTypes. A bit left set means that
    // member was absent and must take its default.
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
          fields = listOfContactFieldDefAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("fields", "fields", reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          platforms = listOfStringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("platforms", "platforms", reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          channelTypes = listOfStringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("channelTypes", "channelTypes", reader)
          mask0 = mask0 and 4.inv()
        }
      }
    }
    reader.endObject()
    // -8 is -1 with 1+2+4 = 7 cleared, true only when all three lists were read. A body with only
    // fields gives mask0 = -2, leaving bits 2 and 4 set, so platforms and channelTypes come back
    // as empty lists through the reflective branch.
    if (mask0 == -8) {
      // The casts cannot fail here, because each list was assigned a non-null value whenever its
      // bit was cleared.
      @Suppress("UNCHECKED_CAST")
      return ContactFieldSchemaResponse(
        fields = fields as List<ContactFieldDef>,
        platforms = platforms as List<String>,
        channelTypes = channelTypes as List<String>
      )
    }
    // Looks up the synthetic default constructor (three lists, the mask and the marker) once and
    // stores it via apply; concurrent first calls may repeat the lookup.
    val localConstructor = constructorRef ?:
        ContactFieldSchemaResponse::class.java.getDeclaredConstructor(List::class.java,
        List::class.java, List::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).apply {
        constructorRef = this
        }
    // Unread lists are passed as null, and the set mask bits tell the constructor to use the
    // empty-list defaults instead.
    return localConstructor.newInstance(
      fields,
      platforms,
      channelTypes,
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, response: ContactFieldSchemaResponse?) {
    // Null input throws; wrap with nullSafe() where a null response must be written.
    if (response == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("fields")
    listOfContactFieldDefAdapter.toJson(writer, response.fields)
    writer.name("platforms")
    listOfStringAdapter.toJson(writer, response.platforms)
    writer.name("channelTypes")
    listOfStringAdapter.toJson(writer, response.channelTypes)
    writer.endObject()
  }

  /**
   * 48 matches the length of GeneratedJsonAdapter(ContactFieldSchemaResponse): 21 + 26 + 1.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("ContactFieldSchemaResponse").append(')') }
}
