package app.launcher;

import java.io.Serializable;

public abstract class IndexedValue implements CountedItem, Serializable {
   public final int index;

   public IndexedValue(int index) {
      this.index = index;
   }

   @Override
   public final int getCount() {
      return this.index;
   }

   @Override
   public final String toString() {
      // Fails early if the factory has not been set up.
      RendererHolder.factory.getClass();
      return NullablesKt.toString(this);
   }
}
