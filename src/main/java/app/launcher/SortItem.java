package app.launcher;

/** A value of the sort expressions: a number, a function, an item of the list, or undefined. */
public interface SortItem {
    /** The value of a name that the scope does not declare. */
    SortItem UNDEFINED = new SortItem() {
        @Override
        public String getLabel() {
            return "undefined";
        }
    };

    /** The text the items are ordered by when no ranking function is given. */
    String getLabel();
}
