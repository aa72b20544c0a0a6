/*
 * A List extended with a head accessor and a conversion to a plain List.
 */
package app.launcher;

import java.util.List;

public interface ListWrapper extends List {
    Object head();

    List toPlainList();
}
