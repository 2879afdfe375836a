/*
 * Reads and writes ContactPatchResponse as a JSON object of name, phone and email. fromJson
 * matches keys against options, parses each value with the shared nullable string adapter and
 * records the keys it saw as cleared bits in mask0. When all three appear the constructor is
 * called directly; otherwise the mask goes to a reflected defaults constructor that is cached once
 * found. Unknown keys are skipped in both cases.
 */
package app.albetro.feature.contacts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ContactPatchResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ContactPatchResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "phone", "email")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  /**
   * This holds nothing until the first object with a missing key; a lookup repeated by a
   * concurrent thread yields the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<ContactPatchResponse>? = null

  override fun fromJson(reader: JsonReader): ContactPatchResponse {
    var name: String? = null
    var phone: String? = null
    var email: String? = null
    // Bits 0 to 2 stand for name, phone and email; a cleared bit means the key was read, even if
    // its value was null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          phone = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          email = nullableStringAdapter.fromJson(reader)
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
    // This is -1 with its low three bits cleared, which is reached only when every key was
    // present.
    if (mask0 == 0xfffffff8.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return ContactPatchResponse(
        name = name,
        phone = phone,
        email = email,
      )
    } else {
      // Example: {"phone":"1"} leaves mask0 at 0xfffffffd, so the name and email bits stay set and
      // those parameters take their defaults.
      val localConstructor: Constructor<ContactPatchResponse> = this.constructorRef ?:
          ContactPatchResponse::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          name,
          phone,
          email,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: ContactPatchResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("phone")
    nullableStringAdapter.toJson(writer, value.phone)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value.email)
    writer.endObject()
  }

  /**
   * The capacity of 42 matches the built string's length exactly.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ContactPatchResponse").append(')') }
}
