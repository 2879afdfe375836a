/*
 * Converts between JSON objects and OrderDetailData with Moshi, reading and writing the 23 keys
 * listed in options. Each value is handled by a per-type adapter taken from the Moshi instance at
 * construction, and several keys share one adapter. fromJson records in a bit mask which keys it
 * saw. When any key is absent, it builds the object through a reflective constructor that gives
 * the absent fields their Kotlin defaults; that constructor is looked up once and kept in
 * constructorRef. toJson writes the same keys back in the same fixed order.
 */
package app.albetro.feature.orders

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OrderDetailDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OrderDetailData>() {
    @Volatile
    private var constructorRef: Constructor<OrderDetailData>? = null

    /**
     * A key's index here is also its when branch, its mask bit and its constructor argument
     * position, and selectName returns that index or -1. Adding or reordering a key means changing
     * all of these together, plus the type list passed to getDeclaredConstructor.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "podeVerValores",
            "contatoMascarado",
            "orderNumber",
            "externalOrderId",
            "orderStatus",
            "orderDate",
            "orderTotal",
            "subtotal",
            "discount",
            "shippingCost",
            "customerName",
            "customerDocument",
            "customerPhone",
            "customerEmail",
            "paymentMethod",
            "items",
            "createdAt",
            "installments",
            "observations",
            "dispatchDeadline",
            "shipping",
            "orderData",
            "invoice",
        )

    /**
     * Boxed Boolean type so a JSON null can be read as null; this one adapter serves both
     * podeVerValores and contatoMascarado, since the name argument does not tie it to a single
     * key.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "podeVerValores",
        )

    /**
     * Shared by all twelve String fields, from orderNumber through dispatchDeadline.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "orderNumber",
        )

    /**
     * Boxed Double, shared by orderTotal, subtotal, discount and shippingCost.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(
            Double::class.javaObjectType,
            emptySet(),
            "orderTotal",
        )

    /**
     * The parameterized type carries OrderItem as the element type, so each array element is read
     * by the adapter Moshi resolves for OrderItem.
     */
    private val nullableListOfOrderItemAdapter =
        moshi.adapter<List<OrderItem>?>(
            Types.newParameterizedType(List::class.java, OrderItem::class.java),
            emptySet(),
            "items",
        )

    /**
     * Boxed Int for installments; a JSON number with a fraction, such as 2.5, fails with an
     * exception here instead of being rounded.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "installments",
        )

    /**
     * Delegates the whole nested shipping object to whatever adapter Moshi resolves for
     * OrderListShipping.
     */
    private val nullableOrderListShippingAdapter: JsonAdapter<OrderListShipping?> =
        moshi.adapter(
            OrderListShipping::class.java,
            emptySet(),
            "shipping",
        )

    /**
     * Because the value type is Any, Moshi's generic object adapter reads nested values as maps,
     * lists, strings, booleans, nulls or Doubles, so an integer 3 in orderData comes back as 3.0.
     */
    private val nullableMapOfStringNullableAnyAdapter =
        moshi.adapter<Map<String, Any?>?>(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                Any::class.java,
            ),
            emptySet(),
            "orderData",
        )

    /**
     * Delegates the nested invoice object to the adapter Moshi resolves for OrderInvoice.
     */
    private val nullableOrderInvoiceAdapter: JsonAdapter<OrderInvoice?> =
        moshi.adapter(
            OrderInvoice::class.java,
            emptySet(),
            "invoice",
        )

    /**
     * Every field starts as null, and mask starts at -1 with all 32 bits set. Reading the key with
     * index i clears bit i, so after the loop any bit from 0 to 22 that is still set marks a key
     * that was absent from the input.
     */
    public override fun fromJson(reader: JsonReader): OrderDetailData {
        var podeVerValores: Boolean? = null
        var contatoMascarado: Boolean? = null
        var orderNumber: String? = null
        var externalOrderId: String? = null
        var orderStatus: String? = null
        var orderDate: String? = null
        var orderTotal: Double? = null
        var subtotal: Double? = null
        var discount: Double? = null
        var shippingCost: Double? = null
        var customerName: String? = null
        var customerDocument: String? = null
        var customerPhone: String? = null
        var customerEmail: String? = null
        var paymentMethod: String? = null
        var items: List<OrderItem>? = null
        var createdAt: String? = null
        var installments: Int? = null
        var observations: String? = null
        var dispatchDeadline: String? = null
        var shipping: OrderListShipping? = null
        var orderData: Map<String, Any?>? = null
        var invoice: OrderInvoice? = null
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys fall into -1 and are skipped along with their values. A repeated key is
            // read again, so the later value wins and the bit stays cleared.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    podeVerValores = nullableBooleanAdapter.fromJson(reader)
                    // -2 is every bit except bit 0, and each later branch clears its own bit, for
                    // example -5 clears bit 2 for orderNumber and 0xFFFF7FFF clears bit 15 for
                    // items. An explicit JSON null still clears the bit, so that field gets null
                    // rather than its default.
                    mask = mask and -2
                }

                1 -> {
                    contatoMascarado = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and -3
                }

                2 -> {
                    orderNumber = nullableStringAdapter.fromJson(reader)
                    mask = mask and -5
                }

                3 -> {
                    externalOrderId = nullableStringAdapter.fromJson(reader)
                    mask = mask and -9
                }

                4 -> {
                    orderStatus = nullableStringAdapter.fromJson(reader)
                    mask = mask and -17
                }

                5 -> {
                    orderDate = nullableStringAdapter.fromJson(reader)
                    mask = mask and -33
                }

                6 -> {
                    orderTotal = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and -65
                }

                7 -> {
                    subtotal = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and -129
                }

                8 -> {
                    discount = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and -257
                }

                9 -> {
                    shippingCost = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and -513
                }

                10 -> {
                    customerName = nullableStringAdapter.fromJson(reader)
                    mask = mask and -1025
                }

                11 -> {
                    customerDocument = nullableStringAdapter.fromJson(reader)
                    mask = mask and -2049
                }

                12 -> {
                    customerPhone = nullableStringAdapter.fromJson(reader)
                    mask = mask and -4097
                }

                13 -> {
                    customerEmail = nullableStringAdapter.fromJson(reader)
                    mask = mask and -8193
                }

                14 -> {
                    paymentMethod = nullableStringAdapter.fromJson(reader)
                    mask = mask and -16385
                }

                15 -> {
                    items = nullableListOfOrderItemAdapter.fromJson(reader)
                    mask = mask and 0xFFFF7FFF.toInt()
                }

                16 -> {
                    createdAt = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFEFFFF.toInt()
                }

                17 -> {
                    installments = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xFFFDFFFF.toInt()
                }

                18 -> {
                    observations = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFBFFFF.toInt()
                }

                19 -> {
                    dispatchDeadline = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFF7FFFF.toInt()
                }

                20 -> {
                    shipping = nullableOrderListShippingAdapter.fromJson(reader)
                    mask = mask and 0xFFEFFFFF.toInt()
                }

                21 -> {
                    orderData = nullableMapOfStringNullableAnyAdapter.fromJson(reader)
                    mask = mask and 0xFFDFFFFF.toInt()
                }

                22 -> {
                    invoice = nullableOrderInvoiceAdapter.fromJson(reader)
                    mask = mask and 0xFFBFFFFF.toInt()
                }
            }
        }
        reader.endObject()
        // 0xFF800000 has bits 23 to 31 set and bits 0 to 22 clear, which is exactly the mask after
        // all 23 keys were seen; the primary constructor can then receive every value directly.
        if (mask == 0xFF800000.toInt()) {
            return OrderDetailData(
                podeVerValores,
                contatoMascarado,
                orderNumber,
                externalOrderId,
                orderStatus,
                orderDate,
                orderTotal,
                subtotal,
                discount,
                shippingCost,
                customerName,
                customerDocument,
                customerPhone,
                customerEmail,
                paymentMethod,
                items,
                createdAt,
                installments,
                observations,
                dispatchDeadline,
                shipping,
                orderData,
                invoice,
            )
        } else {
            // At least one key was missing. This constructor takes the 23 values plus the int mask
            // and a marker, and for each set bit it ignores the null passed and uses that
            // parameter's default. For example, input holding only orderNumber leaves mask at -5,
            // so every other field takes its default.
            val localConstructor: Constructor<OrderDetailData> =
                this.constructorRef ?: OrderDetailData::class.java.getDeclaredConstructor(
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Double::class.javaObjectType,
                    Double::class.javaObjectType,
                    Double::class.javaObjectType,
                    Double::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    OrderListShipping::class.java,
                    Map::class.java,
                    OrderInvoice::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // The final null fills the marker parameter, which only gives this constructor a
            // distinct signature; an exception thrown inside the constructor arrives wrapped in
            // InvocationTargetException.
            return localConstructor.newInstance(
                podeVerValores,
                contatoMascarado,
                orderNumber,
                externalOrderId,
                orderStatus,
                orderDate,
                orderTotal,
                subtotal,
                discount,
                shippingCost,
                customerName,
                customerDocument,
                customerPhone,
                customerEmail,
                paymentMethod,
                items,
                createdAt,
                installments,
                observations,
                dispatchDeadline,
                shipping,
                orderData,
                invoice,
                mask,
                null,
            )
        }
    }

    /**
     * A null value throws instead of writing JSON null, and wrapping the adapter with nullSafe()
     * is what permits null. Each key is written in options order through the same adapter used for
     * reading it. Whether a key with a null value appears in the output depends on the writer's
     * serializeNulls setting.
     */
    public override fun toJson(writer: JsonWriter, value: OrderDetailData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("podeVerValores")
        nullableBooleanAdapter.toJson(writer, value.podeVerValores)
        writer.name("contatoMascarado")
        nullableBooleanAdapter.toJson(writer, value.contatoMascarado)
        writer.name("orderNumber")
        nullableStringAdapter.toJson(writer, value.orderNumber)
        writer.name("externalOrderId")
        nullableStringAdapter.toJson(writer, value.externalOrderId)
        writer.name("orderStatus")
        nullableStringAdapter.toJson(writer, value.orderStatus)
        writer.name("orderDate")
        nullableStringAdapter.toJson(writer, value.orderDate)
        writer.name("orderTotal")
        nullableDoubleAdapter.toJson(writer, value.orderTotal)
        writer.name("subtotal")
        nullableDoubleAdapter.toJson(writer, value.subtotal)
        writer.name("discount")
        nullableDoubleAdapter.toJson(writer, value.discount)
        writer.name("shippingCost")
        nullableDoubleAdapter.toJson(writer, value.shippingCost)
        writer.name("customerName")
        nullableStringAdapter.toJson(writer, value.customerName)
        writer.name("customerDocument")
        nullableStringAdapter.toJson(writer, value.customerDocument)
        writer.name("customerPhone")
        nullableStringAdapter.toJson(writer, value.customerPhone)
        writer.name("customerEmail")
        nullableStringAdapter.toJson(writer, value.customerEmail)
        writer.name("paymentMethod")
        nullableStringAdapter.toJson(writer, value.paymentMethod)
        writer.name("items")
        nullableListOfOrderItemAdapter.toJson(writer, value.items)
        writer.name("createdAt")
        nullableStringAdapter.toJson(writer, value.createdAt)
        writer.name("installments")
        nullableIntAdapter.toJson(writer, value.installments)
        writer.name("observations")
        nullableStringAdapter.toJson(writer, value.observations)
        writer.name("dispatchDeadline")
        nullableStringAdapter.toJson(writer, value.dispatchDeadline)
        writer.name("shipping")
        nullableOrderListShippingAdapter.toJson(writer, value.shipping)
        writer.name("orderData")
        nullableMapOfStringNullableAnyAdapter.toJson(writer, value.orderData)
        writer.name("invoice")
        nullableOrderInvoiceAdapter.toJson(writer, value.invoice)
        writer.endObject()
    }

    /**
     * Names the target type so this adapter can be told apart from others when printed.
     */
    public override fun toString(): String = "GeneratedJsonAdapter(OrderDetailData)"
}
