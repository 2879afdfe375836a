/*
 * Converts FreightTableDetail objects to and from JSON objects through Moshi. Reading walks the
 * object's keys once and matches each against a fixed option list. It stores each value in a local
 * and records in a bit mask which optional keys appeared. It then builds the object through the
 * primary constructor, or reflectively through the Kotlin constructor that fills defaults for the
 * unset keys. Writing emits all seventeen keys in option order, using delegate adapters that are
 * resolved once from the given Moshi and shared by both directions.
 */
package app.albetro.feature.alravio

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FreightTableDetailJsonAdapter(moshi: Moshi) : JsonAdapter<FreightTableDetail>() {
    /**
     * The position of each name here is the index selectName returns, and fromJson ties index i to
     * mask bit 1 shl i. Reordering or inserting names must be matched in both the when branches
     * and the bit constants.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "name", "carrierId", "carrierName", "serviceCode", "isActive",
        "validFrom", "validUntil", "adValoremPct", "grisPct", "icmsPct",
        "cubageFactor", "maxWeight", "rates", "surcharges",
        "unidadeDasFaixas", "kgPorM3",
    )
    private val longAdapter = moshi.adapter<Long>(Long::class.javaPrimitiveType!!, emptySet(), "id")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "name")
    private val nullableLongAdapter = moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "carrierId")
    /**
     * This one adapter serves all ten String? properties, in both reading and writing.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "carrierName")
    private val nullableBooleanAdapter = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "isActive")
    private val nullableListOfFreightRateAdapter =
        moshi.adapter<List<FreightRate>?>(Types.newParameterizedType(List::class.java, FreightRate::class.java), emptySet(), "rates")
    private val nullableListOfFreightSurchargeAdapter =
        moshi.adapter<List<FreightSurcharge>?>(Types.newParameterizedType(List::class.java, FreightSurcharge::class.java), emptySet(), "surcharges")
    private val nullableDoubleAdapter = moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(), "kgPorM3")

    /**
     * Holds the defaults-filling constructor after its first reflective lookup. It is volatile so
     * other threads see the cached reference.
     */
    @Volatile
    private var constructorRef: Constructor<FreightTableDetail>? = null

    override fun fromJson(reader: JsonReader): FreightTableDetail {
        reader.beginObject()
        var id: Long? = null
        var name: String? = null
        var carrierId: Long? = null
        var carrierName: String? = null
        var serviceCode: String? = null
        var isActive: Boolean? = null
        var validFrom: String? = null
        var validUntil: String? = null
        var adValoremPct: String? = null
        var grisPct: String? = null
        var icmsPct: String? = null
        var cubageFactor: String? = null
        var maxWeight: String? = null
        var rates: List<FreightRate>? = null
        var surcharges: List<FreightSurcharge>? = null
        var unidadeDasFaixas: String? = null
        var kgPorM3: Double? = null
        // Starts with every bit set, and reading the optional key at index i clears bit i; for
        // example, carrierId at index 2 clears 0x4. Bits 0 and 1 are never cleared because id and
        // name have no defaults. A key present with a JSON null still clears its bit, so the
        // object gets null rather than its default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                // An explicit null for id or name fails here with unexpectedNull, while an absent
                // key is only reported after endObject, by missingProperty.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> { carrierId = nullableLongAdapter.fromJson(reader); mask0 = mask0 and 0x00000004.inv() }
                3 -> { carrierName = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x00000008.inv() }
                4 -> { serviceCode = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x00000010.inv() }
                5 -> { isActive = nullableBooleanAdapter.fromJson(reader); mask0 = mask0 and 0x00000020.inv() }
                6 -> { validFrom = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x00000040.inv() }
                7 -> { validUntil = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x00000080.inv() }
                8 -> { adValoremPct = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x00000100.inv() }
                9 -> { grisPct = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x00000200.inv() }
                10 -> { icmsPct = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x00000400.inv() }
                11 -> { cubageFactor = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x00000800.inv() }
                12 -> { maxWeight = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x00001000.inv() }
                13 -> { rates = nullableListOfFreightRateAdapter.fromJson(reader); mask0 = mask0 and 0x00002000.inv() }
                14 -> { surcharges = nullableListOfFreightSurchargeAdapter.fromJson(reader); mask0 = mask0 and 0x00004000.inv() }
                15 -> {
                    unidadeDasFaixas = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00008000.inv()
                }
                16 -> {
                    kgPorM3 = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00010000.inv()
                }
            }
        }
        reader.endObject()
        // Every optional property was present, so the primary constructor can be used directly.
        if (mask0 == 0xfffe0003.toInt()) {
            return FreightTableDetail(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                carrierId = carrierId, carrierName = carrierName,
                serviceCode = serviceCode, isActive = isActive,
                validFrom = validFrom, validUntil = validUntil,
                adValoremPct = adValoremPct, grisPct = grisPct,
                icmsPct = icmsPct, cubageFactor = cubageFactor,
                maxWeight = maxWeight, rates = rates, surcharges = surcharges,
                unidadeDasFaixas = unidadeDasFaixas, kgPorM3 = kgPorM3,
            )
        }
        // Reached when at least one optional key was absent; for example, a body with only id,
        // name and carrierId leaves mask0 = 0xFFFFFFFB. The parameter list must match the primary
        // constructor's types in order, followed by the int mask and the DefaultConstructorMarker.
        val localConstructor = constructorRef
            ?: FreightTableDetail::class.java.getDeclaredConstructor(
                Long::class.javaPrimitiveType, String::class.java,
                Long::class.javaObjectType, String::class.java, String::class.java,
                Boolean::class.javaObjectType, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java,
                List::class.java, List::class.java,
                String::class.java, Double::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
        // Each set bit in mask0 makes the constructor ignore the passed argument and use that
        // property's default. The trailing null fills the marker slot.
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            name ?: throw Util.missingProperty("name", "name", reader),
            carrierId, carrierName, serviceCode, isActive,
            validFrom, validUntil,
            adValoremPct, grisPct, icmsPct, cubageFactor, maxWeight,
            rates, surcharges, unidadeDasFaixas, kgPorM3,
            mask0,
            null,
        )
    }

    /**
     * Moshi's nullSafe wrapper is the way to accept null here; without it, a null value stops with
     * an exception before anything is written.
     */
    override fun toJson(writer: JsonWriter, value: FreightTableDetail?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, but whether a null value appears as an explicit JSON null depends
        // on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id"); longAdapter.toJson(writer, value.id)
        writer.name("name"); stringAdapter.toJson(writer, value.name)
        writer.name("carrierId"); nullableLongAdapter.toJson(writer, value.carrierId)
        writer.name("carrierName"); nullableStringAdapter.toJson(writer, value.carrierName)
        writer.name("serviceCode"); nullableStringAdapter.toJson(writer, value.serviceCode)
        writer.name("isActive"); nullableBooleanAdapter.toJson(writer, value.isActive)
        writer.name("validFrom"); nullableStringAdapter.toJson(writer, value.validFrom)
        writer.name("validUntil"); nullableStringAdapter.toJson(writer, value.validUntil)
        writer.name("adValoremPct"); nullableStringAdapter.toJson(writer, value.adValoremPct)
        writer.name("grisPct"); nullableStringAdapter.toJson(writer, value.grisPct)
        writer.name("icmsPct"); nullableStringAdapter.toJson(writer, value.icmsPct)
        writer.name("cubageFactor"); nullableStringAdapter.toJson(writer, value.cubageFactor)
        writer.name("maxWeight"); nullableStringAdapter.toJson(writer, value.maxWeight)
        writer.name("rates"); nullableListOfFreightRateAdapter.toJson(writer, value.rates)
        writer.name("surcharges"); nullableListOfFreightSurchargeAdapter.toJson(writer, value.surcharges)
        writer.name("unidadeDasFaixas"); nullableStringAdapter.toJson(writer, value.unidadeDasFaixas)
        writer.name("kgPorM3"); nullableDoubleAdapter.toJson(writer, value.kgPorM3)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(FreightTableDetail)"
}
