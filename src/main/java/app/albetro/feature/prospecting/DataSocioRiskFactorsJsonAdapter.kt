/*
 * Converts a JSON object with the keys situacao, idadeAnos, capitalSocial, reclameAqui, website,
 * instagram and linkedin to and from DataSocioRiskFactors using Moshi. fromJson reads the keys, in
 * any order, into locals through three shared value adapters for strings, doubles and booleans. It
 * records in a bitmask which keys appeared. It then calls either the plain constructor or the
 * defaults constructor, which is found once by reflection and kept in constructorRef. toJson
 * writes the same seven names in a fixed order through the same adapters.
 */
package app.albetro.feature.prospecting

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DataSocioRiskFactorsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DataSocioRiskFactors>() {

    /**
     * Each name's index here is the number selectName returns, so the order must match the when
     * branches in fromJson and the bit each branch clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "situacao", "idadeAnos", "capitalSocial", "reclameAqui", "website", "instagram",
        "linkedin"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(),
        "situacao")

    /**
     * One nullable Double adapter serves idadeAnos, capitalSocial and reclameAqui, so a JSON null
     * gives null rather than an error.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(),
        "idadeAnos")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(),
        "website")

    @Volatile
    private var constructorRef: Constructor<DataSocioRiskFactors>? = null

    /**
     * The capacity 42 is the exact length of the result: 21 for "GeneratedJsonAdapter(", 20 for
     * the class name and 1 for ')'.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("DataSocioRiskFactors").append(')')
    }

    override fun fromJson(reader: JsonReader): DataSocioRiskFactors {
        var situacao: String? = null
        var idadeAnos: Double? = null
        var capitalSocial: Double? = null
        var reclameAqui: Double? = null
        var website: Boolean? = null
        var instagram: Boolean? = null
        var linkedin: Boolean? = null
        // Bit i stands for the i-th constructor parameter. It starts set, meaning use the default,
        // and is cleared when that key is read, even if the value is null. So an explicit null
        // overrides the default, while a missing key does not.
        var mask1 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // This must follow skipName; it consumes the whole value, nested objects or
                    // arrays included, so the loop resumes at the next name.
                    reader.skipValue()
                }
                0 -> {
                    situacao = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 1.inv()
                }
                1 -> {
                    idadeAnos = nullableDoubleAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 1).inv()
                }
                2 -> {
                    capitalSocial = nullableDoubleAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 2).inv()
                }
                3 -> {
                    reclameAqui = nullableDoubleAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 3).inv()
                }
                4 -> {
                    website = nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 4).inv()
                }
                5 -> {
                    instagram = nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 5).inv()
                }
                6 -> {
                    linkedin = nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 6).inv()
                }
            }
        }
        reader.endObject()

        // -128 is -1 with bits 0 to 6 cleared, which means all seven keys were seen. Example: if
        // only situacao and website are present, the mask is -1 & ~1 & ~16 = -18. The reflective
        // branch then runs, and bits 1, 2, 3, 5 and 6, still set, make the defaults apply for the
        // other five.
        return if (mask1 == -128) {
            // All parameters with defaults are set, invoke the constructor directly
            DataSocioRiskFactors(
                situacao = situacao,
                idadeAnos = idadeAnos,
                capitalSocial = capitalSocial,
                reclameAqui = reclameAqui,
                website = website,
                instagram = instagram,
                linkedin = linkedin
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                DataSocioRiskFactors::class.java.getDeclaredConstructor(
                    String::class.java, Double::class.javaObjectType, Double::class.javaObjectType,
                    Double::class.javaObjectType, Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    // Two threads may each look the constructor up before either stores it; the
                    // last write is kept.
                    this.constructorRef = it
                }
            // Arguments follow the declared parameter order, then the mask, then null for the
            // marker parameter. Locals for absent keys are null, but their set bits make the
            // defaults take their place.
            localConstructor.newInstance(
                situacao,
                idadeAnos,
                capitalSocial,
                reclameAqui,
                website,
                instagram,
                linkedin,
                mask1,
                null
            )
        }
    }

    /**
     * All seven names are written even when a value is null; whether a null pair shows up in the
     * output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: DataSocioRiskFactors?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("situacao")
        nullableStringAdapter.toJson(writer, value_.situacao)
        writer.name("idadeAnos")
        nullableDoubleAdapter.toJson(writer, value_.idadeAnos)
        writer.name("capitalSocial")
        nullableDoubleAdapter.toJson(writer, value_.capitalSocial)
        writer.name("reclameAqui")
        nullableDoubleAdapter.toJson(writer, value_.reclameAqui)
        writer.name("website")
        nullableBooleanAdapter.toJson(writer, value_.website)
        writer.name("instagram")
        nullableBooleanAdapter.toJson(writer, value_.instagram)
        writer.name("linkedin")
        nullableBooleanAdapter.toJson(writer, value_.linkedin)
        writer.endObject()
    }
}
