/*
 * Converts a Place to and from a JSON object with fourteen keys, delegating each value to a Moshi
 * adapter for its type. fromJson reads the keys in any order into local variables. It records in a
 * bit mask which keys other than name appeared. When all of them appeared, it calls Place's
 * constructor directly. Otherwise it calls Kotlin's defaults constructor through reflection, so
 * that Place's declared defaults fill the absent fields; that constructor is looked up once and
 * kept in constructorRef. toJson writes every key in a fixed order.
 */
package app.albetro.feature.prospecting

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PlaceJsonAdapter(
    moshi: Moshi
): JsonAdapter<Place>() {
    /**
     * Cache for the defaults constructor. Volatile makes a stored reference visible to other
     * threads, and two threads racing here only repeat the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Place>? = null

    /**
     * selectName returns the index of the matched key in this list, so this order must match the
     * branch numbers in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
        "googlePlaceId", "name", "category", "fullAddress", "city", "state",
        "phone", "hasWhatsapp", "email", "website", "instagram", "rating",
        "reviewsCount")

    /**
     * Shared by id and reviewsCount, just as the nullable string adapter below serves every
     * optional text field.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "googlePlaceId")

    /**
     * Used only for name, which this adapter requires to be non-null. A JSON null read through it
     * is rejected in fromJson.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "name")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasWhatsapp")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "rating")

    /**
     * The capacity 27 is exactly the length of the resulting text.
     */
    override fun toString(): String = buildString(27) { append("GeneratedJsonAdapter(").append("Place").append(')') }

    override fun fromJson(reader: JsonReader): Place {
        var id: Int? = null
        var googlePlaceId: String? = null
        var name: String? = null
        var category: String? = null
        var fullAddress: String? = null
        var city: String? = null
        var state: String? = null
        var phone: String? = null
        var hasWhatsapp: Boolean? = null
        var email: String? = null
        var website: String? = null
        var instagram: String? = null
        var rating: Double? = null
        var reviewsCount: Int? = null
        // Starts with all bits set. Each optional key clears its own bit, from bit 0 for id to bit
        // 13 for reviewsCount, so a bit still set means that key was absent.
        var mask0 = -1
        reader.beginObject()
        // A key repeated in the object is read again, and its last value replaces the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    // An explicit JSON null still clears the bit, so the field ends up null rather
                    // than taking Place's default.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    googlePlaceId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    // name has no bit of its own. A JSON null throws here at once, and an absent
                    // name throws missingProperty when Place is built.
                    name = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("name", "name", reader)

                }
                3 -> {
                    category = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    fullAddress = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    city = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    state = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    phone = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    hasWhatsapp = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    email = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    website = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    instagram = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    rating = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    reviewsCount = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be skipped too, or the next hasNext and selectName calls
                    // would land on it instead of on a key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffc004 has bits 0, 1 and 3 through 13 cleared and bit 2, which nothing clears, still
        // set, so it matches only when all thirteen keys besides name were read. For example, an
        // object with just id and name leaves 0xfffffffe, and the reflective path runs.
        if (mask0 == 0xffffc004.toInt()) {
            return Place(
                id = id,
                googlePlaceId = googlePlaceId,
                name = name ?: throw Util.missingProperty("name", "name", reader),
                category = category,
                fullAddress = fullAddress,
                city = city,
                state = state,
                phone = phone,
                hasWhatsapp = hasWhatsapp,
                email = email,
                website = website,
                instagram = instagram,
                rating = rating,
                reviewsCount = reviewsCount
            )
        } else {
            // The defaults constructor takes the fourteen fields, then the int mask, then a marker
            // parameter. These types must match Place's fields exactly, or the lookup throws
            // NoSuchMethodException.
            val localConstructor = this.constructorRef ?: Place::class.java.getDeclaredConstructor(
                Int::class.javaObjectType,
              String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType,
                String::class.java, String::class.java, String::class.java, Double::class.javaObjectType,
                Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // Passing mask0 makes the constructor replace each parameter whose bit is set with
            // Place's default where one is declared. The trailing null fills the marker slot.
            return localConstructor.newInstance(
                id,
                googlePlaceId,
                name ?: throw Util.missingProperty("name", "name", reader),
                category,
                fullAddress,
                city,
                state,
                phone,
                hasWhatsapp,
                email,
                website,
                instagram,
                rating,
                reviewsCount,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Place?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys with null values are still named. Whether those nulls reach the output depends on
        // the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("googlePlaceId")
        nullableStringAdapter.toJson(writer, value_.googlePlaceId)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("category")
        nullableStringAdapter.toJson(writer, value_.category)
        writer.name("fullAddress")
        nullableStringAdapter.toJson(writer, value_.fullAddress)
        writer.name("city")
        nullableStringAdapter.toJson(writer, value_.city)
        writer.name("state")
        nullableStringAdapter.toJson(writer, value_.state)
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value_.phone)
        writer.name("hasWhatsapp")
        nullableBooleanAdapter.toJson(writer, value_.hasWhatsapp)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.name("website")
        nullableStringAdapter.toJson(writer, value_.website)
        writer.name("instagram")
        nullableStringAdapter.toJson(writer, value_.instagram)
        writer.name("rating")
        nullableDoubleAdapter.toJson(writer, value_.rating)
        writer.name("reviewsCount")
        nullableIntAdapter.toJson(writer, value_.reviewsCount)
        writer.endObject()
    }
}
