/*
 * Converts between JSON objects and SecaoDaGrade with Moshi. fromJson reads fonte, itens and
 * proximo, skips other keys, and records in mask0 which defaulted parameters appeared. If both
 * itens and proximo were read, it calls the constructor directly. Otherwise it calls the cached
 * synthetic defaults constructor, so SecaoDaGrade's defaults (an empty list and null) fill the
 * gaps. toJson writes all three keys, including proximo when it is null.
 */
package app.albetro.feature.requisicao

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
public class SecaoDaGradeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SecaoDaGrade>() {
  private val options: JsonReader.Options = JsonReader.Options.of("fonte", "itens", "proximo")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "fonte")

  private val listOfItemDoCatalogoAdapter: JsonAdapter<List<ItemDoCatalogo>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ItemDoCatalogo::class.java),
      emptySet(), "itens")

  /**
   * Uses the boxed Integer type because proximo is nullable; this adapter returns null for JSON
   * null instead of throwing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "proximo")

  @Volatile
  private var constructorRef: Constructor<SecaoDaGrade>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("SecaoDaGrade").append(')') }

  override fun fromJson(reader: JsonReader): SecaoDaGrade {
    var fonte: String? = null
    var itens: List<ItemDoCatalogo>? = null
    var proximo: Int? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> fonte = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fonte", "fonte",
            reader)
        1 -> {
          itens = listOfItemDoCatalogoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itens",
              "itens", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        // An explicit JSON null still clears bit 2 (0x4), so proximo comes from JSON as null
        // rather than from the default, which is also null.
        2 -> {
          proximo = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffff9 is -1 with bits 1 and 2 cleared. Example: {"fonte":"a"} leaves mask0 at -1, so
    // the reflective branch builds SecaoDaGrade("a", emptyList(), null).
    if (mask0 == 0xfffffff9.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return SecaoDaGrade(
          fonte = fonte ?: throw Util.missingProperty("fonte", "fonte", reader),
          itens = itens!!,
          proximo = proximo
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<SecaoDaGrade> = this.constructorRef ?:
          SecaoDaGrade::class.java.getDeclaredConstructor(String::class.java,
          List::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // The three properties are followed by mask0 and a null marker; a missing fonte throws
      // missingProperty because fonte has no default.
      return localConstructor.newInstance(
          fonte ?: throw Util.missingProperty("fonte", "fonte", reader),
          itens,
          proximo,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: SecaoDaGrade?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("fonte")
    stringAdapter.toJson(writer, value_.fonte)
    writer.name("itens")
    listOfItemDoCatalogoAdapter.toJson(writer, value_.itens)
    writer.name("proximo")
    nullableIntAdapter.toJson(writer, value_.proximo)
    writer.endObject()
  }
}
