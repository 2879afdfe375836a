/*
 * Converts between a JSON object and an InstagramDiscoveryProfile using Moshi, passing each value
 * to an adapter for its type. fromJson records in mask0 which of the six defaulted keys appeared.
 * If all six appeared, it calls the constructor directly. Otherwise it calls the Kotlin defaults
 * constructor, found by reflection and cached in constructorRef. toJson writes all eight
 * properties in a fixed order.
 */
package app.albetro.feature.prospecting

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class InstagramDiscoveryProfileJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InstagramDiscoveryProfile>() {
  /**
   * The order matters: selectName returns the index of the matched name, and the when branches in
   * fromJson expect 0 for id through 7 for isNew.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "username", "displayName",
      "profileUrl", "bio", "followers", "isVerified", "isNew")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "displayName")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "followers")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isVerified")

  @Volatile
  private var constructorRef: Constructor<InstagramDiscoveryProfile>? = null

  override fun toString(): String = "GeneratedJsonAdapter(InstagramDiscoveryProfile)"

  override fun fromJson(reader: JsonReader): InstagramDiscoveryProfile {
    var id: String? = null
    var username: String? = null
    var displayName: String? = null
    var profileUrl: String? = null
    var bio: String? = null
    var followers: Int? = null
    var isVerified: Boolean? = null
    var isNew: Boolean? = null
    // Each bit stands for one constructor parameter, in declaration order, and a set bit tells the
    // defaults constructor to use that parameter's default. Each defaulted branch clears its own
    // bit; for example, bio is bit 4 and is cleared by and-ing with 0xffffffef.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName leaves an unmatched name unread and returns -1, so the name must be skipped
      // before its value.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null for id or username fails here; a missing key is caught only after
        // the object has been read.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> username = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("username",
            "username", reader)
        2 -> {
          displayName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          profileUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          bio = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          followers = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          isVerified = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          isNew = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
      }
    }
    reader.endObject()
    // Bits 0 and 1 (id and username) are never cleared, so 0xffffff03 means all six defaulted keys
    // were present. For example, an object with only id, username and bio leaves mask0 at
    // 0xffffffef and takes the reflective path.
    if (mask0 == 0xffffff03.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return InstagramDiscoveryProfile(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          username = username ?: throw Util.missingProperty("username", "username", reader),
          displayName = displayName,
          profileUrl = profileUrl,
          bio = bio,
          followers = followers,
          isVerified = isVerified,
          isNew = isNew
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<InstagramDiscoveryProfile> =
        this.constructorRef ?:
        InstagramDiscoveryProfile::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            Int::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
    // The arguments are the eight values, then the mask, then a null marker; each parameter whose
    // bit is still set gets its declared default of null.
    return localConstructor.newInstance(
        id ?: throw Util.missingProperty("id", "id", reader),
        username ?: throw Util.missingProperty("username", "username", reader),
        displayName,
        profileUrl,
        bio,
        followers,
        isVerified,
        isNew,
        mask0,
        null
    )
  }

  /**
   * Null values of nullable properties go to the nullable adapters; only a null profile itself is
   * rejected.
   */
  override fun toJson(writer: JsonWriter, value_: InstagramDiscoveryProfile?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("username")
    stringAdapter.toJson(writer, value_.username)
    writer.name("displayName")
    nullableStringAdapter.toJson(writer, value_.displayName)
    writer.name("profileUrl")
    nullableStringAdapter.toJson(writer, value_.profileUrl)
    writer.name("bio")
    nullableStringAdapter.toJson(writer, value_.bio)
    writer.name("followers")
    nullableIntAdapter.toJson(writer, value_.followers)
    writer.name("isVerified")
    nullableBooleanAdapter.toJson(writer, value_.isVerified)
    writer.name("isNew")
    nullableBooleanAdapter.toJson(writer, value_.isNew)
    writer.endObject()
  }
}
