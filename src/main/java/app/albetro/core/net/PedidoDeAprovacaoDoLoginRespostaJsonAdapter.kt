/*
 * Parses and writes PedidoDeAprovacaoDoLoginResposta, whose two string fields are nullable and
 * optional. While reading, a bitmask records which keys were actually present. If both were
 * present, the plain constructor is used. Otherwise the defaults constructor, which takes that
 * mask, fills in the fields that were missing; it is looked up by reflection once and cached for
 * later calls.
 */
package app.albetro.core.net

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PedidoDeAprovacaoDoLoginRespostaJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PedidoDeAprovacaoDoLoginResposta>() {
  private val options: JsonReader.Options = JsonReader.Options.of("approvalId", "expiraEm")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "approvalId")

  @Volatile
  private var constructorRef: Constructor<PedidoDeAprovacaoDoLoginResposta>? = null

  override fun fromJson(reader: JsonReader): PedidoDeAprovacaoDoLoginResposta {
    var approvalId: String? = null
    var expiraEm: String? = null
    // Every bit starts set. Bit 0 is cleared when approvalId is read and bit 1 when expiraEm is
    // read, even when the JSON value is null, because presence is what counts here, not non-null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          approvalId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          expiraEm = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means both low bits are cleared, so both keys appeared. For example,
    // {"approvalId":"x"} leaves mask0 at 0xfffffffe: bit 1 is still set, so the other branch runs
    // and expiraEm takes its default.
    if (mask0 == 0xfffffffc.toInt()) {
      return PedidoDeAprovacaoDoLoginResposta(
        approvalId = approvalId,
        expiraEm = expiraEm,
      )
    } else {
      // Looks up the constructor that takes both strings, an int mask and a marker type. Each set
      // bit in the mask tells it to use that parameter's default instead of the passed value. The
      // marker argument is passed as null.
      val localConstructor = this.constructorRef ?:
          PedidoDeAprovacaoDoLoginResposta::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      return localConstructor.newInstance(
        approvalId,
        expiraEm,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PedidoDeAprovacaoDoLoginResposta?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("approvalId")
    // A null field goes through the nullable adapter as a JSON null. Whether its name stays in the
    // output then depends on the writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.approvalId)
    writer.name("expiraEm")
    nullableStringAdapter.toJson(writer, value_.expiraEm)
    writer.endObject()
  }

  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("PedidoDeAprovacaoDoLoginResposta").append(')')
  }
}
