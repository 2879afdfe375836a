/*
 * Maps a company JSON object onto BrasilApiCompany, accepting two naming families in one pass.
 * Keys such as razaoSocial fill the properties ending in Ds, and keys such as razao_social fill
 * those ending in Br. One adapter serves all String values, and endereco goes through the
 * BrasilApiEnderecoDs adapter. The two secondary lists decode their elements as BrasilApiCnaeDs or
 * as BrasilApiCnae respectively. fromJson tracks which keys it saw in a 22-bit mask, which decides
 * between a direct constructor call and the cached default-argument constructor. toJson writes all
 * 22 keys back under both namings.
 */
package app.albetro.feature.prospecting

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class BrasilApiCompanyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BrasilApiCompany>() {
  /**
   * The index order here drives the when branches below and the bit each branch clears. The first
   * eight names, cnpj to cnaesSecundarios, feed one family, and the remaining fourteen,
   * razao_social to cnae_fiscal_descricao, feed the other. Inserting or reordering a name shifts
   * every later index and bit, so the branches and the completion constant must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cnpj", "razaoSocial",
      "nomeFantasia", "situacao", "telefone1", "endereco", "cnaeDescricao", "cnaesSecundarios",
      "razao_social", "nome_fantasia", "descricao_situacao_cadastral", "ddd_telefone_1",
      "ddd_telefone_2", "bairro", "cnaes_secundarios", "email", "logradouro", "numero", "municipio",
      "uf", "cep", "cnae_fiscal_descricao")

  /**
   * Serves all nineteen String properties from both families.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "cnpj")

  private val nullableBrasilApiEnderecoDsAdapter: JsonAdapter<BrasilApiEnderecoDs?> =
      moshi.adapter(BrasilApiEnderecoDs::class.java, emptySet(), "endereco")

  /**
   * Types.newParameterizedType keeps the element type, so Moshi decodes each cnaesSecundarios
   * element with the BrasilApiCnaeDs adapter and reads codigo as a String.
   */
  private val nullableListOfBrasilApiCnaeDsAdapter: JsonAdapter<List<BrasilApiCnaeDs>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BrasilApiCnaeDs::class.java),
      emptySet(), "cnaesSecundariosDs")

  /**
   * The list has the same shape as above, but cnaes_secundarios elements go through BrasilApiCnae,
   * where codigo must decode as an Int. A value the Int adapter rejects fails the whole company
   * parse.
   */
  private val nullableListOfBrasilApiCnaeAdapter: JsonAdapter<List<BrasilApiCnae>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BrasilApiCnae::class.java),
      emptySet(), "cnaesSecundariosBr")

  /**
   * Filled on the first partial object and reused after that; it is volatile so other threads see
   * it once it is set.
   */
  @Volatile
  private var constructorRef: Constructor<BrasilApiCompany>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("BrasilApiCompany").append(')') }

  override fun fromJson(reader: JsonReader): BrasilApiCompany {
    var cnpj: String? = null
    var razaoSocialDs: String? = null
    var nomeFantasiaDs: String? = null
    var situacaoDs: String? = null
    var telefone1: String? = null
    var endereco: BrasilApiEnderecoDs? = null
    var cnaeDescricaoDs: String? = null
    var cnaesSecundariosDs: List<BrasilApiCnaeDs>? = null
    var razaoSocialBr: String? = null
    var nomeFantasiaBr: String? = null
    var descricaoSituacaoCadastralBr: String? = null
    var dddTelefone1: String? = null
    var dddTelefone2: String? = null
    var bairroBr: String? = null
    var cnaesSecundariosBr: List<BrasilApiCnae>? = null
    var email: String? = null
    var logradouro: String? = null
    var numero: String? = null
    var municipio: String? = null
    var uf: String? = null
    var cep: String? = null
    var cnaeFiscalDescricao: String? = null
    // All 32 bits start set and branch n clears bit n, so after the loop the low 22 bits show
    // which keys were absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // cnpj
          cnpj = nullableStringAdapter.fromJson(reader)
          // Clears bit 0 even when the JSON value is null, so an explicit null overrides the
          // property's default.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // razaoSocial
          razaoSocialDs = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // nomeFantasia
          nomeFantasiaDs = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // situacao
          situacaoDs = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          // telefone1
          telefone1 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          // endereco
          endereco = nullableBrasilApiEnderecoDsAdapter.fromJson(reader)
          // endereco is read here as one nested object, while logradouro, numero, municipio, uf
          // and cep arrive later as separate top-level keys.
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          // cnaeDescricao
          cnaeDescricaoDs = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          // cnaesSecundarios
          cnaesSecundariosDs = nullableListOfBrasilApiCnaeDsAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          // razao_social
          razaoSocialBr = nullableStringAdapter.fromJson(reader)
          // The second family starts at index 8, so razao_social clears bit 8 (0x100) and leaves
          // razaoSocialDs untouched.
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          // nome_fantasia
          nomeFantasiaBr = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          // descricao_situacao_cadastral
          descricaoSituacaoCadastralBr = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          // ddd_telefone_1
          dddTelefone1 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          // ddd_telefone_2
          dddTelefone2 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          // bairro
          bairroBr = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          // cnaes_secundarios
          cnaesSecundariosBr = nullableListOfBrasilApiCnaeAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          // email
          email = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          // logradouro
          logradouro = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          // numero
          numero = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          // municipio
          municipio = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          // uf
          uf = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          // cep
          cep = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> {
          // cnae_fiscal_descricao
          cnaeFiscalDescricao = nullableStringAdapter.fromJson(reader)
          // Index 21 clears the highest tracked bit, 0x200000.
          mask0 = mask0 and 0xffdfffff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value of an unknown key discards any nested object or array in full.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffc00000 is -1 with bits 0 to 21 cleared, which is reached only when all 22 keys appeared.
    // Example: an object with just cnpj and uf clears bits 0 and 19, giving 0xfff7fffe, so the
    // else branch runs.
    if (mask0 == 0xffc00000.toInt()) {
      return BrasilApiCompany(
          cnpj = cnpj,
          razaoSocialDs = razaoSocialDs,
          nomeFantasiaDs = nomeFantasiaDs,
          situacaoDs = situacaoDs,
          telefone1 = telefone1,
          endereco = endereco,
          cnaeDescricaoDs = cnaeDescricaoDs,
          cnaesSecundariosDs = cnaesSecundariosDs,
          razaoSocialBr = razaoSocialBr,
          nomeFantasiaBr = nomeFantasiaBr,
          descricaoSituacaoCadastralBr = descricaoSituacaoCadastralBr,
          dddTelefone1 = dddTelefone1,
          dddTelefone2 = dddTelefone2,
          bairroBr = bairroBr,
          cnaesSecundariosBr = cnaesSecundariosBr,
          email = email,
          logradouro = logradouro,
          numero = numero,
          municipio = municipio,
          uf = uf,
          cep = cep,
          cnaeFiscalDescricao = cnaeFiscalDescricao
      )
    } else {
      // Lists the 22 property types in declaration order, with both lists erased to List, then the
      // int mask and DefaultConstructorMarker. This must match BrasilApiCompany's primary
      // constructor exactly, or the lookup throws NoSuchMethodException.
      val localConstructor = this.constructorRef ?:
          BrasilApiCompany::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          BrasilApiEnderecoDs::class.java, String::class.java, List::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, List::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      // Set bits in the mask tell Kotlin's default constructor which arguments to replace with
      // their declared defaults, and the nulls passed in those slots are ignored.
      return localConstructor.newInstance(
          cnpj,
          razaoSocialDs,
          nomeFantasiaDs,
          situacaoDs,
          telefone1,
          endereco,
          cnaeDescricaoDs,
          cnaesSecundariosDs,
          razaoSocialBr,
          nomeFantasiaBr,
          descricaoSituacaoCadastralBr,
          dddTelefone1,
          dddTelefone2,
          bairroBr,
          cnaesSecundariosBr,
          email,
          logradouro,
          numero,
          municipio,
          uf,
          cep,
          cnaeFiscalDescricao,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: BrasilApiCompany?) {
    if (value_ == null) {
      // A null company must be handled by a nullSafe() wrapper before it reaches this point.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in options order and cover both families. Each key carries only its own
    // property, so razaoSocial and razao_social can hold different values.
    writer.beginObject()
    writer.name("cnpj")
    nullableStringAdapter.toJson(writer, value_.cnpj)

    writer.name("razaoSocial")
    nullableStringAdapter.toJson(writer, value_.razaoSocialDs)

    writer.name("nomeFantasia")
    nullableStringAdapter.toJson(writer, value_.nomeFantasiaDs)

    writer.name("situacao")
    nullableStringAdapter.toJson(writer, value_.situacaoDs)

    writer.name("telefone1")
    nullableStringAdapter.toJson(writer, value_.telefone1)

    writer.name("endereco")
    // Nested values go through the same adapters used in fromJson, which keeps reading and writing
    // symmetric.
    nullableBrasilApiEnderecoDsAdapter.toJson(writer, value_.endereco)

    writer.name("cnaeDescricao")
    nullableStringAdapter.toJson(writer, value_.cnaeDescricaoDs)

    writer.name("cnaesSecundarios")
    nullableListOfBrasilApiCnaeDsAdapter.toJson(writer, value_.cnaesSecundariosDs)

    writer.name("razao_social")
    nullableStringAdapter.toJson(writer, value_.razaoSocialBr)

    writer.name("nome_fantasia")
    nullableStringAdapter.toJson(writer, value_.nomeFantasiaBr)

    writer.name("descricao_situacao_cadastral")
    nullableStringAdapter.toJson(writer, value_.descricaoSituacaoCadastralBr)

    writer.name("ddd_telefone_1")
    nullableStringAdapter.toJson(writer, value_.dddTelefone1)

    writer.name("ddd_telefone_2")
    nullableStringAdapter.toJson(writer, value_.dddTelefone2)

    writer.name("bairro")
    nullableStringAdapter.toJson(writer, value_.bairroBr)

    writer.name("cnaes_secundarios")
    nullableListOfBrasilApiCnaeAdapter.toJson(writer, value_.cnaesSecundariosBr)

    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)

    writer.name("logradouro")
    nullableStringAdapter.toJson(writer, value_.logradouro)

    writer.name("numero")
    nullableStringAdapter.toJson(writer, value_.numero)

    writer.name("municipio")
    nullableStringAdapter.toJson(writer, value_.municipio)

    writer.name("uf")
    nullableStringAdapter.toJson(writer, value_.uf)

    writer.name("cep")
    nullableStringAdapter.toJson(writer, value_.cep)

    writer.name("cnae_fiscal_descricao")
    nullableStringAdapter.toJson(writer, value_.cnaeFiscalDescricao)

    writer.endObject()
  }
}
