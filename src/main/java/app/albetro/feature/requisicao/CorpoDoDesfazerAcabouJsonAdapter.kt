/*
 * Converts CorpoDoDesfazerAcabou to and from a JSON object with Moshi, without reflection.
 * fromJson matches each name against a fixed options table, decodes both ids with one shared Long
 * adapter, skips unknown names and throws if an id is null or absent. toJson writes both names in
 * declaration order.
 */
package app.albetro.feature.requisicao

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

// Código gerado pelo Moshi para o corpo do desfazer-acabou.
@Suppress(
    "DEPRECATION",
    "ArrayInDataClass",
    "EqualsOrHashCode",
    "ClassName",
    "REDUNDANT_PROJECTION",
    "RedundantVisibilityModifier",
    "unused",
    "USELESS_CAST",
)
class CorpoDoDesfazerAcabouJsonAdapter(moshi: Moshi) : JsonAdapter<CorpoDoDesfazerAcabou>() {
  /**
   * Position in this table is the index selectName returns, so 0 is productId and 1 is
   * requisicaoDeCompraId; reordering it would break the when in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("productId",
      "requisicaoDeCompraId")

  /**
   * One primitive long adapter serves both fields; the name passed here is only used in its error
   * messages.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType,
      kotlin.collections.emptySet(), "productId")

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("CorpoDoDesfazerAcabou").append(')') }

  override fun fromJson(reader: JsonReader): CorpoDoDesfazerAcabou {
    var productId: Long? = null
    var requisicaoDeCompraId: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // productId
          productId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId",
              "productId", reader)
        }
        1 -> {
          // requisicaoDeCompraId
          requisicaoDeCompraId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "requisicaoDeCompraId", "requisicaoDeCompraId", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well leaves the reader at the next name, so an extra field such
          // as {"x":1} is ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Fields never seen stay null and throw here, e.g. {"productId":5} fails on
    // requisicaoDeCompraId.
    return CorpoDoDesfazerAcabou(
        productId = productId ?: throw Util.missingProperty("productId", "productId", reader),
        requisicaoDeCompraId = requisicaoDeCompraId ?:
            throw Util.missingProperty("requisicaoDeCompraId", "requisicaoDeCompraId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CorpoDoDesfazerAcabou?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("productId")
    longAdapter.toJson(writer, value_.productId)
    writer.name("requisicaoDeCompraId")
    longAdapter.toJson(writer, value_.requisicaoDeCompraId)
    writer.endObject()
  }
}
