/*
 * Orders SectionDefinition values by family using String's natural, case-sensitive ordering, and
 * treats a null family as zzz.
 */
package app.screens.storefront;

import app.albetro.feature.storefront.editor.SectionDefinition;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class SectionFamilyComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        String family = ((SectionDefinition) obj).getFamily();

        // Sections without a family sort last
        if (family == null) {
            family = "zzz";
        }

        String family2 = ((SectionDefinition) obj2).getFamily();

        if (family2 == null) {
            family2 = "zzz";
        }

        // For example, families hero and null compare as hero against zzz, which is negative, so
        // the hero section comes first.
        return ComparisonsKt.compareValues(family, family2);
    }
}
