/*
 * Contract for objects that take a ShapeAppearanceModel to set their shape.
 */
package app.launcher;

public interface Shapeable {

     void setShapeAppearanceModel(ShapeAppearanceModel model);
}
