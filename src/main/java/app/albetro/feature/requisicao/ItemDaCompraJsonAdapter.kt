/*
 * Converts ItemDaCompra objects to and from JSON objects with Moshi. fromJson reads the keys once,
 * keeping each recognised value in a local and clearing one bit of a mask for each optional
 * property it sees. After the loop it calls the constructor directly if every optional key was
 * present. Otherwise it calls a constructor found by reflection, which takes the mask and uses the
 * class defaults for the missing properties. toJson writes all six keys in a fixed order.
 */
package app.albetro.feature.requisicao

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ItemDaCompraJsonAdapter(moshi: Moshi) : JsonAdapter<ItemDaCompra>() {
  /**
   * The order of these keys sets the indices that selectName returns, so the branches in fromJson
   * must follow the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("productId", "nome", "qtd",
      "desfecho", "mensagem", "requisicaoDeCompraId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "productId")
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "productId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "nome")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "qtd")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "desfecho")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "requisicaoDeCompraId")
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "requisicaoDeCompraId")

  /**
   * Cached after the first reflective lookup; two threads may both look it up, and whichever
   * result is stored is an equivalent constructor.
   */
  @Volatile
  private var constructorRef: Constructor<ItemDaCompra>? = null

  override fun fromJson(reader: JsonReader): ItemDaCompra {
    var productId: Long? = null
    var nome: String? = null
    var qtd: Double? = 0.0
    var desfecho: String? = null
    var mensagem: String? = null
    var requisicaoDeCompraId: Long? = null
    // Bit i stands for constructor parameter i. A set bit means use the default, and a bit is
    // cleared once the JSON supplies that property: nome is bit 1, qtd bit 2, mensagem bit 4 and
    // requisicaoDeCompraId bit 5.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit null fails here, while an absent key is only caught after the loop by
          // missingProperty.
          productId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId",
              "productId", reader)
        }
        1 -> {
          nome = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          qtd = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("qtd", "qtd",
              reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          desfecho = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("desfecho",
              "desfecho", reader)
        }
        4 -> {
          mensagem = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          requisicaoDeCompraId = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffffffc9 is -1 with bits 1, 2, 4 and 5 cleared (2+4+16+32 = 54), so this branch runs only
    // when all four optional keys were read. For example, JSON with just productId and desfecho
    // leaves mask0 at -1 and takes the reflective branch.
    if (mask0 == 0xffffffc9.toInt()) {
      return ItemDaCompra(
          productId = productId ?: throw Util.missingProperty("productId", "productId", reader),
          nome = nome,
          qtd = qtd as Double,
          desfecho = desfecho ?: throw Util.missingProperty("desfecho", "desfecho", reader),
          mensagem = mensagem,
          requisicaoDeCompraId = requisicaoDeCompraId
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ItemDaCompra> = this.constructorRef ?:
          ItemDaCompra::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
          String::class.java, Double::class.javaPrimitiveType, String::class.java,
          String::class.java, Long::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask follows the six values, and null fills the marker slot. The placeholder 0.0 in
      // qtd is passed, but the constructor uses the default instead while bit 2 is still set.
      return localConstructor.newInstance(
          productId ?: throw Util.missingProperty("productId", "productId", reader),
          nome,
          qtd,
          desfecho ?: throw Util.missingProperty("desfecho", "desfecho", reader),
          mensagem,
          requisicaoDeCompraId,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ItemDaCompra?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("productId")
    longAdapter.toJson(writer, value_.productId)
    writer.name("nome")
    nullableStringAdapter.toJson(writer, value_.nome)
    writer.name("qtd")
    doubleAdapter.toJson(writer, value_.qtd)
    writer.name("desfecho")
    stringAdapter.toJson(writer, value_.desfecho)
    writer.name("mensagem")
    nullableStringAdapter.toJson(writer, value_.mensagem)
    writer.name("requisicaoDeCompraId")
    nullableLongAdapter.toJson(writer, value_.requisicaoDeCompraId)
    writer.endObject()
  }

  /**
   * A capacity of 34 is the exact length: 21 characters of prefix, 12 for the class name and 1 for
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("ItemDaCompra").append(')')
    }
}
