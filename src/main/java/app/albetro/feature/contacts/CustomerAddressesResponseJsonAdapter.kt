/*
 * Reads and writes CustomerAddressesResponse, whose single optional field is a list decoded by a
 * Moshi adapter built for a List of CustomerAddress. fromJson records whether the addresses key
 * appeared. If it did, fromJson calls the constructor directly; otherwise it uses the cached
 * synthetic defaults constructor with the mask. toJson writes the list, or null, under addresses.
 */
package app.albetro.feature.contacts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CustomerAddressesResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CustomerAddressesResponse>() {

    /**
     * Looked up only when addresses is absent, then reused on later calls.
     */
    @Volatile
    private var constructorRef: Constructor<CustomerAddressesResponse>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("addresses")

    private val nullableListOfCustomerAddressAdapter: JsonAdapter<List<CustomerAddress>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, CustomerAddress::class.java),
            kotlin.collections.emptySet(),
            "addresses",
        )

    override fun fromJson(reader: JsonReader): CustomerAddressesResponse {
        var addresses: List<CustomerAddress>? = null
        // Bit 0 ligado: `addresses` ausente, usar o default.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    addresses = nullableListOfCustomerAddressAdapter.fromJson(reader)
                    // -2 is -1 with bit 0 cleared. It is set even when the value is JSON null, so
                    // an explicit null skips the defaults path.
                    mask = -2
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        if (mask == -2) {
            return CustomerAddressesResponse(addresses = addresses)
        }

        val constructor = this.constructorRef ?: CustomerAddressesResponse::class.java.getDeclaredConstructor(
            List::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { this.constructorRef = it }

        // A mask of -1 keeps bit 0 set, so the constructor applies the declared default for
        // addresses. The null fills the marker slot.
        return constructor.newInstance(addresses, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: CustomerAddressesResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("addresses")
        nullableListOfCustomerAddressAdapter.toJson(writer, value.addresses)
        writer.endObject()
    }

    /**
     * The capacity 47 is 21 for the prefix, 25 for the type name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("CustomerAddressesResponse").append(')')
    }
}
