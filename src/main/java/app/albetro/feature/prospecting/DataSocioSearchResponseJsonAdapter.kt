/*
 * Parses and writes the single-key JSON object holding data as DataSocioSearchResponse via Moshi.
 * fromJson reads the list and marks in mask0 whether the key appeared. It then calls the plain
 * constructor, or the cached defaults constructor, which fills in the default list. toJson writes
 * the list under data.
 */
package app.albetro.feature.prospecting

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DataSocioSearchResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DataSocioSearchResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * The parameterized List type lets Moshi know the element type, so each element is read and
     * written by the adapter for DataSocioCompany.
     */
    private val listOfDataSocioCompanyAdapter: JsonAdapter<List<DataSocioCompany>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, DataSocioCompany::class.java),
        emptySet(), "data")

    @Volatile
    private var constructorRef: Constructor<DataSocioSearchResponse>? = null

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("DataSocioSearchResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): DataSocioSearchResponse {
        var data_: List<DataSocioCompany>? = null
        // Only bit 0 is used: set means data was absent and its default should apply.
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
                    // An explicit JSON null for data fails here instead of falling back to the
                    // default; only a missing key gets the default.
                    data_ = listOfDataSocioCompanyAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("data_", "data", reader)
                    // $mask = $mask and 0xfffffffe
                    mask0 = mask0 and -2
                }
            }
        }
        reader.endObject()

        // -2 means data was read, and data_ is then non-null because a null already failed above,
        // so the !! cannot throw. For {} the mask stays -1, and the reflective branch returns a
        // response with the default list.
        return if (mask0 == -2) {
            // All parameters with defaults are set, invoke the constructor directly
            DataSocioSearchResponse(data_!!)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                DataSocioSearchResponse::class.java.getDeclaredConstructor(
                    List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    this.constructorRef = it
                }
            // The arguments are the data value, the mask that selects the default, and null for
            // the marker parameter.
            localConstructor.newInstance(
                data_,
                mask0,
                null
            )
        }
    }

    /**
     * A null response is rejected; otherwise exactly one name, data, is written inside the object.
     */
    override fun toJson(writer: JsonWriter, value_: DataSocioSearchResponse?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("data")
        listOfDataSocioCompanyAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
