/*
 * Converts ModeracaoMm to and from a JSON object with the keys products, nextCursor and state. The
 * list goes through a Moshi adapter for List<ProdutoMm>, and both strings share one nullable
 * String adapter. fromJson records in a bitmask which keys it saw. It then calls either the
 * primary constructor or Kotlin's default-argument constructor, so any missing property takes its
 * declared default.
 */
package app.albetro.feature.tortatix

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ModeracaoMmJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ModeracaoMm>() {
  private val options: JsonReader.Options = JsonReader.Options.of("products", "nextCursor", "state")

  private val listOfProdutoMmAdapter: JsonAdapter<List<ProdutoMm>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ProdutoMm::class.java),
      emptySet(), "products")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "nextCursor")

  @Volatile
  private var constructorRef: Constructor<ModeracaoMm>? = null

  override fun fromJson(reader: JsonReader): ModeracaoMm {
    var products: List<ProdutoMm>? = null
    var nextCursor: String? = null
    var state: String? = null
    // Every bit starts set, and reading a key clears its bit: products is bit 0, nextCursor bit 1
    // and state bit 2. A bit still set later means the property uses its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for products throws instead of falling back, because the
          // property is non-null. Only a missing key gets the default list.
          products = listOfProdutoMmAdapter.fromJson(reader) ?: throw Util.unexpectedNull("products",
              "products", reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          nextCursor = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          state = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All three properties were present: call the primary constructor directly.
    if (mask0 == -8) {
      // Clearing bits 0 to 2 of -1 leaves -8, so this path runs only when the mask shows all three
      // keys were read.
      return ModeracaoMm(
          products = products as List<ProdutoMm>,
          nextCursor = nextCursor,
          state = state)
    }
    // The reflective lookup runs once and is cached. Volatile lets other threads see the stored
    // constructor, though two threads may each look it up before either stores it.
    val localConstructor = this.constructorRef
        ?: ModeracaoMm::class.java.getDeclaredConstructor(List::class.java, String::class.java,
        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
    }
    // Example: an object with only products gives mask -1 and not 1 = -2. Bits 1 and 2 stay set,
    // so nextCursor and state take their defaults. The trailing null fills the marker parameter.
    return localConstructor.newInstance(
        products,
        nextCursor,
        state,
        mask0,
        null
    )!!
  }

  override fun toJson(writer: JsonWriter, `value`: ModeracaoMm?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("products")
    listOfProdutoMmAdapter.toJson(writer, `value`.products)
    writer.name("nextCursor")
    // Null strings are handed to the nullable adapter, and the writer's serializeNulls setting
    // decides whether the name and null appear.
    nullableStringAdapter.toJson(writer, `value`.nextCursor)
    writer.name("state")
    nullableStringAdapter.toJson(writer, `value`.state)
    writer.endObject()
  }

  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("ModeracaoMm").append(')') }
}
