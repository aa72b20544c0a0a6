/*
 * Provides one shared, stateless Serializable object through the static instance field.
 */
package app.launcher;

import java.io.Serializable;

public final class EmptySerializable implements Serializable {
    public static final EmptySerializable instance = new EmptySerializable();
}
