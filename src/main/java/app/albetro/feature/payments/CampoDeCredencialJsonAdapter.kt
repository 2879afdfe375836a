/*
 * Converts CampoDeCredencial to and from JSON with Moshi while keeping the class's default values.
 * fromJson records in a bit mask which of the six properties appeared; if all did it calls the
 * normal constructor, otherwise it calls Kotlin's default-argument constructor by reflection,
 * passing the mask so absent properties take their declared defaults. toJson writes all six names
 * in a fixed order.
 */
package app.albetro.feature.payments

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CampoDeCredencialJsonAdapter(moshi: Moshi) : JsonAdapter<CampoDeCredencial>() {

  /**
   * Index n here is both the when branch in fromJson and the mask bit that branch clears, so the
   * order must stay in step with both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "chave",
      "rotulo",
      "placeholder",
      "secreto",
      "opcoes",
      "ajuda",
  )

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "chave")

  /**
   * One nullable String adapter serves both placeholder and ajuda.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "placeholder")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "secreto")

  private val nullableListOfOpcaoDoCampoAdapter: JsonAdapter<List<OpcaoDoCampo>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, OpcaoDoCampo::class.java),
      emptySet(), "opcoes")

  /**
   * Caches the reflective constructor; volatile so a stored value is seen by other threads, though
   * two threads may each look it up before either stores it.
   */
  @Volatile
  private var constructorRef: Constructor<CampoDeCredencial>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("CampoDeCredencial").append(')') 
  }

  override fun fromJson(reader: JsonReader): CampoDeCredencial {
    var chave: String? = null
    var rotulo: String? = null
    var placeholder: String? = null
    var secreto: Boolean? = null
    var opcoes: List<OpcaoDoCampo>? = null
    var ajuda: String? = null
    // Starts with all bits set; each property read clears its own bit, so a set bit marks a
    // property absent from the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          chave = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chave", "chave",
              reader)
          // chave and rotulo reject JSON null despite having defaults; only leaving the key out
          // yields the empty string.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          rotulo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rotulo", "rotulo",
              reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // An explicit null still clears the bit, so null is passed instead of the default, which
          // is also null here.
          placeholder = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          secreto = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          opcoes = nullableListOfOpcaoDoCampoAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          ajuda = nullableStringAdapter.fromJson(reader)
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
    // 0xffffffc0 has the low six bits cleared, meaning every property was present. With only chave
    // and rotulo, the mask is 0xfffffffc, bits 2 to 5 stay set, and the reflective path runs.
    return if (mask0 == 0xffffffc0.toInt()) {
      // These !! cannot fail: the chave and rotulo bits are cleared only after a non-null read.
      CampoDeCredencial(
          chave = chave!!,
          rotulo = rotulo!!,
          placeholder = placeholder,
          secreto = secreto,
          opcoes = opcoes,
          ajuda = ajuda,
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: CampoDeCredencial::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Boolean::class.javaObjectType,
          List::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          chave,
          rotulo,
          placeholder,
          secreto,
          opcoes,
          ajuda,
          mask0,
          null,
      )
    }
  }

  /**
   * Nullable fields pass their nulls to the writer, whose own null setting decides whether those
   * names appear.
   */
  override fun toJson(writer: JsonWriter, value_: CampoDeCredencial?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("chave")
    stringAdapter.toJson(writer, value_.chave)
    writer.name("rotulo")
    stringAdapter.toJson(writer, value_.rotulo)
    writer.name("placeholder")
    nullableStringAdapter.toJson(writer, value_.placeholder)
    writer.name("secreto")
    nullableBooleanAdapter.toJson(writer, value_.secreto)
    writer.name("opcoes")
    nullableListOfOpcaoDoCampoAdapter.toJson(writer, value_.opcoes)
    writer.name("ajuda")
    nullableStringAdapter.toJson(writer, value_.ajuda)
    writer.endObject()
  }
}
