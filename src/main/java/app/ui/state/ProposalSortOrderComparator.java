package app.ui.state;

import kotlin.comparisons.ComparisonsKt;

import app.albetro.feature.proposals.ProposalDetailItem;

import java.util.Comparator;

// Orders proposal items by sort order, treating a missing value as 0.
public final class ProposalSortOrderComparator implements Comparator {
    public final int variant;

    public ProposalSortOrderComparator(int variant) {
        this.variant = variant;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        // Both branches do the same work, so every variant value gives the same ordering.
        switch (this.variant) {
            case 0:
                ProposalDetailItem proposalDetailItem = (ProposalDetailItem) obj;
                Integer sortOrder = proposalDetailItem.getSortOrder();
                // A null sort order is read as 0, so compareValues sees no difference between a missing
                // value and an explicit 0. The items themselves must not be null.
                int num = sortOrder != null ? sortOrder.intValue() : 0;
                Integer sortOrder2 = ((ProposalDetailItem) obj2).getSortOrder();
                return ComparisonsKt.compareValues(num, sortOrder2 != null ? sortOrder2.intValue() : 0);
            default:
                ProposalDetailItem proposalDetailItem2 = (ProposalDetailItem) obj;
                Integer sortOrder3 = proposalDetailItem2.getSortOrder();
                int num2 = sortOrder3 != null ? sortOrder3.intValue() : 0;
                Integer sortOrder4 = ((ProposalDetailItem) obj2).getSortOrder();
                return ComparisonsKt.compareValues(num2, sortOrder4 != null ? sortOrder4.intValue() : 0);
        }
    }
}
