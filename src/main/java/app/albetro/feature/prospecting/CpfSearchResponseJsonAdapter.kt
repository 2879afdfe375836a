/*
 * Reads and writes CpfSearchResponse as a JSON object with one socios array, handing each element
 * to the CpfSocio list adapter obtained from Moshi. fromJson skips unknown names and rejects an
 * explicit null list. It also records in a bit mask whether socios appeared, so the default empty
 * list can apply. The default-argument constructor is found by reflection on first need and cached
 * in a volatile field.
 */
package app.albetro.feature.prospecting

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CpfSearchResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CpfSearchResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("socios")

    private val listOfCpfSocioAdapter: JsonAdapter<List<CpfSocio>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CpfSocio::class.java), emptySet(),
            "socios")

    @Volatile
    private var constructorRef: Constructor<CpfSearchResponse>? = null

    override fun fromJson(reader: JsonReader): CpfSearchResponse {
        var socios: List<CpfSocio>? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for socios throws rather than falling back to the empty default;
                    // only a missing key gets the default.
                    socios = listOfCpfSocioAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("socios", "socios", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A mask of 0xfffffffe means socios was read and was non-null, so the cast holds.
        return if (mask0 == 0xfffffffe.toInt()) {
            @Suppress("UNCHECKED_CAST") CpfSearchResponse(socios as List<CpfSocio>)
        } else {
            val localConstructor = this.constructorRef ?:
                CpfSearchResponse::class.java.getDeclaredConstructor(
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // Here the mask stays -1 because the key was absent, so the constructor puts
            // emptyList() in place of the null socios.
            localConstructor.newInstance(socios, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: CpfSearchResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("socios")
        // Writes the list even when it is empty, so the output always has the socios key.
        listOfCpfSocioAdapter.toJson(writer, value_.socios)
        writer.endObject()
    }

    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("CpfSearchResponse").append(')')
        }
}
