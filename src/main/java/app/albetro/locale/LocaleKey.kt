package app.albetro.locale

import java.util.Locale

/**
 * Wraps a [Locale] so that equality, hash code and string form all follow its language tag.
 */
internal class LocaleKey(val locale: Locale) {
    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (other !is LocaleKey) return false
        if (this === other) return true
        return locale.toLanguageTag() == other.locale.toLanguageTag()
    }

    /**
     * Hashes the same tag that equals compares, so keys equal by language tag share a hash.
     */
    override fun hashCode(): Int {
        return locale.toLanguageTag().hashCode()
    }

    override fun toString(): String {
        return locale.toLanguageTag()
    }
}
