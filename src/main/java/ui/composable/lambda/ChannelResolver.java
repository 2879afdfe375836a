/*
 * Maps a channel key to its CycleEnum entry by a linear scan of the entries.
 */
package ui.composable.lambda;

import core.EntryIterator;

import enums.EnumEntries;

import app.albetro.hashing.ComposeSupportKt;

public final class ChannelResolver {
    // Falls back to WhatsApp when no channel has the given key.
    public static CycleEnum resolveChannel(String str) {
        Object obj;
        EnumEntries entries = CycleEnum.entries;
        EntryIterator iterator = ComposeSupportKt.withDispatcher(entries, entries);
        while (true) {
            if (!iterator.hasNext()) {
                obj = null;
                break;
            }
            obj = iterator.next();
            // The first entry whose key matches wins; a null str matches nothing, because
            // equals(null) is false, so it also reaches the fallback.
            if (((CycleEnum) obj).key.equals(str)) {
                break;
            }
        }
        CycleEnum found = (CycleEnum) obj;
        if (found == null) {
            return CycleEnum.WHATSAPP;
        }
        return found;
    }
}
