/*
 * Converts CreateEmpresaBody to and from a JSON object. razaoSocial is required and non-null: it
 * is read through a String adapter, and a JsonDataException is thrown when it is null or absent.
 * The four optional fields are tracked in mask0, so absent ones fall back to their null default
 * through a constructor found by reflection and cached in constructorRef.
 */
package app.albetro.feature.prospecting

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CreateEmpresaBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CreateEmpresaBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("razaoSocial",
      "nomeFantasia", "cnpj", "telefone", "email")

  /**
   * Separate adapter for the one required property; fromJson turns a null result from it into an
   * error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "razaoSocial")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "nomeFantasia")

  @Volatile
  private var constructorRef: Constructor<CreateEmpresaBody>? = null

  override fun fromJson(reader: JsonReader): CreateEmpresaBody {
    var razaoSocial: String? = null
    var nomeFantasia: String? = null
    var cnpj: String? = null
    var telefone: String? = null
    var email: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // razaoSocial never clears a bit, because it has no default, so its bit 0 stays set and
        // the default-argument constructor ignores it. An explicit null fails here with
        // unexpectedNull, while an absent key fails later with missingProperty.
        0 -> {
          razaoSocial = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("razaoSocial", "razaoSocial", reader)
        }

        1 -> {
          nomeFantasia = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }

        2 -> {
          cnpj = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }

        3 -> {
          telefone = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (8.inv())
        }

        4 -> {
          email = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (16.inv())
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing bits 1 to 4 from -1 gives -1 - 30 = -31, which means all four optional keys were
    // present.
    if (mask0 == -31) {
      return CreateEmpresaBody(
        razaoSocial = razaoSocial ?: throw Util.missingProperty("razaoSocial", "razaoSocial",
            reader),
        nomeFantasia = nomeFantasia,
        cnpj = cnpj,
        telefone = telefone,
        email = email,
      )
    } else {
      // Example: {"razaoSocial":"A","cnpj":"1"} gives mask0 = -1 & ~4 = -5, so this path runs, and
      // nomeFantasia, telefone and email get their null defaults.
      @Suppress("UNCHECKED_CAST", "RedundantSuppression")
      val localConstructor = this.constructorRef ?:
          CreateEmpresaBody::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // razaoSocial is checked before the reflective call, so a missing value throws
      // missingProperty instead of reaching the constructor.
      return localConstructor.newInstance(
        razaoSocial ?: throw Util.missingProperty("razaoSocial", "razaoSocial", reader),
        nomeFantasia,
        cnpj,
        telefone,
        email,
        mask0,
        null,
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CreateEmpresaBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("razaoSocial")
    stringAdapter.toJson(writer, value_.razaoSocial)
    writer.name("nomeFantasia")
    nullableStringAdapter.toJson(writer, value_.nomeFantasia)
    writer.name("cnpj")
    nullableStringAdapter.toJson(writer, value_.cnpj)
    writer.name("telefone")
    nullableStringAdapter.toJson(writer, value_.telefone)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.endObject()
  }

  /**
   * Capacity 39 is the length of "GeneratedJsonAdapter(CreateEmpresaBody)": 21 + 17 + 1.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("CreateEmpresaBody").append(')') }
}
