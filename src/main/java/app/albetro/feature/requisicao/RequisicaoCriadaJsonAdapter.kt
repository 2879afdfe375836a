/*
 * Reads and writes RequisicaoCriada as a JSON object through Moshi, including its nested list of
 * RequisicaoGerada. fromJson reads keys in any order into nullable locals. For each field with a
 * Kotlin default it clears one bit in mask0. After the loop, id and rotulo must be present. The
 * mask then chooses between a direct constructor call and a reflective call to the synthetic
 * defaults constructor, whose handle is cached in constructorRef.
 */
package app.albetro.feature.requisicao

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class RequisicaoCriadaJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RequisicaoCriada>() {
  /**
   * The index of each key here is the branch number used in fromJson, so reordering this list
   * means renumbering the branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "numero", "rotulo",
      "foraDaLista", "aguardaAprovacao", "requisicoes")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "numero")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "rotulo")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "foraDaLista")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "aguardaAprovacao")

  /**
   * The parameterized type lets Moshi build a list adapter that delegates each element to the
   * adapter it resolves for RequisicaoGerada.
   */
  private val nullableListOfRequisicaoGeradaAdapter:
      JsonAdapter<List<RequisicaoGerada>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      RequisicaoGerada::class.java), emptySet(), "requisicoes")

  @Volatile
  private var constructorRef: Constructor<RequisicaoCriada>? = null

  /**
   * The capacity 38 is the exact length of GeneratedJsonAdapter(RequisicaoCriada).
   */
  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("RequisicaoCriada").append(')') }

  public override fun fromJson(reader: JsonReader): RequisicaoCriada {
    var id: Long? = null
    var numero: Int? = null
    var rotulo: String? = null
    var foraDaLista: Int? = 0
    var aguardaAprovacao: Boolean? = false
    var requisicoes: List<RequisicaoGerada>? = null
    // Bits follow the declaration order: bit 1 is numero, 3 foraDaLista, 4 aguardaAprovacao and 5
    // requisicoes. id (bit 0) and rotulo (bit 2) are never cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          // An explicit JSON null still clears the bit, so null is passed as a read value and the
          // default is not used.
          numero = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // A JSON null for rotulo throws at once; an absent rotulo is reported only after the
          // loop.
          rotulo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rotulo", "rotulo",
              reader)
        }
        3 -> {
          foraDaLista = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("foraDaLista",
              "foraDaLista", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          aguardaAprovacao = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("aguardaAprovacao", "aguardaAprovacao", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          requisicoes = nullableListOfRequisicaoGeradaAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffc5 means bits 1, 3, 4 and 5 are all cleared. Input of only id and rotulo keeps mask0
    // at -1, so it goes the reflective way and gets numero null, foraDaLista 0, aguardaAprovacao
    // false and requisicoes null.
    if (mask0 == 0xffffffc5.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return RequisicaoCriada(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        numero = numero,
        rotulo = rotulo ?: throw Util.missingProperty("rotulo", "rotulo", reader),
        foraDaLista = foraDaLista!!,
        aguardaAprovacao = aguardaAprovacao!!,
        requisicoes = requisicoes
      )
    }
    // Reflectively invoke the synthetic defaults constructor, which will apply the Kotlin defaults.
    val localConstructor = this.constructorRef ?:
        RequisicaoCriada::class.java.getDeclaredConstructor(
        Long::class.javaPrimitiveType,
        Int::class.javaObjectType,
        String::class.java,
        Int::class.javaPrimitiveType,
        Boolean::class.javaPrimitiveType,
        List::class.java,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }
    // The order must match the declared parameter types; the values of foraDaLista and
    // aguardaAprovacao set at the top are ignored whenever their mask bit is still set.
    return localConstructor.newInstance(
      id ?: throw Util.missingProperty("id", "id", reader),
      numero,
      rotulo ?: throw Util.missingProperty("rotulo", "rotulo", reader),
      foraDaLista,
      aguardaAprovacao,
      requisicoes,
      mask0,
      /* DefaultConstructorMarker */ null
    )
  }

  /**
   * Every key is written on each call, including numero and requisicoes when they are null.
   */
  public override fun toJson(writer: JsonWriter, `value`: RequisicaoCriada?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, `value`.id)
    writer.name("numero")
    nullableIntAdapter.toJson(writer, `value`.numero)
    writer.name("rotulo")
    stringAdapter.toJson(writer, `value`.rotulo)
    writer.name("foraDaLista")
    intAdapter.toJson(writer, `value`.foraDaLista)
    writer.name("aguardaAprovacao")
    booleanAdapter.toJson(writer, `value`.aguardaAprovacao)
    writer.name("requisicoes")
    nullableListOfRequisicaoGeradaAdapter.toJson(writer, `value`.requisicoes)
    writer.endObject()
  }
}
