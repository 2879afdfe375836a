/*
 * Converts OrgSettings to and from a JSON object using Moshi. fromJson accepts names in any order,
 * keeps each known value in a local variable, and clears one bit of mask0 for every field it
 * meets; unknown names are skipped. If all fifteen fields were seen, the object is built directly.
 * Otherwise a constructor that takes the mask gives the missing fields their declared defaults.
 * toJson writes the fifteen names in a fixed order, and the cached constructor is the only state
 * kept between calls.
 */
package app.albetro.feature.settings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("NON_PUBLIC_PRIMARY_CONSTRUCTOR_OF_INLINE_CLASS")
class OrgSettingsJsonAdapter(moshi: Moshi) : JsonAdapter<OrgSettings>() {
  /**
   * A name's position in this list is the index selectName returns, and that index is also the bit
   * cleared in mask0, so the when branches below depend on this exact order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("companyName", "companyDescription",
      "logoUrl", "niche", "websiteUrl", "cnpj", "contactEmail", "contactPhone", "companyAddress",
      "instagramHandle", "timezone", "currency", "dateFormat", "defaultCountryCode", "language")

  /**
   * One String adapter is shared by every field; the last argument only labels the property in
   * Moshi's error messages.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "companyName")

  /**
   * Volatile makes a constructor cached by one thread visible to others; two threads may still
   * both look it up, which only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<OrgSettings>? = null

  override fun fromJson(reader: JsonReader): OrgSettings {
    var companyName: String? = null
    var companyDescription: String? = null
    var logoUrl: String? = null
    var niche: String? = null
    var websiteUrl: String? = null
    var cnpj: String? = null
    var contactEmail: String? = null
    var contactPhone: String? = null
    var companyAddress: String? = null
    var instagramHandle: String? = null
    var timezone: String? = null
    var currency: String? = null
    var dateFormat: String? = null
    var defaultCountryCode: String? = null
    var language: String? = null
    // Starts with all bits set, and bit i is cleared once field i is read. For example, reading
    // only companyName and cnpj clears bits 0 and 5, leaving 0xFFFFFFDE.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the field's index in options, or -1 for a name not in that list.
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null reads as null and still clears the bit, so an explicit null counts as
          // present.
          companyName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          companyDescription = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          logoUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          niche = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          websiteUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          cnpj = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          contactEmail = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          contactPhone = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
          companyAddress = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        9 -> {
          instagramHandle = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 9).inv()
        }
        10 -> {
          timezone = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 10).inv()
        }
        11 -> {
          currency = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 11).inv()
        }
        12 -> {
          dateFormat = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 12).inv()
        }
        13 -> {
          defaultCountryCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 13).inv()
        }
        14 -> {
          language = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 14).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue drops the whole value, including nested objects or arrays, so extra keys
          // from the server do not break parsing.
          reader.skipValue()
        }
      }
    }
    // endObject fails if the reader is not at the closing brace, so a truncated object raises an
    // error instead of returning partial settings.
    reader.endObject()
    // All 15 fields were present: the primary constructor can be used directly.
    if (mask0 == 0xffff8000.toInt()) {
      return OrgSettings(
          companyName = companyName,
          companyDescription = companyDescription,
          logoUrl = logoUrl,
          niche = niche,
          websiteUrl = websiteUrl,
          cnpj = cnpj,
          contactEmail = contactEmail,
          contactPhone = contactPhone,
          companyAddress = companyAddress,
          instagramHandle = instagramHandle,
          timezone = timezone,
          currency = currency,
          dateFormat = dateFormat,
          defaultCountryCode = defaultCountryCode,
          language = language
      )
    } else {
      // The constructor Kotlin provides for default arguments takes fifteen Strings, then the int
      // mask marking which parameters use defaults, then a marker parameter; it is looked up once
      // and stored in constructorRef.
      @Suppress("UNCHECKED_CAST", "RedundantSuppression")
      val localConstructor = this.constructorRef ?:
          OrgSettings::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
      // Parameters whose mask bit is still set get their declared default instead of the passed
      // null; the trailing null fills the marker slot.
      return localConstructor.newInstance(
          companyName,
          companyDescription,
          logoUrl,
          niche,
          websiteUrl,
          cnpj,
          contactEmail,
          contactPhone,
          companyAddress,
          instagramHandle,
          timezone,
          currency,
          dateFormat,
          defaultCountryCode,
          language,
          mask0,
          null
      )
    }
  }

  /**
   * A null OrgSettings is rejected here, so callers that need nullable values must wrap the
   * adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: OrgSettings?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("companyName")
    // Null properties are passed on to the writer, which by Moshi's default omits both the name
    // and the value unless serializeNulls is enabled.
    nullableStringAdapter.toJson(writer, value_.companyName)
    writer.name("companyDescription")
    nullableStringAdapter.toJson(writer, value_.companyDescription)
    writer.name("logoUrl")
    nullableStringAdapter.toJson(writer, value_.logoUrl)
    writer.name("niche")
    nullableStringAdapter.toJson(writer, value_.niche)
    writer.name("websiteUrl")
    nullableStringAdapter.toJson(writer, value_.websiteUrl)
    writer.name("cnpj")
    nullableStringAdapter.toJson(writer, value_.cnpj)
    writer.name("contactEmail")
    nullableStringAdapter.toJson(writer, value_.contactEmail)
    writer.name("contactPhone")
    nullableStringAdapter.toJson(writer, value_.contactPhone)
    writer.name("companyAddress")
    nullableStringAdapter.toJson(writer, value_.companyAddress)
    writer.name("instagramHandle")
    nullableStringAdapter.toJson(writer, value_.instagramHandle)
    writer.name("timezone")
    nullableStringAdapter.toJson(writer, value_.timezone)
    writer.name("currency")
    nullableStringAdapter.toJson(writer, value_.currency)
    writer.name("dateFormat")
    nullableStringAdapter.toJson(writer, value_.dateFormat)
    writer.name("defaultCountryCode")
    nullableStringAdapter.toJson(writer, value_.defaultCountryCode)
    writer.name("language")
    nullableStringAdapter.toJson(writer, value_.language)
    // The names are written in the same order as options, so reading the output back clears all
    // fifteen bits and takes the direct constructor path.
    writer.endObject()
  }

  /**
   * The 33 is the initial capacity, equal to the length of the resulting text.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("OrgSettings").append(')') }
}
