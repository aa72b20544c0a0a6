/*
 * Immutable pairing of an ActionJobQueue item with its AccountSession info.
 */
package app.launcher;

public final /* data */ class AppItemPair {
    public final ActionJobQueue item;
    public final AccountSession info;

    public AppItemPair(ActionJobQueue item, AccountSession rawAppItemInfo) {
        this.item = item;
        this.info = rawAppItemInfo;
    }
}
