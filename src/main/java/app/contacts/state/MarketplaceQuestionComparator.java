/*
 * Sort order for marketplace questions, or for groups of them, comparing question-time strings
 * with the later string placed first. It reads only the time text and changes nothing.
 */
package app.contacts.state;

import app.albetro.feature.questions.MarketplaceQuestion;
import app.contacts.memory.MarketplaceGroup;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

/**
 * Orders by question time, newest first. Mode 0 compares MarketplaceGroup items by the
 * question g7.m.L picks; any other mode compares MarketplaceQuestion objects directly.
 */
public final class MarketplaceQuestionComparator implements Comparator {

    public final int switching_field;

    public MarketplaceQuestionComparator(int mode) {
        this.switching_field = mode;
    }

    @Override
    public final int compare(Object first, Object second) {
        int comparison;
        switch (this.switching_field) {
            case 0:
                // Only the first question of each group counts. An empty list or a null time
                // becomes the empty string, which sorts below any non-empty time, so such groups
                // end up last.
                MarketplaceQuestion question = (MarketplaceQuestion) kotlin.collections.CollectionsKt.firstOrNull(((MarketplaceGroup) second).getQuestions());
                String firstTime = null;
                String time;
                if (question != null) {
                    time = question.getQuestionTime();
                } else {
                    time = null;
                }

                // Strings compare character by character, so time text must sort in time order for
                // newest-first to hold.
                String secondTime = time;
                if (time == null) {
                    secondTime = "";
                }

                question = (MarketplaceQuestion) kotlin.collections.CollectionsKt.firstOrNull(((MarketplaceGroup) first).getQuestions());
                if (question != null) {
                    firstTime = question.getQuestionTime();
                }

                time = firstTime;
                if (firstTime == null) {
                    time = "";
                }

                // Arguments swapped: newest question time first.
                comparison = ComparisonsKt.compareValues(secondTime, time);
                break;
            // compareValues places null below any string, so a null time sorts after every timed
            // question. For times "b" on first and "a" on second, compareValues("a", "b") is
            // negative, so first comes first.
            default:
                comparison = ComparisonsKt.compareValues(((MarketplaceQuestion) second).getQuestionTime(), ((MarketplaceQuestion) first).getQuestionTime());
        }

        return comparison;
    }
}
