/*
 * Keeps one list of items in static fields tagged with an organization id, and hands it out only
 * for that organization.
 */
package app.contacts.state;

import app.albetro.auth.SessionManager;
import app.albetro.auth.SessionState;
import app.albetro.core.net.AuthUser;

import java.util.List;

public abstract class OrganizationScopedItems {

    public static Long cachedOrganizationId;

    public static List cachedItems = kotlin.collections.EmptyList.INSTANCE;

    // Cached items are only returned while the signed-in user's organization matches
    public static List getItems() {
        Long organizationId = cachedOrganizationId;
        if (organizationId != null) {
            AuthUser user = ((SessionState) SessionManager.INSTANCE.state.getValue()).getUser();
            // For example, a cached id of 12 with a user whose organization id is 12 returns
            // cachedItems. No signed-in user, or a null cached id, gives the empty list.
            if (organizationId.equals(user != null ? user.getOrganizationId() : null)) {
                return cachedItems;
            }
        }
        return kotlin.collections.EmptyList.INSTANCE;
    }
}
