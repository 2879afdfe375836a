/*
 * Converts ProductsStats to and from JSON objects whose keys match its property names. fromJson
 * reads keys in any order into locals and records in a bit mask which keys appeared. When all
 * fifteen arrived it calls the primary constructor; otherwise it uses a cached reflective
 * constructor that applies default arguments. toJson writes every property in a fixed order
 * through the same shared nullable Int adapter. The options table, the when branches and the mask
 * bits must stay in the same order.
 */
package app.albetro.feature.inventory

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ProductsStatsJsonAdapter(moshi: Moshi) : JsonAdapter<ProductsStats>() {
  /**
   * A key's position in this list is the index selectName returns and also the bit cleared in
   * mask0, so adding or reordering a key means changing both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("total", "outOfStock", "noImage",
      "avgPrice", "products", "services", "noDescription", "noGtin", "noNcm", "noWeight", "noBrand",
      "lowStock", "active", "uniqueProducts", "unlinked")

  /**
   * One adapter serves all fifteen properties because each is a nullable Int; "total" is simply
   * the property name passed with this single shared lookup.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "total")

  @Volatile
  private var constructorRef: Constructor<ProductsStats>? = null

  public override fun fromJson(reader: JsonReader): ProductsStats {
    var total: Int? = null
    var outOfStock: Int? = null
    var noImage: Int? = null
    var avgPrice: Int? = null
    var products: Int? = null
    var services: Int? = null
    var noDescription: Int? = null
    var noGtin: Int? = null
    var noNcm: Int? = null
    var noWeight: Int? = null
    var noBrand: Int? = null
    var lowStock: Int? = null
    var active: Int? = null
    var uniqueProducts: Int? = null
    var unlinked: Int? = null
    // Starts with all 32 bits set, and each key read clears its own bit, so a low bit still set
    // means that property was absent and should get its Kotlin default.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          total = nullableIntAdapter.fromJson(reader)
          // The bit is cleared whenever the key is present, even with a JSON null value, so an
          // explicit null counts as supplied; a repeated key just overwrites the local.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          outOfStock = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          noImage = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          avgPrice = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          products = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          services = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          noDescription = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          noGtin = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          noNcm = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          noWeight = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          noBrand = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          lowStock = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          active = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          uniqueProducts = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          unlinked = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This holds only when all fifteen low bits are cleared and the upper seventeen stay set. For
    // example, JSON holding only total and noGtin leaves -1 with bits 0 and 7 cleared, 0xffffff7e,
    // which takes the else branch.
    if (mask0 == 0xffff8000.toInt()) {
      return ProductsStats(
          total = total,
          outOfStock = outOfStock,
          noImage = noImage,
          avgPrice = avgPrice,
          products = products,
          services = services,
          noDescription = noDescription,
          noGtin = noGtin,
          noNcm = noNcm,
          noWeight = noWeight,
          noBrand = noBrand,
          lowStock = lowStock,
          active = active,
          uniqueProducts = uniqueProducts,
          unlinked = unlinked
      )
    } else {
      // Looks up the synthetic constructor that takes the fifteen properties plus an int mask and
      // a marker; set mask bits make Kotlin substitute the default values.
      val localConstructor: Constructor<ProductsStats> = this.constructorRef ?:
          ProductsStats::class.java.getDeclaredConstructor(Int::class.javaObjectType,
              Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
              Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
              Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
              Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
              Int::class.javaObjectType, Int::class.javaObjectType,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // mask0 goes in as the int that selects which properties take defaults, and the trailing
      // null fills the marker parameter.
      return localConstructor.newInstance(
          total,
          outOfStock,
          noImage,
          avgPrice,
          products,
          services,
          noDescription,
          noGtin,
          noNcm,
          noWeight,
          noBrand,
          lowStock,
          active,
          uniqueProducts,
          unlinked,
          mask0,
          null
      )
    }
  }

  /**
   * Null properties are still passed to the adapter along with their name, so the writer's own
   * null handling decides whether they appear in the output.
   */
  public override fun toJson(writer: JsonWriter, value_: ProductsStats?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("total")
    nullableIntAdapter.toJson(writer, value_.total)

    writer.name("outOfStock")
    nullableIntAdapter.toJson(writer, value_.outOfStock)

    writer.name("noImage")
    nullableIntAdapter.toJson(writer, value_.noImage)

    writer.name("avgPrice")
    nullableIntAdapter.toJson(writer, value_.avgPrice)

    writer.name("products")
    nullableIntAdapter.toJson(writer, value_.products)

    writer.name("services")
    nullableIntAdapter.toJson(writer, value_.services)

    writer.name("noDescription")
    nullableIntAdapter.toJson(writer, value_.noDescription)

    writer.name("noGtin")
    nullableIntAdapter.toJson(writer, value_.noGtin)

    writer.name("noNcm")
    nullableIntAdapter.toJson(writer, value_.noNcm)

    writer.name("noWeight")
    nullableIntAdapter.toJson(writer, value_.noWeight)

    writer.name("noBrand")
    nullableIntAdapter.toJson(writer, value_.noBrand)

    writer.name("lowStock")
    nullableIntAdapter.toJson(writer, value_.lowStock)

    writer.name("active")
    nullableIntAdapter.toJson(writer, value_.active)

    writer.name("uniqueProducts")
    nullableIntAdapter.toJson(writer, value_.uniqueProducts)

    writer.name("unlinked")
    nullableIntAdapter.toJson(writer, value_.unlinked)

    writer.endObject()
  }

  /**
   * 35 is only a capacity hint for the builder; the result names the target class.
   */
  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ProductsStats").append(')') }
}
