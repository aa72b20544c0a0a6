/*
 * Builds two FeedEntityAdapter and two DeleteQueryAdapter instances on the same Database_Impl it
 * stores, each given a distinct integer (1 through 4) at construction, so every adapter works
 * against that one database.
 */
package app.launcher;

import dralalio.launcher.savesystem.Database_Impl;

public final class DatabaseDaos {

    public final Database_Impl database;

    public final FeedEntityAdapter entityAdapter;

    public final FeedEntityAdapter otherEntityAdapter;

    public final DeleteQueryAdapter deleteAdapter;

    public final DeleteQueryAdapter otherDeleteAdapter;

    public DatabaseDaos(Database_Impl database_Impl) {
        this.database = database_Impl;
        this.entityAdapter = new FeedEntityAdapter(database_Impl, 1);
        this.otherEntityAdapter = new FeedEntityAdapter(database_Impl, 2);
        this.deleteAdapter = new DeleteQueryAdapter(database_Impl, 3);
        this.otherDeleteAdapter = new DeleteQueryAdapter(database_Impl, 4);
    }
}
