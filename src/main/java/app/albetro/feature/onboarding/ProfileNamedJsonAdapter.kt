/*
 * Converts ProfileNamed to and from a JSON object with three nullable string keys. fromJson
 * records in bit mask mask0 which keys were seen. If all three appeared, it calls the constructor
 * directly. Otherwise it calls a reflective defaults constructor, cached in constructorRef, so
 * absent keys keep their declared defaults. toJson writes name, slug and role in that order.
 */
package app.albetro.feature.onboarding

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ProfileNamedJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ProfileNamed>() {
  /**
   * selectName returns a key's index in this list, or -1 if the key is not in it. The when
   * branches below depend on this order, so reordering here means renumbering them.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "slug", "role")

  /**
   * One adapter serves all three keys. The "name" argument only labels the lookup.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  @Volatile
  private var constructorRef: Constructor<ProfileNamed>? = null

  override fun fromJson(reader: JsonReader): ProfileNamed {
    var mask0 = -1
    var name: String? = null
    var slug: String? = null
    var role: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // If a key repeats, the last value wins, and its mask bit stays cleared.
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          slug = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          role = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -8 is -1 with bits 0 to 2 cleared. For example, a missing "role" leaves -5, with bit 2 still
    // set, so role falls back to its default.
    if (mask0 == -8) {
        return ProfileNamed(name, slug, role)
    } else {
        // A @Volatile read into a local. Two threads may both do the lookup, but each stores the
        // same constructor.
        val localConstructorRef = constructorRef
        val constructor: Constructor<ProfileNamed>
        if (localConstructorRef == null) {
          constructor = ProfileNamed::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          constructorRef = constructor
        } else {
          constructor = localConstructorRef
        }
        // The trailing null fills the marker parameter that getDeclaredConstructor asked for.
        return constructor.newInstance(name, slug, role, mask0, null)
    }
  }

  /**
   * Whether null fields appear in the output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: ProfileNamed?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("slug")
    nullableStringAdapter.toJson(writer, value.slug)
    writer.name("role")
    nullableStringAdapter.toJson(writer, value.role)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ProfileNamed)"
}
