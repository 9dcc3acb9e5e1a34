/*
 * Assembles an AppDatabase from four providers fixed at construction: the shared wall-clock and
 * elapsed-clock providers, the shared database-helper provider, and the caller's SqliteHelper
 * source. Each get asks every provider once, in that order, and passes the results to a new
 * AppDatabase, with the wall clock ahead of the elapsed clock.
 */
package app.storage;

import app.inject.TranslateCallback;
import app.clock.Clock;
import app.clock.ElapsedClockProvider;
import app.clock.WallClockProvider;
import app.provider.Provider;

public final class DatabaseProvider implements TranslateCallback {

    public final Provider<Clock> wallClock;
    public final Provider<Clock> elapsedClock;
    public final Provider<DatabaseHelper> helperProvider;
    public final Provider<SqliteHelper> factoryProvider;

    public DatabaseProvider(Preconditions factory) {
        wallClock = WallClockProvider.InstanceHolder.INSTANCE;
        elapsedClock = ElapsedClockProvider.InstanceHolder.INSTANCE;
        helperProvider = InstanceProvider.InstanceHolder.INSTANCE;
        factoryProvider = factory;
    }

    @Override
    public final Object get() {
        Clock wall = wallClock.get();
        Clock elapsed = elapsedClock.get();
        // Throws NullPointerException when DatabaseHelper.INSTANCE is null, so no AppDatabase is
        // built then.
        DatabaseHelper helper = (DatabaseHelper) helperProvider.get();
        SqliteHelper factory = (SqliteHelper) factoryProvider.get();
        return new AppDatabase(wall, elapsed, helper, factory);
    }
}
