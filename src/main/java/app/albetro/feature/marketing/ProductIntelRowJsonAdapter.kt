/*
 * Converts between JSON objects and ProductIntelRow for Moshi. fromJson reads each known key
 * through one of five shared value adapters, records in a bit mask which keys appeared, then
 * builds the object. When every one of the 22 keys after id is present, it calls the constructor
 * directly. Otherwise it uses, and caches, the Kotlin default-argument constructor found by
 * reflection, passing the mask so that absent parameters take their declared defaults. toJson
 * writes every property back under the same names, and the options table, the when branches and
 * the mask bits must stay in the same order.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductIntelRowJsonAdapter(moshi: Moshi) : JsonAdapter<ProductIntelRow>() {
  /**
   * A name's position here is both the index selectName returns and the mask bit fromJson clears,
   * so inserting or reordering a name shifts both; for example "units" is index 7 and clears bit 7
   * with 0xffffff7f.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "sku",
      "title", "imageUrl", "category", "brand", "revenue", "units", "ticket",
      "margin", "adSpend", "adRevenue", "roas", "adsCount", "views", "waClicks",
      "sales30d", "demandScore", "creatives", "posts", "stock", "featured",
      "advertised")

  /**
   * This is the same String adapter as the nullable one below; that id is non-null is enforced
   * only by the explicit null check in fromJson.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "id")

  /**
   * Shared by sku, title, imageUrl, category and brand; a JSON null decodes to null here instead
   * of failing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "sku")

  /**
   * The boxed Double type lets JSON null map to null; the twelve Double properties all share this
   * adapter.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "revenue")

  /**
   * Shared by adsCount, creatives and posts.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "adsCount")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "featured")

  /**
   * Filled on the first decode that lacks a key. It is volatile so that other threads see it once
   * stored, and a race between threads only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ProductIntelRow>? = null

  override fun fromJson(reader: JsonReader): ProductIntelRow {
    var id: String? = null
    var sku: String? = null
    var title: String? = null
    var imageUrl: String? = null
    var category: String? = null
    var brand: String? = null
    var revenue: Double? = null
    var units: Double? = null
    var ticket: Double? = null
    var margin: Double? = null
    var adSpend: Double? = null
    var adRevenue: Double? = null
    var roas: Double? = null
    var adsCount: Int? = null
    var views: Double? = null
    var waClicks: Double? = null
    var sales30d: Double? = null
    var demandScore: Double? = null
    var creatives: Int? = null
    var posts: Int? = null
    var stock: Double? = null
    var featured: Boolean? = null
    var advertised: Boolean? = null
    // Starts with every bit set, and each branch clears the bit for its key, so a bit still set
    // later means that key was absent. A key sent with JSON null still clears its bit, so that
    // property becomes null rather than its default.
    var mask0 = -1
    reader.beginObject()
    // Keys may arrive in any order; a repeated key overwrites the earlier value and its bit stays
    // cleared.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // id has no mask bit: a JSON null fails here, and an absent id fails with missingProperty
        // when the object is built.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> {
          sku = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          imageUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          category = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          brand = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          revenue = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          units = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          ticket = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          margin = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          adSpend = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          adRevenue = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          roas = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          adsCount = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          views = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          waClicks = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          sales30d = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          demandScore = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          creatives = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          posts = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          stock = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> {
          featured = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffdfffff.toInt()
        }
        22 -> {
          advertised = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffbfffff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and the value must be consumed so that the reader stops at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xff800001 leaves only bit 0 (id) and the unused bits 23 to 31 set, meaning sku through
    // advertised were all present, so no defaults are needed and the plain constructor runs.
    if (mask0 == 0xff800001.toInt()) {
      return ProductIntelRow(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          sku = sku,
          title = title,
          imageUrl = imageUrl,
          category = category,
          brand = brand,
          revenue = revenue,
          units = units,
          ticket = ticket,
          margin = margin,
          adSpend = adSpend,
          adRevenue = adRevenue,
          roas = roas,
          adsCount = adsCount,
          views = views,
          waClicks = waClicks,
          sales30d = sales30d,
          demandScore = demandScore,
          creatives = creatives,
          posts = posts,
          stock = stock,
          featured = featured,
          advertised = advertised
      )
    } else {
      // Example: an object with only id and sku leaves mask0 at 0xfffffffd, with bits 2 to 22
      // still set, so this branch runs and title through advertised get the class's declared
      // defaults. The parameter types are boxed to match the nullable properties, followed by the
      // Int mask and the marker type that select the synthetic constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ProductIntelRow> = this.constructorRef ?:
          ProductIntelRow::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Double::class.javaObjectType, Double::class.javaObjectType, Double::class.javaObjectType,
          Double::class.javaObjectType, Double::class.javaObjectType, Double::class.javaObjectType,
          Double::class.javaObjectType, Int::class.javaObjectType, Double::class.javaObjectType,
          Double::class.javaObjectType, Double::class.javaObjectType, Double::class.javaObjectType,
          Int::class.javaObjectType, Int::class.javaObjectType, Double::class.javaObjectType,
          Boolean::class.javaObjectType, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The argument order must match the lookup above, and the final null fills the marker
      // parameter.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          sku,
          title,
          imageUrl,
          category,
          brand,
          revenue,
          units,
          ticket,
          margin,
          adSpend,
          adRevenue,
          roas,
          adsCount,
          views,
          waClicks,
          sales30d,
          demandScore,
          creatives,
          posts,
          stock,
          featured,
          advertised,
          mask0,
          null
      )
    }
  }

  /**
   * Writes all 23 keys in options order, including null-valued ones; whether a null appears as
   * JSON null or is dropped depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: ProductIntelRow?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("sku")
    nullableStringAdapter.toJson(writer, value_.sku)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("imageUrl")
    nullableStringAdapter.toJson(writer, value_.imageUrl)
    writer.name("category")
    nullableStringAdapter.toJson(writer, value_.category)
    writer.name("brand")
    nullableStringAdapter.toJson(writer, value_.brand)
    writer.name("revenue")
    nullableDoubleAdapter.toJson(writer, value_.revenue)
    writer.name("units")
    nullableDoubleAdapter.toJson(writer, value_.units)
    writer.name("ticket")
    nullableDoubleAdapter.toJson(writer, value_.ticket)
    writer.name("margin")
    nullableDoubleAdapter.toJson(writer, value_.margin)
    writer.name("adSpend")
    nullableDoubleAdapter.toJson(writer, value_.adSpend)
    writer.name("adRevenue")
    nullableDoubleAdapter.toJson(writer, value_.adRevenue)
    writer.name("roas")
    nullableDoubleAdapter.toJson(writer, value_.roas)
    writer.name("adsCount")
    nullableIntAdapter.toJson(writer, value_.adsCount)
    writer.name("views")
    nullableDoubleAdapter.toJson(writer, value_.views)
    writer.name("waClicks")
    nullableDoubleAdapter.toJson(writer, value_.waClicks)
    writer.name("sales30d")
    nullableDoubleAdapter.toJson(writer, value_.sales30d)
    writer.name("demandScore")
    nullableDoubleAdapter.toJson(writer, value_.demandScore)
    writer.name("creatives")
    nullableIntAdapter.toJson(writer, value_.creatives)
    writer.name("posts")
    nullableIntAdapter.toJson(writer, value_.posts)
    writer.name("stock")
    nullableDoubleAdapter.toJson(writer, value_.stock)
    writer.name("featured")
    nullableBooleanAdapter.toJson(writer, value_.featured)
    writer.name("advertised")
    nullableBooleanAdapter.toJson(writer, value_.advertised)
    writer.endObject()
  }

  /**
   * The capacity of 37 is exactly the output length: 21 characters for "GeneratedJsonAdapter(", 15
   * for "ProductIntelRow" and 1 for ")".
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ProductIntelRow").append(')') }
}
