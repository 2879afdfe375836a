/*
 * Reads and writes CpfSocio as a JSON object, using the Int? and String? adapters fetched once
 * from the Moshi instance it receives. fromJson matches each key to its position in options and
 * stores the value in a local. It also clears that position's bit in mask0. The final mask picks
 * between the plain constructor and a default-argument constructor found by reflection and cached
 * in constructorRef across calls. toJson writes all thirteen properties in a fixed order.
 */
package app.albetro.feature.prospecting

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CpfSocioJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CpfSocio>() {
  /**
   * The position in this list is the index selectName returns, and fromJson uses that same index
   * as the bit in mask0, so reordering names here means renumbering both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("leadId",
      "cnpj", "razaoSocial", "nomeFantasia", "municipio", "uf", "telefone1",
      "email", "cnae", "porte", "nomeSocio", "qualificacaoSocio",
      "dataEntradaSociedade")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "leadId")

  /**
   * One adapter instance is reused for all twelve String? properties, despite the "cnpj" label.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "cnpj")

  @Volatile
  private var constructorRef: Constructor<CpfSocio>? = null

  override fun fromJson(reader: JsonReader): CpfSocio {
    var leadId: Int? = null
    var cnpj: String? = null
    var razaoSocial: String? = null
    var nomeFantasia: String? = null
    var municipio: String? = null
    var uf: String? = null
    var telefone1: String? = null
    var email: String? = null
    var cnae: String? = null
    var porte: String? = null
    var nomeSocio: String? = null
    var qualificacaoSocio: String? = null
    var dataEntradaSociedade: String? = null
    // Starts with every bit set, and each key read clears its own bit, so a set bit marks a
    // property absent from the JSON. A key present with a JSON null still clears its bit and
    // yields null, not the default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, and its bit stays cleared.
      when (reader.selectName(options)) {
        0 -> {
          leadId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }

        1 -> {
          cnpj = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }

        2 -> {
          razaoSocial = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }

        3 -> {
          nomeFantasia = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (8.inv())
        }

        4 -> {
          municipio = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (16.inv())
        }

        5 -> {
          uf = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (32.inv())
        }

        6 -> {
          telefone1 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (64.inv())
        }

        7 -> {
          email = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (128.inv())
        }

        8 -> {
          cnae = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (256.inv())
        }

        9 -> {
          porte = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (512.inv())
        }

        10 -> {
          nomeSocio = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1024.inv())
        }

        11 -> {
          qualificacaoSocio = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (2048.inv())
        }

        12 -> {
          dataEntradaSociedade = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (4096.inv())
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Thirteen keys clear bits 0 to 12, and -1 with those bits cleared is -8192, so this branch
    // runs only when every key was seen and no defaults are needed.
    if (mask0 == -8192) {
      return CpfSocio(
        leadId = leadId,
        cnpj = cnpj,
        razaoSocial = razaoSocial,
        nomeFantasia = nomeFantasia,
        municipio = municipio,
        uf = uf,
        telefone1 = telefone1,
        email = email,
        cnae = cnae,
        porte = porte,
        nomeSocio = nomeSocio,
        qualificacaoSocio = qualificacaoSocio,
        dataEntradaSociedade = dataEntradaSociedade,
      )
    } else {
      // Example: JSON holding only leadId and cnpj leaves mask0 = -1 & ~1 & ~2 = -4. The
      // Kotlin-generated constructor selected by the trailing Int and DEFAULT_CONSTRUCTOR_MARKER
      // types receives that mask and uses a parameter's default wherever its bit is still set.
      @Suppress("UNCHECKED_CAST", "RedundantSuppression")
      val localConstructor = this.constructorRef ?:
          CpfSocio::class.java.getDeclaredConstructor(Int::class.javaObjectType, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask goes in the Int slot, and the final null is passed for the marker parameter.
      return localConstructor.newInstance(
        leadId,
        cnpj,
        razaoSocial,
        nomeFantasia,
        municipio,
        uf,
        telefone1,
        email,
        cnae,
        porte,
        nomeSocio,
        qualificacaoSocio,
        dataEntradaSociedade,
        mask0,
        null,
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CpfSocio?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property name is written even when its value is null; whether a null member appears in
    // the output is decided by the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("leadId")
    nullableIntAdapter.toJson(writer, value_.leadId)
    writer.name("cnpj")
    nullableStringAdapter.toJson(writer, value_.cnpj)
    writer.name("razaoSocial")
    nullableStringAdapter.toJson(writer, value_.razaoSocial)
    writer.name("nomeFantasia")
    nullableStringAdapter.toJson(writer, value_.nomeFantasia)
    writer.name("municipio")
    nullableStringAdapter.toJson(writer, value_.municipio)
    writer.name("uf")
    nullableStringAdapter.toJson(writer, value_.uf)
    writer.name("telefone1")
    nullableStringAdapter.toJson(writer, value_.telefone1)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("cnae")
    nullableStringAdapter.toJson(writer, value_.cnae)
    writer.name("porte")
    nullableStringAdapter.toJson(writer, value_.porte)
    writer.name("nomeSocio")
    nullableStringAdapter.toJson(writer, value_.nomeSocio)
    writer.name("qualificacaoSocio")
    nullableStringAdapter.toJson(writer, value_.qualificacaoSocio)
    writer.name("dataEntradaSociedade")
    nullableStringAdapter.toJson(writer, value_.dataEntradaSociedade)
    writer.endObject()
  }

  /**
   * Capacity 30 equals the length of "GeneratedJsonAdapter(CpfSocio)": 21 + 8 + 1.
   */
  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("CpfSocio").append(')') }
}
