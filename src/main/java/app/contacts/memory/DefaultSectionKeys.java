/*
 * Holds a read-only set of three section key strings, built once in the static initialiser and
 * returned as that same instance by getVisibleSections.
 */
package app.contacts.memory;

import kotlin.collections.SetsKt;

import java.util.Set;

public abstract class DefaultSectionKeys {
    public static final Set visibleSections;

    static {
        visibleSections = SetsKt.setOf(new String[]{"website_journey", "recent_notes", "media_strip"});
    }

    public static final Set getVisibleSections() {
        return visibleSections;
    }
}
