/*
 * Converts CorpoDoNaoAchei to and from a JSON object with Moshi. fromJson decodes each known name
 * through a per-type adapter and records in a bitmask which defaulted parameters were present. If
 * all three were present, it calls the constructor directly; otherwise it calls the Kotlin
 * synthetic defaults constructor, found by reflection once and then cached. descricao is required
 * and throws when null or missing, and toJson writes all four names in declaration order.
 */
package app.albetro.feature.requisicao

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

// Código gerado pelo Moshi para o corpo do "não achei".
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
class CorpoDoNaoAcheiJsonAdapter(moshi: Moshi) : JsonAdapter<CorpoDoNaoAchei>() {
  private val options: JsonReader.Options = JsonReader.Options.of("descricao", "url", "fotoAssetId",
      "operador")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      kotlin.collections.emptySet(), "descricao")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      kotlin.collections.emptySet(), "url")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType,
      kotlin.collections.emptySet(), "fotoAssetId")

  private val nullableOperadorDoPostoAdapter: JsonAdapter<OperadorDoPosto?> =
      moshi.adapter<OperadorDoPosto?>(OperadorDoPosto::class.java, kotlin.collections.emptySet(),
      "operador")

  @Volatile
  private var constructorRef: Constructor<CorpoDoNaoAchei>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("CorpoDoNaoAchei").append(')') }

  override fun fromJson(reader: JsonReader): CorpoDoNaoAchei {
    var descricao: String? = null
    var url: String? = null
    var fotoAssetId: Long? = null
    var operador: OperadorDoPosto? = null
    // Starts with every bit set. Bits 1, 2 and 3 match url, fotoAssetId and operador and are
    // cleared when that name appears; a bit left set tells the synthetic constructor to use that
    // parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // descricao
          descricao = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("descricao",
              "descricao", reader)
        }
        1 -> {
          // url
          url = nullableStringAdapter.fromJson(reader)
          // An explicit JSON null still clears the bit, so the value is passed as given; here that
          // null equals the default anyway.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // fotoAssetId
          fotoAssetId = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // operador
          operador = nullableOperadorDoPostoAdapter.fromJson(reader)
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
    // 0xfffffff1 has every bit set except bits 1 to 3, meaning all three optional names were
    // present; bit 0 for descricao is never cleared. With only descricao and url present, mask0 is
    // 0xfffffffd and takes the reflective path.
    if (mask0 == 0xfffffff1.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CorpoDoNaoAchei(
          descricao = descricao ?: throw Util.missingProperty("descricao", "descricao",
              reader),
          url = url,
          fotoAssetId = fotoAssetId,
          operador = operador
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<CorpoDoNaoAchei> = this.constructorRef ?:
          CorpoDoNaoAchei::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Long::class.javaObjectType, OperadorDoPosto::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // Arguments follow the synthetic signature: the four parameters, then the Int bitmask and a
      // null marker, with descricao still checked for presence first.
      return localConstructor.newInstance(
          // descricao
          descricao ?: throw Util.missingProperty("descricao", "descricao", reader),
          url,
          fotoAssetId,
          operador,
          mask0, // Default args bitmask
          null // DefaultConstructorMarker
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CorpoDoNaoAchei?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Whether a null optional field is actually emitted depends on the writer's serializeNulls
    // setting.
    writer.beginObject()
    writer.name("descricao")
    stringAdapter.toJson(writer, value_.descricao)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.name("fotoAssetId")
    nullableLongAdapter.toJson(writer, value_.fotoAssetId)
    writer.name("operador")
    nullableOperadorDoPostoAdapter.toJson(writer, value_.operador)
    writer.endObject()
  }
}
