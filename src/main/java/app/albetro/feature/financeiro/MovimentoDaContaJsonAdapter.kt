/*
 * Converts MovimentoDaConta to and from a JSON object with six keys. fromJson reads the keys in
 * any order and skips unknown ones. It clears one mask bit per key found and rejects an explicit
 * null for the two Long fields. With all six keys present it calls the primary constructor.
 * Otherwise it calls the reflective default-filling constructor, which is cached in
 * constructorRef. toJson writes all six keys in declaration order.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("RedundantVisibilityModifier")
public class MovimentoDaContaJsonAdapter(moshi: Moshi) : JsonAdapter<MovimentoDaConta>() {
  /**
   * Index order here must match the when branches in fromJson: 0 is id and 5 is payoutBankAccount.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "movementDate",
      "transactionType", "recordType", "amountCents", "payoutBankAccount")

  /**
   * Shared by id and amountCents. It can return null for a JSON null, which the callers turn into
   * an error.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "movementDate")

  /**
   * Resolved on the first object with a missing key and reused afterwards. Volatile publishes the
   * reference to other threads using the same adapter.
   */
  @Volatile
  private var constructorRef: Constructor<MovimentoDaConta>? = null

  override fun fromJson(reader: JsonReader): MovimentoDaConta {
    // This 0L is passed on but ignored whenever the id bit stays set, because the constructor then
    // uses the declared default.
    var id: Long? = 0L
    var movementDate: String? = null
    var transactionType: String? = null
    var recordType: String? = null
    var amountCents: Long? = 0L
    var payoutBankAccount: String? = null
    // Each of the six keys clears one of the low six bits. Any bit left set marks a parameter that
    // gets its default.
    var mask0: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = longAdapter.fromJson(reader)
          // An explicit JSON null fails here instead of falling back to the default 0, because the
          // property is a non-null Long.
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
          // inverted mask as we found one element
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          movementDate = nullableStringAdapter.fromJson(reader)
          // inverted mask as we found one element
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          transactionType = nullableStringAdapter.fromJson(reader)
          // inverted mask as we found one element
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          recordType = nullableStringAdapter.fromJson(reader)
          // inverted mask as we found one element
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          amountCents = longAdapter.fromJson(reader)
          // Same rule as id: a JSON null for amountCents is an error, not a request for the
          // default.
          if (amountCents == null) {
            throw Util.unexpectedNull("amountCents", "amountCents", reader)
          }
          // inverted mask as we found one element
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          payoutBankAccount = nullableStringAdapter.fromJson(reader)
          // inverted mask as we found one element
          mask0 = mask0 and 0x20.inv()
        }
        -1 -> {
          // Unknown name, skip
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffc0 means all six low bits were cleared, so every key appeared.
    if (mask0 == 0xffffffc0.toInt()) {
      // All parameters were present, call the primary constructor directly
      return MovimentoDaConta(
          id = id!!,
          movementDate = movementDate,
          transactionType = transactionType,
          recordType = recordType,
          amountCents = amountCents!!,
          payoutBankAccount = payoutBankAccount
      )
    }
    // The signature is the six property types, then an Int mask and the marker type, which is the
    // shape of the constructor Kotlin generates for default arguments.
    val localConstructor: Constructor<MovimentoDaConta> = this.constructorRef ?:
        MovimentoDaConta::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
        String::class.java, String::class.java, String::class.java, Long::class.javaPrimitiveType,
        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
    // Example: {"id":5,"amountCents":1200} leaves mask0 at 0xffffffee, so the four text fields
    // default to null.
    return localConstructor.newInstance(
      /* id = */ id,
      /* movementDate = */ movementDate,
      /* transactionType = */ transactionType,
      /* recordType = */ recordType,
      /* amountCents = */ amountCents,
      /* payoutBankAccount = */ payoutBankAccount,
      /* mask0 = */ mask0,
      /* constructorId = */ null
    )
  }

  /**
   * Throws for a null value instead of writing a JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: MovimentoDaConta?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("movementDate")
    nullableStringAdapter.toJson(writer, value_.movementDate)
    writer.name("transactionType")
    nullableStringAdapter.toJson(writer, value_.transactionType)
    writer.name("recordType")
    nullableStringAdapter.toJson(writer, value_.recordType)
    writer.name("amountCents")
    longAdapter.toJson(writer, value_.amountCents)
    writer.name("payoutBankAccount")
    nullableStringAdapter.toJson(writer, value_.payoutBankAccount)
    writer.endObject()
  }

  /**
   * The capacity of 38 is exactly the length of "GeneratedJsonAdapter(MovimentoDaConta)".
   */
  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("MovimentoDaConta").append(')') }
}
