/*
 * Converts ItemDoCatalogo to and from a JSON object with Moshi, using per-type adapters fetched
 * once from the Moshi instance when the adapter is built. fromJson accepts names in any order,
 * matches each one by its position in options, keeps every value in a local variable and records
 * in mask0 which defaulted properties appeared. Only after the object closes does it build the
 * result: it calls the constructor directly when every defaulted property was present, or else
 * uses a cached reflective constructor that lets Kotlin fill in defaults for the absent ones.
 * toJson writes all twenty properties in one fixed order.
 */
package app.albetro.feature.requisicao

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ItemDoCatalogoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ItemDoCatalogo>() {
  /**
   * The position of each name here is the index selectName returns, so the numbered branches in
   * fromJson depend on this order, and so do the mask bits of defaulted properties; inserting or
   * reordering a name means renumbering both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("productId",
      "nome", "sku", "foto", "unidade", "ncm", "icone", "foraDaLista", "sugerida", "woMaterialId",
      "abastecer", "daCasa", "compra", "nomeCurto", "nomeNaTela", "categoria", "departamento",
      "unidadeNaTela", "semConversao", "unidadeDeConsumo")

  /**
   * Built from the primitive class for the required productId, unlike nullableLongAdapter, which
   * uses the boxed class and so can yield null for woMaterialId; the trailing string only labels
   * the lookup.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
      "productId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "nome")

  /**
   * One instance serves all ten nullable String properties, from sku through unidadeNaTela, so
   * "sku" is only the label of the lookup.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "sku")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "foraDaLista")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.java, emptySet(),
      "sugerida")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.java, emptySet(),
      "woMaterialId")

  private val nullableAbastecerDoItemAdapter: JsonAdapter<AbastecerDoItem?> =
      moshi.adapter(AbastecerDoItem::class.java, emptySet(), "abastecer")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.java, emptySet(),
      "daCasa")

  private val nullableDepartamentoDoItemAdapter: JsonAdapter<DepartamentoDoItem?> =
      moshi.adapter(DepartamentoDoItem::class.java, emptySet(), "departamento")

  private val nullableSemConversaoAdapter: JsonAdapter<SemConversao?> =
      moshi.adapter(SemConversao::class.java, emptySet(), "semConversao")

  private val nullableUnidadeDeConsumoAdapter: JsonAdapter<UnidadeDeConsumo?> =
      moshi.adapter(UnidadeDeConsumo::class.java, emptySet(), "unidadeDeConsumo")

  /**
   * Caches the reflective constructor after the first lookup; two threads may both perform the
   * lookup before either stores it, and each then uses an equivalent constructor.
   */
  @Volatile
  private var constructorRef: Constructor<ItemDoCatalogo>? = null

  override fun fromJson(reader: JsonReader): ItemDoCatalogo {
    // A local left null after the loop means the name never appeared; that is an error only for
    // productId and nome.
    var productId: Long? = null
    var nome: String? = null
    var sku: String? = null
    var foto: String? = null
    var unidade: String? = null
    var ncm: String? = null
    var icone: String? = null
    // False is only a placeholder: if the name never appears, its mask bit stays set and the
    // constructor's own default replaces this value.
    var foraDaLista: Boolean = false
    var sugerida: Double? = null
    var woMaterialId: Long? = null
    var abastecer: AbastecerDoItem? = null
    var daCasa: Boolean? = null
    var compra: String? = null
    var nomeCurto: String? = null
    var nomeNaTela: String? = null
    var categoria: String? = null
    var departamento: DepartamentoDoItem? = null
    var unidadeNaTela: String? = null
    var semConversao: SemConversao? = null
    var unidadeDeConsumo: UnidadeDeConsumo? = null
    // Starts with every bit set; each defaulted property clears bit i when its name is read, where
    // i is its parameter position (sku is bit 2, unidadeDeConsumo bit 19), so set bits mark absent
    // properties.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // productId and nome have no mask bit because they have no default: an explicit JSON null
        // fails here, and a missing name fails when the object is built.
        0 -> productId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId",
            "productId", reader)
        1 -> nome = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nome", "nome",
            reader)
        2 -> {
          // Nullable → tolera ausência (campo `sku` reconhecido)
          sku = nullableStringAdapter.fromJson(reader)
          // A name counts as present even when its value is JSON null, so an explicit null
          // replaces the property's default with null.
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          // Nullable → tolera ausência (campo `foto` reconhecido)
          foto = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          // Nullable → tolera ausência (campo `unidade` reconhecido)
          unidade = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          // Nullable → tolera ausência (campo `ncm` reconhecido)
          ncm = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          // Nullable → tolera ausência (campo `icone` reconhecido)
          icone = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000040.inv()
        }
        7 -> {
          // Não-nulo → rejeita null (ausente usa o padrão)
          foraDaLista = booleanAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("foraDaLista", "foraDaLista", reader)
          // Bit 7 is cleared only after a non-null value has been read, so a JSON null throws
          // before the mask changes.
          mask0 = mask0 and 0x00000080.inv()
        }
        8 -> {
          // Nullable → tolera ausência (campo `sugerida` reconhecido)
          sugerida = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000100.inv()
        }
        9 -> {
          // Nullable → tolera ausência (campo `woMaterialId` reconhecido)
          woMaterialId = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000200.inv()
        }
        10 -> {
          // Nullable → tolera ausência (campo `abastecer` reconhecido)
          abastecer = nullableAbastecerDoItemAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000400.inv()
        }
        11 -> {
          // Nullable → tolera ausência (campo `daCasa` reconhecido)
          daCasa = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000800.inv()
        }
        12 -> {
          // Nullable → tolera ausência (campo `compra` reconhecido)
          compra = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00001000.inv()
        }
        13 -> {
          // Nullable → tolera ausência (campo `nomeCurto` reconhecido)
          nomeCurto = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00002000.inv()
        }
        14 -> {
          // Nullable → tolera ausência (campo `nomeNaTela` reconhecido)
          nomeNaTela = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00004000.inv()
        }
        15 -> {
          // Nullable → tolera ausência (campo `categoria` reconhecido)
          categoria = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00008000.inv()
        }
        16 -> {
          // Nullable → tolera ausência (campo `departamento` reconhecido)
          departamento = nullableDepartamentoDoItemAdapter.fromJson(reader)
          mask0 = mask0 and 0x00010000.inv()
        }
        17 -> {
          // Nullable → tolera ausência (campo `unidadeNaTela` reconhecido)
          unidadeNaTela = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00020000.inv()
        }
        18 -> {
          // Nullable → tolera ausência (campo `semConversao` reconhecido)
          semConversao = nullableSemConversaoAdapter.fromJson(reader)
          mask0 = mask0 and 0x00040000.inv()
        }
        19 -> {
          // Nullable → tolera ausência (campo `unidadeDeConsumo` reconhecido)
          unidadeDeConsumo = nullableUnidadeDeConsumoAdapter.fromJson(reader)
          mask0 = mask0 and 0x00080000.inv()
        }
      }
    }
    reader.endObject()
    // 0x000ffffc covers bits 2 to 19, so equality means all eighteen defaulted properties were
    // read; for example, if only sku is absent, bit 2 remains set, the comparison fails and the
    // reflective path runs.
    if (mask0 == 0x000ffffc.inv()) {
      // All parameters with defaults are present, so the constructor is called directly.
      @Suppress("UNCHECKED_CAST")
      return ItemDoCatalogo(
          productId = productId ?: throw Util.missingProperty("productId", "productId", reader),
          nome = nome ?: throw Util.missingProperty("nome", "nome", reader),
          foraDaLista = foraDaLista,
          sugerida = sugerida,
          woMaterialId = woMaterialId,
          abastecer = abastecer,
          daCasa = daCasa,
          compra = compra,
          nomeCurto = nomeCurto,
          nomeNaTela = nomeNaTela,
          categoria = categoria,
          departamento = departamento,
          unidadeNaTela = unidadeNaTela,
          semConversao = semConversao,
          unidadeDeConsumo = unidadeDeConsumo,
          sku = sku,
          foto = foto,
          unidade = unidade,
          ncm = ncm,
          icone = icone
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor with the presence mask.
      val localConstructor: Constructor<ItemDoCatalogo> = this.constructorRef ?:
          ItemDoCatalogo::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, Boolean::class.javaPrimitiveType, Double::class.javaObjectType,
          Long::class.javaObjectType, AbastecerDoItem::class.java, Boolean::class.javaObjectType, String::class.java,
          String::class.java, String::class.java, String::class.java, DepartamentoDoItem::class.java,
          String::class.java, SemConversao::class.java, UnidadeDeConsumo::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // Stored only after getDeclaredConstructor succeeds; the parameter list must match
        // ItemDoCatalogo's declared order plus the trailing Int mask and the marker, or the lookup
        // throws.
        this.constructorRef = it
      }
      // Arguments are positional, so they follow the declared order (sku right after nome), unlike
      // the named arguments in the direct call; mask0 tells the constructor which positions should
      // take their defaults, and the null fills the marker parameter.
      return localConstructor.newInstance(
          productId ?: throw Util.missingProperty("productId", "productId", reader),
          nome ?: throw Util.missingProperty("nome", "nome", reader),
          sku,
          foto,
          unidade,
          ncm,
          icone,
          foraDaLista,
          sugerida,
          woMaterialId,
          abastecer,
          daCasa,
          compra,
          nomeCurto,
          nomeNaTela,
          categoria,
          departamento,
          unidadeNaTela,
          semConversao,
          unidadeDeConsumo,
          mask0,
          null
      )
    }
  }

  /**
   * Writes every property, including null ones, through the same adapters that read them, so
   * output read back by fromJson marks all defaulted properties as present.
   */
  override fun toJson(writer: JsonWriter, value_: ItemDoCatalogo?) {
    if (value_ == null) {
      // Only a null root is rejected here; null property values go to the nullable adapters, and
      // the writer's null setting decides whether those names are kept.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("productId")
    longAdapter.toJson(writer, value_.productId)
    writer.name("nome")
    stringAdapter.toJson(writer, value_.nome)
    writer.name("sku")
    nullableStringAdapter.toJson(writer, value_.sku)
    writer.name("foto")
    nullableStringAdapter.toJson(writer, value_.foto)
    writer.name("unidade")
    nullableStringAdapter.toJson(writer, value_.unidade)
    writer.name("ncm")
    nullableStringAdapter.toJson(writer, value_.ncm)
    writer.name("icone")
    nullableStringAdapter.toJson(writer, value_.icone)
    writer.name("foraDaLista")
    booleanAdapter.toJson(writer, value_.foraDaLista)
    writer.name("sugerida")
    nullableDoubleAdapter.toJson(writer, value_.sugerida)
    writer.name("woMaterialId")
    nullableLongAdapter.toJson(writer, value_.woMaterialId)
    writer.name("abastecer")
    nullableAbastecerDoItemAdapter.toJson(writer, value_.abastecer)
    writer.name("daCasa")
    nullableBooleanAdapter.toJson(writer, value_.daCasa)
    writer.name("compra")
    nullableStringAdapter.toJson(writer, value_.compra)
    writer.name("nomeCurto")
    nullableStringAdapter.toJson(writer, value_.nomeCurto)
    writer.name("nomeNaTela")
    nullableStringAdapter.toJson(writer, value_.nomeNaTela)
    writer.name("categoria")
    nullableStringAdapter.toJson(writer, value_.categoria)
    writer.name("departamento")
    nullableDepartamentoDoItemAdapter.toJson(writer, value_.departamento)
    writer.name("unidadeNaTela")
    nullableStringAdapter.toJson(writer, value_.unidadeNaTela)
    writer.name("semConversao")
    nullableSemConversaoAdapter.toJson(writer, value_.semConversao)
    writer.name("unidadeDeConsumo")
    nullableUnidadeDeConsumoAdapter.toJson(writer, value_.unidadeDeConsumo)
    writer.endObject()
  }

  /**
   * The capacity is exactly 21 characters for "GeneratedJsonAdapter(", 14 for the type name and 1
   * for ')', which adds up to 36.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ItemDoCatalogo").append(')') }
}
