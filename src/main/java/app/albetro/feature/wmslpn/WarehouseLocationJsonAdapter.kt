/*
 * Converts WarehouseLocation objects to and from JSON objects with 22 keys, using Moshi. Reading
 * matches each key to an index through a prebuilt options table, decodes the value with one of the
 * type adapters stored in fields, and records in a bitmask which defaulted parameters were
 * present. If every defaulted parameter was present, the object is built with the normal
 * constructor. Otherwise a defaults-aware constructor is found by reflection once, cached, and
 * passed the mask. Writing emits every property in a fixed order with the same adapters.
 */
package app.albetro.feature.wmslpn

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The delegate adapters are requested from the given Moshi once, here, and reused for every read
 * and write, so one instance should be kept rather than rebuilt per call.
 */
public class WarehouseLocationJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<WarehouseLocation>() {
  /**
   * selectName returns a name's position in this list, so the when branches 0 to 21 and the mask
   * bit cleared in each branch depend on this order; inserting a name shifts every later index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "warehouseId", "zoneId",
      "zone", "aisle", "rack", "shelf", "bin", "barcode", "label", "locationType", "maxWeight",
      "maxVolume", "widthCm", "heightCm", "depthCm", "temperatureMinC", "temperatureMaxC",
      "isHazmat", "pickFace", "isActive", "sortOrder")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "id")
  /**
   * Used only for id and warehouseId, the two non-null Int properties without defaults.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "zoneId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "zone")

  /**
   * Boxed types are requested here and in the adapters below so a JSON null becomes a Kotlin null
   * instead of an error.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "maxWeight")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isHazmat")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "sortOrder")

  /**
   * Holds the reflectively found constructor after its first use; being volatile, a value stored
   * by one thread is seen by others, and a repeated lookup by two threads at once only stores an
   * equal constructor.
   */
  @Volatile
  private var constructorRef: Constructor<WarehouseLocation>? = null

