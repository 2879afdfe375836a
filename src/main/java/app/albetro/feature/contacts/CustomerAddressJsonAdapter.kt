/*
 * Reads and writes CustomerAddress JSON, where id is required and the ten text fields are
 * optional. fromJson stores each field it meets and clears that field's bit in a mask. After the
 * object closes, a mask showing all ten fields present leads to a plain constructor call.
 * Otherwise the Kotlin synthetic defaults constructor is found by reflection, cached in
 * constructorRef and given the mask, so it applies the declared defaults to absent fields. A
 * missing or null id fails on both paths. toJson writes all eleven keys in declaration order.
 */
package app.albetro.feature.contacts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Adapter Moshi para `CustomerAddress`. Quando algum campo opcional falta no JSON,
 * usa o construtor sintético com máscara de defaults.
 */
class CustomerAddressJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CustomerAddress>() {

    /**
     * Filled on first use by the defaults path. Concurrent first calls may each look the
     * constructor up, and whichever write lands last is kept.
     */
    @Volatile
    private var constructorRef: Constructor<CustomerAddress>? = null

    /**
     * selectName returns the index into this list: 0 for id and 1 to 10 for the text fields in
     * constructor order, which match mask bits 1 to 10.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "street",
        "number",
        "complement",
        "neighborhood",
        "city",
        "state",
        "postalCode",
        "country",
        "receiverName",
        "source",
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, kotlin.collections.emptySet(), "id")
    /**
     * One nullable adapter serves all ten text fields. The name passed labels the field in Moshi's
     * error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, kotlin.collections.emptySet(), "street")

    override fun fromJson(reader: JsonReader): CustomerAddress {
        var id: Int? = null
        var street: String? = null
        var number: String? = null
        var complement: String? = null
        var neighborhood: String? = null
        var city: String? = null
        var state: String? = null
        var postalCode: String? = null
        var country: String? = null
        var receiverName: String? = null
        var source: String? = null
        // Cada bit ligado marca um parâmetro que deve receber o valor default.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unlike the text fields, a null id is rejected at once rather than stored.
                0 -> id = intAdapter.fromJson(reader)
                    ?: throw com.squareup.moshi.internal.Util.unexpectedNull("id", "id", reader)
                1 -> {
                    street = nullableStringAdapter.fromJson(reader)
                    // A key given with an explicit null still clears its bit, so that null is
                    // passed as given rather than replaced by the default.
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    number = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    complement = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    neighborhood = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    city = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    state = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    postalCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    country = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }
                9 -> {
                    receiverName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x200.inv()
                }
                10 -> {
                    source = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x400.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -2047 is -1 with bits 1 to 10 (0x7FE, which is 2046) cleared, meaning every optional key
        // appeared. Bit 0, for id, is never cleared. Example: JSON with only id and street leaves
        // the mask at -3, so this branch is skipped.
        if (mask == -2047) {
            val cId = id ?: throw com.squareup.moshi.internal.Util.missingProperty("id", "id", reader)

            return CustomerAddress(
                id = cId,
                street = street,
                number = number,
                complement = complement,
                neighborhood = neighborhood,
                city = city,
                state = state,
                postalCode = postalCode,
                country = country,
                receiverName = receiverName,
                source = source,
            )
        }

        // This parameter list mirrors the synthetic constructor: the eleven declared parameters,
        // then an Int mask and the marker type. Changing CustomerAddress's fields means changing
        // this list, the options and the mask bits together.
        val constructor = this.constructorRef ?: CustomerAddress::class.java.getDeclaredConstructor(
            Int::class.javaPrimitiveType,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { this.constructorRef = it }

        // id is checked before the reflective call, so a missing id fails with a missing-property
        // error rather than inside newInstance, which cannot pass null to a primitive int.
        val cId = id ?: throw com.squareup.moshi.internal.Util.missingProperty("id", "id", reader)

        // The trailing null fills the marker parameter. In the -3 example, the nine fields still
        // flagged receive their default of null.
        return constructor.newInstance(
            cId,
            street,
            number,
            complement,
            neighborhood,
            city,
            state,
            postalCode,
            country,
            receiverName,
            source,
            mask,
            null,
        )
    }

    /**
     * Writes every key, passing nulls through the nullable adapter. Whether null fields appear in
     * the output follows the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: CustomerAddress?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("street")
        nullableStringAdapter.toJson(writer, value.street)
        writer.name("number")
        nullableStringAdapter.toJson(writer, value.number)
        writer.name("complement")
        nullableStringAdapter.toJson(writer, value.complement)
        writer.name("neighborhood")
        nullableStringAdapter.toJson(writer, value.neighborhood)
        writer.name("city")
        nullableStringAdapter.toJson(writer, value.city)
        writer.name("state")
        nullableStringAdapter.toJson(writer, value.state)
        writer.name("postalCode")
        nullableStringAdapter.toJson(writer, value.postalCode)
        writer.name("country")
        nullableStringAdapter.toJson(writer, value.country)
        writer.name("receiverName")
        nullableStringAdapter.toJson(writer, value.receiverName)
        writer.name("source")
        nullableStringAdapter.toJson(writer, value.source)
        writer.endObject()
    }

    /**
     * The capacity 37 is 21 for the prefix, 15 for the type name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("CustomerAddress").append(')')
    }
}
