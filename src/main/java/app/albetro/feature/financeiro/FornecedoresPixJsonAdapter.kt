/*
 * Converts FornecedoresPix to and from a JSON object that holds a single suppliers list, read and
 * written through a Moshi adapter for List<FornecedorPix>. fromJson uses a one-bit mask to record
 * whether suppliers appeared. If it did, the primary constructor is called. If not, the cached
 * default-arguments constructor is called, and it supplies the declared default, an empty list.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class FornecedoresPixJsonAdapter(moshi: Moshi) : JsonAdapter<FornecedoresPix>() {
  private val options: JsonReader.Options = JsonReader.Options.of("suppliers")

  /**
   * Built from a parameterized List type, so Moshi decodes each element with its adapter for
   * FornecedorPix.
   */
  private val listOfFornecedorPixAdapter: JsonAdapter<List<FornecedorPix>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FornecedorPix::class.java),
      emptySet(), "suppliers")

  @Volatile
  private var constructorRef: Constructor<FornecedoresPix>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("FornecedoresPix").append(')') }

  override fun fromJson(reader: JsonReader): FornecedoresPix {
    var suppliers: List<FornecedorPix>? = null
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
          suppliers = listOfFornecedorPixAdapter.fromJson(reader)
          // An explicit null for suppliers throws instead of falling back to the empty-list
          // default. Only a missing key gets the default.
          if (suppliers == null) {
            throw Util.unexpectedNull("suppliers", "suppliers", reader)
          }
          mask0 = mask0 and 0x00000001.inv()
        }
      }
    }
    reader.endObject()
    // 0xfffffffe is -1 with only bit 0 cleared, meaning suppliers was read. An input of {} leaves
    // the mask at -1 and takes the reflective path, which yields an empty list.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters of the primary constructor are provided.
      return FornecedoresPix(
        suppliers = suppliers!!
      )
    } else {
      // Some parameters are absent, so call the synthetic constructor that fills in their
      // default values according to the mask.

      // Check if the default constructor was already resolved? If not, do so now.
      var localConstructor = constructorRef
      if (localConstructor == null) {
        localConstructor = FornecedoresPix::class.java.getDeclaredConstructor(List::class.java,
            Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { constructorRef = it }
      }
      // Arguments are suppliers, then the mask, then a null marker. With mask -1 the constructor
      // ignores the null suppliers value.
      val arguments = arrayOfNulls<Any?>(3)
      arguments[0] = suppliers
      arguments[1] = mask0
      arguments[2] = null
      return localConstructor.newInstance(*arguments) as FornecedoresPix
    }
  }

  override fun toJson(writer: JsonWriter, value_: FornecedoresPix?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("suppliers")
    listOfFornecedorPixAdapter.toJson(writer, value_.suppliers)
    writer.endObject()
  }
}
