/*
 * Converts ProfileNiche to and from a JSON object with the nullable keys "slug" and "name".
 * fromJson clears one mask bit for each key it reads. It builds the object directly when both keys
 * appeared, and otherwise through a cached reflective constructor that applies defaults. toJson
 * writes slug, then name.
 */
package app.albetro.feature.onboarding

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ProfileNicheJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ProfileNiche>() {
  private val options: JsonReader.Options = JsonReader.Options.of("slug", "name")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "slug")

  @Volatile
  private var constructorRef: Constructor<ProfileNiche>? = null

  override fun fromJson(reader: JsonReader): ProfileNiche {
    // Bit 0 stands for slug and bit 1 for name. A set bit means the key was absent.
    var mask0 = -1
    var slug: String? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          slug = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are consumed together with their values, so extra fields are ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If both keys were read, the mask is -1 & ~1 & ~2 = -4. An empty object leaves -1, so both
    // fields take their defaults.
    if (mask0 == -4) {
        return ProfileNiche(slug, name)
    } else {
        val localConstructorRef = constructorRef
        val constructor: Constructor<ProfileNiche>
        if (localConstructorRef == null) {
          // The parameter types must match exactly: two strings, the int mask and the marker type.
          // Otherwise the lookup throws.
          constructor = ProfileNiche::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          constructorRef = constructor
        } else {
          constructor = localConstructorRef
        }
        return constructor.newInstance(slug, name, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: ProfileNiche?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("slug")
    nullableStringAdapter.toJson(writer, value.slug)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ProfileNiche)"
}
