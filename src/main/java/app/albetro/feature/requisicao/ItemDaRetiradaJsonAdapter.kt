/*
 * Converts ItemDaRetirada objects to and from JSON objects with Moshi. fromJson reads each key
 * once and stores recognised values in locals. It records in a bit mask which of the seven
 * defaulted properties were present. When all seven were present it calls the data class
 * constructor directly. Otherwise it passes the mask to a reflectively found constructor, which
 * fills the absent ones from the declared defaults. toJson always writes all ten keys in one fixed
 * order.
 */
package app.albetro.feature.requisicao

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ItemDaRetiradaJsonAdapter(moshi: Moshi) : JsonAdapter<ItemDaRetirada>() {
  /**
   * The position of each key is the index selectName returns, so the when branches in fromJson
   * depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "productId", "nome", "sku",
      "gtin", "foto", "unidade", "pedida", "retirada", "foraDaLista")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "nome")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "sku")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "pedida")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "foraDaLista")

  /**
   * Filled lazily on the first object that lacks an optional key, then reused. Concurrent first
   * calls may each look it up, and any stored result is equivalent.
   */
  @Volatile
  private var constructorRef: Constructor<ItemDaRetirada>? = null

  override fun fromJson(reader: JsonReader): ItemDaRetirada {
    var id: Int? = null
    var productId: Int? = null
    var nome: String? = null
    var sku: String? = null
    var gtin: String? = null
    var foto: String? = null
    var unidade: String? = null
    var pedida: Double? = 0.0
    var retirada: Double? = 0.0
    var foraDaLista: Boolean? = false
    // Bit i matches constructor parameter i. sku through foraDaLista clear bits 3 to 9 when read.
    // Bits 0 to 2 (id, productId, nome) stay set because those parameters have no default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for a required key throws unexpectedNull. A missing key reaches
          // missingProperty only after the loop. A repeated key simply overwrites the earlier
          // value.
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          productId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId",
              "productId", reader)
        }
        2 -> {
          nome = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nome", "nome",
              reader)
        }
        3 -> {
          sku = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          gtin = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          foto = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          unidade = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          pedida = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pedida",
              "pedida", reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          retirada = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("retirada",
              "retirada", reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          foraDaLista = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("foraDaLista",
              "foraDaLista", reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffc07 is -1 with bits 3 to 9 cleared (8+16+32+64+128+256+512 = 1016 = 0x3f8). If only
    // foto is absent, bit 5 stays set, so mask0 is 0xfffffc27 and the reflective branch runs with
    // foto taking its default null.
    if (mask0 == 0xfffffc07.toInt()) {
      return ItemDaRetirada(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          productId = productId ?: throw Util.missingProperty("productId", "productId", reader),
          nome = nome ?: throw Util.missingProperty("nome", "nome", reader),
          sku = sku,
          gtin = gtin,
          foto = foto,
          unidade = unidade,
          pedida = pedida as Double,
          retirada = retirada as Double,
          foraDaLista = foraDaLista as Boolean
      )
    } else {
      // The parameter list must match the data class: ten property types in declaration order,
      // then the Int mask and the DefaultConstructorMarker slot.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ItemDaRetirada> = this.constructorRef ?:
          ItemDaRetirada::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, Double::class.javaPrimitiveType,
          Double::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      // For absent pedida, retirada or foraDaLista, the initial 0.0, 0.0 and false are passed.
      // Their mask bits make the constructor use the declared defaults, which here are the same
      // values.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          productId ?: throw Util.missingProperty("productId", "productId", reader),
          nome ?: throw Util.missingProperty("nome", "nome", reader),
          sku,
          gtin,
          foto,
          unidade,
          pedida,
          retirada,
          foraDaLista,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ItemDaRetirada?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written even when its value is null, since nullable fields go through
    // nullableStringAdapter rather than being skipped here.
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("productId")
    intAdapter.toJson(writer, value_.productId)
    writer.name("nome")
    stringAdapter.toJson(writer, value_.nome)
    writer.name("sku")
    nullableStringAdapter.toJson(writer, value_.sku)
    writer.name("gtin")
    nullableStringAdapter.toJson(writer, value_.gtin)
    writer.name("foto")
    nullableStringAdapter.toJson(writer, value_.foto)
    writer.name("unidade")
    nullableStringAdapter.toJson(writer, value_.unidade)
    writer.name("pedida")
    doubleAdapter.toJson(writer, value_.pedida)
    writer.name("retirada")
    doubleAdapter.toJson(writer, value_.retirada)
    writer.name("foraDaLista")
    booleanAdapter.toJson(writer, value_.foraDaLista)
    writer.endObject()
  }

  /**
   * 36 is the exact length: 21 characters of prefix, 14 for ItemDaRetirada and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ItemDaRetirada").append(')')
    }
}
