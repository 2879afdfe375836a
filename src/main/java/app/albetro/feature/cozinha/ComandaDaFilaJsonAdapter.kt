/*
 * Converts ComandaDaFila to and from JSON objects through Moshi, using delegate adapters fetched
 * once for ints, strings, nullable strings and the item list. fromJson matches keys against a
 * fixed name table, gathers the values in local variables and records in a bit mask which
 * defaulted fields arrived. If all of them arrived, it calls the constructor directly; otherwise a
 * cached reflected constructor that takes the mask applies the declared defaults. toJson writes
 * all twelve fields in declaration order.
 */
package app.albetro.feature.cozinha

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ComandaDaFilaJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ComandaDaFila>() {
  /**
   * Key order fixes the index that selectName returns, so it must match the when branches in
   * fromJson; moving a name would send its value to the wrong variable.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "numeroDoDia", "status",
      "modalidade", "mesa", "observacao", "horaPrometida", "naFilaEm", "emPreparoEm", "prontoEm",
      "saiuEm", "itens")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "status")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "mesa")

  private val listOfItemDaComandaAdapter: JsonAdapter<List<ItemDaComanda>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ItemDaComanda::class.java),
      emptySet(), "itens")

  @Volatile
  private var constructorRef: Constructor<ComandaDaFila>? = null

  override fun fromJson(reader: JsonReader): ComandaDaFila {
    var id: Int? = null
    var numeroDoDia: Int? = null
    var status: String? = null
    var modalidade: String? = null
    var mesa: String? = null
    var observacao: String? = null
    var horaPrometida: String? = null
    var naFilaEm: String? = null
    var emPreparoEm: String? = null
    var prontoEm: String? = null
    var saiuEm: String? = null
    var itens: List<ItemDaComanda>? = null
    // Starts with all bits set; each defaulted field that is found clears the bit at its
    // constructor parameter index (mesa 4, observacao 5, horaPrometida 6, emPreparoEm 8 through
    // itens 11), and a bit left set means the default is used.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A required key present with a null value fails here with unexpectedNull, while an
          // absent one fails after the loop with missingProperty; a repeated key overwrites the
          // earlier value.
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          numeroDoDia = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("numeroDoDia",
              "numeroDoDia", reader)
        }
        2 -> {
          status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
              reader)
        }
        3 -> {
          modalidade = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("modalidade",
              "modalidade", reader)
        }
        4 -> {
          mesa = nullableStringAdapter.fromJson(reader)
          // 0xffffffef clears only bit 4; an explicit JSON null also clears it, so mesa keeps that
          // null rather than its default.
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          observacao = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          horaPrometida = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          naFilaEm = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("naFilaEm",
              "naFilaEm", reader)
        }
        8 -> {
          emPreparoEm = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          prontoEm = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          saiuEm = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          // Unlike the nullable string fields, an explicit null list throws; only a missing key
          // gets the empty-list default.
          itens = listOfItemDaComandaAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("itens", "itens", reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffff08f is -1 with bits 4, 5, 6 and 8 to 11 cleared, so it matches only when all seven
    // defaulted fields were read; for example, JSON without saiuEm leaves bit 10 set and falls
    // through to the reflective branch.
    if (mask0 == 0xfffff08f.toInt()) {
      // The unchecked cast of itens holds on this branch because bit 11 is cleared only after
      // itens has received a non-null list.
      return ComandaDaFila(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          numeroDoDia = numeroDoDia ?: throw Util.missingProperty("numeroDoDia", "numeroDoDia",
              reader),
          status = status ?: throw Util.missingProperty("status", "status", reader),
          modalidade = modalidade ?: throw Util.missingProperty("modalidade", "modalidade", reader),
          mesa = mesa,
          observacao = observacao,
          horaPrometida = horaPrometida,
          naFilaEm = naFilaEm ?: throw Util.missingProperty("naFilaEm", "naFilaEm", reader),
          emPreparoEm = emPreparoEm,
          prontoEm = prontoEm,
          saiuEm = saiuEm,
          itens = itens as List<ItemDaComanda>
      )
    } else {
      // Looks up the Kotlin synthetic constructor for default arguments (the twelve properties,
      // then the int mask, then a DefaultConstructorMarker) and stores it in the @Volatile
      // constructorRef so later reads on any thread skip reflection.
      val localConstructor: Constructor<ComandaDaFila> = this.constructorRef ?:
          ComandaDaFila::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
          it }
      // Missing optional values go in as null and are replaced by their defaults because their
      // mask bits are still set; the trailing null fills the marker slot, and required fields are
      // still checked first.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          numeroDoDia ?: throw Util.missingProperty("numeroDoDia", "numeroDoDia", reader),
          status ?: throw Util.missingProperty("status", "status", reader),
          modalidade ?: throw Util.missingProperty("modalidade", "modalidade", reader),
          mesa,
          observacao,
          horaPrometida,
          naFilaEm ?: throw Util.missingProperty("naFilaEm", "naFilaEm", reader),
          emPreparoEm,
          prontoEm,
          saiuEm,
          itens,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ComandaDaFila?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("numeroDoDia")
    intAdapter.toJson(writer, value_.numeroDoDia)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.name("modalidade")
    stringAdapter.toJson(writer, value_.modalidade)
    writer.name("mesa")
    // A null here is passed on; whether the writer outputs JSON null or drops the name depends on
    // its serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.mesa)
    writer.name("observacao")
    nullableStringAdapter.toJson(writer, value_.observacao)
    writer.name("horaPrometida")
    nullableStringAdapter.toJson(writer, value_.horaPrometida)
    writer.name("naFilaEm")
    stringAdapter.toJson(writer, value_.naFilaEm)
    writer.name("emPreparoEm")
    nullableStringAdapter.toJson(writer, value_.emPreparoEm)
    writer.name("prontoEm")
    nullableStringAdapter.toJson(writer, value_.prontoEm)
    writer.name("saiuEm")
    nullableStringAdapter.toJson(writer, value_.saiuEm)
    writer.name("itens")
    listOfItemDaComandaAdapter.toJson(writer, value_.itens)
    writer.endObject()
  }

  /**
   * Capacity 35 is the exact result length: 21 characters for "GeneratedJsonAdapter(", 13 for
   * "ComandaDaFila" and 1 for ")".
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ComandaDaFila").append(')') }
}