  /**
   * A duplicated key overwrites the earlier value, since each branch simply reassigns its
   * variable.
   */
  public override fun fromJson(reader: JsonReader): WarehouseLocation {
    var id: Int? = null
    var warehouseId: Int? = null
    var zoneId: Int? = null
    var zone: String? = null
    var aisle: String? = null
    var rack: String? = null
    var shelf: String? = null
    var bin: String? = null
    var barcode: String? = null
    var label: String? = null
    var locationType: String? = null
    var maxWeight: Double? = null
    var maxVolume: Double? = null
    var widthCm: Double? = null
    var heightCm: Double? = null
    var depthCm: Double? = null
    var temperatureMinC: Double? = null
    var temperatureMaxC: Double? = null
    var isHazmat: Boolean? = null
    var pickFace: Boolean? = null
    var isActive: Boolean? = null
    var sortOrder: Int? = null
    // Each defaulted parameter owns one bit, numbered by its constructor position, and starts set
    // to mean absent; bits 0 and 1 belong to id and warehouseId, which have no defaults, so they
    // are never cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // id
          id = intAdapter.fromJson(reader)
          // These two properties are non-null with no default, so an explicit JSON null fails at
          // once, naming the offending key.
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
        }
        1 -> {
          // warehouseId
          warehouseId = intAdapter.fromJson(reader)
          if (warehouseId == null) {
            throw Util.unexpectedNull("warehouseId", "warehouseId", reader)
          }
        }
        2 -> {
          // zoneId
          zoneId = nullableIntAdapter.fromJson(reader)
          // zoneId is parameter 2, so bit 2 is cleared: -1 becomes 0xfffffffb. The bit is cleared
          // even when the value read is null, so an explicit null replaces the default.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // zone
          zone = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          // aisle
          aisle = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          // rack
          rack = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          // shelf
          shelf = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          // bin
          bin = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          // barcode
          barcode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          // label
          label = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          // locationType
          locationType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          // maxWeight
          maxWeight = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          // maxVolume
          maxVolume = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          // widthCm
          widthCm = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          // heightCm
          heightCm = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          // depthCm
          depthCm = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          // temperatureMinC
          temperatureMinC = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          // temperatureMaxC
          temperatureMaxC = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          // isHazmat
          isHazmat = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          // pickFace
          pickFace = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          // isActive
          isActive = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> {
          // sortOrder
          sortOrder = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffdfffff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Missing id or warehouseId is only detected below, after the whole object has been consumed.
    reader.endObject()
    // Clearing bits 2 through 21 leaves only bits 0, 1 and 22 to 31 set, which is 0xffc00003. If
    // sortOrder alone were absent, bit 21 would stay set, giving 0xffe00003, and the reflective
    // branch would run.
    if (mask0 == 0xffc0_0003.toInt()) {
      // All parameters with default values (zoneId through sortOrder) are present.
      return WarehouseLocation(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        warehouseId = warehouseId ?: throw Util.missingProperty("warehouseId", "warehouseId", reader),
        zoneId = zoneId,
        zone = zone,
        aisle = aisle,
        rack = rack,
        shelf = shelf,
        bin = bin,
        barcode = barcode,
        label = label,
        locationType = locationType,
        maxWeight = maxWeight,
        maxVolume = maxVolume,
        widthCm = widthCm,
        heightCm = heightCm,
        depthCm = depthCm,
        temperatureMinC = temperatureMinC,
        temperatureMaxC = temperatureMaxC,
        isHazmat = isHazmat,
        pickFace = pickFace,
        isActive = isActive,
        sortOrder = sortOrder
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: WarehouseLocation::class.java.getDeclaredConstructor(
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaObjectType,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Double::class.javaObjectType, Double::class.javaObjectType, Double::class.javaObjectType,
          Double::class.javaObjectType, Double::class.javaObjectType, Double::class.javaObjectType,
          Double::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
          Boolean::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The synthetic constructor takes the usual arguments, then the mask, then a marker argument
      // passed as null; for each set bit it uses the declared default instead of the argument, so
      // the nulls passed for absent fields are ignored.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          warehouseId ?: throw Util.missingProperty("warehouseId", "warehouseId", reader),
          zoneId,
          zone,
          aisle,
          rack,
          shelf,
          bin,
          barcode,
          label,
          locationType,
          maxWeight,
          maxVolume,
          widthCm,
          heightCm,
          depthCm,
          temperatureMinC,
          temperatureMaxC,
          isHazmat,
          pickFace,
          isActive,
          sortOrder,
          mask0,
          /* DefaultConstructorMarker */ null)
    }
  }

  /**
   * Writes all 22 keys on every call, in the same order as the options table.
   */
  public override fun toJson(writer: JsonWriter, value_: WarehouseLocation?): Unit {
    // A null value is rejected here; nullable WarehouseLocation values must go through the
    // nullSafe() wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("warehouseId")
    intAdapter.toJson(writer, value_.warehouseId)
    writer.name("zoneId")
    // The nullable adapters write null for absent values; whether the key then appears in the
    // output depends on the writer's serializeNulls setting.
    nullableIntAdapter.toJson(writer, value_.zoneId)
    writer.name("zone")
    nullableStringAdapter.toJson(writer, value_.zone)
    writer.name("aisle")
    nullableStringAdapter.toJson(writer, value_.aisle)
    writer.name("rack")
    nullableStringAdapter.toJson(writer, value_.rack)
    writer.name("shelf")
    nullableStringAdapter.toJson(writer, value_.shelf)
    writer.name("bin")
    nullableStringAdapter.toJson(writer, value_.bin)
    writer.name("barcode")
    nullableStringAdapter.toJson(writer, value_.barcode)
    writer.name("label")
    nullableStringAdapter.toJson(writer, value_.label)
    writer.name("locationType")
    nullableStringAdapter.toJson(writer, value_.locationType)
    writer.name("maxWeight")
    nullableDoubleAdapter.toJson(writer, value_.maxWeight)
    writer.name("maxVolume")
    nullableDoubleAdapter.toJson(writer, value_.maxVolume)
    writer.name("widthCm")
    nullableDoubleAdapter.toJson(writer, value_.widthCm)
    writer.name("heightCm")
    nullableDoubleAdapter.toJson(writer, value_.heightCm)
    writer.name("depthCm")
    nullableDoubleAdapter.toJson(writer, value_.depthCm)
    writer.name("temperatureMinC")
    nullableDoubleAdapter.toJson(writer, value_.temperatureMinC)
    writer.name("temperatureMaxC")
    nullableDoubleAdapter.toJson(writer, value_.temperatureMaxC)
    writer.name("isHazmat")
    nullableBooleanAdapter.toJson(writer, value_.isHazmat)
    writer.name("pickFace")
    nullableBooleanAdapter.toJson(writer, value_.pickFace)
    writer.name("isActive")
    nullableBooleanAdapter.toJson(writer, value_.isActive)
    writer.name("sortOrder")
    nullableIntAdapter.toJson(writer, value_.sortOrder)
    writer.endObject()
  }

  /**
   * Identifies the adapter and its target type in Moshi's debug output.
   */
  public override fun toString(): String = "GeneratedJsonAdapter(WarehouseLocation)"
}
