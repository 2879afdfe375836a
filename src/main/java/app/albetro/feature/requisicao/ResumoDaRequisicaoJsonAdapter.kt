/*
 * Converts between JSON objects and ResumoDaRequisicao with Moshi. fromJson reads each known key
 * through a per-type adapter and skips unknown keys. Along the way, mask0 records which of the two
 * defaulted parameters, itens and aguardaAprovacao, appeared. If both appeared, the constructor is
 * called directly; otherwise a cached reflective handle calls Kotlin's synthetic defaults
 * constructor, so any absent one takes its declared default. toJson writes all seven properties in
 * a fixed order.
 */
package app.albetro.feature.requisicao

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
public class ResumoDaRequisicaoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ResumoDaRequisicao>() {
  /**
   * Key order fixes the indices selectName returns (0 is id, 5 is itens, 6 is aguardaAprovacao),
   * and the when branches and mask bits below depend on those indices.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "numero", "rotulo",
      "status", "criadaEm", "itens", "aguardaAprovacao")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "rotulo")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "aguardaAprovacao")

  @Volatile
  private var constructorRef: Constructor<ResumoDaRequisicao>? = null

  /**
   * Capacity 40 equals the length of the built text.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ResumoDaRequisicao").append(')') }

  override fun fromJson(reader: JsonReader): ResumoDaRequisicao {
    var id: Int? = null
    var numero: Int? = null
    var rotulo: String? = null
    var status: String? = null
    var criadaEm: String? = null
    var itens: Int? = 0
    var aguardaAprovacao: Boolean? = false
    // Bit i stands for constructor parameter i, and a set bit makes the synthetic constructor use
    // that parameter's default; -1 starts with every bit set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A key seen twice keeps the value read last; a JSON null for any of these non-null
      // properties throws unexpectedNull.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> numero = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("numero", "numero",
                  reader)
        2 -> rotulo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rotulo", "rotulo",
                  reader)
        3 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
                  reader)
        4 -> criadaEm = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("criadaEm",
            "criadaEm", reader)
        5 -> {
          itens = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itens", "itens", reader)
          // Clears bit 5 (0x20), so itens comes from JSON.
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          aguardaAprovacao = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "aguardaAprovacao", "aguardaAprovacao", reader)
          // Clears bit 6 (0x40), so aguardaAprovacao comes from JSON.
          mask0 = mask0 and 0xffffffbf.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffffff9f is -1 with bits 5 and 6 cleared. Example: JSON lacking aguardaAprovacao leaves
    // mask0 at 0xffffffdf, so the reflective branch runs and aguardaAprovacao gets its default.
    if (mask0 == 0xffffff9f.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ResumoDaRequisicao(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          numero = numero ?: throw Util.missingProperty("numero", "numero", reader),
          rotulo = rotulo ?: throw Util.missingProperty("rotulo", "rotulo", reader),
          status = status ?: throw Util.missingProperty("status", "status", reader),
          criadaEm = criadaEm ?: throw Util.missingProperty("criadaEm", "criadaEm", reader),
          itens = itens!!,
          aguardaAprovacao = aguardaAprovacao!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ResumoDaRequisicao> = this.constructorRef ?:
          ResumoDaRequisicao::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // Arguments follow the synthetic constructor's layout: the seven properties, then the int
      // mask, then null for the marker. Absent id, numero, rotulo, status or criadaEm still throw
      // missingProperty, since the mask covers only itens and aguardaAprovacao.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          numero ?: throw Util.missingProperty("numero", "numero", reader),
          rotulo ?: throw Util.missingProperty("rotulo", "rotulo", reader),
          status ?: throw Util.missingProperty("status", "status", reader),
          criadaEm ?: throw Util.missingProperty("criadaEm", "criadaEm", reader),
          itens,
          aguardaAprovacao,
          mask0,
          null
      )
    }
  }

  /**
   * A null value throws rather than writing JSON null, and properties equal to their defaults are
   * still written.
   */
  override fun toJson(writer: JsonWriter, value_: ResumoDaRequisicao?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("numero")
    intAdapter.toJson(writer, value_.numero)
    writer.name("rotulo")
    stringAdapter.toJson(writer, value_.rotulo)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.name("criadaEm")
    stringAdapter.toJson(writer, value_.criadaEm)
    writer.name("itens")
    intAdapter.toJson(writer, value_.itens)
    writer.name("aguardaAprovacao")
    booleanAdapter.toJson(writer, value_.aguardaAprovacao)
    writer.endObject()
  }
}
