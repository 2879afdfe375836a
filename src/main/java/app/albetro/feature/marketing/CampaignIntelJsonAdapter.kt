/*
 * Converts CampaignIntel to and from JSON with Moshi. fromJson reads the keys in any order into
 * local variables and clears one bit of a mask for each defaulted property it sees. It then builds
 * the object in one of two ways. If all nine defaulted properties were present, it calls the plain
 * constructor. Otherwise it calls Kotlin's synthetic defaults constructor, found by reflection and
 * cached in constructorRef, and passes the mask so that absent properties take their declared
 * defaults. toJson writes all ten names in a fixed order.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CampaignIntelJsonAdapter(moshi: Moshi) : JsonAdapter<CampaignIntel>() {
  /**
   * Index positions here are the numbers matched in fromJson's when branches, so reordering names
   * requires renumbering those branches and their mask bits.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "status", "thumbnail", "spend7",
      "clicks7", "ctr30", "revenue90", "score", "reasons")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "status")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "spend7")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
      emptySet(), "ctr30")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "reasons")

  /**
   * Cached synthetic constructor; two threads may each look it up once, but both store an
   * equivalent Constructor, so the race only costs a repeated lookup.
   */
  @Volatile
  private var constructorRef: Constructor<CampaignIntel>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("CampaignIntel").append(')') }

  public override fun fromJson(reader: JsonReader): CampaignIntel {
      var id: String? = null
      var name: String? = null
      var status: String? = null
      var thumbnail: String? = null
      // These start at the declared defaults, which is what lets the direct constructor path use
      // the values unchanged when they were read.
      var spend7: Int? = 0
      var clicks7: Int? = 0
      var ctr30: Double? = 0.0
      var revenue90: Int? = 0
      var score: Int? = 0
      var reasons: List<String>? = null
      // All bits set at first; bit i is cleared when property i is read, and id (bit 0) is never
      // cleared because it has no default.
      var mask: Int = -1
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              // A repeated key overwrites the earlier value, and an explicit JSON null for a
              // non-null property throws instead of falling back to the default.
              0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
              1 -> { name = stringAdapter.fromJson(reader) ?:
                      throw Util.unexpectedNull("name", "name", reader)
                  // Clears bit 1, giving 0xfffffffd when name is the only defaulted key read so
                  // far.
                  mask = mask and 0xfffffffd.toInt() }
              2 -> {
                  status = nullableStringAdapter.fromJson(reader)
                  mask = mask and 0xfffffffb.toInt()
              }
              3 -> {
                  thumbnail = nullableStringAdapter.fromJson(reader)
                  mask = mask and 0xfffffff7.toInt()
              }
              4 -> { spend7 = intAdapter.fromJson(reader) ?:
                      throw Util.unexpectedNull("spend7", "spend7", reader)
                  mask = mask and 0xffffffef.toInt() }
              5 -> { clicks7 = intAdapter.fromJson(reader) ?:
                      throw Util.unexpectedNull("clicks7", "clicks7", reader)
                  mask = mask and 0xffffffdf.toInt() }
              6 -> { ctr30 = doubleAdapter.fromJson(reader) ?:
                      throw Util.unexpectedNull("ctr30", "ctr30", reader)
                  mask = mask and 0xffffffbf.toInt() }
              7 -> { revenue90 = intAdapter.fromJson(reader) ?:
                      throw Util.unexpectedNull("revenue90", "revenue90", reader)
                  mask = mask and 0xffffff7f.toInt() }
              8 -> { score = intAdapter.fromJson(reader) ?:
                      throw Util.unexpectedNull("score", "score", reader)
                  mask = mask and 0xfffffeff.toInt() }
              // Unlike the non-null fields, an explicit null for reasons is accepted and still
              // clears bit 9.
              9 -> {
                  reasons = nullableListOfStringAdapter.fromJson(reader)
                  mask = mask and 0xfffffdff.toInt()
              }
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  // The value must be skipped as well as the name, or the reader would treat that
                  // value as the next key.
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      // 0xfffffc01 means bits 1 to 9 are cleared and bit 0 is set, i.e. every defaulted key
      // appeared; the non-null assertions below hold because each bit is cleared only after a
      // non-null read.
      if (mask == 0xfffffc01.toInt()) {
          return CampaignIntel(
              id = id ?: throw Util.missingProperty("id", "id", reader),
              name = name!!,
              status = status,
              thumbnail = thumbnail,
              spend7 = spend7!!,
              clicks7 = clicks7!!,
              ctr30 = ctr30!!,
              revenue90 = revenue90!!,
              score = score!!,
              reasons = reasons
          )
      } else {
          // Reached when some key was absent; e.g. JSON with only id and name leaves mask
          // 0xfffffffd, so bits 2 to 9 tell the constructor to use defaults for status through
          // reasons.
          val localConstructor: Constructor<CampaignIntel> = this.constructorRef ?:
              CampaignIntel::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, Double::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, List::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
          // The trailing null fills the marker parameter of the synthetic constructor, and mask
          // tells it which arguments to replace with defaults; a missing id still throws here.
          return localConstructor.newInstance(
              id ?: throw Util.missingProperty("id", "id", reader),
              name,
              status,
              thumbnail,
              spend7,
              clicks7,
              ctr30,
              revenue90,
              score,
              reasons,
              mask,
              null
          )
      }
  }

  /**
   * Null input is rejected, so callers must wrap the adapter with nullSafe() to write a null
   * CampaignIntel.
   */
  public override fun toJson(writer: JsonWriter, value_: CampaignIntel?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("id")
      stringAdapter.toJson(writer, value_.id)
      writer.name("name")
      stringAdapter.toJson(writer, value_.name)
      writer.name("status")
      nullableStringAdapter.toJson(writer, value_.status)
      writer.name("thumbnail")
      nullableStringAdapter.toJson(writer, value_.thumbnail)
      writer.name("spend7")
      intAdapter.toJson(writer, value_.spend7)
      writer.name("clicks7")
      intAdapter.toJson(writer, value_.clicks7)
      writer.name("ctr30")
      doubleAdapter.toJson(writer, value_.ctr30)
      writer.name("revenue90")
      intAdapter.toJson(writer, value_.revenue90)
      writer.name("score")
      intAdapter.toJson(writer, value_.score)
      writer.name("reasons")
      nullableListOfStringAdapter.toJson(writer, value_.reasons)
      writer.endObject()
  }
}
