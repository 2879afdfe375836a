/*
 * Converts DispatchManifest values to and from JSON for Moshi. fromJson looks up each name in
 * options and decodes the value with one of six shared per-type delegates. It clears the matching
 * bit in mask0 for every property that has a default. After the object ends, the mask decides
 * between two paths: calling the plain constructor, or using the reflective defaults constructor,
 * cached in constructorRef, to fill in absent properties. toJson writes all 24 properties in the
 * same order as options.
 */
package app.albetro.feature.despacho

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class DispatchManifestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DispatchManifest>() {
  /**
   * Order matters. Index 0 to 23 here is both the when branch number in fromJson and the mask bit
   * cleared for that property. Adding a name therefore needs a new branch, a new bit and a new
   * constructor parameter type.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "manifestNumber", "status", "carrierId",
      "carrierName", "warehouseId", "warehouseName", "totalShipments", "totalWeight", "totalVolumes",
      "driverName", "driverDocument", "driverPhone", "vehiclePlate", "signatureUrl",
      "signatureCapturedAt", "photoUrl", "createdAt", "readyAt", "dispatchedAt", "cancelledAt",
      "cancelledReason", "notes", "dispatchMethod")

  /**
   * Non-null delegate for id, the only property whose absence throws missingProperty.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "manifestNumber")

  /**
   * Used only for status. A JSON null is rejected, although status itself is a defaulted parameter
   * and may be left out.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "status")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "carrierId")

  /**
   * Shared by totalShipments and totalVolumes. nullableLongAdapter likewise serves both carrierId
   * and warehouseId.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "totalShipments")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "totalWeight")

  /**
   * Caches the defaults constructor. It is volatile so that a lookup on one thread is seen by
   * others, and a race only repeats the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<DispatchManifest>? = null

  /**
   * Capacity 38 is exactly the length of the resulting text.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("DispatchManifest").append(')') }

  override fun fromJson(reader: JsonReader): DispatchManifest {
    var id: Long? = null
    var manifestNumber: String? = null
    var status: String? = null
    var carrierId: Long? = null
    var carrierName: String? = null
    var warehouseId: Long? = null
    var warehouseName: String? = null
    var totalShipments: Int? = null
    var totalWeight: Double? = null
    var totalVolumes: Int? = null
    var driverName: String? = null
    var driverDocument: String? = null
    var driverPhone: String? = null
    var vehiclePlate: String? = null
    var signatureUrl: String? = null
    var signatureCapturedAt: String? = null
    var photoUrl: String? = null
    var createdAt: String? = null
    var readyAt: String? = null
    var dispatchedAt: String? = null
    var cancelledAt: String? = null
    var cancelledReason: String? = null
    var notes: String? = null
    var dispatchMethod: String? = null
    // Bit i stands for options index i. Only bits 1 to 23 are ever cleared, which fits in one Int.
    // Bit 0, for id, and bits 24 to 31 stay set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for id throws unexpectedNull here. An absent id instead reaches
        // missingProperty after the loop.
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> {
          manifestNumber = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // A JSON null status throws instead of falling back to the default. Only an absent
          // status gets its default, through the reflective branch.
          status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
              reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          carrierId = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          carrierName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          warehouseId = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          warehouseName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          totalShipments = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          totalWeight = nullableDoubleAdapter.fromJson(reader)
          // From here the cleared bits move into the second byte. 0xfffffeff clears bit 8, and
          // each later branch moves one bit higher, up to bit 23 for dispatchMethod.
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          totalVolumes = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          driverName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          driverDocument = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          driverPhone = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          vehiclePlate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          signatureUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          signatureCapturedAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          photoUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          createdAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          readyAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          dispatchedAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          cancelledAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> {
          cancelledReason = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffdfffff.toInt()
        }
        22 -> {
          notes = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffbfffff.toInt()
        }
        23 -> {
          dispatchMethod = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xff7fffff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown names and their values, nested structures included, are consumed so that the
          // loop resumes at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xff000001 means bits 1 to 23 are all clear, so every defaulted property was present. That
    // also guarantees status was assigned a non-null value, which is why the cast to String in
    // this branch cannot fail. For example, a body holding only id and status leaves mask0 at
    // 0xfffffffb and takes the reflective branch.
    if (mask0 == 0xff000001.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return DispatchManifest(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          manifestNumber = manifestNumber,
          status = status as String,
          carrierId = carrierId,
          carrierName = carrierName,
          warehouseId = warehouseId,
          warehouseName = warehouseName,
          totalShipments = totalShipments,
          totalWeight = totalWeight,
          totalVolumes = totalVolumes,
          driverName = driverName,
          driverDocument = driverDocument,
          driverPhone = driverPhone,
          vehiclePlate = vehiclePlate,
          signatureUrl = signatureUrl,
          signatureCapturedAt = signatureCapturedAt,
          photoUrl = photoUrl,
          createdAt = createdAt,
          readyAt = readyAt,
          dispatchedAt = dispatchedAt,
          cancelledAt = cancelledAt,
          cancelledReason = cancelledReason,
          notes = notes,
          dispatchMethod = dispatchMethod
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (cached).
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<DispatchManifest> = this.constructorRef ?:
          DispatchManifest::class.java.getDeclaredConstructor(Long::class.java,
          String::class.java, String::class.java, Long::class.javaObjectType,
          String::class.java, Long::class.javaObjectType, String::class.java,
          Int::class.javaObjectType, Double::class.javaObjectType, Int::class.javaObjectType,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The arguments are the 24 values in declaration order, then mask0 and a null marker,
      // matching the parameter types looked up above. status can be null here only while bit 2 is
      // still set, and the defaults constructor then replaces it with the declared default.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          manifestNumber,
          status,
          carrierId,
          carrierName,
          warehouseId,
          warehouseName,
          totalShipments,
          totalWeight,
          totalVolumes,
          driverName,
          driverDocument,
          driverPhone,
          vehiclePlate,
          signatureUrl,
          signatureCapturedAt,
          photoUrl,
          createdAt,
          readyAt,
          dispatchedAt,
          cancelledAt,
          cancelledReason,
          notes,
          dispatchMethod,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * A null manifest throws, so callers that may hold null must wrap this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: DispatchManifest?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Names go out in options order, but fromJson accepts them in any order because it matches
    // each name on its own.
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)

    writer.name("manifestNumber")
    nullableStringAdapter.toJson(writer, value_.manifestNumber)

    writer.name("status")
    stringAdapter.toJson(writer, value_.status)

    writer.name("carrierId")
    nullableLongAdapter.toJson(writer, value_.carrierId)

    writer.name("carrierName")
    nullableStringAdapter.toJson(writer, value_.carrierName)

    writer.name("warehouseId")
    nullableLongAdapter.toJson(writer, value_.warehouseId)

    writer.name("warehouseName")
    nullableStringAdapter.toJson(writer, value_.warehouseName)

    writer.name("totalShipments")
    // Null properties are still named and passed to their delegate. The writer's serializeNulls
    // setting decides whether they appear in the output.
    nullableIntAdapter.toJson(writer, value_.totalShipments)

    writer.name("totalWeight")
    nullableDoubleAdapter.toJson(writer, value_.totalWeight)

    writer.name("totalVolumes")
    nullableIntAdapter.toJson(writer, value_.totalVolumes)

    writer.name("driverName")
    nullableStringAdapter.toJson(writer, value_.driverName)

    writer.name("driverDocument")
    nullableStringAdapter.toJson(writer, value_.driverDocument)

    writer.name("driverPhone")
    nullableStringAdapter.toJson(writer, value_.driverPhone)

    writer.name("vehiclePlate")
    nullableStringAdapter.toJson(writer, value_.vehiclePlate)

    writer.name("signatureUrl")
    nullableStringAdapter.toJson(writer, value_.signatureUrl)

    writer.name("signatureCapturedAt")
    nullableStringAdapter.toJson(writer, value_.signatureCapturedAt)

    writer.name("photoUrl")
    nullableStringAdapter.toJson(writer, value_.photoUrl)

    writer.name("createdAt")
    nullableStringAdapter.toJson(writer, value_.createdAt)

    writer.name("readyAt")
    nullableStringAdapter.toJson(writer, value_.readyAt)

    writer.name("dispatchedAt")
    nullableStringAdapter.toJson(writer, value_.dispatchedAt)

    writer.name("cancelledAt")
    nullableStringAdapter.toJson(writer, value_.cancelledAt)

    writer.name("cancelledReason")
    nullableStringAdapter.toJson(writer, value_.cancelledReason)

    writer.name("notes")
    nullableStringAdapter.toJson(writer, value_.notes)

    writer.name("dispatchMethod")
    nullableStringAdapter.toJson(writer, value_.dispatchMethod)

    writer.endObject()
  }
}
