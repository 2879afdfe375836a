/*
 * Converts ProposalDetailItem to and from a JSON object keyed by its eight property names.
 * fromJson matches each name against a fixed options table, decodes the value with one of four
 * shared nullable adapters and clears one mask bit per property seen. The mask then chooses
 * between the plain constructor and a reflectively found default-argument constructor, which is
 * cached across calls.
 */
package app.albetro.feature.proposals

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class ProposalDetailItemJsonAdapter(moshi: Moshi) : JsonAdapter<ProposalDetailItem>() {
  /**
   * The index order here must match the branch numbers in fromJson; selectName returns -1 for any
   * name not listed.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("productId", "description",
      "sku", "unit", "quantity", "unitPrice", "discount", "sortOrder")

  /**
   * Each of the four value adapters serves every property of its type, so the String one reads
   * description, sku and unit.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "productId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "description")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "quantity")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "unitPrice")

  /**
   * Holds the cached default-argument constructor; concurrent first lookups may each fetch it, and
   * the last write is kept.
   */
  @Volatile
  private var constructorRef: Constructor<ProposalDetailItem>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ProposalDetailItem").append(')')
  }

  override fun fromJson(reader: JsonReader): ProposalDetailItem {
    var productId: Long? = null
    var description: String? = null
    var sku: String? = null
    var unit: String? = null
    var quantity: Double? = null
    var unitPrice: Int? = null
    var discount: Double? = null
    var sortOrder: Int? = null
    // Starts with all 32 bits set; bit n is cleared once the property at options index n is read,
    // even when its JSON value is null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          productId = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          sku = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          unit = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          quantity = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          unitPrice = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          discount = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          sortOrder = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        -1 -> {
          // Unknown keys are consumed along with their values so that the loop stays aligned on
          // the next name.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The plain constructor is used only when every property appeared; a body with just productId
    // and sku leaves 0xfffffffa and takes the else path instead.
    if (mask0 == 0xffffff00.toInt()) {
      return ProposalDetailItem(
          productId = productId,
          description = description,
          sku = sku,
          unit = unit,
          quantity = quantity,
          unitPrice = unitPrice,
          discount = discount,
          sortOrder = sortOrder
      )
    } else {
      // Kotlin's default-argument constructor takes the mask as an extra Int plus a trailing
      // marker, and each set bit tells it to use that parameter's declared default.
      val localConstructor: Constructor<ProposalDetailItem> = this.constructorRef ?:
          ProposalDetailItem::class.java.getDeclaredConstructor(Long::class.javaObjectType,
          String::class.java, String::class.java, String::class.java, Double::class.javaObjectType,
          Int::class.javaObjectType, Double::class.javaObjectType, Int::class.javaObjectType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      return localConstructor.newInstance(
          productId,
          description,
          sku,
          unit,
          quantity,
          unitPrice,
          discount,
          sortOrder,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ProposalDetailItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All eight names are written even for null values; whether a null entry actually appears in
    // the output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("productId")
    nullableLongAdapter.toJson(writer, value_.productId)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("sku")
    nullableStringAdapter.toJson(writer, value_.sku)
    writer.name("unit")
    nullableStringAdapter.toJson(writer, value_.unit)
    writer.name("quantity")
    nullableDoubleAdapter.toJson(writer, value_.quantity)
    writer.name("unitPrice")
    nullableIntAdapter.toJson(writer, value_.unitPrice)
    writer.name("discount")
    nullableDoubleAdapter.toJson(writer, value_.discount)
    writer.name("sortOrder")
    nullableIntAdapter.toJson(writer, value_.sortOrder)
    writer.endObject()
  }
}
