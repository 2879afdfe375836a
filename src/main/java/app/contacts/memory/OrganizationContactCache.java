/*
 * Static cache of one organization's contact list, keyed by organization id and checked against
 * the signed-in user from SessionManager on every read.
 */
package app.contacts.memory;

import app.albetro.core.net.AuthUser;
import kotlin.collections.EmptyList;
import app.albetro.auth.SessionManager;
import app.albetro.auth.SessionState;

import java.util.List;

public abstract class OrganizationContactCache {
    /**
     * Nothing in this class writes these fields; while the id is null, every read returns an empty
     * list.
     */
    public static Integer cachedOrganizationId = null;
    public static List cachedContacts = EmptyList.INSTANCE;

    // The cached list is only handed out while it belongs to the signed-in user's organization.
    public static List contactsForOrganization() {
        Integer num = cachedOrganizationId;
        if (num != null) {
            AuthUser authUser = ((SessionState)SessionManager.sessionStateFlow.getValue()).getUser();
            // No signed-in user, or a different organization, yields an empty list; for example, a
            // cached id of 4 with a user in organization 9.
            if (num.equals(authUser != null ? authUser.getOrganizationId() : null)) {
                return cachedContacts;
            }
        }
        return EmptyList.INSTANCE;
    }
}
