/*
 * Converts UpdateCollectionBody to and from JSON with Moshi. fromJson walks the object once and
 * hands each known value to a per-type adapter created in the constructor. It records in a bit
 * mask which of the five known fields appeared and skips unknown names. With every field present
 * it calls the constructor directly; otherwise it calls the defaults-aware constructor found by
 * reflection and cached in constructorRef, so absent fields take their declared defaults. toJson
 * writes all five names in fixed order.
 */
package app.albetro.feature.storefront.editor.collections

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class UpdateCollectionBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UpdateCollectionBody>() {
  /**
   * The order of these names fixes the indices that selectName returns and that the when branches
   * below match on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "description", "imageUrl",
      "skus", "rules")

  /**
   * One String adapter is shared by name, description and imageUrl; the last argument is only the
   * field name Moshi puts in its error messages.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "skus")

  private val nullableCollectionRulesAdapter: JsonAdapter<CollectionRules?> =
      moshi.adapter(CollectionRules::class.java, emptySet(), "rules")

  @Volatile
  private var constructorRef: Constructor<UpdateCollectionBody>? = null

  public override fun fromJson(reader: JsonReader): UpdateCollectionBody? {
    var name: String? = null
    var description: String? = null
    var imageUrl: String? = null
    var skus: List<String>? = null
    var rules: CollectionRules? = null
    // Every bit starts set, and each field read clears its own bit (name 1, description 2,
    // imageUrl 4, skus 8, rules 16). An explicit JSON null still clears the bit, so a clear bit
    // means "present", not "non-null".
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
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          imageUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          skus = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and (8.inv())
        }
        4 -> {
          rules = nullableCollectionRulesAdapter.fromJson(reader)
          mask0 = mask0 and (16.inv())
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 is -1 with the low five bits cleared, meaning all five fields were seen. With
    // only name and skus sent, mask0 ends as 0xfffffff6, so this test fails and the reflective
    // path runs.
    if (mask0 == 0xffffffe0.toInt()) {
      // All parameters present, invoke the constructor.
      return UpdateCollectionBody(
        name = name,
        description = description,
        imageUrl = imageUrl,
        skus = skus,
        rules = rules
      )
    }

    // This lookup asks for the five value types plus an int mask and the marker type; set bits in
    // the mask tell that constructor which parameters to replace with defaults.
    val localConstructor: Constructor<UpdateCollectionBody> = this.constructorRef ?:
        UpdateCollectionBody::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, List::class.java, CollectionRules::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return localConstructor.newInstance(
      name,
      description,
      imageUrl,
      skus,
      rules,
      mask0,
      null
    )
  }

  /**
   * Rejects a null value instead of writing JSON null; callers wanting null output must use
   * nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: UpdateCollectionBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)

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

  /**
   * A capacity of 42 fits exactly: 21 characters of prefix, 20 for the type name and 1 for the
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("UpdateCollectionBody").append(')') }
}
