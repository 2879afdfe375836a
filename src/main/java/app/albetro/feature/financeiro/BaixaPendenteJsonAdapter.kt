/*
 * Converts BaixaPendente to and from a JSON object with eight keys. fromJson decodes each
 * recognised key with its own adapter, skips unknown keys, and clears one bit of mask0 for each
 * key it reads. An explicit JSON null for matchId, payable or lancamento ends in an exception. The
 * final mask decides between the plain constructor and the default-arguments constructor, which is
 * found by reflection once, kept in constructorRef, and fills in the absent keys. toJson writes
 * all eight keys in the same order as options.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class BaixaPendenteJsonAdapter(moshi: Moshi) : JsonAdapter<BaixaPendente>() {
  /**
   * The position of each name here is the case number in the when of fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("matchId", "matchStatus", "confidence",
      "matchKind", "payable", "lancamento", "elegivel", "motivo")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "matchId")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "matchStatus")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "confidence")

  private val tituloDaBaixaAdapter: JsonAdapter<TituloDaBaixa> =
      moshi.adapter(TituloDaBaixa::class.java, emptySet(), "payable")

  private val lancamentoDaBaixaAdapter: JsonAdapter<LancamentoDaBaixa> =
      moshi.adapter(LancamentoDaBaixa::class.java, emptySet(), "lancamento")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "elegivel")

  private val nullableMotivoDaBaixaAdapter: JsonAdapter<MotivoDaBaixa?> =
      moshi.adapter(MotivoDaBaixa::class.java, emptySet(), "motivo")

  /**
   * Cached after the first default-arguments construction; concurrent first calls may each perform
   * the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<BaixaPendente>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("BaixaPendente").append(')')
    }

  override fun fromJson(reader: JsonReader): BaixaPendente {
    // These are placeholder values. A key that never appears keeps its bit set, so the
    // constructor's own default replaces what is held here.
    var matchId: Long = 0L
    var matchStatus: String? = null
    var confidence: Int? = null
    var matchKind: String? = null
    var payable: TituloDaBaixa? = null
    var lancamento: LancamentoDaBaixa? = null
    var elegivel: Boolean? = null
    var motivo: MotivoDaBaixa? = null
    // The bits run from 1 (matchId) to 0x80 (motivo) in options order. A key holding JSON null
    // still clears its bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null matchId fails here instead of falling back to the default 0.
          matchId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("matchId", "matchId",
              reader)
          mask0 = mask0 and 0x0000001.inv()
        }
        1 -> {
          matchStatus = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000002.inv()
        }
        2 -> {
          confidence = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000004.inv()
        }
        3 -> {
          matchKind = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000008.inv()
        }
        4 -> {
          // An explicit null payable throws. An absent payable stays null here and lets the
          // default TituloDaBaixa() be used.
          payable = tituloDaBaixaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("payable",
              "payable", reader)
          mask0 = mask0 and 0x0000010.inv()
        }
        5 -> {
          lancamento = lancamentoDaBaixaAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("lancamento", "lancamento", reader)
          mask0 = mask0 and 0x0000020.inv()
        }
        6 -> {
          elegivel = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000040.inv()
        }
        7 -> {
          motivo = nullableMotivoDaBaixaAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000080.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // When all eight keys are read, only the upper bits remain, giving 0xffffff00. In that case
    // payable and lancamento were both read and checked non-null, so the !! below cannot fail.
    if (mask0 == 0xffffff00.toInt()) {
      return BaixaPendente(
        matchId = matchId,
        matchStatus = matchStatus,
        confidence = confidence,
        matchKind = matchKind,
        payable = payable!!,
        lancamento = lancamento!!,
        elegivel = elegivel,
        motivo = motivo,
      )
    } else {
      // For example, JSON without motivo gives mask0 0xffffff80. Bit 0x80 stays set, so motivo
      // takes its default null. The argument types must match the constructor's parameters
      // exactly, with the mask Int and the marker last.
      val localConstructor = constructorRef ?:
          BaixaPendente::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
          String::class.java, Int::class.javaObjectType, String::class.java,
          TituloDaBaixa::class.java, LancamentoDaBaixa::class.java, Boolean::class.javaObjectType,
          MotivoDaBaixa::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      return localConstructor.newInstance(
          /* matchId = */ matchId,
          /* matchStatus = */ matchStatus,
          /* confidence = */ confidence,
          /* matchKind = */ matchKind,
          /* payable = */ payable,
          /* lancamento = */ lancamento,
          /* elegivel = */ elegivel,
          /* motivo = */ motivo,
          /* mask0 = */ mask0,
          /* DefaultConstructorMarker = */ null)
    }
  }

  /**
   * Every key is written, including nulls, which the writer emits only when serializeNulls is on.
   */
  override fun toJson(writer: JsonWriter, value_: BaixaPendente?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("matchId")
    longAdapter.toJson(writer, value_.matchId)
    writer.name("matchStatus")
    nullableStringAdapter.toJson(writer, value_.matchStatus)
    writer.name("confidence")
    nullableIntAdapter.toJson(writer, value_.confidence)
    writer.name("matchKind")
    nullableStringAdapter.toJson(writer, value_.matchKind)
    writer.name("payable")
    tituloDaBaixaAdapter.toJson(writer, value_.payable)
    writer.name("lancamento")
    lancamentoDaBaixaAdapter.toJson(writer, value_.lancamento)
    writer.name("elegivel")
    nullableBooleanAdapter.toJson(writer, value_.elegivel)
    writer.name("motivo")
    nullableMotivoDaBaixaAdapter.toJson(writer, value_.motivo)
    writer.endObject()
  }
}
