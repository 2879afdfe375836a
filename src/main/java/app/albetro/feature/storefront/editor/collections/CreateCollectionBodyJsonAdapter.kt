/*
 * Converts CreateCollectionBody to and from JSON with Moshi, using one field adapter per property,
 * each looked up once when the adapter is built. fromJson records in a bit mask which optional
 * keys appeared. If all of them appeared it calls the constructor directly; if any was absent it
 * uses a default-arguments constructor that is found by reflection and cached across calls. toJson
 * writes all five keys in one fixed order.
 */
package app.albetro.feature.storefront.editor.collections

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CreateCollectionBodyJsonAdapter(moshi: Moshi) : JsonAdapter<CreateCollectionBody>() {
  /**
   * selectName returns indices into this list, and the branches in fromJson depend on those
   * indices, so the key order must stay in step with them.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "description", "imageUrl", "skus", "rules")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "description")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "skus")

  private val nullableCollectionRulesAdapter: JsonAdapter<CollectionRules?> =
      moshi.adapter(CollectionRules::class.java, emptySet(), "rules")

  /**
   * Caches the reflective constructor lookup; if several threads make their first call at once,
   * each may do the lookup, and the last one to store it wins.
   */
  @Volatile
  private var constructorRef: Constructor<CreateCollectionBody>? = null

  override fun fromJson(reader: JsonReader): CreateCollectionBody {
    var name: String? = null
    var description: String? = null
    var imageUrl: String? = null
    var skus: List<String>? = null
    var rules: CollectionRules? = null
    // Starts with every bit set. Bits 1 to 4 are cleared as description, imageUrl, skus and rules
    // are read, and each bit left set tells the constructor to use that parameter's default.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An explicit null name fails here, while an absent name fails only after the whole object
        // has been consumed.
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        1 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          imageUrl = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          skus = nullableListOfStringAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          rules = nullableCollectionRulesAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffffffe1 is -1 with bits 1 to 4 cleared, which means every optional key appeared, so the
    // primary constructor is enough. For example, if only name and skus arrive, the mask ends as
    // 0xfffffff7 and the reflective path runs with bits 1, 2 and 4 still set.
    if (mask == 0xffffffe1.toInt()) {
      return CreateCollectionBody(name ?: throw Util.missingProperty("name", "name", reader),
          description, imageUrl, skus, rules)
    }
    val localConstructor: Constructor<CreateCollectionBody>? = constructorRef
    val constructor: Constructor<CreateCollectionBody> =
        localConstructor ?: CreateCollectionBody::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, List::class.java, CollectionRules::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        constructorRef = it
    }
    return constructor.newInstance(name ?: throw Util.missingProperty("name", "name", reader),
        description, imageUrl, skus, rules, mask, null)
  }

  override fun toJson(writer: JsonWriter, value_: CreateCollectionBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("imageUrl")
    nullableStringAdapter.toJson(writer, value_.imageUrl)
    writer.name("skus")
    nullableListOfStringAdapter.toJson(writer, value_.skus)
    writer.name("rules")
    nullableCollectionRulesAdapter.toJson(writer, value_.rules)
    writer.endObject()
  }

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("CreateCollectionBody").append(')') }
}
