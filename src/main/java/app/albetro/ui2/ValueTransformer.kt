/*
 * Adapts one untyped callback to an input-shaping step chosen by the kind given at construction.
 * Kinds 1 to 5 are updaters: they replace a missing nested config with its default, hand it to
 * next, and return the parent copied with next's result in place. Every other kind cleans or
 * converts the value, calls next only for its effect and returns Unit. Each branch casts p1 to the
 * type it expects, so a value of another type throws ClassCastException.
 */
package app.albetro.ui2

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.findRootCoordinates
import app.albetro.common.qaIcon
import app.albetro.feature.marketing.AttrGoogleCfg
import app.albetro.feature.marketing.AttrMetaCfg
import app.albetro.feature.marketing.AttrPlatforms
import app.albetro.feature.marketing.AttrTikTokCfg
import app.albetro.feature.marketing.AttributionSettings
import app.albetro.feature.marketing.AutopilotPolicy
import app.albetro.feature.marketing.FadigaDoPool
import app.albetro.feature.marketing.PoliticaDoPool
import theme.AppColors
import app.dashboard.ui.MenuItem2
import app.screens.storefront.StorefrontEditorScreens

/**
 * Single-argument callback whose behaviour is selected by [kind]. Kinds 1 to 5 pass a nested
 * config through [next] and return the updated copy; the others forward a value to [next].
 */
class ValueTransformer(
    private val kind: Int,
    private val next: (Any?) -> Any?,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // Keeps only digit characters, so "(11) 9-88" becomes "11988"; input with no
                // digits passes the empty string.
                val user = p1 as String
                val sb = StringBuilder()
                for (ch in user) {
                    if (ch.isDigit()) sb.append(ch)
                }
                next(sb.toString())
            }
            1 -> {
                val user = p1 as AttributionSettings
                val platforms = user.platforms ?: AttrPlatforms()
                // Only the tiktok entry is replaced; copy carries the other platform entries over
                // unchanged.
                return user.copy(
                    platforms = platforms.copy(
                        tiktok = next.invoke(platforms.tiktok ?: AttrTikTokCfg()) as AttrTikTokCfg,
                    ),
                )
            }
            2 -> {
                val user = p1 as AttributionSettings
                val platforms = user.platforms ?: AttrPlatforms()
                return user.copy(
                    platforms = platforms.copy(
                        meta = next.invoke(platforms.meta ?: AttrMetaCfg()) as AttrMetaCfg,
                    ),
                )
            }
            3 -> {
                val user = p1 as AttributionSettings
                val platforms = user.platforms ?: AttrPlatforms()
                return user.copy(
                    platforms = platforms.copy(
                        google = next.invoke(platforms.google ?: AttrGoogleCfg()) as AttrGoogleCfg,
                    ),
                )
            }
            4 -> {
                val user = p1 as AutopilotPolicy
                // Here next receives the whole pool policy, whereas kind 5 goes one level deeper
                // and replaces only its fadiga part.
                return user.copy(
                    poolPolicy = next.invoke(user.poolPolicy ?: PoliticaDoPool()) as PoliticaDoPool,
                )
            }
            5 -> {
                val user = p1 as AutopilotPolicy
                val pool = user.poolPolicy ?: PoliticaDoPool()
                return user.copy(
                    poolPolicy = pool.copy(
                        fadiga = next.invoke(pool.fadiga ?: FadigaDoPool()) as FadigaDoPool,
                    ),
                )
            }
            6 -> {
                // The "#" is removed before trimming and uppercasing, so "#ff8800" becomes
                // "FF8800".
                val user = (p1 as String).removePrefix("#").trim().uppercase()
                next.invoke(user)
            }
            7 -> {
                val user = p1 as String
                // The last argument is the full string and the one before it is the part after the
                // last '/', so "docs/guia" gives "guia"; a string with no '/' is used whole.
                next.invoke(
                    MenuItem2(
                        AppColors.accent,
                        qaIcon(),
                        "qa:$user",
                        user.substringAfterLast('/'),
                        user,
                    ),
                )
            }
            8 -> {
                val user = p1 as String
                val sb = StringBuilder()
                for (ch in user) {
                    if (ch.isDigit()) sb.append(ch)
                }
                // Empty digit text becomes null, and toIntOrNull also gives null when the digits
                // exceed Int range, as with "99999999999", so next receives either an Int or null.
                val digits = sb.toString().ifEmpty { null }
                next.invoke(digits?.toIntOrNull())
            }
            9 -> {
                val user = p1 as LayoutCoordinates
                // Passes this layout's bounds in the root's coordinate space, clipped by its
                // parents because clipBounds is true.
                next.invoke(user.findRootCoordinates().localBoundingBoxOf(user, true))
            }
            10 -> next.invoke((p1 as String).take(60))
            11, 12, 14, 15, 17, 18, 20 -> next.invoke(p1 as String)
            // The conversion truncates toward zero: 3.9f gives 3 and -2.7f gives -2.
            13 -> next.invoke((p1 as Float).toInt())
            16 -> {
                val user = p1 as String
                // first throws NoSuchElementException when no option's second value equals the
                // input, so the text must match one of those values exactly.
                val match = StorefrontEditorScreens.radiusOptions.first { it.second == user }
                next.invoke(match.first)
            }
            19 -> next.invoke(p1 as Boolean)
            else -> {
                val user = p1 as String
                val sb = StringBuilder()
                for (ch in user) {
                    // Only digits, '.' and '-' survive. "R$ 1.25" becomes "1.25", which is not a
                    // Long and parses as the Double 1.25, while "abc" leaves "" and the empty
                    // string is passed on.
                    if (ch.isDigit() || ch == '.' || ch == '-') sb.append(ch)
                }
                val filtered = sb.toString()
                // Passes the parsed number, or the filtered text when it does not parse.
                val value = filtered.toLongOrNull() ?: filtered.toDoubleOrNull()
                next.invoke(value ?: filtered)
            }
        }
        // Only the non-updater kinds reach this line, and their next result is discarded.
        return Unit
    }
}
