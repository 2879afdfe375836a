/*
 * Holds a read-only set of two notification source type strings.
 */
package app.notifications;

import java.util.Set;

public abstract class NotificationSourceTypes {
    public static final Set<String> SOURCE_TYPES = kotlin.collections.SetsKt.setOf(new String[]{"commercial_gate", "fato_sem_fonte"});
}
