/*
 * Reads and writes UniversalCompaniesResponse as a JSON object with the keys companies, total and
 * hasMore, none of which may be null in JSON. fromJson notes each key it reads in a bit mask. With
 * all three present it calls the constructor directly. Otherwise it uses the defaults constructor,
 * looked up by reflection once and cached, so absent keys become an empty list, 0 or false. toJson
 * always writes all three keys.
 */
package app.albetro.feature.prospecting

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UniversalCompaniesResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UniversalCompaniesResponse>() {
    @Volatile
    private var constructorRef: Constructor<UniversalCompaniesResponse>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("companies", "total", "hasMore")

    private val listOfUniversalCompanyAdapter: JsonAdapter<List<UniversalCompany>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, UniversalCompany::class.java),
            emptySet(),
            "companies",
        )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "total")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "hasMore")

    override fun toString(): String =
        buildString(48) {
            append("GeneratedJsonAdapter(").append("UniversalCompaniesResponse").append(')')
        }

    override fun fromJson(reader: JsonReader): UniversalCompaniesResponse {
        var companies: List<UniversalCompany>? = null
        // total and hasMore start at 0 and false rather than null because the defaults constructor
        // takes a primitive int and boolean, and reflection cannot pass null to a primitive
        // parameter. When the key is absent, the set bit means the constructor ignores this value
        // anyway.
        var total: Int? = 0
        var hasMore: Boolean? = false
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    companies = listOfUniversalCompanyAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("companies", "companies", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    total = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("total", "total", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    hasMore = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("hasMore", "hasMore", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Keys not in options are dropped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Matches only when bits 0 to 2 are all cleared. For example, {"companies":[],"total":5}
        // leaves 0xfffffffc, so hasMore gets its default false through the reflective path.
        if (mask0 == 0xfffffff8.toInt()) {
            return UniversalCompaniesResponse(
                companies = companies as List<UniversalCompany>,
                total = total!!,
                hasMore = hasMore!!,
            )
        } else {
            // total and hasMore are looked up as primitive int and boolean to match the field
            // types, followed by the int mask and the marker.
            val localConstructor = this.constructorRef ?:
                UniversalCompaniesResponse::class.java.getDeclaredConstructor(
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // companies may still be null here; its set bit makes the constructor substitute the
            // empty-list default.
            return localConstructor.newInstance(
                companies,
                total,
                hasMore,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: UniversalCompaniesResponse?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("companies")
        listOfUniversalCompanyAdapter.toJson(writer, value_.companies)
        writer.name("total")
        intAdapter.toJson(writer, value_.total)
        writer.name("hasMore")
        booleanAdapter.toJson(writer, value_.hasMore)
        writer.endObject()
    }
}
