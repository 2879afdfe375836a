/*
 * Presents a CompactHashTable as a Set of either its entries or its keys, chosen by mode. Every
 * operation first asks the table for a delegate Map and, if one exists, forwards to that map's
 * entry or key set; otherwise it works directly on the table's key and value arrays. Changes made
 * through the view act on the table itself, so the view and the table share all state.
 */
package app.albetro.ui4;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class HashCollectionView extends AbstractSet {
    // 0 views the entries, anything else the keys.
    public final int mode;
    public final CompactHashTable table;

    public HashCollectionView(CompactHashTable hashTable, int mode) {
        this.mode = mode;
        this.table = hashTable;
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final void clear() {
        // Both modes empty the whole table, because a key or entry view has no smaller unit to
        // clear.
        switch (this.mode) {
            case 0:
                this.table.clear();
                return;
            default:
                this.table.clear();
                return;
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean contains(Object obj) {
        switch (this.mode) {
            case 0:
                CompactHashTable hashTable = this.table;
                Map delegate = hashTable.delegateOrNull();
                if (delegate != null) {
                    return delegate.entrySet().contains(obj);
                }
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    // An entry is present only when its key is found and the value stored at that
                    // index equals the entry's value, with nulls compared without throwing.
                    int i = hashTable.indexOf(entry.getKey());
                    if (i != -1) {
                        return ObraRelScreensKt.nullSafeEquals(hashTable.valueArray()[i], entry.getValue());
                    }
                }
                return false;
            default:
                return this.table.containsKey(obj);
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final Iterator iterator() {
        switch (this.mode) {
            case 0:
                CompactHashTable hashTable = this.table;
                Map delegate = hashTable.delegateOrNull();
                return delegate != null ? delegate.entrySet().iterator() : new HashIterator(hashTable, 1);
            default:
                CompactHashTable hashTable2 = this.table;
                Map delegate2 = hashTable2.delegateOrNull();
                return delegate2 != null ? delegate2.keySet().iterator() : new HashIterator(hashTable2, 0);
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean remove(Object obj) {
        switch (this.mode) {
            case 0:
                CompactHashTable hashTable = this.table;
                Map delegate = hashTable.delegateOrNull();
                if (delegate != null) {
                    return delegate.entrySet().remove(obj);
                }
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    // A table that still needs allocation holds no entries, so the removal falls
                    // through to false.
                    if (!hashTable.needsAllocation()) {
                        int mask = hashTable.hashTableMask();
                        Object key = entry.getKey();
                        Object value = entry.getValue();
                        Object obj2 = hashTable.table;
                        Objects.requireNonNull(obj2);
                        // A result of -1 means no stored pair matched both key and value; any
                        // other value is the slot index handed to moveLastEntry.
                        int removeHashEntry = ContactFeedComposables.removeHashEntry(key, value, mask, obj2, hashTable.entryArray(), hashTable.keyArray(), hashTable.valueArray());
                        if (removeHashEntry != -1) {
                            hashTable.moveLastEntry(removeHashEntry, mask);
                            // size and modCount are updated here by hand because this path does
                            // not go through the table's own remove; the step of 32 on modCount is
                            // the one HashIterator.remove expects.
                            hashTable.size--;
                            hashTable.modCount += 32;
                            return true;
                        }
                    }
                }
                return false;
            default:
                CompactHashTable hashTable2 = this.table;
                Map delegate2 = hashTable2.delegateOrNull();
                // Key removal reports success when removeHelper returns anything other than the
                // NOT_FOUND sentinel.
                return delegate2 != null ? delegate2.keySet().remove(obj) : hashTable2.removeHelper(obj) != CompactHashTable.NOT_FOUND;
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final int size() {
        switch (this.mode) {
            case 0:
                return this.table.size();
            default:
                return this.table.size();
        }
    }
}
