/*
 * Converts EnterpriseStats to and from JSON, where every field may be absent or null. fromJson
 * records in a bitmask which keys it saw and then chooses a constructor. If all four keys were
 * seen, it uses the plain constructor. Otherwise it uses the Kotlin defaults constructor, which it
 * finds by reflection and caches in constructorRef. toJson writes all four keys in declaration
 * order.
 */
package app.albetro.feature.dashboard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EnterpriseStatsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<EnterpriseStats>() {
  private val options: JsonReader.Options = JsonReader.Options.of("topProducts", "conversionRate",
      "totalProducts", "closedDeals")

  private val nullableListOfTopProductAdapter: JsonAdapter<List<TopProduct>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TopProduct::class.java), emptySet(),
      "topProducts")

  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "conversionRate")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "totalProducts")

  @Volatile
  private var constructorRef: Constructor<EnterpriseStats>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("EnterpriseStats").append(')') }

  override fun fromJson(reader: JsonReader): EnterpriseStats {
    var topProducts: List<TopProduct>? = null
    var conversionRate: Double? = null
    var totalProducts: Int? = null
    var closedDeals: Int? = null
    // Every bit starts set, and reading a key clears its own bit (0x1 topProducts, 0x2
    // conversionRate, 0x4 totalProducts, 0x8 closedDeals), even when the JSON value is null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          topProducts = nullableListOfTopProductAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          conversionRate = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          totalProducts = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          closedDeals = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // When all four keys are seen, -1 with its low four bits cleared is 0xfffffff0, so the plain
    // constructor receives the values exactly as read.
    return if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      EnterpriseStats(
          topProducts = topProducts,
          conversionRate = conversionRate,
          totalProducts = totalProducts,
          closedDeals = closedDeals)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<EnterpriseStats> = this.constructorRef ?:
          EnterpriseStats::class.java.getDeclaredConstructor(List::class.java, Double::class.javaObjectType,
          Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask tells the defaults constructor which arguments to replace. For JSON holding only
      // conversionRate, mask0 is 0xfffffffd, so bits 0x1, 0x4 and 0x8 give the other three fields
      // their default null. The parameter types looked up above must match the field types in
      // order, followed by the Int mask and the marker.
      localConstructor.newInstance(
          topProducts,
          conversionRate,
          totalProducts,
          closedDeals,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: EnterpriseStats?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("topProducts")
    nullableListOfTopProductAdapter.toJson(writer, value.topProducts)
    writer.name("conversionRate")
    nullableDoubleAdapter.toJson(writer, value.conversionRate)
    writer.name("totalProducts")
    nullableIntAdapter.toJson(writer, value.totalProducts)
    writer.name("closedDeals")
    nullableIntAdapter.toJson(writer, value.closedDeals)
    writer.endObject()
  }
}
