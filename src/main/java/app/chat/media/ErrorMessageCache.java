/*
 * Reads error text from a shared concurrent map keyed by (sequence, messageId), treating a null
 * sequence as 0 and a missing entry as an empty string.
 */
package app.chat.media;

import kotlin.Pair;

import java.util.concurrent.ConcurrentHashMap;

public abstract class ErrorMessageCache {
    public static final ConcurrentHashMap cache = new ConcurrentHashMap();

    /**
     * Example: (5, null) looks up the pair (0, 5).
     */
    public static String getCachedMessage(int messageId, Integer sequence) {
        String str = (String) cache.get(new Pair(Integer.valueOf(sequence != null ? sequence.intValue() : 0), messageId));
        return str == null ? "" : str;
    }
}
