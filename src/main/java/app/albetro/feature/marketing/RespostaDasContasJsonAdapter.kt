package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * `GeneratedJsonAdapter` para [RespostaDasContas]. Uma key no JSON,
 * `"accounts"`, mapeada por [options]; lê o valor com o adapter da
 * propriedade e monta a data class.
 */
@OptIn(ExperimentalStdlibApi::class)
public class RespostaDasContasJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RespostaDasContas>() {
  private val options: JsonReader.Options = JsonReader.Options.of("accounts")

  private val listOfContaDeWhatsAppAdapter: JsonAdapter<List<ContaDeWhatsApp>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ContaDeWhatsApp::class.java), emptySet(), "accounts")

  @Volatile
  private var constructorRef: Constructor<RespostaDasContas>? = null

  override fun toString(): String = "GeneratedJsonAdapter(RespostaDasContas)"

  override fun fromJson(reader: JsonReader): RespostaDasContas {
    var accountsValue: List<ContaDeWhatsApp>? = null
    // All 32 bits start set. Bit 0 is cleared when "accounts" is read, so a bit that stays set
    // marks a parameter that was absent.
    var allSetBits: Int = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // `accounts` é non-null: null explícito no JSON é erro.
            accountsValue = listOfContaDeWhatsAppAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("accounts", "accounts", reader)
            // $mask = $mask and (1 shl 0).inv()
            allSetBits = allSetBits and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equals 0xfffffffe only if "accounts" appeared with a non-null list.
    if (allSetBits == 0xfffffffe.toInt()) {
      // All parameters are present.
      @Suppress("UNCHECKED_CAST") // Constructor's parameters are all non-primitives.
      return RespostaDasContas(
        accounts = accountsValue as List<ContaDeWhatsApp>
      )
    } else {
      // Reflectively invoke the synthetic constructor.
      // Defaults: 0x00000001.inv() = 0xfffffffe
      val localConstructor = constructorRef ?:
          RespostaDasContas::class.java.getDeclaredConstructor(
          List::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      // The mask tells the synthetic constructor which parameters fall back to their declared
      // default. The trailing null fills its marker slot.
      return localConstructor.newInstance(
        accountsValue,
        allSetBits,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: RespostaDasContas?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("accounts")
    listOfContaDeWhatsAppAdapter.toJson(writer, value_.accounts)
    writer.endObject()
  }
}
