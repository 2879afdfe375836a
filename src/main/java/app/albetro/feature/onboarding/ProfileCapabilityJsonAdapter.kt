/*
 * Converts ProfileCapability to and from JSON with the keys slug, name and iconEmoji. slug and
 * name must not be JSON null, but if either key is missing it takes the class default. iconEmoji
 * accepts null. fromJson tracks the keys it has seen in a bitmask and uses it to choose between
 * the direct constructor and a cached reflective one that applies defaults. toJson writes all
 * three keys in a fixed order.
 */
package app.albetro.feature.onboarding

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ProfileCapabilityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ProfileCapability>() {
  private val options: JsonReader.Options = JsonReader.Options.of("slug", "name", "iconEmoji")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "slug")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "iconEmoji")

  @Volatile
  private var constructorRef: Constructor<ProfileCapability>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ProfileCapability").append(')') }

  override fun fromJson(reader: JsonReader): ProfileCapability {
    var slug: String? = null
    var name: String? = null
    var iconEmoji: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null throws a JsonDataException that names the key and the reader path,
          // rather than putting null into a non-null field.
          slug = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("slug", "slug", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          iconEmoji = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The casts below hold because reaching this branch means both slug and name were read, and a
    // null would already have thrown. For {"name":"Chat"} the mask is 0xfffffffd, so the
    // reflective path gives slug its default empty string and iconEmoji its default null.
    if (mask0 == 0xfffffff8.toInt()) {
      @Suppress("UNCHECKED_CAST")
       return ProfileCapability(
          slug = slug as String,
          name = name as String,
          iconEmoji = iconEmoji
      )
    }
    // The constructor's parameters are three Strings, the int mask and the marker. It is looked up
    // once and kept in constructorRef for later calls.
    val localConstructor: Constructor<ProfileCapability> = this.constructorRef ?:
        ProfileCapability::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return localConstructor.newInstance(
        slug,
        name,
        iconEmoji,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: ProfileCapability?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("slug")
    stringAdapter.toJson(writer, value_.slug)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("iconEmoji")
    nullableStringAdapter.toJson(writer, value_.iconEmoji)
    writer.endObject()
  }
}
