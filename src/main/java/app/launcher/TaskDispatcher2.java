/*
 * Applies one of many unrelated actions to a single argument, with the action fixed at
 * construction by an integer index and chosen in invoke through a switch. Depending on the index,
 * the argument is cast to one of several types: a Lottie view whose named layers get palette
 * colors, a registration session that receives a batch of bindings, a database wrapper that runs
 * one schema-change step as SQL, a dialog host, or a plain data holder. Most cases act only
 * through side effects and return Unit.INSTANCE, while cases 5, 15, 28 and the default return a
 * computed value. The only state is the immutable index, so one instance can be reused, and case
 * 21 builds its own instance with index 15 to render SQL fragments. An argument of the wrong type
 * for the index fails with a ClassCastException at the cast.
 */
package app.launcher;

import android.database.SQLException;

import dralalio.launcher.R;
import dralalio.launcher.notification.NotificationCategory;

import com.airbnb.lottie.LottieAnimationView;

import java.util.TimeZone;
import kotlin.Unit;

// Shared function object: the case index picks what dispatch() does with its argument.
public final class TaskDispatcher2 implements Callback8 {
    /**
     * Selects the branch of invoke: values 0 to 28 pick a specific case, and every other value,
     * negative ones included, falls to the default branch that formats an IconTarget. It is final
     * and set once, so an instance's behaviour never changes.
     */
    public final int caseIndex;

