/*
 * Converts EcommerceStore to and from JSON with the keys id, platform, storeName, storeIdentifier
 * and status. id and platform are required, so fromJson throws if either is null or missing. The
 * three optional strings are tracked in mask0. When any of them is absent, it falls back to the
 * class's null default through the reflective constructor cached in constructorRef.
 */
package app.albetro.feature.orders

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EcommerceStoreJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<EcommerceStore>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "platform", "storeName",
      "storeIdentifier", "status")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "platform")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "storeName")

  @Volatile
  private var constructorRef: Constructor<EcommerceStore>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("EcommerceStore").append(')') }

  override fun fromJson(reader: JsonReader): EcommerceStore {
    var id: Int? = null
    var platform: String? = null
    var storeName: String? = null
    var storeIdentifier: String? = null
    var status: String? = null
    // Only the optional fields clear bits: storeName clears bit 2, storeIdentifier bit 3 and
    // status bit 4. id and platform have no default, so bits 0 and 1 stay set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here throws unexpectedNull. A missing key is caught later by missingProperty
        // on both construction paths.
        0 -> id = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("id", "id", reader)
        1 -> platform = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("platform", "platform", reader)
        2 -> {
          storeName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          storeIdentifier = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          status = nullableStringAdapter.fromJson(reader)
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
    // 0xffffffe3 has every bit set except bits 2, 3 and 4, meaning all three optional keys were
    // present. For example, {"id":1,"platform":"x"} leaves mask0 at -1, so the reflective
    // constructor runs with bits 2 to 4 set and the optional fields fall back to null.
    if (mask0 == 0xffffffe3.toInt()) {
      return EcommerceStore(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        platform = platform ?: throw Util.missingProperty("platform", "platform", reader),
        storeName = storeName,
        storeIdentifier = storeIdentifier,
        status = status,
      )
    } else {
      // The parameter list mirrors the five properties plus the int mask and the marker. A
      // mismatch would make getDeclaredConstructor throw NoSuchMethodException.
      val localConstructor: Constructor<EcommerceStore> = this.constructorRef ?:
          EcommerceStore::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
              String::class.java, String::class.java, String::class.java, String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          platform ?: throw Util.missingProperty("platform", "platform", reader),
          storeName,
          storeIdentifier,
          status,
          mask0,
          null
      )
    }
  }

  /**
   * toJson always names all five keys. With serializeNulls off, the writer omits keys whose value
   * is null.
   */
  override fun toJson(writer: JsonWriter, value_: EcommerceStore?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("platform")
    stringAdapter.toJson(writer, value_.platform)
    writer.name("storeName")
    nullableStringAdapter.toJson(writer, value_.storeName)
    writer.name("storeIdentifier")
    nullableStringAdapter.toJson(writer, value_.storeIdentifier)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
