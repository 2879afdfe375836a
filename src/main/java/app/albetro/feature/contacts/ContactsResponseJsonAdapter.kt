/*
 * Maps ContactsResponse to and from JSON with Moshi, using one adapter each for the item list, the
 * nullable count and the nullable flag. fromJson records each key it reads by clearing a bit in
 * mask0. It builds the result directly when all three keys appear, and otherwise through a cached
 * reflected defaults constructor, so a missing items key yields an empty list. toJson always
 * writes the three names in order.
 */
package app.albetro.feature.contacts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ContactsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ContactsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("items", "totalCount", "hasMore")

  /**
   * The list type is built with Types so that Moshi resolves the ContactListItem element adapter.
   */
  private val listOfContactListItemAdapter: JsonAdapter<List<ContactListItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ContactListItem::class.java),
      emptySet(), "items")

  /**
   * Boxed types are used so that JSON null can be read into the nullable fields without failing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "totalCount")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasMore")

  @Volatile
  private var constructorRef: Constructor<ContactsResponse>? = null

  override fun fromJson(reader: JsonReader): ContactsResponse {
    var items: List<ContactListItem>? = null
    var totalCount: Int? = null
    var hasMore: Boolean? = null
    // Bit 0 stands for items, bit 1 for totalCount and bit 2 for hasMore.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for items throws rather than falling back to the empty default;
          // only an absent key gets the default.
          items = listOfContactListItemAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("items", "items", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          totalCount = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          hasMore = nullableBooleanAdapter.fromJson(reader)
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
    // This is reached only if all three keys appeared, so bit 0 was cleared after items was given
    // a non-null value, which makes the `!!` below hold.
    if (mask0 == 0xfffffff8.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return ContactsResponse(
        items = items!!,
        totalCount = totalCount,
        hasMore = hasMore,
      )
    } else {
      // The parameter types must match the Kotlin defaults constructor exactly: the boxed Integer
      // and Boolean, the int mask, then the marker.
      val localConstructor: Constructor<ContactsResponse> = this.constructorRef ?:
          ContactsResponse::class.java.getDeclaredConstructor(List::class.java,
          Int::class.javaObjectType, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Example: {"totalCount":3} leaves mask0 at 0xfffffffd, so items gets emptyList() and
      // hasMore gets null.
      return localConstructor.newInstance(
          items,
          totalCount,
          hasMore,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: ContactsResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("items")
    listOfContactListItemAdapter.toJson(writer, value.items)
    writer.name("totalCount")
    nullableIntAdapter.toJson(writer, value.totalCount)
    writer.name("hasMore")
    nullableBooleanAdapter.toJson(writer, value.hasMore)
    writer.endObject()
  }

  /**
   * The length of "GeneratedJsonAdapter(ContactsResponse)" is exactly 38.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ContactsResponse").append(')') }
}
