/*
 * Decodes and encodes BillingUsageResponse with Moshi, reading its single items key through a list
 * adapter taken from the shared Moshi instance. fromJson records in a bit mask whether items
 * appeared. It then calls either the primary constructor or a cached reflective constructor that
 * lets the Kotlin default supply the missing list. toJson always writes the items key.
 */
package app.albetro.feature.billing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BillingUsageResponseJsonAdapter(moshi: Moshi) : JsonAdapter<BillingUsageResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("items")

  private val listOfBillingUsageItemAdapter: JsonAdapter<List<BillingUsageItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BillingUsageItem::class.java),
      emptySet(), "items")

  @Volatile
  private var constructorRef: Constructor<BillingUsageResponse>? = null

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("BillingUsageResponse").append(')') }

  override fun fromJson(reader: JsonReader): BillingUsageResponse {
    var items: List<BillingUsageItem>? = null
    // All bits are set at the start, and clearing bit 0 records that items was read. A body with
    // items ends at 0xfffffffe; a body without it stays at -1.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          items = listOfBillingUsageItemAdapter.fromJson(reader)
          // An explicit null for items is rejected rather than replaced by the empty default,
          // which applies only when the key is absent.
          if (items == null) {
            throw Util.unexpectedNull("items", "items", reader)
          }
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffe.toInt()) {
      return BillingUsageResponse(
          items = items as List<BillingUsageItem>
      )
    } else {
      // With items missing, bit 0 stays set, so the default-argument constructor substitutes
      // emptyList(). The trailing null fills the marker parameter.
      @Suppress("UNCHECKED_CAST")
      var localConstructor: Constructor<BillingUsageResponse>? = constructorRef
      if (localConstructor == null) {
        localConstructor = BillingUsageResponse::class.java.getDeclaredConstructor(List::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      return localConstructor.newInstance(
          items,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: BillingUsageResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("items")
    listOfBillingUsageItemAdapter.toJson(writer, value_.items)
    writer.endObject()
  }
}