    /**
     * Takes any int without checking it; an out-of-range index is not rejected here but routes
     * invoke to the default branch.
     */
    public TaskDispatcher2(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    /**
     * Casts obj to the type the current case expects and runs that case; no case falls through to
     * the next, since every branch ends in a return.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (caseIndex) {
            case 0:
                // Tints layers of the animation by layer name: each create call takes the view's
                // context and a palette index, and the color field of the result is the value
                // applied.
                LottieAnimationView lottieAnimationView = (LottieAnimationView) obj;
                BenefitIconFactory benefitViewFactory = new BenefitIconFactory(5);
                // Index 0's color is read once and reused for both the Squircle and the Checkmark
                // layers, so those two always match.
                int color = benefitViewFactory.create(lottieAnimationView.getContext(), 0).color;
                AnimationReset.setProperty(lottieAnimationView, "Squircle", color);
                AnimationReset.setProperty(lottieAnimationView, "Pen",
                        benefitViewFactory.create(lottieAnimationView.getContext(), 4).color);
                AnimationReset.setProperty(lottieAnimationView, "Hexagon",
                        benefitViewFactory.create(lottieAnimationView.getContext(), 1).color);
                AnimationReset.setProperty(lottieAnimationView, "Circle",
                        benefitViewFactory.create(lottieAnimationView.getContext(), 2).color);
                AnimationReset.setProperty(lottieAnimationView, "ZigZag",
                        benefitViewFactory.create(lottieAnimationView.getContext(), 3).color);
                // Unlike the other layers, the pen background takes the theme's backgroundColor
                // attribute resolved from the view's context rather than a palette entry.
                AnimationReset.setProperty(lottieAnimationView, "PenBackground", AttributeResolver
                        .resolve(lottieAnimationView.getContext(), R.attr.backgroundColor, null, 6));
                AnimationReset.setProperty(lottieAnimationView, "Checkmark", color);
                return Unit.INSTANCE;
            case 1:
                // Same layer-tinting pattern as case 0 on a different animation, with a fresh
                // create call per layer: index 1 goes to NiagaraPro and Circle2, index 4 to
                // Circle1 and Line, index 2 to Circle3, and index 3 to both Circle4 and
                // CircleForeground.
                LottieAnimationView req = (LottieAnimationView) obj;
                BenefitIconFactory oauthClient = new BenefitIconFactory(5);
                AnimationReset.setProperty(req, "NiagaraPro", oauthClient.create(req.getContext(), 1).color);
                AnimationReset.setProperty(req, "Circle1", oauthClient.create(req.getContext(), 4).color);
                AnimationReset.setProperty(req, "Circle2", oauthClient.create(req.getContext(), 1).color);
                AnimationReset.setProperty(req, "Circle3", oauthClient.create(req.getContext(), 2).color);
                AnimationReset.setProperty(req, "Circle4", oauthClient.create(req.getContext(), 3).color);
                AnimationReset.setProperty(req, "CircleForeground", oauthClient.create(req.getContext(), 3).color);
                AnimationReset.setProperty(req, "Line", oauthClient.create(req.getContext(), 4).color);
                return Unit.INSTANCE;
            case 2:
                LottieAnimationView req2 = (LottieAnimationView) obj;
                // Two-tone variant: a factory built with 3 supplies a dark color at index 0 and a
                // light color at index 1, and the theme's secondary background color fills the
                // remaining background layers.
                BenefitIconFactory idFactory = new BenefitIconFactory(3);
                int color2 = AttributeResolver.resolve(req2.getContext(), R.attr.backgroundColorSecondary, null, 6);
                PaletteColor darkColor = idFactory.create(req2.getContext(), 0);
                PaletteColor lightColor = idFactory.create(req2.getContext(), 1);
                int color3 = darkColor.color;
                int color5 = color2;
                // Dark color goes to W2IconDark, W2LineFgDark, W2Bg, W1Icon and W1LineDark; light
                // color to W2LineFgLight, W1LineLight, W2IconLight and W2Line; the secondary
                // background to W2Bg2 and W1Bg.
                AnimationReset.setProperty(req2, "W2IconDark", color3);
                AnimationReset.setProperty(req2, "W2IconDark", color3);
                AnimationReset.setProperty(req2, "W2LineFgDark", color3);
                int color4 = lightColor.color;
                AnimationReset.setProperty(req2, "W2LineFgLight", color4);
                AnimationReset.setProperty(req2, "W2Bg", color3);
                AnimationReset.setProperty(req2, "W2Bg2", color5);
                AnimationReset.setProperty(req2, "W1Icon", color3);
                AnimationReset.setProperty(req2, "W1LineDark", color3);
                AnimationReset.setProperty(req2, "W1LineLight", color4);
                AnimationReset.setProperty(req2, "W1Bg", color5);
                AnimationReset.setProperty(req2, "W2IconLight", color4);
                AnimationReset.setProperty(req2, "W2Line", color4);
                return Unit.INSTANCE;
            case 3:
                // Calls animate twice in sequence on the same animator, first with 0.2f and then
                // with 0.13f, each time with the same trailing arguments 3 and 0.
                ProgressAnimator progressAnimator = (ProgressAnimator) obj;
                progressAnimator.animate(0.2f, 3, 0);
                progressAnimator.animate(0.13f, 3, 0);
                return Unit.INSTANCE;
            case 4:
                // Declares a batch of eight bindings, each keyed by a class through
                // ProviderKeys.context and paired with a ProviderSwitch numbered 1 to 8 in
                // declaration order.
                RegistrationSession configurer = (RegistrationSession) obj;
                Binding connectionProviderBinding = CommonHelpers.createAndRegister(new InjectionState(ProviderKeys.context(ConnectionProvider.class), new ProviderSwitch(1), 1), configurer);
                // The session's createdAtStart flag is read once and governs every binding below:
                // when it is set, each binding is also passed to register after the
                // createAndRegister call that made it.
                boolean registerBindings = configurer.createdAtStart;
                if (registerBindings) {
                    configurer.register(connectionProviderBinding);
                }
                Binding contextCacheProviderBinding = CommonHelpers.createAndRegister(new InjectionState(ProviderKeys.context(ContextCacheProvider.class), new ProviderSwitch(2), 1), configurer);
                if (registerBindings) {
                    configurer.register(contextCacheProviderBinding);
                }
                Binding connectionHolderBinding = CommonHelpers.createAndRegister(new InjectionState(ProviderKeys.context(ConnectionHolder.class), new ProviderSwitch(3), 1), configurer);
                // The ConnectionHolder binding gets the SuggestionHost key appended to its state's
                // items collection before the register call, so the extra key is already in place
                // if the binding is registered.
                connectionHolderBinding.state.items = CollectionUtils2.append((java.util.Collection) connectionHolderBinding.state.items, ProviderKeys.keyOf(SuggestionHost.class));
                if (registerBindings) {
                    configurer.register(connectionHolderBinding);
                }
                Binding requestFactoryBinding = CommonHelpers.createAndRegister(new InjectionState(ProviderKeys.context(RequestFactory.class), new ProviderSwitch(4), 1), configurer);
                if (registerBindings) {
                    configurer.register(requestFactoryBinding);
                }
                Binding searchHandlerBinding = CommonHelpers.createAndRegister(new InjectionState(ProviderKeys.context(SearchHandler.class), new ProviderSwitch(5), 1), configurer);
                if (registerBindings) {
                    configurer.register(searchHandlerBinding);
                }
                Binding requestProviderBinding = CommonHelpers.createAndRegister(new InjectionState(ProviderKeys.context(RequestProvider.class), new ProviderSwitch(6), 1), configurer);
                if (registerBindings) {
                    configurer.register(requestProviderBinding);
                }
                Binding noticeFactoryBinding = CommonHelpers.createAndRegister(new InjectionState(ProviderKeys.context(NoticeFactory.class), new ProviderSwitch(7), 1), configurer);
                if (registerBindings) {
                    configurer.register(noticeFactoryBinding);
                }
                Binding resultBuilderBinding = CommonHelpers.createAndRegister(new InjectionState(ProviderKeys.context(ResultBuilder.class), new ProviderSwitch(8), 1), configurer);
                if (registerBindings) {
                    configurer.register(resultBuilderBinding);
                }
                return Unit.INSTANCE;
            case 5:
                // The holder's items must be an Iterable or the cast fails; they are wrapped in a
                // new IterableTransform8 built with 0, which is returned instead of Unit.
                Iterable resourceContext = (Iterable) ((ItemsHolder) obj).items;
                return new IterableTransform8(0, resourceContext);
            case 6:
                // Same declaration pattern as case 4 for database-side types, here with
                // DaoProviderSwitch numbers 12 to 26; the numbers are not in declaration order, so
                // each class stays paired with its own number rather than its position.
                RegistrationSession daoConfigurer = (RegistrationSession) obj;
                Binding hapticsBinding = CommonHelpers.createAndRegister(new InjectionState(ProviderKeys.context(Haptics.class), new DaoProviderSwitch(15), 1), daoConfigurer);
                boolean registerDaoBindings = daoConfigurer.createdAtStart;
                if (registerDaoBindings) {
                    daoConfigurer.register(hapticsBinding);
                }
                Binding appDaoBinding = CommonHelpers.createAndRegister(new InjectionState(ProviderKeys.context(AppDao.class), new DaoProviderSwitch(18), 1), daoConfigurer);
                if (registerDaoBindings) {
                    daoConfigurer.register(appDaoBinding);
                }
                Binding callback2Binding = CommonHelpers.createAndRegister(new InjectionState(ProviderKeys.context(Callback2.class), new DaoProviderSwitch(19), 1), daoConfigurer);
                // As in case 4, one binding, here the Callback2 one, gets an extra key, the
                // LauncherIconDatabase key, appended to its items before any register call.
                callback2Binding.state.items = CollectionUtils2.append((java.util.Collection) callback2Binding.state.items, ProviderKeys.keyOf(LauncherIconDatabase.class));
                if (registerDaoBindings) {
                    daoConfigurer.register(callback2Binding);
                }
                Binding feedDaoBinding = CommonHelpers.createAndRegister(new InjectionState(ProviderKeys.context(FeedItemDao.class), new DaoProviderSwitch(20), 1), daoConfigurer);
                if (registerDaoBindings) {
                    daoConfigurer.register(feedDaoBinding);
                }
                Binding notificationDaoBinding = CommonHelpers.createAndRegister(new InjectionState(ProviderKeys.context(NotificationDao.class), new DaoProviderSwitch(21), 1), daoConfigurer);
                if (registerDaoBindings) {
                    daoConfigurer.register(notificationDaoBinding);
                }
                Binding job2Binding = CommonHelpers.createAndRegister(new InjectionState(ProviderKeys.context(Job2.class), new DaoProviderSwitch(22), 1), daoConfigurer);
                if (registerDaoBindings) {
                    daoConfigurer.register(job2Binding);
                }
                Binding loaderBinding = CommonHelpers.createAndRegister(new InjectionState(ProviderKeys.context(Loader.class), new DaoProviderSwitch(23), 1), daoConfigurer);
                if (registerDaoBindings) {
                    daoConfigurer.register(loaderBinding);
                }
                Binding shortcutDaoBinding = CommonHelpers.createAndRegister(new InjectionState(ProviderKeys.context(ShortcutDao.class), new DaoProviderSwitch(12), 1), daoConfigurer);
                if (registerDaoBindings) {
                    daoConfigurer.register(shortcutDaoBinding);
                }
                Binding contextualProfileDaoBinding = CommonHelpers.createAndRegister(new InjectionState(ProviderKeys.context(ContextualProfileDao.class), new DaoProviderSwitch(13), 1), daoConfigurer);
                if (registerDaoBindings) {
                    daoConfigurer.register(contextualProfileDaoBinding);
                }
                Binding activityDaoBinding = CommonHelpers.createAndRegister(new InjectionState(ProviderKeys.context(ActivityDao.class), new DaoProviderSwitch(14), 1), daoConfigurer);
                if (registerDaoBindings) {
                    daoConfigurer.register(activityDaoBinding);
                }
                Binding databaseHelperBinding = CommonHelpers.createAndRegister(new InjectionState(ProviderKeys.context(DatabaseHelper.class), new DaoProviderSwitch(16), 1), daoConfigurer);
                if (registerDaoBindings) {
                    daoConfigurer.register(databaseHelperBinding);
                }
                Binding databaseDaosBinding = CommonHelpers.createAndRegister(new InjectionState(ProviderKeys.context(DatabaseDaos.class), new DaoProviderSwitch(17), 1), daoConfigurer);
                if (registerDaoBindings) {
                    daoConfigurer.register(databaseDaosBinding);
                }
                // The database's other DAOs that the modules fetch.
                CommonHelpers.createAndRegister(new InjectionState(ProviderKeys.context(AppDao2.class), new DaoProviderSwitch(24), 1), daoConfigurer);
                // Like the line above, these two are made through createAndRegister only and are
                // not passed to register even when createdAtStart is set.
                CommonHelpers.createAndRegister(new InjectionState(ProviderKeys.context(CustomIconDao.class), new DaoProviderSwitch(25), 1), daoConfigurer);
                CommonHelpers.createAndRegister(new InjectionState(ProviderKeys.context(IconQueryHelper.class), new DaoProviderSwitch(26), 1), daoConfigurer);
                return Unit.INSTANCE;
            case 7:
                ((DatabaseWrapper) obj).execute("DROP INDEX index_NShortcutEntity_shortcut_id");
                return Unit.INSTANCE;
            case 8:
                // Moves data from the older *Entity tables into newly created tables, then drops
                // the old ones; the inserts must run before the drops, since each reads its source
                // table.
                DatabaseWrapper req3 = (DatabaseWrapper) obj;
                req3.execute("CREATE TABLE IF NOT EXISTS Feed ( 'id' INTEGER NOT NULL, 'type' INTEGER NOT NULL, 'item_id' INTEGER NOT NULL, 'item_type' INTEGER NOT NULL,'item_index' INTEGER NOT NULL, PRIMARY KEY('id','type','item_index'))");
                req3.execute("CREATE TABLE IF NOT EXISTS App ( 'id' INTEGER NOT NULL, 'package_name' TEXT NOT NULL, 'class_name' TEXT NOT NULL, 'user' INTEGER NOT NULL, 'flags' INTEGER NOT NULL, 'icon' BLOB NOT NULL, 'icon_color' INTEGER NOT NULL, 'version_code' 'INTEGER' NOT NULL, 'install_date' INTEGER NOT NULL, 'added_to_db_date' INTEGER NOT NULL, 'last_updated_date' INTEGER NOT NULL, 'label' TEXT NOT NULL, 'normalized_label' TEXT NOT NULL, 'categories' INTEGER NOT NULL, 'store_cat' INTEGER NOT NULL, 'usage' INTEGER NOT NULL, 'rank' INTEGER NOT NULL, PRIMARY KEY(id))");
                req3.execute("CREATE TABLE IF NOT EXISTS Widget ( 'id' INTEGER NOT NULL, 'package_name' TEXT NOT NULL, 'class_name' TEXT NOT NULL, 'user' INTEGER NOT NULL, 'time_stamp' INTEGER NOT NULL, 'widget_id' INTEGER NOT NULL, 'width' INTEGER NOT NULL, 'height' INTEGER NOT NULL, 'alignment' INTEGER NOT NULL, 'label' TEXT NOT NULL, 'normalized_label' TEXT NOT NULL, 'flags' INTEGER NOT NULL, PRIMARY KEY(`id`))");
                req3.execute("CREATE TABLE IF NOT EXISTS Shortcut( 'id' INTEGER NOT NULL, 'package_name' TEXT NOT NULL, 'class_name' TEXT, 'user' INTEGER NOT NULL, 'shortcut_id' TEXT NOT NULL, 'launch_intents' TEXT NOT NULL, 'categories' TEXT NOT NULL, 'label' TEXT NOT NULL, 'normalized_label' TEXT NOT NULL, 'flags' INTEGER NOT NULL, 'icon' BLOB, 'icon_color' INTEGER NOT NULL, 'custom_icon' BLOB, 'custom_icon_color' INTEGER NOT NULL, 'time_stamp' INTEGER NOT NULL, 'type' INTEGER NOT NULL, 'fallback_app_id' INTEGER NOT NULL, 'app_id' INTEGER NOT NULL, 'usage' INTEGER NOT NULL, 'icon_res' TEXT, 'long_label' TEXT, 'rank' INTEGER NOT NULL, 'disabled_message' TEXT, 'disabled_reason' INTEGER NOT NULL, PRIMARY KEY(`id`))");
                req3.execute("CREATE TABLE IF NOT EXISTS Oc ( 'date' INTEGER NOT NULL, 'item_id' INTEGER NOT NULL, 'item_type' INTEGER NOT NULL, 'flags' INTEGER NOT NULL, PRIMARY KEY('date'))");
                // Columns are remapped rather than copied by name: the old feed_type becomes
                // Feed.id, feed_index becomes item_index, the old row id and type become item_id
                // and item_type, and every copied row gets type 0.
                req3.execute("INSERT INTO Feed (id, type, item_index, item_id, item_type) SELECT feed_type, 0, feed_index, id, type FROM FeedEntity");
                // Same remapping for apps: icon_color_vibrant fills icon_color, usage_rank fills
                // usage, app_type fills categories, modified_icon fills icon, corrected_label
                // fills normalized_label, and store_cat starts at 0 for every row.
                req3.execute("INSERT INTO App (id, package_name, class_name, user, flags, icon_color, version_code, install_date, added_to_db_date, last_updated_date, usage ,rank, store_cat, categories,icon,label,normalized_label) SELECT id, package_name, class_name, user, flags, icon_color_vibrant, version_code, install_date, added_to_db_date, last_updated_date, usage_rank, rank, 0, app_type, modified_icon, label, corrected_label FROM AppEntity");
                // Each launch entry becomes one Oc row keyed by its date, with item_type 0 and
                // flags 1; because date is the primary key, two entries sharing a date would make
                // this insert fail.
                req3.execute("INSERT INTO Oc (date, item_id, item_type, flags) SELECT date, id, 0, 1 FROM ItemInfoLaunchEntity");
                // Runs after the copy, so it rewrites ids that came from feed_type: every Feed row
                // with id 24 ends up with id 7.
                req3.execute("UPDATE Feed SET id = 7 WHERE id = 24");
                req3.execute("DROP TABLE AppEntity");
                req3.execute("DROP TABLE FeedEntity");
                req3.execute("DROP TABLE WidgetEntity");
                req3.execute("DROP TABLE NSCEntity");
                req3.execute("DROP TABLE ShortcutEntity");
                req3.execute("DROP TABLE ItemInfoLaunchEntity");
                // The unique index is created after the copy, so it checks the copied rows; two
                // apps with the same package name, class name and user would make this statement
                // fail.
                req3.execute("CREATE UNIQUE INDEX app_entity_pcu_index ON App (package_name, class_name, user)");
                return Unit.INSTANCE;
            case 9:
                // Adds post, vote and purchase tables, then rebuilds Shortcut by copying into
                // ShortcutNew, dropping the old table and renaming the copy, so later steps keep
                // addressing it as Shortcut.
                DatabaseWrapper db7 = (DatabaseWrapper) obj;
                db7.execute("CREATE TABLE IF NOT EXISTS Post ('id' INTEGER NOT NULL, 'title' TEXT NOT NULL, 'type' TEXT NOT NULL, 'timestamp' INTEGER NOT NULL, 'img_url' TEXT, 'content' TEXT, 'flags' INTEGER NOT NULL, PRIMARY KEY('id'))");
                db7.execute("CREATE TABLE IF NOT EXISTS VoteOption ('id' INTEGER NOT NULL, 'post' INTEGER NOT NULL, 'data' TEXT NOT NULL, PRIMARY KEY('id'), FOREIGN KEY('post') REFERENCES 'Post'('id') ON UPDATE CASCADE ON DELETE CASCADE)");
                // Indexes the post column of VoteOption, the column its foreign key to Post uses.
                db7.execute("CREATE INDEX index_VoteOption_post ON VoteOption ('post')");
                db7.execute("CREATE TABLE IF NOT EXISTS Purchase ('purchase_token' TEXT NOT NULL,'sku' TEXT NOT NULL, 'purchase_time' INTEGER NOT NULL, 'order_id' TEXT NOT NULL, 'jwt' TEXT, 'flags' INTEGER NOT NULL, PRIMARY KEY('purchase_token'))");
                db7.execute("CREATE TABLE IF NOT EXISTS ShortcutNew (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `package_name` TEXT NOT NULL, `class_name` TEXT, `user` INTEGER NOT NULL, `shortcut_id` TEXT NOT NULL, `launch_intents` TEXT NOT NULL, `categories` TEXT NOT NULL, `label` TEXT NOT NULL, `original_label` TEXT, `normalized_label` TEXT NOT NULL, `flags` INTEGER NOT NULL, `icon` BLOB, `icon_color` INTEGER NOT NULL, `original_icon` BLOB, `original_icon_color` INTEGER NOT NULL, `time_stamp` INTEGER NOT NULL, `type` INTEGER NOT NULL, `fallback_app_id` INTEGER NOT NULL, `app_id` INTEGER NOT NULL, `usage` INTEGER NOT NULL, `icon_res` TEXT, `long_label` TEXT, `rank` INTEGER NOT NULL)");
                // The new columns original_label and original_icon start as NULL and
                // original_icon_color as 0; custom_icon, custom_icon_color, disabled_message and
                // disabled_reason are not in the select list, so their data goes away with the old
                // table.
                db7.execute("INSERT INTO ShortcutNew (id, package_name, class_name, user, shortcut_id, launch_intents, categories, label, original_label, normalized_label, flags, icon, icon_color, original_icon, original_icon_color, time_stamp, type, fallback_app_id, app_id, usage, icon_res, long_label, rank) SELECT id, package_name, class_name, user, shortcut_id, launch_intents, categories, label, NULL,           normalized_label, flags, icon, icon_color, NULL,          0,                   time_stamp, type, fallback_app_id, app_id, usage, icon_res, long_label, rank FROM Shortcut");
                db7.execute("DROP TABLE Shortcut");
                // The rename gives the copy the name Shortcut, so the rebuilt table takes the old
                // one's place.
                db7.execute("ALTER TABLE ShortcutNew RENAME TO Shortcut");
                return Unit.INSTANCE;
            case 10:
                DatabaseWrapper createCommand = (DatabaseWrapper) obj;
                // The two updates shift alignment values down by one, and their order matters: a
                // row with 1 becomes 0 and a row with 2 becomes 1; run the other way round, a 2
                // would first become 1 and then 0.
                createCommand.execute("UPDATE Widget SET alignment = 0 WHERE alignment = 1");
                createCommand.execute("UPDATE Widget SET alignment = 1 WHERE alignment = 2");
                return Unit.INSTANCE;
            case 11:
                DatabaseWrapper addShortcut = (DatabaseWrapper) obj;
                // Creates a CustomIcon table keyed by item, launcher icon pack and suggestion
                // index with two lookup indexes, and a ContextualProfile table whose uuid is made
                // unique by the index below.
                addShortcut.execute("\n                        CREATE TABLE IF NOT EXISTS CustomIcon (\n                            'item_id' INTEGER NOT NULL,\n                            'item_type' INTEGER NOT NULL,\n                            'flags' INTEGER NOT NULL,\n                            'icon_icon_pack_package_name' TEXT NOT NULL,\n                            'icon_resource_name' TEXT,\n                            'icon' BLOB,\n                            'icon_color' INTEGER NOT NULL,\n                            'launcher_icon_pack_package_name' TEXT NOT NULL,\n                            'suggestion_index' INTEGER NOT NULL,\n                            'version' INTEGER NOT NULL,\n                            PRIMARY KEY ('item_id', 'item_type', 'launcher_icon_pack_package_name', 'suggestion_index')\n                        )\n                        ");
                addShortcut.execute("CREATE INDEX IF NOT EXISTS index_CustomIcon_item_id_item_type ON CustomIcon ('item_id', 'item_type')");
                addShortcut.execute("CREATE INDEX IF NOT EXISTS index_CustomIcon_launcher_icon_pack_package_name ON CustomIcon ('launcher_icon_pack_package_name')");
                addShortcut.execute("\n                        CREATE TABLE IF NOT EXISTS ContextualProfile (\n                            'feed_type' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n                            'uuid' TEXT NOT NULL,\n                            'flags' INTEGER NOT NULL,\n                            'creation_time' INTEGER NOT NULL,\n                            'last_trigger_time' INTEGER NOT NULL\n                        )\n                        ");
                addShortcut.execute("CREATE UNIQUE INDEX IF NOT EXISTS index_ContextualProfile_uuid ON ContextualProfile (uuid)");
                return Unit.INSTANCE;
            case 12:
                DatabaseWrapper db3 = (DatabaseWrapper) obj;
                db3.execute("\n                        CREATE TABLE IF NOT EXISTS Notification (\n                            'key' TEXT NOT NULL,\n                            'package' TEXT NOT NULL,\n                            'user' INTEGER NOT NULL,\n                            'post_time' INTEGER NOT NULL,\n                            'reference_time' INTEGER NOT NULL,\n                            'removed_time' INTEGER NOT NULL,\n                            'time_zone_offset' INTEGER NOT NULL,\n                            'channel_id' TEXT,\n                            'parent_channel_id' TEXT,\n                            'channel_name' TEXT,\n                            'importance' INTEGER NOT NULL,\n                            'sentiment' INTEGER,\n                            'removed_reason' INTEGER NOT NULL,\n                            'category' TEXT,\n                            'shortcut_id' TEXT,\n                            'flags' INTEGER NOT NULL,\n                            PRIMARY KEY ('key', 'post_time')\n                        )\n                        ");
                // Sets bit 512 on every Shortcut row that already has bit 2, leaving other rows
                // and bits untouched; for example flags 3 becomes 515, while flags 4 stays 4.
                db3.execute("UPDATE Shortcut SET flags = flags | 512 WHERE  flags & 2");
                db3.execute("ALTER TABLE Shortcut ADD COLUMN icon_not_badged BLOB");
                // The default is the device's current offset from UTC in milliseconds, daylight
                // saving included, taken once when this step runs, so every existing Oc row gets
                // that same value; a zone at UTC+2 yields 7200000.
                db3.execute("ALTER TABLE Oc ADD COLUMN time_zone_offset INTEGER NOT NULL DEFAULT "
                        + TimeZone.getDefault().getOffset(System.currentTimeMillis()));
                db3.execute("ALTER TABLE Oc ADD COLUMN duration INTEGER NOT NULL DEFAULT 0");
                db3.execute("\n                        CREATE TABLE IF NOT EXISTS Activity (\n                            'type' INTEGER NOT NULL,\n                            'start_time' INTEGER NOT NULL,\n                            'duration' INTEGER NOT NULL,\n                            'time_zone_offset' INTEGER NOT NULL,\n                            'flags' INTEGER NOT NULL,\n                             PRIMARY KEY ('start_time', 'type')\n                        )\n                        ");
                // Existing Feed rows get flags 0 through the column default.
                db3.execute("ALTER TABLE Feed ADD COLUMN flags INTEGER NOT NULL DEFAULT 0");
                return Unit.INSTANCE;
            case 13:
                ((DatabaseWrapper) obj).execute("DELETE FROM Feed WHERE type = 0 AND id = 9 AND item_type != 0");
                return Unit.INSTANCE;
            case 14:
                DatabaseWrapper db2 = (DatabaseWrapper) obj;
                // Clears flags on every Oc row before the other changes in this step.
                db2.execute("UPDATE Oc SET flags = 0");
                db2.execute("ALTER TABLE Feed ADD COLUMN upload_timestamp INTEGER NOT NULL DEFAULT 0");
                db2.execute("\n                CREATE TABLE IF NOT EXISTS Survey (\n                    'question_type' INTEGER NOT NULL,\n                    'question_reference' TEXT NOT NULL,\n                    'answer' INTEGER NOT NULL,\n                    'timestamp' INTEGER NOT NULL,\n                    'time_zone_offset' INTEGER NOT NULL,\n                    'flags' INTEGER NOT NULL,\n                     PRIMARY KEY ('question_type', 'question_reference')\n                )\n            ");
                return Unit.INSTANCE;
            case 15:
                // Builds one WHEN arm of a SQL CASE expression from a category, with its string
                // form quoted as the match and its int form as the result; a category with string
                // "msg" and int 3 gives WHEN 'msg' THEN 3.
                NotificationCategory notificationCategory = (NotificationCategory) obj;
                StringBuilder sb = new StringBuilder();
                sb.append("WHEN '");
                sb.append(notificationCategory.getAsString());
                sb.append("' THEN ");
                sb.append(notificationCategory.getAsInt());
                return sb.toString();
            case 16:
                ((DatabaseWrapper) obj).execute("\n                UPDATE Feed\n                SET id = /* type */ ((id >> 16) << 24) | /* subId */ (id & 0xFFFF)\n                WHERE type = 1 OR type = 3\n             ");
                return Unit.INSTANCE;
            case 17:
                // Rebuilds CustomIcon with a new layout and links apps and shortcuts to it through
                // a new custom_icon_id column on each.
                DatabaseWrapper db = (DatabaseWrapper) obj;
                db.execute("ALTER TABLE App ADD COLUMN custom_icon_id INTEGER DEFAULT NULL REFERENCES CustomIcon(id) ON DELETE SET NULL");
                db.execute("ALTER TABLE Shortcut ADD COLUMN custom_icon_id INTEGER DEFAULT NULL REFERENCES CustomIcon(id) ON DELETE SET NULL");
                db.execute("\n                CREATE TABLE IF NOT EXISTS SimilarApp (\n                    'timestamp' INTEGER NOT NULL,\n                    'original_app_package_name' TEXT NOT NULL,\n                    'similar_app_package_name' TEXT NOT NULL,\n                    'similar_app_index' INTEGER NOT NULL,\n                    'flags' INTEGER NOT NULL,\n                     PRIMARY KEY ('original_app_package_name', 'similar_app_package_name', 'similar_app_index')\n                )\n            ");
                // Both package-name columns turn the '~none~' marker into an empty string before
                // the copy below reads them.
                db.execute("UPDATE CustomIcon SET launcher_icon_pack_package_name = '' WHERE launcher_icon_pack_package_name = '~none~'");
                db.execute("UPDATE CustomIcon SET icon_icon_pack_package_name = '' WHERE icon_icon_pack_package_name = '~none~'");
                // The new table gets an integer id key and renamed columns, source_ippn and
                // launcher_ippn, plus a timestamp.
                db.execute(StringDecoder.decode("\n                CREATE TABLE IF NOT EXISTS CustomIconTemp (\n                    'id' INTEGER NOT NULL,\n                    'item_id' INTEGER NOT NULL,\n                    'item_type' INTEGER NOT NULL,\n                    'flags' INTEGER NOT NULL,\n                    'source_ippn' TEXT NOT NULL,\n                    'icon_package_name' TEXT,\n                    'icon_resource_name' TEXT,\n                    'launcher_ippn' TEXT NOT NULL,\n                    'timestamp' INTEGER NOT NULL,\n                    PRIMARY KEY ('id')\n                )\n            "));
                // Makes item_type, item_id and launcher_ippn unique together, which the INSERT OR
                // IGNORE below relies on: a second row with the same triple is skipped rather than
                // raising an error.
                db.execute("CREATE UNIQUE INDEX index_custom_icon_info_id_launcher_ippn ON CustomIconTemp ('item_type', 'item_id', 'launcher_ippn')");
                // Read once so every copied row shares one timestamp, written into the SQL text as
                // a number.
                long currentTimeMillis = System.currentTimeMillis();
                // The copy only runs when FeatureFlags.enabled is set; otherwise the table that
                // replaces the old CustomIcon starts with no rows.
                if (FeatureFlags.enabled) {
                    try {
                        // Copies only custom icons whose item type, item id and icon value match
                        // an App row as type 0 or a Shortcut row as type 2 that has bit 64 set;
                        // icon_package_name is left null and flags start at 0.
                        db.execute("INSERT OR IGNORE INTO CustomIconTemp (item_id, item_type, flags, source_ippn  , icon_package_name, icon_resource_name, launcher_ippn  , timestamp) SELECT item_id, item_type, 0,            icon_icon_pack_package_name, null,                     icon_resource_name, launcher_icon_pack_package_name, " + currentTimeMillis + "              FROM CustomIcon WHERE (item_type, item_id, icon) IN (  SELECT 0, id, icon FROM App WHERE flags & 64 != 0  UNION  SELECT 2, id, icon FROM Shortcut WHERE flags & 64 != 0)");
                    } catch (SQLException e) {
                        // A SQLException from the copy is logged and not rethrown, so the
                        // remaining statements of this step still run.
                        ErrorLogger.log(e);
                    }
                }
                // Dropping and renaming puts the rebuilt table in place under the old name, which
                // the two updates below query.
                db.execute("DROP TABLE CustomIcon");
                db.execute("ALTER TABLE CustomIconTemp RENAME TO CustomIcon");
                // Each app and shortcut gets the id of its CustomIcon row matched by item type, 0
                // for apps and 2 for shortcuts, and item id, or NULL when no row matches.
                db.execute("UPDATE App SET custom_icon_id = (SELECT CustomIcon.id FROM CustomIcon WHERE CustomIcon.item_type = 0 AND CustomIcon.item_id = App.id)");
                db.execute("UPDATE Shortcut SET custom_icon_id = (SELECT CustomIcon.id FROM CustomIcon WHERE CustomIcon.item_type = 2 AND CustomIcon.item_id = Shortcut.id)");
                // Clears bit 64 on every App and Shortcut row once the icons have been linked
                // through custom_icon_id.
                db.execute("UPDATE App SET flags = flags & ~64");
                db.execute("UPDATE Shortcut SET flags = flags & ~64");
                return Unit.INSTANCE;
            case 18:
                ((DatabaseWrapper) obj).execute("ALTER TABLE CustomIcon ADD COLUMN icon_class_name TEXT DEFAULT NULL");
                return Unit.INSTANCE;
            case 19:
                DatabaseWrapper db4 = (DatabaseWrapper) obj;
                // Indexes the custom_icon_id columns that case 17 adds, then deletes Shortcut rows
                // with bit 32 set and drops the post and vote tables that case 9 creates.
                db4.execute("CREATE INDEX IF NOT EXISTS app_entity_custom_icon_id_index ON App (custom_icon_id)");
                db4.execute("CREATE INDEX IF NOT EXISTS shortcut_entity_custom_icon_id_index ON Shortcut (custom_icon_id)");
                db4.execute("DELETE FROM Shortcut WHERE flags & 32 != 0");
                db4.execute("DROP TABLE Post");
                db4.execute("DROP TABLE VoteOption");
                return Unit.INSTANCE;
            case 20:
                DatabaseWrapper db5 = (DatabaseWrapper) obj;
                // Prunes surveys with question_type 0, activities whose type is in the listed set,
                // and activities whose duration is below 1 or above 86400000, which equals 24 × 60
                // × 60 × 1000.
                db5.execute("DELETE FROM Survey WHERE question_type = 0");
                db5.execute("DELETE FROM Activity\nWHERE type IN (\n    0,\n    2,\n    3,\n    4,\n    5,\n    6\n)");
                db5.execute("DELETE FROM Activity WHERE duration < 1 OR duration > 86400000");
                // Clears bits 256 and 32 on every purchase through the mask ~288, so flags 289
                // become 1.
                db5.execute("UPDATE Purchase SET flags = flags & ~(256 | 32)");
                // Existing rows in App, Shortcut and Widget get '#' as their section label through
                // the column default.
                db5.execute("ALTER TABLE App ADD COLUMN section_label TEXT NOT NULL DEFAULT '#'");
                db5.execute("ALTER TABLE Shortcut ADD COLUMN section_label TEXT NOT NULL DEFAULT '#'");
                db5.execute("ALTER TABLE Widget ADD COLUMN section_label TEXT NOT NULL DEFAULT '#'");
                return Unit.INSTANCE;
            case 21:
                DatabaseWrapper db10 = (DatabaseWrapper) obj;
                // Splits notifications into a channel table and a slimmer notification table,
                // copies the data across, and swaps the new table in under the old name.
                db10.execute("CREATE TABLE IF NOT EXISTS NotificationChannel (\n    'internal_id' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n    'user' INTEGER NOT NULL,\n    'package_name' TEXT NOT NULL,\n    'channel_id' TEXT NOT NULL,\n    'parent_channel_id' TEXT,\n    'channel_name' TEXT\n)");
                // Makes each user, package and channel id triple map to one channel row, so the
                // join in the second insert finds at most one channel per notification.
                db10.execute("CREATE UNIQUE INDEX IF NOT EXISTS notification_channel_user_package_cid_index ON NotificationChannel ('user', 'package_name', 'channel_id')");
                db10.execute(StringDecoder.decode("\n            CREATE TABLE IF NOT EXISTS NotificationTemp(\n                'id' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n                'key_hash' INTEGER NOT NULL,\n                'channel_internal_id' INTEGER NOT NULL,\n                'post_time' INTEGER NOT NULL,\n                'reference_time' INTEGER NOT NULL,\n                'removed_time' INTEGER NOT NULL,\n                'time_zone_offset' INTEGER NOT NULL,\n                'importance' INTEGER NOT NULL,\n                'user_sentiment' INTEGER NOT NULL,\n                'removal_reason' INTEGER NOT NULL,\n                'category' INTEGER NOT NULL,\n                'flags' INTEGER NOT NULL\n            )\n            "));
                db10.execute("CREATE INDEX IF NOT EXISTS notification_post_time_index ON NotificationTemp ('post_time')");
                // Makes one channel row per distinct user, package and channel id; SQLite fills
                // bare columns in a query with Max from the row holding that maximum, so parent id
                // and name come from each group's latest notification, and a NULL channel id is
                // stored as an empty string.
                db10.execute("INSERT INTO NotificationChannel (\n    user, package_name, channel_id, parent_channel_id, channel_name\n)\nSELECT\n    user,\n    package,\n    COALESCE(channel_id, ''),\n    parent_channel_id,\n    channel_name\nFROM (\n    SELECT *, Max(post_time)\n    FROM Notification\n    GROUP BY user, package, channel_id\n);");
                // Must follow the channel insert, since each notification finds its channel's
                // internal_id through a join on user, package and channel id, with the same
                // NULL-to-empty mapping on both sides. key_hash is set to 0 and a NULL sentiment
                // becomes -2. The category string becomes an int through a CASE whose WHEN arms
                // come from a case-15 instance applied to every NotificationCategory entry and
                // joined with newlines; unmatched values take NONE's int.
                db10.execute(StringDecoder.decode("\n            INSERT INTO NotificationTemp (\n                key_hash,\n                channel_internal_id,\n                post_time,\n                reference_time,\n                removed_time,\n                time_zone_offset,\n                importance,\n                user_sentiment,\n                removal_reason,\n                category,\n                flags\n            )\n            SELECT 0,\n            nc.internal_id,\n            n.post_time,\n            n.reference_time,\n            n.removed_time,\n            n.time_zone_offset,\n            n.importance,\n            COALESCE(n.sentiment, -2),\n            n.removed_reason,\n            CASE n.category\n                " + CollectionUtils.join(NotificationCategory.getEntries(), "\n", null, null, new TaskDispatcher2(15), 30) + "\n                ELSE " + NotificationCategory.NONE.getAsInt() + "\n            END,\n            n.flags\n            FROM Notification n, NotificationChannel nc\n            WHERE n.user = nc.user\n                AND n.package = nc.package_name\n                AND COALESCE(n.channel_id, '') = nc.channel_id;\n            "));
                db10.execute("DROP TABLE Notification");
                db10.execute("ALTER TABLE NotificationTemp RENAME TO Notification");
                // Drops activities of type 1 whose duration is below 1 or above 10800000, which
                // equals 3 × 60 × 60 × 1000.
                db10.execute("DELETE FROM Activity\nWHERE type = 1 AND\n    (duration < 1 OR duration > 10800000)");
                return Unit.INSTANCE;
            case 22:
                DatabaseWrapper db6 = (DatabaseWrapper) obj;
                // Creates app-use session and id tables, where a session row is deleted along with
                // its id row through the cascade, and replaces Survey with SurveyResponse; DROP IF
                // EXISTS lets the step run whether or not Survey is present.
                db6.execute("CREATE TABLE IF NOT EXISTS AppUseSession (\n    'app_id' INTEGER NOT NULL REFERENCES AppUseId(internal_id) ON DELETE CASCADE,\n    'start_time' INTEGER PRIMARY KEY NOT NULL,\n    'duration' INTEGER NOT NULL,\n    'time_zone_offset' INTEGER NOT NULL,\n    'flags' INTEGER NOT NULL\n)");
                db6.execute("CREATE TABLE IF NOT EXISTS AppUseId (\n    'internal_id' INTEGER PRIMARY KEY NOT NULL,\n    'package_name' TEXT NOT NULL\n)");
                db6.execute("CREATE UNIQUE INDEX IF NOT EXISTS app_use_id_package_name_index ON AppUseId ('package_name')");
                db6.execute("DROP TABLE IF EXISTS Survey");
                db6.execute("\n                CREATE TABLE IF NOT EXISTS SurveyResponse (\n                    'question_type' TEXT NOT NULL,\n                    'question_text' TEXT NOT NULL,\n                    'question_reference' TEXT NOT NULL,\n                    'response_data' TEXT NOT NULL,\n                    'response_text' TEXT NOT NULL,\n                    'timestamp' INTEGER NOT NULL,\n                    'time_zone_offset' INTEGER NOT NULL,\n                    'upload_timestamp' INTEGER NOT NULL,\n                    'flags' INTEGER NOT NULL,\n                     PRIMARY KEY ('timestamp')\n                )\n            ");
                return Unit.INSTANCE;
            case 23:
                DatabaseWrapper db9 = (DatabaseWrapper) obj;
                // Drops the tables that case 22 creates and re-creates Survey with the same
                // columns and key as the one in case 14.
                db9.execute("DROP TABLE IF EXISTS AppUseId");
                db9.execute("DROP TABLE IF EXISTS AppUseSession");
                db9.execute("DROP TABLE IF EXISTS SurveyResponse");
                db9.execute("\n                CREATE TABLE IF NOT EXISTS Survey (\n                    'question_type' INTEGER NOT NULL,\n                    'question_reference' TEXT NOT NULL,\n                    'answer' INTEGER NOT NULL,\n                    'timestamp' INTEGER NOT NULL,\n                    'time_zone_offset' INTEGER NOT NULL,\n                    'flags' INTEGER NOT NULL,\n                     PRIMARY KEY ('question_type', 'question_reference')\n                )\n            ");
                return Unit.INSTANCE;
            case 24:
                ((DatabaseWrapper) obj).execute("ALTER TABLE AppEntity ADD COLUMN rank INTEGER NOT NULL DEFAULT 0");
                return Unit.INSTANCE;
            case 25:
                // Titles the dialog with the deep-link check text and hands it to
                // CoroutineLauncher.launch with a fixed message; cases 25 and 26 differ only in
                // that message, and both pass 6 as the last argument.
                DialogHost2 deepLinksChecker = (DialogHost2) obj;
                deepLinksChecker.setTitle(deepLinksChecker.context.getText(R.string.deep_links_check_title));
                CoroutineLauncher.launch(deepLinksChecker, "Cannot check that on below Android 12", false, false, 6);
                return Unit.INSTANCE;
            case 26:
                DialogHost2 deepLinksChecker2 = (DialogHost2) obj;
                deepLinksChecker2.setTitle(deepLinksChecker2.context.getText(R.string.deep_links_check_title));
                CoroutineLauncher.launch(deepLinksChecker2, "UserState is null", false, false, 6);
                return Unit.INSTANCE;
            case 27:
                DialogHost2 deepLinksChecker3 = (DialogHost2) obj;
                // On success the title is a literal, and the okay button text goes through
                // launchWithOptions$default with 62 as the last argument and the other options
                // false or null.
                deepLinksChecker3.setTitle("Success");
                CoroutineLauncher.launchWithOptions$default(deepLinksChecker3, deepLinksChecker3.context.getText(R.string.button_okay),
                        null, false, false, false, null, 62);
                return Unit.INSTANCE;
            case 28:
                // Returns the item's context field rather than Unit.
                return ((CategoryItem) obj).context;
            default:
                // Every index not matched above lands here and formats the target as its title
                // followed by its rank in parentheses; a title "Mail" with rank 3 gives "Mail
                // (3)".
                IconTarget target = (IconTarget) obj;
                return target.title + " (" + target.rank + ')';
        }
    }
}
