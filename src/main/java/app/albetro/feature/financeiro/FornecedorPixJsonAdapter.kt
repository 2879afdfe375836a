/*
 * Converts FornecedorPix to and from a JSON object with seven named fields, using Moshi adapters
 * for Long, nullable String and Boolean values. fromJson accepts the fields in any order and
 * clears one bit of a mask for each field it reads. If all seven were read, it calls the primary
 * constructor. Otherwise it uses reflection to call Kotlin's default-arguments constructor, and
 * the mask tells that constructor which parameters get their defaults. That constructor is looked
 * up once and kept in constructorRef, and toJson always writes all seven names in the same order.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class FornecedorPixJsonAdapter(moshi: Moshi) : JsonAdapter<FornecedorPix>() {
  /**
   * selectName returns the position of the matched name in this list, so this order must match the
   * when branches 0 to 6 and the mask bit 1 shl position used in each branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "document",
      "hasPix", "pixPendenteDeConfirmacao", "pixKeySource", "trusted")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "hasPix")

  /**
   * Resolved only on the first fromJson call that lacks a field. fromJson copies it into a local
   * first, so the null check and the later call use the same reference.
   */
  @Volatile
  private var constructorRef: Constructor<FornecedorPix>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("FornecedorPix").append(')') }

  override fun fromJson(reader: JsonReader): FornecedorPix {
    // Values such as 0L and false are placeholders. When a field is absent, its mask bit stays set
    // and the default-arguments constructor replaces the value passed for that parameter with the
    // declared default.
    var id: Long? = 0L
    var name: String? = null
    var document: String? = null
    var hasPix: Boolean? = false
    var pixPendenteDeConfirmacao: Boolean? = false
    var pixKeySource: String? = null
    var trusted: Boolean? = false
    // Starts with all 32 bits set, and each field read clears bit 1 shl its index. Reading only id
    // and hasPix gives -1 and inv(1) and inv(8) = 0xfffffff6, which leaves bits 1, 2, 4, 5 and 6
    // set, so those parameters get defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = longAdapter.fromJson(reader)
          // Non-null fields reject an explicit JSON null through unexpectedNull. A repeated key
          // overwrites the earlier value, and its bit is already clear.
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          // An explicit JSON null here still clears bit 1, so the constructor receives null rather
          // than the parameter's default.
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          document = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          hasPix = booleanAdapter.fromJson(reader)
          if (hasPix == null) {
            throw Util.unexpectedNull("hasPix", "hasPix", reader)
          }
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          pixPendenteDeConfirmacao = booleanAdapter.fromJson(reader)
          if (pixPendenteDeConfirmacao == null) {
            throw Util.unexpectedNull("pixPendenteDeConfirmacao", "pixPendenteDeConfirmacao", reader)
          }
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          pixKeySource = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          trusted = booleanAdapter.fromJson(reader)
          if (trusted == null) {
            throw Util.unexpectedNull("trusted", "trusted", reader)
          }
          mask0 = mask0 and 0x00000040.inv()
        }
      }
    }
    reader.endObject()
    // 0xffffff80 is -1 with its low seven bits cleared, so it matches only when all seven fields
    // were read. In that case the !! assertions below cannot fail, because null values for those
    // fields were already rejected.
    if (mask0 == 0xffffff80.toInt()) {
      // All parameters of the primary constructor are provided.
      return FornecedorPix(
        id = id!!,
        name = name,
        document = document,
        hasPix = hasPix!!,
        pixPendenteDeConfirmacao = pixPendenteDeConfirmacao!!,
        pixKeySource = pixKeySource,
        trusted = trusted!!
      )
    } else {
      // Some parameters are absent, so call the synthetic constructor that fills in their
      // default values according to the mask.

      // Check if the default constructor was already resolved? If not, do so now.
      var localConstructor = constructorRef
      if (localConstructor == null) {
        // The parameter types are the seven field types, then the Int mask, then
        // DefaultConstructorMarker, which matches Kotlin's default-arguments constructor
        // signature.
        localConstructor = FornecedorPix::class.java.getDeclaredConstructor(Long::class.java,
            String::class.java, String::class.java, Boolean::class.java, Boolean::class.java,
            String::class.java, Boolean::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { constructorRef = it }
      }
      // Nine slots hold the seven field values, then the mask, then a null marker, in the same
      // order as the lookup above.
      val arguments = arrayOfNulls<Any?>(9)
      arguments[0] = id
      arguments[1] = name
      arguments[2] = document
      arguments[3] = hasPix
      arguments[4] = pixPendenteDeConfirmacao
      arguments[5] = pixKeySource
      arguments[6] = trusted
      arguments[7] = mask0
      arguments[8] = null
      return localConstructor.newInstance(*arguments) as FornecedorPix
    }
  }

  override fun toJson(writer: JsonWriter, value_: FornecedorPix?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written, in the same order as options, including nullable strings that
    // hold null.
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("document")
    nullableStringAdapter.toJson(writer, value_.document)
    writer.name("hasPix")
    booleanAdapter.toJson(writer, value_.hasPix)
    writer.name("pixPendenteDeConfirmacao")
    booleanAdapter.toJson(writer, value_.pixPendenteDeConfirmacao)
    writer.name("pixKeySource")
    nullableStringAdapter.toJson(writer, value_.pixKeySource)
    writer.name("trusted")
    booleanAdapter.toJson(writer, value_.trusted)
    writer.endObject()
  }
}
