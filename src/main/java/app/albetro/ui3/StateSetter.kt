/*
 * Receives a single value and stores it in a state holder, with caseId choosing how the argument
 * is cast and whether it is changed first. Most cases cast to String, Int, Boolean,
 * MarketingCampaign or Folder and store the value as is. Others filter numeric text, mask a CNPJ
 * while it is typed, wrap a caption, pick a string from channelOptions or store a value derived
 * from a record. Case 25 writes no state and instead hands the cancel reasons to the list backing
 * it receives. An argument of the wrong type throws ClassCastException at the cast.
 */
package app.albetro.ui3

import app.albetro.feature.marketing.MarketingCampaign
import app.albetro.feature.newentity.NewEntityScreen
import app.checklist.ui.CancelReasons
import app.dashboard.ui.Folder
import app.dashboard.ui.iconStyle
import app.forms.CnpjValidator
import app.notifications.ContentTypeFunction

/**
 * One instance serves one caseId for the whole of its life, and every case except 25 overwrites
 * state.value.
 */
class StateSetter(
    val state: C0.e0_2,
    val caseId: Int,
) : Function1<Any?, Unit> {
    override fun invoke(any: Any?) {
        // Any caseId not listed, including negatives and values above 28, falls to the else
        // branch, which expects a String.
        when (caseId) {
            0 -> {
                state.value = any as MarketingCampaign
            }
            1 -> {
                val text = any as String
                state.value = text
            }
            2 -> {
                val legenda = any as String
                // The stored value is a CaptionInput wrapping the text, not the raw string.
                val caption = CaptionInput(legenda)
                val defaults = MediaLibraryScreens.defaults
                state.value = caption
            }
            3 -> {
                state.value = any as Int
            }
            4 -> {
                state.value = any as Int
            }
            5 -> {
                state.value = any as String
            }
            6 -> {
                // Keeps only digits and decimal separators
                val text = any as String
                val builder = StringBuilder()
                val length = text.length
                for (index in 0 until length) {
                    val c = text[index]
                    // "1.234,56 kg" becomes "1.234,56", and "-5" becomes "5" because the minus
                    // sign is dropped. Character.isDigit also accepts non-ASCII Unicode digits,
                    // which are kept.
                    if (Character.isDigit(c) || c == '.' || c == ',') {
                        builder.append(c)
                    }
                }
                val text2 = builder.toString()
                state.value = text2
            }
            // Applies exactly the same filter as case 6, to a different state holder.
            7 -> {
                // Keeps only digits and decimal separators
                val text = any as String
                val builder = StringBuilder()
                val length = text.length
                for (index in 0 until length) {
                    val c = text[index]
                    if (Character.isDigit(c) || c == '.' || c == ',') {
                        builder.append(c)
                    }
                }
                val text2 = builder.toString()
                state.value = text2
            }
            8 -> {
                val b = any as Boolean
                state.value = b
            }
            9 -> {
                var record = any as k1.r_2
                // The record is passed both to k1.Z_2.g and to the K call, with true, and only the
                // result is stored.
                state.value = k1.Z_2.g(record).K(record, true)
            }
            10 -> {
                val name = any as String
                state.value = name
            }
            11 -> {
                var folder = any as Folder
                val style = iconStyle
                state.value = folder
            }
            12 -> {
                val text = any as String
                state.value = text
            }
            13 -> {
                var text2f = any as String
                state.value = text2f
            }
            14 -> {
                var text2g = any as String
                state.value = text2g
            }
            15 -> {
                val index = any as Int
                // Only the first element of the pair at that index is stored. If that element is
                // not a Pair, or its first part is not a String, the cast throws.
                state.value = (NewEntityScreen.channelOptions
                    .get(index) as Pair<*, *>).first as String
            }
            16 -> {
                val name = any as String
                state.value = name
            }
            17 -> {
                val text = any as String
                state.value = text
            }
            18 -> {
                val b = any as Boolean
                state.value = b
            }
            19 -> {
                val taxId = any as String
                state.value = taxId
            }
            20 -> {
                var text3 = any as String
                state.value = text3
            }
            21 -> {
                // Masks up to 14 characters as XX.XXX.XXX/XXXX-XX; the last two must be digits
                val raw = any as String
                CnpjValidator.CNPJ_PATTERN
                val builder = StringBuilder()
                // Masking runs over the normalized text rather than the raw input.
                val normalized = CnpjValidator.normalize(raw)
                val length = normalized.length
                var count = 0
                var offset = 0
                // offset walks the input, while count tracks the characters kept so far. A skipped
                // character advances offset but not count.
                while (offset < length) {
                    val c = normalized[offset]
                    // At most 14 characters are kept, so any further input is ignored.
                    if (count == 14) break
                    // From the 13th kept character on, non-digits are skipped. Letters within the
                    // first 12 positions are kept.
                    if (count >= 12 && !Character.isDigit(c)) {
                        offset += 1
                        continue
                    }
                    // A separator is added before the 3rd, 6th, 9th and 13th kept characters.
                    // "11222333000181" becomes "11.222.333/0001-81", "1122" becomes "11.22" and
                    // empty input stays empty.
                    if (count == 2 || count == 5) builder.append('.')
                    else if (count == 8) builder.append('/')
                    else if (count == 12) builder.append('-')
                    builder.append(c)
                    offset += 1
                    count++
                }
                val text3b = builder.toString()
                state.value = text3b
            }
            22 -> {
                val code = any as String
                state.value = code
            }
            23 -> {
                val mesno = any as String
                state.value = mesno
            }
            24 -> {
                val code = any as String
                state.value = code
            }
            25 -> {
                // Here the argument is a list backing rather than a new value, and state is handed
                // on to FeatureItemRenderer instead of being written.
                val listBacking = any as h0.f_2
                val items = CancelReasons.cancelReasons
                val keyExtractor = EntityKeyExtractor(27)
                val size = items.size
                val groups = IndexedListMapper(keyExtractor, 11, items)
                val contentType = ContentTypeFunction(items, 2)
                val value = FeatureItemRenderer(items, state, 2)
                // The backing receives the cancel-reason count together with the key mapper, the
                // content-type function and the wrapped renderer.
                listBacking.o(size, groups, contentType, K0.e_2(value, true, -632812321))
            }
            26 -> {
                val bin2 = any as Boolean
                state.value = bin2
            }
            27 -> {
                val email = any as String
                state.value = email
            }
            28 -> {
                val name = any as String
                state.value = name
            }
            else -> {
                val s = any as String
                state.value = s
            }
        }
    }
}
