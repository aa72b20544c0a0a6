/*
 * Single-method contract that takes a WorkSpec and a Holder, returning nothing.
 */
package app.launcher;

public interface ItemBinder {
    void bind(WorkSpec workSpec, Holder holder);
}
