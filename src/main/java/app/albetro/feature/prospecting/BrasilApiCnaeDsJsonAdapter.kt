/*
 * Reads and writes BrasilApiCnaeDs as a JSON object with the keys codigo and descricao, using one
 * nullable String adapter for both. fromJson records in a bit mask which keys appeared. If both
 * appeared, it calls the constructor directly. Otherwise it goes through Kotlin's default-argument
 * constructor, which is looked up once and then cached.
 */
package app.albetro.feature.prospecting

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class BrasilApiCnaeDsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BrasilApiCnaeDs>() {
  private val options: JsonReader.Options = JsonReader.Options.of("codigo", "descricao")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "codigo")

  @Volatile
  private var constructorRef: Constructor<BrasilApiCnaeDs>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("BrasilApiCnaeDs").append(')') }

  override fun fromJson(reader: JsonReader): BrasilApiCnaeDs {
    var codigo: String? = null
    var descricao: String? = null
    // Every bit starts set, and reading key n clears bit n, so a bit still set marks a parameter
    // that takes its default. An explicit JSON null still clears the bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // codigo
          codigo = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // descricao
          descricao = nullableStringAdapter.fromJson(reader)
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
    // The test passes only when both low bits are cleared, so nothing needs a default. Example:
    // {"codigo":"A"} gives -1 and 0xfffffffe = 0xfffffffe, which fails this test and takes the
    // else branch.
    if (mask0 == 0xfffffffc.toInt()) {
      return BrasilApiCnaeDs(
          codigo = codigo,
          descricao = descricao
      )
    } else {
      // The cache is volatile. Concurrent first calls may both look the constructor up, but each
      // stores the same one.
      val localConstructor = this.constructorRef
          ?: BrasilApiCnaeDs::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it
          }
      return localConstructor.newInstance(
      codigo,
      descricao,
      mask0,
      /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: BrasilApiCnaeDs?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("codigo")
    nullableStringAdapter.toJson(writer, value_.codigo)

    writer.name("descricao")
    nullableStringAdapter.toJson(writer, value_.descricao)

    writer.endObject()
  }
}
