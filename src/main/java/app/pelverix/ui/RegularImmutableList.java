package app.pelverix.ui;

import common.IndexChecks;

public final class RegularImmutableList extends CampaignIntelViewModel {
   public static final RegularImmutableList EMPTY = new RegularImmutableList(0, new Object[0]);
   public final transient Object[] array;
   public final transient int length;

   /**
    * Only the first length slots of array belong to the list. Slots past length are never read.
    */
   public RegularImmutableList(int length, Object[] array) {
      this.array = array;
      this.length = length;
   }

   @Override
   public final int copyInto(Object[] dst) {
      // dst must have room for length elements, otherwise arraycopy throws.
      System.arraycopy(this.array, 0, dst, 0, this.length);
      return this.length;
   }

   @Override
   public final Object get(int index) {
      IndexChecks.checkIndex(index, this.length);
      Object element = this.array[index];
      // Throws NullPointerException on a null slot, so get never returns null.
      element.getClass();
      return element;
   }

   @Override
   public final int arrayEnd() {
      return this.length;
   }

   @Override
   public final int arrayStart() {
      return 0;
   }

   @Override
   public final Object[] backingArray() {
      return this.array;
   }

   @Override
   public final int size() {
      return this.length;
   }
}
