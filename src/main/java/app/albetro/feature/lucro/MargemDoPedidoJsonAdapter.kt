/*
 * Converts MargemDoPedido to and from JSON objects with Moshi. It uses one delegate adapter per
 * value type and a fixed list of nineteen key names, and the index order of that list drives both
 * reading and writing. fromJson reads keys in any order into local variables and records in a bit
 * mask which keys appeared. When all nineteen did, it calls the primary constructor directly;
 * otherwise it calls the Kotlin default-arguments constructor, found by reflection, so absent
 * properties take their declared defaults. toJson writes every property under the same key names
 * in declaration order.
 */
package app.albetro.feature.lucro

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MargemDoPedidoJsonAdapter(moshi: Moshi) : JsonAdapter<MargemDoPedido>() {

  /**
   * The index of each name here is what selectName returns and what the when branches in fromJson
   * match on. Inserting or reordering a name therefore means renumbering those branches and
   * shifting the mask bits to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "platform",
      "externalOrderId", "orderNumber", "customerName", "customerDocument", "orderDateAt",
      "revenue", "fees", "feesKnown", "sellerFreight", "cogs", "cogsComplete", "itemsWithCost",
      "itemsTotal", "postFeeMargin", "postFeeMarginPct", "netMargin", "netMarginPct")

  /**
   * Each delegate adapter is shared by every property of its type, and the string argument names
   * only the first such property. For example, stringAdapter also reads and writes
   * externalOrderId.
   */
  private val longAdapter: JsonAdapter<Long> =
      moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "platform")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "orderNumber")

  private val doubleAdapter: JsonAdapter<Double> =
      moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "revenue")

  /**
   * Built on the boxed Double type, so JSON null passes through as null. doubleAdapter uses the
   * primitive type, so a null there comes back as null and is rejected in fromJson.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "fees")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "feesKnown")

  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "itemsWithCost")

  /**
   * Filled on the first fromJson call that lacks some key, then reused. Volatile makes the written
   * reference visible across threads; concurrent first calls may each look it up and store an
   * equivalent constructor.
   */
  @Volatile
  private var constructorRef: Constructor<MargemDoPedido>? = null

  override fun toString(): String = "GeneratedJsonAdapter(MargemDoPedido)"

  override fun fromJson(reader: JsonReader): MargemDoPedido {
    // Primitive-backed properties start at placeholders (0, 0.0, false) instead of null because
    // the reflective constructor cannot take null for a primitive parameter. When the key is
    // absent, the set mask bit makes that constructor use the declared default instead of the
    // placeholder.
    var id: Long? = 0L
    var platform: String? = null
    var externalOrderId: String? = null
    var orderNumber: String? = null
    var customerName: String? = null
    var customerDocument: String? = null
    var orderDateAt: String? = null
    var revenue: Double? = 0.0
    var fees: Double? = null
    var feesKnown: Boolean? = false
    var sellerFreight: Double? = null
    var cogs: Double? = null
    var cogsComplete: Boolean? = false
    var itemsWithCost: Int? = 0
    var itemsTotal: Int? = 0
    var postFeeMargin: Double? = 0.0
    var postFeeMarginPct: Double? = null
    var netMargin: Double? = null
    var netMarginPct: Double? = null
    // Cada bit zerado em mask0 marca um campo lido; os demais usam o valor padrão do construtor.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = longAdapter.fromJson(reader)
          // A JSON null for a non-nullable property fails at once with a JsonDataException naming
          // the property and reader path; it does not fall back to the default.
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
          // Option index n clears bit n, so id clears bit 0 and netMarginPct, index 18, clears bit
          // 18.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          platform = stringAdapter.fromJson(reader)
          if (platform == null) {
            throw Util.unexpectedNull("platform", "platform", reader)
          }
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          externalOrderId = stringAdapter.fromJson(reader)
          if (externalOrderId == null) {
            throw Util.unexpectedNull("externalOrderId", "externalOrderId", reader)
          }
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // Nullable properties clear their bit even when the value is JSON null. An explicit null
          // therefore reaches the constructor as null, while an absent key gets the declared
          // default.
          orderNumber = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          customerName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          customerDocument = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          orderDateAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          revenue = doubleAdapter.fromJson(reader)
          if (revenue == null) {
            throw Util.unexpectedNull("revenue", "revenue", reader)
          }
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          fees = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          feesKnown = booleanAdapter.fromJson(reader)
          if (feesKnown == null) {
            throw Util.unexpectedNull("feesKnown", "feesKnown", reader)
          }
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          sellerFreight = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          cogs = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          cogsComplete = booleanAdapter.fromJson(reader)
          if (cogsComplete == null) {
            throw Util.unexpectedNull("cogsComplete", "cogsComplete", reader)
          }
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          itemsWithCost = intAdapter.fromJson(reader)
          if (itemsWithCost == null) {
            throw Util.unexpectedNull("itemsWithCost", "itemsWithCost", reader)
          }
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          itemsTotal = intAdapter.fromJson(reader)
          if (itemsTotal == null) {
            throw Util.unexpectedNull("itemsTotal", "itemsTotal", reader)
          }
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          postFeeMargin = doubleAdapter.fromJson(reader)
          if (postFeeMargin == null) {
            throw Util.unexpectedNull("postFeeMargin", "postFeeMargin", reader)
          }
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          postFeeMarginPct = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          netMargin = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          netMarginPct = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        else -> {}
      }
    }
    reader.endObject()
    // 0xfff80000 is -1 with its low nineteen bits cleared, meaning every key was seen. A body
    // missing only fees leaves bit 8 set, giving 0xfff80100, so control goes to the reflective
    // path below.
    if (mask0 == 0xfff80000.toInt()) {
      // The !! and casts here cannot fail: every key was read, and each non-nullable property
      // would already have thrown on a null value.
      return MargemDoPedido(
        id = id!!,
        platform = platform as String,
        externalOrderId = externalOrderId as String,
        orderNumber = orderNumber,
        customerName = customerName,
        customerDocument = customerDocument,
        orderDateAt = orderDateAt,
        revenue = revenue!!,
        fees = fees,
        feesKnown = feesKnown!!,
        sellerFreight = sellerFreight,
        cogs = cogs,
        cogsComplete = cogsComplete!!,
        itemsWithCost = itemsWithCost!!,
        itemsTotal = itemsTotal!!,
        postFeeMargin = postFeeMargin!!,
        postFeeMarginPct = postFeeMarginPct,
        netMargin = netMargin,
        netMarginPct = netMarginPct,
      )
    }
    // The parameter types mirror the primary constructor's nineteen parameters in order, followed
    // by the int mask and the marker type that Kotlin adds to its synthetic default-arguments
    // constructor. Changing a property's type or position in MargemDoPedido requires the same
    // change here.
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<MargemDoPedido> = this.constructorRef ?:
        MargemDoPedido::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, Double::class.javaPrimitiveType,
            Double::class.javaObjectType, Boolean::class.javaPrimitiveType,
            Double::class.javaObjectType, Double::class.javaObjectType,
            Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, Double::class.javaPrimitiveType,
            Double::class.javaObjectType, Double::class.javaObjectType,
            Double::class.javaObjectType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // mask0 tells the constructor which parameters to replace with defaults; the final null fills
    // the marker parameter.
    return localConstructor.newInstance(
        id,
        platform,
        externalOrderId,
        orderNumber,
        customerName,
        customerDocument,
        orderDateAt,
        revenue,
        fees,
        feesKnown,
        sellerFreight,
        cogs,
        cogsComplete,
        itemsWithCost,
        itemsTotal,
        postFeeMargin,
        postFeeMarginPct,
        netMargin,
        netMarginPct,
        mask0,
        null,
    )
  }

  override fun toJson(writer: JsonWriter, value_: MargemDoPedido?) {
    // Null is rejected rather than written, so callers that need to write a null value must use
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All nineteen names are written, including those with null values. Whether null entries
    // actually appear in the output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("platform")
    stringAdapter.toJson(writer, value_.platform)
    writer.name("externalOrderId")
    stringAdapter.toJson(writer, value_.externalOrderId)
    writer.name("orderNumber")
    nullableStringAdapter.toJson(writer, value_.orderNumber)
    writer.name("customerName")
    nullableStringAdapter.toJson(writer, value_.customerName)
    writer.name("customerDocument")
    nullableStringAdapter.toJson(writer, value_.customerDocument)
    writer.name("orderDateAt")
    nullableStringAdapter.toJson(writer, value_.orderDateAt)
    writer.name("revenue")
    doubleAdapter.toJson(writer, value_.revenue)
    writer.name("fees")
    nullableDoubleAdapter.toJson(writer, value_.fees)
    writer.name("feesKnown")
    booleanAdapter.toJson(writer, value_.feesKnown)
    writer.name("sellerFreight")
    nullableDoubleAdapter.toJson(writer, value_.sellerFreight)
    writer.name("cogs")
    nullableDoubleAdapter.toJson(writer, value_.cogs)
    writer.name("cogsComplete")
    booleanAdapter.toJson(writer, value_.cogsComplete)
    writer.name("itemsWithCost")
    intAdapter.toJson(writer, value_.itemsWithCost)
    writer.name("itemsTotal")
    intAdapter.toJson(writer, value_.itemsTotal)
    writer.name("postFeeMargin")
    doubleAdapter.toJson(writer, value_.postFeeMargin)
    writer.name("postFeeMarginPct")
    nullableDoubleAdapter.toJson(writer, value_.postFeeMarginPct)
    writer.name("netMargin")
    nullableDoubleAdapter.toJson(writer, value_.netMargin)
    writer.name("netMarginPct")
    nullableDoubleAdapter.toJson(writer, value_.netMarginPct)
    writer.endObject()
  }
}
