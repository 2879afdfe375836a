/*
 * Converts FeedAuditItem to and from JSON with Moshi, handing each field to a typed adapter built
 * once in the constructor. fromJson takes keys in any order, skips unknown ones and clears a bit
 * in mask0 for each defaulted property it sees. If all five appeared it calls the plain
 * constructor; otherwise it invokes, through a cached reflective lookup, the constructor that also
 * takes the mask and a marker, so absent properties get their defaults. toJson writes all six
 * properties in a fixed order and rejects a null value.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class FeedAuditItemJsonAdapter(moshi: Moshi) : JsonAdapter<FeedAuditItem>() {
  /**
   * The order of these names fixes the indices selectName returns, 0 for "id" through 5 for
   * "recommended", so reordering them would mismatch the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "priceCents", "brand",
      "missing", "recommended")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  /**
   * The boxed Integer type lets a JSON null come back as null here, where intAdapter is used only
   * for the non-null id.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "priceCents")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "missing")

  @Volatile
  private var constructorRef: Constructor<FeedAuditItem>? = null

  override fun fromJson(reader: JsonReader): FeedAuditItem {
    var id: Int? = null
    var name: String? = null
    var priceCents: Int? = null
    var brand: String? = null
    var missing: List<String>? = null
    var recommended: List<String>? = null
    // Each cleared bit marks a defaulted property that was present in the JSON.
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
          // id has no mask bit and no default: a JSON null throws here, and a missing key throws
          // missingProperty in either construction branch.
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          // An explicit JSON null is kept and still clears bit 1, so it replaces the default
          // instead of falling back to it.
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          priceCents = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          brand = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          missing = listOfStringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("missing", "missing", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          recommended = listOfStringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("recommended", "recommended", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
      }
    }
    reader.endObject()
    // Bits 1 to 5 belong to name, priceCents, brand, missing and recommended, and 0xffffffc1 has
    // exactly those cleared. Example: {"id":1,"name":null} leaves mask0 at 0xfffffffd, so the
    // reflective branch runs.
    return if (mask0 == 0xffffffc1.toInt()) {
      FeedAuditItem(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name,
        priceCents = priceCents,
        brand = brand,
        missing = missing as List<String>,
        recommended = recommended as List<String>
      )
    } else {
      // The parameters are the six properties, then the Int mask, then the marker slot, which is
      // passed as null.
      val localConstructor = constructorRef ?:
          FeedAuditItem::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          String::class.java, Int::class.javaObjectType, String::class.java,
          List::class.java, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        constructorRef = it
      }
      localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          name,
          priceCents,
          brand,
          missing,
          recommended,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: FeedAuditItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("priceCents")
    nullableIntAdapter.toJson(writer, value_.priceCents)
    writer.name("brand")
    nullableStringAdapter.toJson(writer, value_.brand)
    writer.name("missing")
    listOfStringAdapter.toJson(writer, value_.missing)
    writer.name("recommended")
    listOfStringAdapter.toJson(writer, value_.recommended)
    writer.endObject()
  }

  /**
   * Capacity 35 is the exact length of GeneratedJsonAdapter(FeedAuditItem).
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("FeedAuditItem").append(')') }
}
