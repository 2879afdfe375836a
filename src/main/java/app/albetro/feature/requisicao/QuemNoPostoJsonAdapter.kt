/*
 * Reads and writes QuemNoPosto as a JSON object through Moshi, using per-type adapters that are
 * resolved once from the Moshi instance. fromJson collects keys in any order and clears a bit in
 * mask0 for every field except id that it reads. After the object closes, that mask decides
 * whether to call the constructor directly or through a cached reflective handle to the synthetic
 * defaults constructor.
 */
package app.albetro.feature.requisicao

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class QuemNoPostoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<QuemNoPosto>() {
  /**
   * selectName returns a key's index in this list, so the 0–5 branches in fromJson depend on this
   * order; a key not in the list yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "nome", "foto", "temPin",
      "temRosto", "temCracha")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "nome")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "foto")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "temPin")

  @Volatile
  private var constructorRef: Constructor<QuemNoPosto>? = null

  /**
   * The capacity 33 is the exact length of GeneratedJsonAdapter(QuemNoPosto).
   */
  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("QuemNoPosto").append(')') }

  public override fun fromJson(reader: JsonReader): QuemNoPosto {
    var id: Int? = null
    var nome: String? = null
    var foto: String? = null
    var temPin: kotlin.Boolean? = false
    var temRosto: kotlin.Boolean? = false
    var temCracha: kotlin.Boolean? = false
    // Bit i stands for constructor parameter i in declaration order; -1 starts with every bit set,
    // and each branch below clears its own bit once that key has been read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for id throws here; an absent id is only detected after the loop.
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          nome = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nome", "nome",
              reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          foto = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          temPin = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("temPin", "temPin",
              reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          temRosto = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("temRosto", "temRosto", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          temCracha = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("temCracha", "temCracha", reader)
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
    // 0xffffffc1 has bits 1 to 5 cleared, so every defaulted field came from the JSON. Input with
    // only id and nome leaves 0xfffffffd, fails this test, and takes the reflective path, where
    // bits 2–5 make the constructor use the defaults of foto, temPin, temRosto and temCracha.
    if (mask0 == 0xffffffc1.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return QuemNoPosto(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        nome = nome as String,
        foto = foto,
        temPin = temPin!!,
        temRosto = temRosto!!,
        temCracha = temCracha!!
      )
    }
    // Reflectively invoke the synthetic defaults constructor, which will apply the Kotlin defaults.
    val localConstructor = this.constructorRef ?:
        QuemNoPosto::class.java.getDeclaredConstructor(
        Int::class.javaPrimitiveType,
        String::class.java,
        String::class.java,
        Boolean::class.javaPrimitiveType,
        Boolean::class.javaPrimitiveType,
        Boolean::class.javaPrimitiveType,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }
    // Arguments must follow the getDeclaredConstructor types above; mask0 tells the constructor
    // which parameters get defaults, and the trailing null fills the marker slot.
    return localConstructor.newInstance(
      id ?: throw Util.missingProperty("id", "id", reader),
      nome,
      foto,
      temPin,
      temRosto,
      temCracha,
      mask0,
      /* DefaultConstructorMarker */ null
    )
  }

  /**
   * Writes all six keys in a fixed order; a null foto goes to the nullable adapter instead of
   * being skipped.
   */
  public override fun toJson(writer: JsonWriter, `value`: QuemNoPosto?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, `value`.id)
    writer.name("nome")
    stringAdapter.toJson(writer, `value`.nome)
    writer.name("foto")
    nullableStringAdapter.toJson(writer, `value`.foto)
    writer.name("temPin")
    booleanAdapter.toJson(writer, `value`.temPin)
    writer.name("temRosto")
    booleanAdapter.toJson(writer, `value`.temRosto)
    writer.name("temCracha")
    booleanAdapter.toJson(writer, `value`.temCracha)
    writer.endObject()
  }
}
