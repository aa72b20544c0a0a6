/*
 * Marker interface that adds no members to BaseContract.
 */
package app.launcher;

public interface ExtendedContract extends BaseContract {
}
