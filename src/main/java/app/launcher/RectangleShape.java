/*
 * Shape model holding a name, position, origin, size and fill flag; kind decides how it is drawn.
 * The first constructor sets kind 0 with a PagerFragmentFactory size, and the second sets kind 1
 * with a SizeValue size. createDrawable and toString both branch on kind.
 */
package app.launcher;

public final class RectangleShape implements ShapeModel {
   public final String name;
   public final AnimatedValue position;
   public final AnimatedFloat origin;
   /**
    * Typed as Object because, depending on kind, it holds a PagerFragmentFactory or a SizeValue.
    */
   public final Object size;
   public final boolean filled;
   public final int kind;

   public RectangleShape(
      String name,
      AnimatedValue position,
      PagerFragmentFactory size,
      AnimatedFloat origin,
      boolean filled
   ) {
      this.kind = 0;
      this.name = name;
      this.position = position;
      this.size = size;
      this.origin = origin;
      this.filled = filled;
   }

   public RectangleShape(String name, AnimatedFloat origin, AnimatedFloat position, SizeValue size, boolean filled) {
      this.kind = 1;
      this.name = name;
      this.origin = origin;
      this.position = position;
      this.size = size;
      this.filled = filled;
   }

   @Override
   public String toString() {
      switch(this.kind) {
         case 0:
            // The cast holds because only the constructor that takes a PagerFragmentFactory sets
            // kind 0.
            return "RectangleShape{position=" + this.position + ", size=" + (PagerFragmentFactory)this.size + "}";
         default:
            return super.toString();
      }
   }

   @Override
   public final PathSource createDrawable(DrawableHost host, Composition composition, DrawLayer layer) {
      switch(this.kind) {
         case 0:
            return new RectangleContent(host, layer, this);
         default:
            return new GenericShapeContent(host, layer, this);
      }
   }
}
