/*
 * Converts BrasilApiCnae to and from a JSON object, reading codigo through a nullable Int adapter
 * and descricao through a nullable String adapter. Keys that are found are tracked in a bit mask.
 * With both present, the primary constructor is called. Otherwise a cached reflective lookup of
 * the default-argument constructor fills in the missing ones.
 */
package app.albetro.feature.prospecting

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class BrasilApiCnaeJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BrasilApiCnae>() {
  private val options: JsonReader.Options = JsonReader.Options.of("codigo", "descricao")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "codigo")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "descricao")

  @Volatile
  private var constructorRef: Constructor<BrasilApiCnae>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("BrasilApiCnae").append(')') }

  override fun fromJson(reader: JsonReader): BrasilApiCnae {
    var codigo: Int? = null
    var descricao: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // codigo
          codigo = nullableIntAdapter.fromJson(reader)
          // A repeated key overwrites the earlier value, and its bit is already cleared.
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
          // Keys outside options are consumed along with their nested values, so the loop stays
          // lined up with the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffc.toInt()) {
      return BrasilApiCnae(
          codigo = codigo,
          descricao = descricao
      )
    } else {
      // The parameter types mirror the primary constructor, followed by the int mask and the
      // marker that Kotlin's synthetic default constructor takes.
      val localConstructor = this.constructorRef
          ?: BrasilApiCnae::class.java.getDeclaredConstructor(Int::class.javaObjectType, String::class.java,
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

  override fun toJson(writer: JsonWriter, value_: BrasilApiCnae?) {
    if (value_ == null) {
      // A null value needs an outer nullSafe() wrapper, because this adapter only handles an
      // object that is present.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("codigo")
    nullableIntAdapter.toJson(writer, value_.codigo)

    writer.name("descricao")
    nullableStringAdapter.toJson(writer, value_.descricao)

    writer.endObject()
  }
}
