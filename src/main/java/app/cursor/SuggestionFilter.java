package app.cursor;

import android.database.Cursor;
import android.util.Log;
import android.view.View;
import android.widget.Filter;

import widgets.ProductViewModel;

/**
 * Feeds search suggestions from a cursor into an Android Filter. The filtering method runs on the
 * Filter's worker thread and returns the queried cursor with its count. Publishing swaps that
 * cursor into the adapter on the UI thread. Results are converted to text through the adapter's
 * convertToString.
 */
public final class SuggestionFilter extends Filter {
    public SyteNoApi adapter;

    @Override // android.widget.Filter
    public CharSequence convertResultToString(Object obj) {
        return ((ProductViewModel) this.adapter).convertToString((Cursor) obj);
    }

    @Override // android.widget.Filter
    public Filter.FilterResults performFiltering(CharSequence charSequence) {
        Cursor cursor;
        String charSequence2;
        ProductViewModel quickContactBadge = (ProductViewModel) this.adapter;
        Cursor cursor2 = null;
        // A null constraint is queried as an empty string.
        if (charSequence == null) {
            charSequence2 = "";
        } else {
            charSequence2 = charSequence.toString();
        }
        View autoCompleteTextView = quickContactBadge.searchView;
        // Only query while the search view is actually shown
        if (autoCompleteTextView.getVisibility() == 0 && autoCompleteTextView.getWindowVisibility() == 0) {
            try {
                cursor = quickContactBadge.querySuggestions(quickContactBadge.searchable, charSequence2);
                if (cursor != null) {
                    // Calling getCount here makes the cursor do its counting on the worker thread
                    // rather than later on the UI thread.
                    cursor.getCount();
                    cursor2 = cursor;
                }
            } catch (RuntimeException e) {
                // A query that throws is logged and treated as no results, so filtering never
                // fails.
                Log.w("SuggestionsAdapter", "Search suggestions query threw an exception.", e);
            }
        }
        Filter.FilterResults filterResults = new Filter.FilterResults();
        if (cursor2 != null) {
            filterResults.count = cursor2.getCount();
            filterResults.values = cursor2;
        } else {
            // With no cursor, the result carries a count of zero and null values. publishResults
            // then leaves the current cursor in place.
            filterResults.count = 0;
            filterResults.values = null;
        }
        return filterResults;
    }

    @Override // android.widget.Filter
    public void publishResults(CharSequence charSequence, Filter.FilterResults filterResults) {
        SyteNoApi cursorAdapter = this.adapter;
        Cursor cursor = cursorAdapter.cursor;
        Object obj = filterResults.values;
        // The cursor is changed only when there is a new, different cursor. Publishing the same
        // cursor again does nothing.
        if (obj != null && obj != cursor) {
            ((ProductViewModel) cursorAdapter).changeCursor((Cursor) obj);
        }
    }
}
