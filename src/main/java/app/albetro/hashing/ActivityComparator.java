package app.albetro.hashing;

import J5.H4_2;

import java.util.Comparator;

/**
 * Elements must be StorefrontForm instances, and they are ordered by H4_2.b applied to where().
 */
public final class ActivityComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return H4_2.b(((StorefrontForm) obj).where(), ((StorefrontForm) obj2).where());
    }
}
