/*
 * Converts CreateProductBody to and from JSON with Moshi, handing each property to a shared
 * adapter for its type. fromJson matches keys by their index in options, keeps a bit mask of which
 * defaulted properties appeared, and then either calls the constructor directly or calls the
 * Kotlin synthetic defaults constructor, found by reflection and cached in constructorRef. toJson
 * writes all sixteen properties in a fixed order. The cached constructor is the only state kept
 * between calls.
 */
package app.albetro.feature.products

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
class CreateProductBodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<CreateProductBody>() {
  /**
   * The position of each name here is the contract with the when branches in fromJson, because
   * selectName returns that index; inserting or reordering a name shifts every branch after it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "sku",
      "price", "stockQuantity", "category", "brand", "isActive", "description",
      "gtin", "weight", "height", "width", "length", "imageUrl", "parentId",
      "variantOptions")

  /**
   * Used only for name; a JSON null there is rejected in fromJson with unexpectedNull rather than
   * stored.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "name")

  /**
   * Shared by every String? property (sku, category, brand, description, gtin, imageUrl), so an
   * explicit JSON null is stored as null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "sku")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "price")

  /**
   * Shared by stockQuantity, weight, height, width and length.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "stockQuantity")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "isActive")

  private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java,
      String::class.java), emptySet(), "variantOptions")

  @Volatile
  private var constructorRef: Constructor<CreateProductBody>? = null

  /**
   * Reads one JSON object; a missing or null name throws, while every other property may be absent
   * and is then left to the class's defaults.
   */
  override fun fromJson(reader: JsonReader): CreateProductBody {
    var name: String? = null
    var sku: String? = null
    var price: Int? = null
    var stockQuantity: Double? = null
    var category: String? = null
    var brand: String? = null
    // Only a placeholder: if isActive is absent its bit stays set and the defaults constructor
    // substitutes the class default, so this false is never used then.
    var isActive: Boolean = false
    var description: String? = null
    var gtin: String? = null
    var weight: Double? = null
    var height: Double? = null
    var width: Double? = null
    var length: Double? = null
    var imageUrl: String? = null
    var parentId: Int? = null
    var variantOptions: Map<String, String>? = null
    // Each cleared bit marks a defaulted parameter that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for a key not in options and leaves that name unconsumed.
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)

        1 -> {
          sku = nullableStringAdapter.fromJson(reader)
          // Bit n stands for constructor parameter n; sku is parameter 1, so bit 1 (0x2) is
          // cleared, and bit 0 for name is never touched.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          price = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          stockQuantity = nullableDoubleAdapter.fromJson(reader)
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
          // Unlike its nullable siblings, an explicit null here throws instead of being accepted.
          isActive = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isActive",
              "isActive", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }

        7 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          gtin = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          weight = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          height = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          width = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          length = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          imageUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          parentId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          variantOptions = nullableMapOfStringStringAdapter.fromJson(reader)
          // variantOptions is parameter 15, the last defaulted one, so bit 15 is the highest bit
          // this loop clears.
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With bits 1 through 15 cleared, only bit 0 and the upper 16 bits remain, giving 0xffff0001.
    // For example, JSON holding only name and price leaves mask0 at 0xfffffffb, which fails this
    // check and takes the reflective path.
    if (mask0 == 0xffff0001.toInt()) {
      // All parameters with default values are present, invoke the constructor directly.
      return CreateProductBody(
          name = name ?: throw Util.missingProperty("name", "name", reader),
          sku = sku,
          price = price,
          stockQuantity = stockQuantity,
          category = category,
          brand = brand,
          isActive = isActive,
          description = description,
          gtin = gtin,
          weight = weight,
          height = height,
          width = width,
          length = length,
          imageUrl = imageUrl,
          parentId = parentId,
          variantOptions = variantOptions,
      )
    } else {
      // Let the synthetic defaults constructor fill in the missing parameters.
      val localConstructor: Constructor<CreateProductBody> = this.constructorRef
          ?: CreateProductBody::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaObjectType, Double::class.javaObjectType,
          String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
          String::class.java, String::class.java, Double::class.javaObjectType,
          Double::class.javaObjectType, Double::class.javaObjectType,
          Double::class.javaObjectType, String::class.java, Int::class.javaObjectType,
          Map::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The synthetic constructor uses the default for each parameter whose bit is still set in
      // mask0, so values passed at those positions are ignored; the final null fills the
      // DefaultConstructorMarker slot. The parameter types in the lookup above must match the
      // constructor exactly, or getDeclaredConstructor throws.
      return localConstructor.newInstance(
          name ?: throw Util.missingProperty("name", "name", reader),
          sku,
          price,
          stockQuantity,
          category,
          brand,
          isActive,
          description,
          gtin,
          weight,
          height,
          width,
          length,
          imageUrl,
          parentId,
          variantOptions,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CreateProductBody?) {
    // Null is refused here; callers that need null output must wrap the adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written, including null ones; whether a null actually appears in the output
    // depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("sku")
    nullableStringAdapter.toJson(writer, value_.sku)
    writer.name("price")
    nullableIntAdapter.toJson(writer, value_.price)
    writer.name("stockQuantity")
    nullableDoubleAdapter.toJson(writer, value_.stockQuantity)
    writer.name("category")
    nullableStringAdapter.toJson(writer, value_.category)
    writer.name("brand")
    nullableStringAdapter.toJson(writer, value_.brand)
    writer.name("isActive")
    booleanAdapter.toJson(writer, value_.isActive)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("gtin")
    nullableStringAdapter.toJson(writer, value_.gtin)
    writer.name("weight")
    nullableDoubleAdapter.toJson(writer, value_.weight)
    writer.name("height")
    nullableDoubleAdapter.toJson(writer, value_.height)
    writer.name("width")
    nullableDoubleAdapter.toJson(writer, value_.width)
    writer.name("length")
    nullableDoubleAdapter.toJson(writer, value_.length)
    writer.name("imageUrl")
    nullableStringAdapter.toJson(writer, value_.imageUrl)
    writer.name("parentId")
    nullableIntAdapter.toJson(writer, value_.parentId)
    writer.name("variantOptions")
    nullableMapOfStringStringAdapter.toJson(writer, value_.variantOptions)
    writer.endObject()
  }

  /**
   * Identifies the adapter and its target type in logs and error messages.
   */
  override fun toString(): String = buildString {
    append("GeneratedJsonAdapter(").append("CreateProductBody").append(')')
  }
}
