/*
 * Converts Payable to and from a JSON object with Moshi, using keys equal to the nine property
 * names. fromJson reads the object once and stores each recognised value in a local. It also
 * clears that property's bit in an int mask, then builds the result with the plain constructor or
 * a reflectively found defaults constructor, depending on which keys appeared. toJson writes every
 * property in the same fixed order. The per-type delegate adapters are fetched from the Moshi
 * instance once, at construction, and both directions share them.
 */
package app.albetro.feature.compras

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PayableJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Payable>() {

  /**
   * The position of each name in this list is the branch number matched in fromJson, so reordering
   * the names means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "externalId", "description", "supplierName", "amount", "amountPaid",
      "status", "dueDate", "documentNumber")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "id")

  /**
   * One nullable String adapter serves externalId, description, supplierName, dueDate and
   * documentNumber.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "externalId")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
      emptySet(), "amount")

  /**
   * Requests the boxed Double type, unlike doubleAdapter, because amountPaid is nullable.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "amountPaid")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "status")

  override fun toString(): String = "GeneratedJsonAdapter(Payable)"
  /**
   * Holds the defaults-aware constructor after the first reflective lookup; volatile so a
   * reference stored by one thread is visible to others.
   */
  @Volatile
      private var constructorRef: Constructor<Payable>? = null

  /**
   * Reads one JSON object into a Payable. A key seen twice keeps its last value, and unknown keys
   * are skipped along with their values.
   */
  override fun fromJson(reader: JsonReader): Payable {
      var id: Long? = null
      var externalId: String? = null
      var description: String? = null
      var supplierName: String? = null
      // amount starts at 0.0 and status at null. When their keys are absent, these values reach
      // the constructor but are ignored, because their mask bits stay set.
      var amount: Double? = 0.0
      var amountPaid: Double? = null
      var status: String? = null
      var dueDate: String? = null
      var documentNumber: String? = null
      // All bits start set, and each branch clears the bit at the property's constructor position,
      // so a set bit means "use the default". id sits at bit 0, has no default, and its bit is
      // never cleared.
      var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              0 -> {
                  id = longAdapter.fromJson(reader)
                  // An explicit JSON null for id fails here, while a missing id fails later with
                  // missingProperty.
                  if (id == null) {
                      throw Util.unexpectedNull("id", "id", reader)
                  }
              }
              1 -> {
                  externalId = nullableStringAdapter.fromJson(reader)
                  // The bit is cleared even when the value read is null, so an explicit null
                  // counts as present rather than defaulted.
                  mask0 = mask0 and 0xfffffffd.toInt()
              }
              2 -> {
                  description = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfffffffb.toInt()
              }
              3 -> {
                  supplierName = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfffffff7.toInt()
              }
              4 -> {
                  amount = doubleAdapter.fromJson(reader)
                  if (amount == null) {
                      throw Util.unexpectedNull("amount", "amount", reader)
                  }
                  mask0 = mask0 and 0xffffffef.toInt()
              }
              5 -> {
                  amountPaid = nullableDoubleAdapter.fromJson(reader)
                  mask0 = mask0 and 0xffffffdf.toInt()
              }
              6 -> {
                  status = stringAdapter.fromJson(reader)
                  if (status == null) {
                      throw Util.unexpectedNull("status", "status", reader)
                  }
                  mask0 = mask0 and 0xffffffbf.toInt()
              }
              7 -> {
                  dueDate = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 0xffffff7f.toInt()
              }
              8 -> {
                  documentNumber = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfffffeff.toInt()
              }
              -1 -> {
                  // Unrecognised keys are consumed together with their values, so the reader stays
                  // positioned on the next name.
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      // 0xfffffE01 has bits 1 to 8 cleared and bit 0 set, which happens only when all eight
      // defaulted keys were present. The plain constructor is then enough, and the !! on amount
      // and status holds because their branches reject null.
      if (mask0 == 0xfffffE01.toInt()) {
          return Payable(
              id = id ?: throw Util.missingProperty("id", "id", reader),
              externalId = externalId,
              description = description,
              supplierName = supplierName,
              amount = amount!!,
              amountPaid = amountPaid,
              status = status!!,
              dueDate = dueDate,
              documentNumber = documentNumber
          )
      } else {
          // Otherwise the constructor with extra mask and marker parameters fills in defaults for
          // set bits. For example, JSON with only id and status leaves mask0 at 0xffffffbf, so
          // amount becomes 0.0 and the other optional fields become null.
          val localConstructor = this.constructorRef ?:
              Payable::class.java.getDeclaredConstructor(Long::class.java, String::class.java,
              String::class.java, String::class.java, Double::class.java, Double::class.javaObjectType,
              String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
          return localConstructor.newInstance(
              id ?: throw Util.missingProperty("id", "id", reader),
              externalId,
              description,
              supplierName,
              amount,
              amountPaid,
              status,
              dueDate,
              documentNumber,
              mask0,
              null
          )
      }
  }

  /**
   * Writes every property, nullable ones included, under the same keys fromJson reads, so the
   * output parses back through this adapter.
   */
  override fun toJson(writer: JsonWriter, value_: Payable?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("id")
      longAdapter.toJson(writer, value_.id)
      writer.name("externalId")
      nullableStringAdapter.toJson(writer, value_.externalId)
      writer.name("description")
      nullableStringAdapter.toJson(writer, value_.description)
      writer.name("supplierName")
      nullableStringAdapter.toJson(writer, value_.supplierName)
      writer.name("amount")
      doubleAdapter.toJson(writer, value_.amount)
      writer.name("amountPaid")
      nullableDoubleAdapter.toJson(writer, value_.amountPaid)
      writer.name("status")
      stringAdapter.toJson(writer, value_.status)
      writer.name("dueDate")
      nullableStringAdapter.toJson(writer, value_.dueDate)
      writer.name("documentNumber")
      nullableStringAdapter.toJson(writer, value_.documentNumber)
      writer.endObject()
  }
}
