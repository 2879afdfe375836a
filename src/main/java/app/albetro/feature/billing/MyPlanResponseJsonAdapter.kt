/*
 * Converts MyPlanResponse to and from JSON, handing each of the three nullable keys to its own
 * Moshi adapter. fromJson clears one mask bit per key found, so the primary constructor is used
 * only when all three keys appeared. Otherwise a reflective default-argument constructor, cached
 * after its first lookup, receives the mask and applies the declared null defaults for the absent
 * keys. Unknown keys are skipped, and toJson emits all three keys in a fixed order.
 */
package app.albetro.feature.billing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MyPlanResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MyPlanResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("subscription", "plan",
      "agendamento")

  private val nullableBillingSubscriptionAdapter: JsonAdapter<BillingSubscription?> =
      moshi.adapter(BillingSubscription::class.java, emptySet(), "subscription")

  private val nullableBillingPlanAdapter: JsonAdapter<BillingPlan?> =
      moshi.adapter(BillingPlan::class.java, emptySet(), "plan")

  private val nullableBillingAgendamentoAdapter: JsonAdapter<BillingAgendamento?> =
      moshi.adapter(BillingAgendamento::class.java, emptySet(), "agendamento")

  @Volatile
  private var constructorRef: Constructor<MyPlanResponse>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("MyPlanResponse").append(')') }

  override fun fromJson(reader: JsonReader): MyPlanResponse {
    var subscription: BillingSubscription? = null
    var plan: BillingPlan? = null
    var agendamento: BillingAgendamento? = null
    // Bit 0 tracks subscription, bit 1 tracks plan and bit 2 tracks agendamento. For example, a
    // body with only plan leaves the mask at 0xfffffffd.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null is accepted and still clears the bit, so the key counts as
          // present. A repeated key overwrites the earlier value.
          subscription = nullableBillingSubscriptionAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          plan = nullableBillingPlanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          agendamento = nullableBillingAgendamentoAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 means bits 0 to 2 are all cleared, that is, every key was seen.
    if (mask0 == 0xfffffff8.toInt()) {
      return MyPlanResponse(
          subscription = subscription,
          plan = plan,
          agendamento = agendamento
      )
    } else {
      // Bits still set in the mask tell the default-argument constructor which parameters to
      // replace with their declared defaults, here null. The last argument fills the marker
      // parameter.
      @Suppress("UNCHECKED_CAST")
      var localConstructor: Constructor<MyPlanResponse>? = constructorRef
      if (localConstructor == null) {
        localConstructor = MyPlanResponse::class.java.getDeclaredConstructor(BillingSubscription::class.java,
            BillingPlan::class.java, BillingAgendamento::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      return localConstructor.newInstance(
          subscription,
          plan,
          agendamento,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: MyPlanResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in declaration order even when their values are null, and the nullable
    // adapters handle those null values.
    writer.beginObject()
    writer.name("subscription")
    nullableBillingSubscriptionAdapter.toJson(writer, value_.subscription)
    writer.name("plan")
    nullableBillingPlanAdapter.toJson(writer, value_.plan)
    writer.name("agendamento")
    nullableBillingAgendamentoAdapter.toJson(writer, value_.agendamento)
    writer.endObject()
  }
}
