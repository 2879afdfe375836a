/*
 * Holds a fixed set of three section keys, shared through one static instance that getSectionKeys
 * returns.
 */
package app.contacts.state;

import java.util.Set;

public abstract class ContactSections {

    public static final Set<String> SECTION_KEYS = kotlin.collections.SetsKt.setOf(new String[]{"website_journey", "recent_notes", "media_strip"});

    public static final Set getSectionKeys() {
        return SECTION_KEYS;
    }
}
