/*
 * Converts PreviaDeAtributos to and from a JSON object with the keys totalFamilies and families,
 * using Moshi. The constructor gets one adapter per property type. fromJson reads the keys in any
 * order, keeps their values in locals and records which keys arrived in a bit mask. It then builds
 * the object either directly or through Kotlin's defaults constructor. toJson writes both keys in
 * a fixed order.
 */
package app.albetro.feature.atributos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class PreviaDeAtributosJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PreviaDeAtributos>() {
    /**
     * A name's position in this list is the index selectName returns, so the when branches 0 and 1
     * in fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "totalFamilies",
        "families",
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(
        Int::class.java,
        emptySet(),
        "totalFamilies",
    )

    /**
     * The type is built as a parameterized List<Familia>, so each element is read and written by
     * Moshi's adapter for Familia.
     */
    private val listOfFamiliaAdapter: JsonAdapter<List<Familia>> =
        moshi.adapter<List<Familia>>(
            Types.newParameterizedType(List::class.java, Familia::class.java),
            emptySet(),
            "families",
        )

    /**
     * Caches the reflective defaults constructor; it is volatile so a lookup made on one thread is
     * seen by the others.
     */
    @Volatile
    private var constructorRef: Constructor<PreviaDeAtributos>? = null

    override fun toString(): String = "GeneratedJsonAdapter(PreviaDeAtributos)"

    override fun fromJson(reader: JsonReader): PreviaDeAtributos {
        var totalFamilies: Int? = 0
        var families: List<Familia>? = null
        // Starts with every bit set. Reading totalFamilies clears bit 0 and reading families
        // clears bit 1, so any bit still set means that property takes its Kotlin default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    totalFamilies = intAdapter.fromJson(reader)
                    // An explicit JSON null for this non-null Int is raised as Moshi's
                    // unexpected-null error, naming the property and the reader's path.
                    if (totalFamilies == null) {
                        throw Util.unexpectedNull("totalFamilies", "totalFamilies", reader)
                    }
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    families = listOfFamiliaAdapter.fromJson(reader)
                    if (families == null) {
                        throw Util.unexpectedNull("families", "families", reader)
                    }
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc is -1 with bits 0 and 1 cleared, which means both keys were present.
        return if (mask0 == 0xfffffffc.toInt()) {
            PreviaDeAtributos(
                totalFamilies = totalFamilies as Int,
                families = families as List<Familia>,
            )
        } else {
            // For {"totalFamilies":3} the mask is 0xfffffffe and bit 1 stays set. The constructor
            // taking (int, List, int mask, marker) then applies the Kotlin default for families
            // and ignores the null passed for it.
            val localConstructor: Constructor<PreviaDeAtributos> =
                constructorRef ?:
                    PreviaDeAtributos::class.java.getDeclaredConstructor(
                        Int::class.javaPrimitiveType,
                        List::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { constructorRef = it }
            localConstructor.newInstance(
                totalFamilies,
                families,
                mask0,
                null,
            )
        }
    }

    /**
     * Accepts only non-null values; callers that need null output wrap the adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: PreviaDeAtributos?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("totalFamilies")
        intAdapter.toJson(writer, value_.totalFamilies)
        writer.name("families")
        listOfFamiliaAdapter.toJson(writer, value_.families)
        writer.endObject()
    }
}
