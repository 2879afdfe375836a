/*
 * Reads and writes LinhaDoPedido as a JSON object keyed productId, quantidade, woMaterialId and
 * unidade. fromJson reads known keys into locals, skips others, and tracks in a bitmask which
 * defaulted parameters appeared. After the object closes it calls the constructor directly or, if
 * any of those parameters were absent, a reflective defaults constructor cached in constructorRef.
 * toJson writes all four keys in a fixed order.
 */
package app.albetro.feature.requisicao

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class LinhaDoPedidoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LinhaDoPedido>() {
  /**
   * Position fixes the index selectName returns; the when branches in fromJson depend on this
   * order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("productId", "quantidade",
      "woMaterialId", "unidade")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "productId")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "quantidade")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "woMaterialId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "unidade")

  /**
   * Looked up on first use and reused; volatile so other threads see the stored constructor.
   */
  @Volatile
  private var constructorRef: Constructor<LinhaDoPedido>? = null

  /**
   * Capacity 35 matches the length of GeneratedJsonAdapter(LinhaDoPedido).
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("LinhaDoPedido").append(')') }

  override fun fromJson(reader: JsonReader): LinhaDoPedido {
    var productId: Long? = null
    var quantidade: Double? = null
    var woMaterialId: Long? = null
    var unidade: String? = null
    // Set bits mark defaulted parameters not yet read: bit 2 is woMaterialId and bit 3 is unidade,
    // and -1 starts with every bit set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null fails here; an absent key fails later, in missingProperty.
          productId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId",
              "productId", reader)
        }
        1 -> {
          quantidade = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantidade",
              "quantidade", reader)
        }
        2 -> {
          woMaterialId = nullableLongAdapter.fromJson(reader)
          // Even a JSON null counts as present, so the bit is cleared.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          unidade = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reading both optional keys leaves 0xfffffff3. Example: reading only woMaterialId leaves
    // 0xfffffffb, so the reflective path runs and unidade gets its default.
    if (mask0 == 0xfffffff3.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return LinhaDoPedido(
        productId = productId ?: throw Util.missingProperty("productId", "productId", reader),
        quantidade = quantidade ?:
            throw Util.missingProperty("quantidade", "quantidade", reader),
        woMaterialId = woMaterialId,
        unidade = unidade
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor marker
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          LinhaDoPedido::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
          Double::class.javaPrimitiveType, Long::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask tells the constructor which parameters to default; null fills the marker slot.
      return localConstructor.newInstance(
          productId ?: throw Util.missingProperty("productId", "productId", reader), 
          quantidade ?: throw Util.missingProperty("quantidade", "quantidade", reader), 
          woMaterialId, 
          unidade,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: LinhaDoPedido?) {
    // Null is rejected instead of being written as JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("productId")
    longAdapter.toJson(writer, value.productId)
    writer.name("quantidade")
    doubleAdapter.toJson(writer, value.quantidade)
    writer.name("woMaterialId")
    nullableLongAdapter.toJson(writer, value.woMaterialId)
    writer.name("unidade")
    nullableStringAdapter.toJson(writer, value.unidade)
    writer.endObject()
  }
}
