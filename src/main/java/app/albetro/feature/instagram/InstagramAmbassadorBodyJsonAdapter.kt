/*
 * Converts InstagramAmbassadorBody to and from a JSON object keyed name, instagram, tiktok and
 * commissionPct. fromJson reads the keys in any order into locals, skips unknown keys, and records
 * in mask0 which of the two defaulted fields arrived. If both arrived, it calls the primary
 * constructor. Otherwise the cached reflective defaults constructor receives the mask, so absent
 * fields take their defaults. name and commissionPct are required on both paths.
 */
package app.albetro.feature.instagram

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class InstagramAmbassadorBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<InstagramAmbassadorBody>() {
  /**
   * selectName returns the key's index in this list, so the order here fixes which when branch
   * below handles each key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "instagram", "tiktok",
      "commissionPct")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "instagram")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "commissionPct")

  @Volatile
  private var constructorRef: Constructor<InstagramAmbassadorBody>? = null

  override fun fromJson(reader: JsonReader): InstagramAmbassadorBody {
    var name: String? = null
    var instagram: String? = null
    var tiktok: String? = null
    var commissionPct: Double? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a required field fails here. An absent key fails later,
        // through missingProperty.
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        1 -> {
          instagram = nullableStringAdapter.fromJson(reader)
          // Clears bit 1, which stands for the second constructor parameter.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          tiktok = nullableStringAdapter.fromJson(reader)
          // Clears bit 2. Once both defaulted fields are read, mask0 is -1 with 2 and 4 cleared,
          // which is -7, or 0xfffffff9.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> commissionPct = doubleAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("commissionPct", "commissionPct", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffff9.toInt()) {
      // All parameters with default values were read
      return InstagramAmbassadorBody(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        instagram = instagram,
        tiktok = tiktok,
        commissionPct = commissionPct ?: throw Util.missingProperty("commissionPct",
            "commissionPct", reader)
      )
    }
    // The constructor is looked up and cached before the required-field checks run, so input
    // missing name still resolves the constructor first.
    var localConstructor: Constructor<InstagramAmbassadorBody>? = this.constructorRef
    if (localConstructor == null) {
      @Suppress("UNCHECKED_CAST")
      val constructorInstance =
          InstagramAmbassadorBody::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Double::class.javaPrimitiveType, Int::class.java,
          Util.DEFAULT_CONSTRUCTOR_MARKER) as Constructor<InstagramAmbassadorBody>
      localConstructor = constructorInstance
      this.constructorRef = constructorInstance
    }
    if (name == null) {
      throw Util.missingProperty("name", "name", reader)
    }
    if (commissionPct == null) {
      throw Util.missingProperty("commissionPct", "commissionPct", reader)
    }
    // Bits 0 and 3 stay set in mask0, but name and commissionPct are always passed non-null here.
    return localConstructor.newInstance(
      name,
      instagram,
      tiktok,
      commissionPct,
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value_: InstagramAmbassadorBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("instagram")
    nullableStringAdapter.toJson(writer, value_.instagram)
    writer.name("tiktok")
    nullableStringAdapter.toJson(writer, value_.tiktok)
    writer.name("commissionPct")
    doubleAdapter.toJson(writer, value_.commissionPct)
    writer.endObject()
  }

  /**
   * The capacity of 45 equals the result's length: 21 characters for the prefix, 23 for the class
   * name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("InstagramAmbassadorBody").append(')') }
}
