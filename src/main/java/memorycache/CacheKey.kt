/*
 * Identifies a cached bitmap by a string key plus string extras, with value equality over both so
 * matching keys find the same entry. It is written to a Parcel as the key, the extras count, then
 * each pair.
 */
package memorycache

import keycreator.KeyCreator

import android.os.Parcel
import android.os.Parcelable

/**
 * The key that uniquely identifies a cached [CacheValue].
 */
internal class CacheKey(
    val key: String,
    val extras: Map<String, String>,
) : Parcelable {

    constructor(key: String) : this(key, emptyMap())

    override fun describeContents() = 0

    override fun hashCode() = key.hashCode() * 31 + extras.hashCode()

    override fun equals(other: Any?) = other is CacheKey && key == other.key && extras == other.extras

    override fun toString() = "Key(key=$key, extras=$extras)"

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(key)
        // The count goes before the pairs so a reader knows how many pairs follow.
        writeInt(extras.size)
        extras.forEach { (key, value) ->
            writeString(key)
            writeString(value)
        }
    }

    @Suppress("DEPRECATION")
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<CacheKey> = KeyCreator(6)
    }
}
