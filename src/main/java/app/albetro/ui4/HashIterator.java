/*
 * Walks a CompactHashTable by slot index from 0 up to size minus 1, yielding keys, entry objects
 * or values depending on kind. It fails fast by comparing a modCount snapshot, and its remove
 * deletes the last returned key through the table, then adjusts its own position and snapshot.
 */
package app.albetro.ui4;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class HashIterator implements Iterator {
    // 0 iterates keys, 1 entries, anything else values.
    public final int kind;
    public final CompactHashTable table;
    public final CompactHashTable currentTable;
    public int expectedModCount;
    public int index;
    public int lastReturned;

    public HashIterator(CompactHashTable hashTable, int kind) {
        this.kind = kind;
        this.table = hashTable;
        this.currentTable = hashTable;
        this.expectedModCount = hashTable.modCount;
        // An index of -1 marks exhaustion, so an empty table yields nothing.
        this.index = hashTable.isEmpty() ? -1 : 0;
        this.lastReturned = -1;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.index >= 0;
    }

    @Override // java.util.Iterator
    public final Object next() {
        CompactHashTable hashTable = this.table;
        CompactHashTable hashTable2 = this.currentTable;
        if (hashTable2.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        int i = this.index;
        this.lastReturned = i;
        Object credencialRosto = this.kind != 0 ? this.kind != 1 ? hashTable.valueArray()[i] : new CredencialRosto(hashTable, i) : hashTable.keyArray()[i];
        int i2 = this.index + 1;
        // Past the last slot the index becomes -1; in a 3-entry table, returning slot 2 ends the
        // iteration.
        if (i2 >= hashTable2.size) {
            i2 = -1;
        }
        this.index = i2;
        return credencialRosto;
    }

    @Override // java.util.Iterator
    public final void remove() {
        CompactHashTable hashTable = this.currentTable;
        if (hashTable.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
        WhatsAppTemplatesScreensKt.checkState("no calls to next() since the last call to remove()", this.lastReturned >= 0);
        // The snapshot is raised before the removal, matching the step of 32 that
        // HashCollectionView adds to modCount.
        this.expectedModCount += 32;
        hashTable.remove(hashTable.keyArray()[this.lastReturned]);
        // After the last element the index is already -1 and becomes -2, which hasNext still reads
        // as exhausted.
        this.index--;
        this.lastReturned = -1;
    }
}
