/*
 * Converts between JSON objects and DealCustomer, reading eight optional properties by their
 * position in a fixed name table and writing all eight back out. fromJson records in a bitmask
 * which names appeared. When all eight were present it calls the constructor directly. Otherwise
 * it calls a cached reflective constructor that fills each absent property with its declared
 * default. toJson needs no mask and writes the properties in table order.
 */
package app.albetro.feature.pipeline

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class DealCustomerJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DealCustomer>() {
  /**
   * Index i here matches branch i in fromJson and bit i of mask0, so reordering or inserting a
   * name must shift all three together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "phone", "email",
      "avatarUrl", "avatarColor", "source", "channel")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "id")

  /**
   * One adapter serves all seven String? properties, although it is created with "name" only.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  /**
   * Filled on the first fromJson call that lacks a property, then reused. Volatile makes the
   * stored reference visible to other threads, and threads racing on the first call may each do
   * the lookup once.
   */
  @Volatile
  private var constructorRef: Constructor<DealCustomer>? = null

  /**
   * Capacity 34 is the exact length of "GeneratedJsonAdapter(DealCustomer)": 21 + 12 + 1.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("DealCustomer").append(')')
  }

  override fun fromJson(reader: JsonReader): DealCustomer {
    var id: Long? = null
    var name: String? = null
    var phone: String? = null
    var email: String? = null
    var avatarUrl: String? = null
    var avatarColor: String? = null
    var source: String? = null
    var channel: String? = null
    // Starts with all 32 bits set, and each property read clears its own bit, so a set bit marks a
    // name absent from the JSON. An explicit JSON null still clears the bit, so null is passed
    // instead of the default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          phone = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          email = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          avatarUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          avatarColor = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          source = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          channel = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // True only when bits 0–7 are all cleared. For example, {"id":5,"name":"A"} leaves 0xfffffffc,
    // so it falls through with bits 2–7 still set.
    if (mask0 == 0xffffff00.toInt()) {
      return DealCustomer(
        id = id,
        name = name,
        phone = phone,
        email = email,
        avatarUrl = avatarUrl,
        avatarColor = avatarColor,
        source = source,
        channel = channel,
      )
    }
    // The Kotlin default-argument constructor takes the eight values, the mask and a marker passed
    // as null. For each set bit it ignores the passed value and uses that parameter's default.
    val localConstructor: Constructor<DealCustomer> = this.constructorRef ?: DealCustomer::class.java.getDeclaredConstructor(Long::class.javaObjectType,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
        id,
        name,
        phone,
        email,
        avatarUrl,
        avatarColor,
        source,
        channel,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: DealCustomer?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    this.nullableLongAdapter.toJson(writer, value.id)
    writer.name("name")
    this.nullableStringAdapter.toJson(writer, value.name)
    writer.name("phone")
    this.nullableStringAdapter.toJson(writer, value.phone)
    writer.name("email")
    this.nullableStringAdapter.toJson(writer, value.email)
    writer.name("avatarUrl")
    this.nullableStringAdapter.toJson(writer, value.avatarUrl)
    writer.name("avatarColor")
    this.nullableStringAdapter.toJson(writer, value.avatarColor)
    writer.name("source")
    this.nullableStringAdapter.toJson(writer, value.source)
    writer.name("channel")
    this.nullableStringAdapter.toJson(writer, value.channel)
    writer.endObject()
  }
}
