/*
 * Abstract base that joins OpenHelper and SearchCallbacks without members.
 */
package app.launcher;

abstract public class SearchResultBase implements OpenHelper, SearchCallbacks {
}
