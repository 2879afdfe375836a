/*
 * Converts ContactPatchBody to and from JSON with Moshi. fromJson walks the object key by key
 * through options, reads every value with the one shared string adapter, and clears one bit of
 * mask0 per field seen. The mask then picks either the plain constructor or a defaults constructor
 * that is looked up by reflection and cached in constructorRef. toJson writes all five names in
 * declaration order.
 */
package app.albetro.feature.contacts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ContactPatchBodyJsonAdapter(moshi: Moshi) : JsonAdapter<ContactPatchBody>() {
  /**
   * The index order here must match the when branches in fromJson, from name at 0 to channel at 4.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("name", "phone", "email", "cep", "channel")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  /**
   * This is filled on the first object that lacks a key; threads racing at that point only repeat
   * the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ContactPatchBody>? = null

  override fun fromJson(reader: JsonReader): ContactPatchBody {
    var name: String? = null
    var phone: String? = null
    var email: String? = null
    var cep: String? = null
    var channel: String? = null
    // All bits start set and each key read clears its own bit; a key holding JSON null still
    // counts as present, and a repeated key overwrites the earlier value.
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
        3 -> {
          cep = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          channel = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This holds only when all five keys appeared, since -1 with bits 0 through 4 cleared is this
    // value.
    if (mask0 == 0xffffffe0.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return ContactPatchBody(
        name = name,
        phone = phone,
        email = email,
        cep = cep,
        channel = channel,
      )
    } else {
      // Example: with only name and email present, mask0 ends at 0xfffffffa, so the set bits for
      // phone, cep and channel make the Kotlin defaults constructor use their defaults.
      val localConstructor: Constructor<ContactPatchBody> = this.constructorRef ?:
          ContactPatchBody::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          name,
          phone,
          email,
          cep,
          channel,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: ContactPatchBody?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Whether null fields show up in the output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("phone")
    nullableStringAdapter.toJson(writer, value.phone)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value.email)
    writer.name("cep")
    nullableStringAdapter.toJson(writer, value.cep)
    writer.name("channel")
    nullableStringAdapter.toJson(writer, value.channel)
    writer.endObject()
  }

  /**
   * The capacity of 38 is the exact length of the text built here.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ContactPatchBody").append(')') }
}
