/*
 * Converts StrategyIdentity objects to and from JSON objects with five optional keys: brandName,
 * niche, voiceTone and sector as strings, and categories as a list of strings. fromJson records in
 * a bit mask which keys appeared. It then uses either the plain constructor or a reflective call
 * that lets absent properties keep their defaults, and it looks up that reflective constructor
 * once and keeps it in a shared field. toJson always writes all five keys in a fixed order.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class StrategyIdentityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<StrategyIdentity>() {
  /**
   * The index order here must match the when branches in fromJson, from brandName at 0 to
   * categories at 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("brandName", "niche", "voiceTone",
      "sector", "categories")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "brandName")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "categories")

  /**
   * Filled on the first read that lacks a key; concurrent first reads may each look it up and
   * store it, which only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<StrategyIdentity>? = null

  public override fun fromJson(reader: JsonReader): StrategyIdentity {
    var brandName: String? = null
    var niche: String? = null
    var voiceTone: String? = null
    var sector: String? = null
    var categories: List<String>? = null
    // Starts with every bit set, and each key read clears its bit, so a key given with an explicit
    // null still counts as present and replaces the default.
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
          brandName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          niche = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          voiceTone = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          sector = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          categories = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
      }
    }
    reader.endObject()
    // All five bits cleared means every key appeared. For example, JSON with only brandName and
    // sector leaves the mask at ~0x9, so bits 0x2, 0x4 and 0x10 stay set, the else branch runs,
    // and niche, voiceTone and categories take their defaults.
    if (mask0 == 0x0000001f.inv()) {
      return StrategyIdentity(
        brandName = brandName,
        niche = niche,
        voiceTone = voiceTone,
        sector = sector,
        categories = categories
      )
    } else {
      // Kotlin's default-argument constructor takes the values, then the mask of parameters to
      // default, then a marker passed as null.
      val localConstructor: Constructor<StrategyIdentity>? = this.constructorRef
        ?: StrategyIdentity::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            String::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      return localConstructor!!.newInstance(
          brandName,
          niche,
          voiceTone,
          sector,
          categories,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: StrategyIdentity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null properties are handed to the writer, which drops or writes them according to its
    // serializeNulls setting.
    writer.beginObject()
    writer.name("brandName")
    nullableStringAdapter.toJson(writer, value_.brandName)

    writer.name("niche")
    nullableStringAdapter.toJson(writer, value_.niche)

    writer.name("voiceTone")
    nullableStringAdapter.toJson(writer, value_.voiceTone)

    writer.name("sector")
    nullableStringAdapter.toJson(writer, value_.sector)

    writer.name("categories")
    nullableListOfStringAdapter.toJson(writer, value_.categories)

    writer.endObject()
  }

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("StrategyIdentity").append(')') }
}
