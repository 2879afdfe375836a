/*
 * Reads and writes OrganizacaoDaSessao as a JSON object with one optional member, "organization",
 * whose body is handled by Moshi's adapter for PrioridadeDasEtiquetas. fromJson tracks in a
 * bitmask whether that key appeared. If it did, fromJson calls the plain constructor. If it did
 * not, it calls the Kotlin default-argument constructor, which it finds by reflection once and
 * keeps in constructorRef.
 */
package app.albetro.feature.tags

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
class OrganizacaoDaSessaoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OrganizacaoDaSessao>() {
    private val options: JsonReader.Options = JsonReader.Options.of("organization")
    private val nullablePrioridadeDasEtiquetasAdapter: JsonAdapter<PrioridadeDasEtiquetas?> = moshi.adapter(PrioridadeDasEtiquetas::class.java, emptySet(), "organization")

    @Volatile
    private var constructorRef: Constructor<OrganizacaoDaSessao>? = null

    override fun fromJson(reader: JsonReader): OrganizacaoDaSessao {
        var organization: PrioridadeDasEtiquetas? = null
        // All bits start set, and reading "organization" clears bit 0. A final value of
        // 0x00000001.inv(), which is -2, means the key was present.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> {
                    organization = nullablePrioridadeDasEtiquetasAdapter.fromJson(reader)
                    // An explicit null also clears the bit, so {"organization": null} passes null
                    // itself rather than the declared default.
                    mask0 = mask0 and 0x00000001.inv()
                }
            }
        }
        reader.endObject()
        if (mask0 == 0x00000001.inv()) {
            return OrganizacaoDaSessao(organization)
        } else {
            // The reflective lookup runs at most once per adapter in the usual case. Two racing
            // threads would both find the same constructor.
            var localConstructor = constructorRef
            if (localConstructor == null) {
                val paramTypes: Array<Class<*>?> = arrayOf(
                    PrioridadeDasEtiquetas::class.java,
                    Int::class.javaPrimitiveType!!,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
                localConstructor = OrganizacaoDaSessao::class.java.getDeclaredConstructor(*paramTypes).also { constructorRef = it }
            }
            // Here mask0 is still -1, so bit 0 tells the constructor to use the default for
            // organization. The trailing null fills the marker parameter.
            return localConstructor.newInstance(organization, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: OrganizacaoDaSessao?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("organization"); nullablePrioridadeDasEtiquetasAdapter.toJson(writer, value_.organization)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(OrganizacaoDaSessao)"
}
