/*
 * View of end minus start elements of a BaseList, beginning at start. The range is checked against
 * the source size once, at construction, and the length stays fixed afterwards. Each read adds the
 * stored offset to the index after checking the index against that length.
 */
package app.collections;

import app.albetro.ui4.BannerSection;

import app.collection.BaseList;

import kotlin.collections.AbstractList;

import java.util.List;

public final class SubListView extends AbstractList {
    public final BaseList source;
    public final int offset;
    public final int length;

    public SubListView(BaseList source, int start, int end) {
        this.source = source;
        this.offset = start;
        BannerSection.checkRangeBounds(start, end, source.getSize());
        this.length = end - start;
    }

    @Override
    public Object get(int index) {
        BannerSection.checkIndex(index, this.length);
        return this.source.get(this.offset + index);
    }

    @Override
    public int getSize() {
        return this.length;
    }

    @Override
    public List subList(int fromIndex, int toIndex) {
        BannerSection.checkRangeBounds(fromIndex, toIndex, this.length);
        // Offsets are rebased onto the original source, so nested views never chain. For example,
        // with a source of size 10, view (2, 7) followed by subList(1, 3) gives view (3, 5) on the
        // source.
        return new SubListView(this.source, this.offset + fromIndex, this.offset + toIndex);
    }
}
