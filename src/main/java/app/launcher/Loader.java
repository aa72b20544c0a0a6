package app.launcher;

import b.StoredPurchase;

import dralalio.launcher.savesystem.Database_Impl;

import java.util.List;

/** The {@code Purchase} table's DAO ({@code Database.getWidgetDao()}); its queries run in {@link UpdateCallback}. */
public final class Loader {
    public final Database_Impl database;
    /** The database under the name the transaction bodies read. */
    public final Database_Impl context;
    public final PurchaseInsert appDao;

    public Loader(Database_Impl database) {
        this.database = database;
        this.context = database;
        this.appDao = new PurchaseInsert(database);
    }

    /** Every stored purchase ({@code SELECT * FROM Purchase}). */
    public final List query() {
        return (List) new UpdateCallback(this, 6, DatabaseQuery.acquire("SELECT * FROM Purchase", 0)).call();
    }

    /** Writes purchase rows, replacing a row with the same token. */
    public static final class PurchaseInsert {
        public final Database_Impl database;

        public PurchaseInsert(Database_Impl database) {
            this.database = database;
        }

        public final void insert(StoredPurchase purchase) {
            PooledStatement statement = this.database.compileStatement(
                    "INSERT OR REPLACE INTO `Purchase` (`purchase_token`,`sku`,`purchase_time`,`order_id`,`jwt`,`flags`) VALUES (?,?,?,?,?,?)");
            statement.bindString(purchase.getPurchaseToken(), 1);
            statement.bindString(purchase.getProductId(), 2);
            statement.bindLong(3, purchase.getPurchaseTime());
            statement.bindString(purchase.getOrderId(), 4);
            String jwt = purchase.getJwt();
            if (jwt == null) {
                statement.bindNull(5);
            } else {
                statement.bindString(jwt, 5);
            }
            statement.bindLong(6, purchase.getFlags());
            statement.executeInsert();
        }

        public final void insertAll(List purchases) {
            for (Object purchase : purchases) {
                insert((StoredPurchase) purchase);
            }
        }
    }
}
