/*
 * Converts RespostaDoStatus to and from a JSON object with the keys addonAdded, addonPrice and
 * carteira. Each key is read and written through a nullable adapter taken from the Moshi instance.
 * fromJson records in a bit mask which keys were present. When all three arrived it calls the
 * constructor directly; otherwise it passes the mask to Kotlin's defaults constructor, so absent
 * properties take their declared defaults. That constructor is looked up by reflection once and
 * cached in constructorRef.
 */
package app.albetro.feature.team

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RespostaDoStatusJsonAdapter(moshi: Moshi) : JsonAdapter<RespostaDoStatus>() {
    private val options: JsonReader.Options = JsonReader.Options.of("addonAdded", "addonPrice", "carteira")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "addonAdded")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "addonPrice")

    private val nullableCarteiraDoDesligamentoAdapter: JsonAdapter<CarteiraDoDesligamento?> =
        moshi.adapter(CarteiraDoDesligamento::class.java, emptySet(), "carteira")

    override fun fromJson(reader: JsonReader): RespostaDoStatus {
        var addonAdded: Boolean? = null
        var addonPrice: String? = null
        var carteira: CarteiraDoDesligamento? = null
        // Starts with every bit set, and each key read clears its own bit: addonAdded is bit 0,
        // addonPrice bit 1 and carteira bit 2. A repeated key overwrites the value and leaves its
        // bit cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    addonAdded = nullableBooleanAdapter.fromJson(reader)
                    // An explicit JSON null still clears the bit, so null is passed on instead of
                    // the property's default.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    addonPrice = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    carteira = nullableCarteiraDoDesligamentoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // -1 with bits 0 to 2 cleared is 0xfffffff8. If only addonPrice came, the mask is
        // 0xfffffffd and the reflective branch runs.
        if (mask0 == 0xfffffff8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return RespostaDoStatus(
                addonAdded = addonAdded,
                addonPrice = addonPrice,
                carteira = carteira
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<RespostaDoStatus> =
                this.constructorRef ?: 
                    RespostaDoStatus::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
                    String::class.java, CarteiraDoDesligamento::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The set bits in mask0 tell the constructor which arguments to replace by defaults,
            // and the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                addonAdded,
                addonPrice,
                carteira,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: RespostaDoStatus?) {
        if (value_ == null) {
            // A null value is rejected here; wrapping this adapter with nullSafe() writes a JSON
            // null instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("addonAdded")
        // Every name is written even for a null value, and the writer's serializeNulls setting
        // decides whether that pair appears.
        nullableBooleanAdapter.toJson(writer, value_.addonAdded)
        writer.name("addonPrice")
        nullableStringAdapter.toJson(writer, value_.addonPrice)
        writer.name("carteira")
        nullableCarteiraDoDesligamentoAdapter.toJson(writer, value_.carteira)
        writer.endObject()
    }

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("RespostaDoStatus").append(')')
    }

    /**
     * Volatile, so a constructor cached by one thread is seen by the others; concurrent first
     * calls may each look it up and store it.
     */
    @Volatile
    private var constructorRef: Constructor<RespostaDoStatus>? = null
}
