package app.pelverix.ui;

import common.IndexChecks;

import java.util.AbstractMap;

public final class ImmutableMapEntryList extends CampaignIntelViewModel {
   public final ImmutableMapEntrySet map;

   public ImmutableMapEntryList(ImmutableMapEntrySet map) {
      this.map = map;
   }

   @Override
   public final Object get(int index) {
      IndexChecks.checkIndex(index, this.map.count);
      // Keys and values alternate in entries. For example, index 1 reads the key from slot 2 and
      // the value from slot 3.
      int keyIndex = index * 2;
      Object key = this.map.entries[keyIndex];
      // A null key or value throws here instead of producing an entry.
      key.getClass();
      Object value = this.map.entries[keyIndex + 1];
      value.getClass();
      return new AbstractMap.SimpleImmutableEntry<>(key, value);
   }

   @Override
   public final int size() {
      return this.map.count;
   }
}
