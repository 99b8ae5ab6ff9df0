/*
 * Robolectric tests of the Room database AppDataBase, covering a fresh install, upgrades from old
 * files and the reactive queries on top of it. For upgrades, createOldDatabase writes the file
 * under the app's database name through a plain SQLite helper: it creates the version-1 tables,
 * then runs the app's own migrations up to the requested version, then inserts the test's rows.
 * TestDb.open must come after that, so Room finds an old file and runs only the remaining
 * migrations. Each test then reads back through DAOs or repositories to check that rows survived,
 * that converted values are right, or that Room refuses a file it cannot validate.
 */
package com.garvoro.db;

import androidx.lifecycle.MutableLiveData;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import com.garvoro.db.bean.ContactBean;
import com.garvoro.db.bean.DeviceInfo;
import com.garvoro.db.bean.StepRecordBean;
import com.garvoro.db.bean.WeightDetailEntity;
import com.garvoro.kernel.mutual.repository.SqDataModelRepository;
import com.garvoro.kernel.mutual.repository.db.ContactRepository;
import com.garvoro.kernel.mutual.repository.db.WeightDBService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * Robolectric supplies the Application context and the Android SQLite framework, so Room runs on
 * the JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class AppDataBaseTest {

    // The tables no migration creates, as version 1 had them: DeviceInfo and StepRecord without
    // the columns 3→4 adds.
    private static final String[] VERSION_1 = {
            "CREATE TABLE `DeviceInfo` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT, `deviceName` TEXT, `deviceMac` TEXT, `storageType` INTEGER NOT NULL, `date` TEXT, `timestamp` INTEGER NOT NULL, `getDataTime` INTEGER NOT NULL, `totalStep` INTEGER NOT NULL, `totalDistance` INTEGER NOT NULL, `totalCalorie` INTEGER NOT NULL, `totalSleepTime` INTEGER NOT NULL, `totalDeepTime` INTEGER NOT NULL, `totalLightTime` INTEGER NOT NULL, `totalWakeTime` INTEGER NOT NULL, `target` INTEGER NOT NULL, `reserved` TEXT, `reserved1` TEXT, `reserved2` TEXT, `reserved3` TEXT, `reserved4` TEXT)",
            "CREATE TABLE `StepRecord` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` TEXT, `dateTimestamp` INTEGER NOT NULL, `deviceMac` TEXT, `time` INTEGER NOT NULL, `calorie` INTEGER NOT NULL, `distance` INTEGER NOT NULL, `step` INTEGER NOT NULL, `deviceRecordType` INTEGER NOT NULL, `reserved` TEXT, `reserved1` TEXT, `reserved2` TEXT, `reserved3` TEXT, `reserved4` TEXT)",
            "CREATE TABLE `Record` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` TEXT, `dateTimestamp` INTEGER NOT NULL, `deviceMac` TEXT, `deviceRecordType` INTEGER NOT NULL, `time` TEXT, `timestamp` INTEGER NOT NULL, `value` INTEGER NOT NULL, `highPressure` INTEGER NOT NULL, `lowPressure` INTEGER NOT NULL, `dataType` INTEGER NOT NULL, `type` INTEGER NOT NULL, `reserved` TEXT, `reserved1` TEXT, `reserved2` TEXT, `reserved3` TEXT, `reserved4` TEXT)",
            "CREATE TABLE `SleepRecord` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` TEXT, `dateTimestamp` INTEGER NOT NULL, `deviceMac` TEXT, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `deepTime` INTEGER NOT NULL, `lightTime` INTEGER NOT NULL, `wakeTime` INTEGER NOT NULL, `deviceRecordType` INTEGER NOT NULL, `reserved` TEXT, `reserved1` TEXT, `reserved2` TEXT, `reserved3` TEXT, `reserved4` TEXT)",
            "CREATE TABLE `Sport` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sportId` TEXT, `deviceMac` TEXT, `date` TEXT, `dateTimestamp` INTEGER NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `type` INTEGER NOT NULL, `dataSources` INTEGER NOT NULL, `averageHr` INTEGER NOT NULL, `step` INTEGER NOT NULL, `distance` INTEGER NOT NULL, `calorie` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `status` INTEGER NOT NULL, `pace` INTEGER NOT NULL, `mapType` INTEGER NOT NULL, `reserved` TEXT, `reserved1` TEXT, `reserved2` TEXT, `reserved3` TEXT, `reserved4` TEXT)",
            "CREATE TABLE `SportTrack` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sportId` TEXT, `time` INTEGER NOT NULL, `lat` TEXT, `lng` TEXT, `distance` TEXT, `gps` REAL NOT NULL)",
            // what an installed Room database carries; its hash is that of the old version
            "CREATE TABLE room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)",
            "INSERT INTO room_master_table VALUES(42, 'an older schema')",
    };

    /**
     * Entry v-1 takes a file from version v to v+1, so the array order is the upgrade order that
     * createOldDatabase relies on.
     */
    private static final Migration[] MIGRATIONS = {AppDataBase.migration_1_2, AppDataBase.migration_2_3,
            AppDataBase.migration_3_4, AppDataBase.migration_4_5, AppDataBase.migration_5_6,
            AppDataBase.migration_6_7, AppDataBase.migration_7_8};

    @Test
    public void freshInstallOpensAtVersion8WithEveryTable() throws Exception {
        // No file exists yet, so Room builds every table from its own schema rather than through
        // the migrations.
        AppDataBase db = TestDb.open();
        // Room opens the file lazily; asking for the writable database forces creation, so the
        // version can be read.
        SupportSQLiteDatabase sql = db.getOpenHelper().getWritableDatabase();
        assertEquals(8, sql.getVersion());
        List<String> tables = new ArrayList<>();
        // sqlite_master also lists bookkeeping tables such as room_master_table, so the check
        // below only tests containment, not an exact set.
        try (android.database.Cursor c = sql.query("SELECT name FROM sqlite_master WHERE type='table'")) {
            while (c.moveToNext()) {
                tables.add(c.getString(0));
            }
        }
        for (String t : new String[]{"Record", "WeightDetail", "WeightDaySummary", "Contact", "DeviceInfo",
                "TodaySteps", "SportTrack", "SleepRecord", "StepRecord", "WeightTarget", "Sport",
                "DeviceRenderings", "UricAcid", "BloodFat", "BloodSugar"}) {
            assertTrue(t, tables.contains(t));
        }
        // Without its identity row Room checks the tables against the schema it expects, which
        // is also what the migrations must produce: a fresh install passes that check too.
        db.getDeviceInfoDao().insert(new DeviceInfo("", "W1", "AA:BB", 1, "2024-05-14", 1L, 2L));
        sql.execSQL("DROP TABLE room_master_table");
        // TestDb.open closes the first instance before opening a new one on the same file; a
        // schema mismatch would make this open throw instead of returning the row.
        assertEquals(1, TestDb.open().getDeviceInfoDao().findByDateList(1, "2024-05-14").size());
    }

    @Test
    public void version1DatabaseMovesUpAndKeepsItsRows() throws Exception {
        // With version 1 the migration loop runs zero times, so only the VERSION_1 tables exist
        // and the inserts name only their columns.
        createOldDatabase(1, db -> {
            db.execSQL("INSERT INTO DeviceInfo (userId, deviceName, deviceMac, storageType, date, timestamp, getDataTime, totalStep, totalDistance, totalCalorie, totalSleepTime, totalDeepTime, totalLightTime, totalWakeTime, target)"
                    + " VALUES ('', 'W1', 'AA:BB', 1, '2024-05-14', 1, 2, 8000, 5000, 300000, 0, 0, 0, 0, 6000)");
            db.execSQL("INSERT INTO StepRecord (date, dateTimestamp, deviceMac, time, calorie, distance, step, deviceRecordType)"
                    + " VALUES ('2024-05-14', 1, 'AA:BB', 8, 20, 300, 500, 1)");
        });
        // Opening runs every migration from 1 to 8 on the file; if the upgrade recreated tables
        // instead of altering them, the row lookups below would fail.
        AppDataBase db = TestDb.open();

        DeviceInfo day = db.getDeviceInfoDao().findByDateList(1, "2024-05-14").get(0);
        assertEquals(8000, day.getTotalStep());
        assertEquals(6000, day.getTarget());
        // totalStand and exerciseDuration did not exist at version 1, so reading 0 shows the added
        // columns default to 0 for rows that predate them.
        assertEquals(0, day.getTotalStand());
        StepRecordBean hour = db.getStepRecordDao().findByDateList("2024-05-14").get(0);
        assertEquals(500, hour.getStep());
        assertEquals(0, hour.getExerciseDuration());
        // the tables later versions brought are there
        db.getContactDao().insert(new ContactBean("Ann", "123", "A", true));
        // The SOS flag passed as true to the constructor is what findByOpenSos(true) matches.
        assertEquals(1, db.getContactDao().findByOpenSos(true).size());
    }

    @Test
    public void version7WeightsBecomeKilograms() throws Exception {
        // The helper runs migrations 1→2 through 6→7, leaving migration_7_8 as the only step Room
        // performs on open.
        createOldDatabase(7, db -> {
            db.execSQL("INSERT INTO WeightDetail (user_id, timestamp, weight, bmi, date, create_time) VALUES ('', 1000, 655, 221, '2024-05-14', 1)");
            db.execSQL("INSERT INTO WeightTarget (user_id, timestamp, init_weight, target, date, create_time, update_time) VALUES ('', 1000, 720, 650, '2024-05-14', 1, 1)");
        });
        // TestDb.open also cleared the repository singleton, so getInstance below builds a
        // repository over this freshly upgraded database.
        TestDb.open();
        WeightDBService weights = SqDataModelRepository.getInstance().getWeightDBService();

        WeightDetailEntity detail = weights.getWeightDetailAll().get(0);
        // The stored integers come back divided by ten: 655 becomes 65.5 and 221 becomes 22.1. The
        // tolerance absorbs floating-point rounding from that division.
        assertEquals(65.5, detail.getWeight(), 1e-9);
        assertEquals(22.1, detail.getBmi(), 1e-9);
        // Rows that existed before the upgrade read back with dataSources 2.
        assertEquals(2, detail.getDataSources());
        // The target column is converted the same way, 650 to 65.0.
        assertEquals(65.0, weights.getLastWeightTarget().getTarget(), 1e-9);
    }

    @Test
    public void oldDatabaseThatMigrationsCannotMendIsRefused() throws Exception {
        // The file reaches version 7 without its Sport table, and migration_7_8 does not recreate
        // it.
        createOldDatabase(7, db -> db.execSQL("DROP TABLE Sport"));
        try {
            // Room opens lazily, so only this call runs the migration and the schema validation
            // that throws IllegalStateException.
            TestDb.open().getOpenHelper().getWritableDatabase();
            // fail throws AssertionError, which the catch below does not take, so a successful
            // open ends the test as a failure.
            fail("opened without the Sport table");
        } catch (IllegalStateException e) {
            // Room's validation message names the table it could not match.
            assertTrue(e.getMessage(), e.getMessage().contains("Sport"));
        }
    }

    @Test
    public void flowableQueryEmitsAgainAfterAnInsert() throws Exception {
        // The repository singleton must be reset and rebuilt over a fresh database before it is
        // fetched on the next line.
        TestDb.open();
        ContactRepository contacts = SqDataModelRepository.getInstance().getContactRepository();
        MutableLiveData<List<ContactBean>> live = new MutableLiveData<>();
        // findAll keeps posting query results into live, so the same LiveData receives the value
        // again after each change.
        contacts.findAll(live);
        // The initial empty list is awaited first, so the match below can only come from a new
        // emission caused by the insert, not from the first query.
        TestDb.await(live, List::isEmpty);

        contacts.insert(new ContactBean("Ann", "123", "A", false));

        // await pumps the main looper until the list holds exactly one contact, and the name
        // confirms it is the inserted row.
        assertEquals("Ann", TestDb.await(live, l -> l.size() == 1).get(0).getName());
    }

    /** Builds GarvoRo.db at an old version: the version-1 tables, then the app's own migrations. */
    private static void createOldDatabase(int version, Consumer<SupportSQLiteDatabase> rows) {
        // A bare framework helper is used instead of Room, so no identity hash or schema check
        // runs and the file is stamped with the requested version.
        SupportSQLiteOpenHelper helper = new FrameworkSQLiteOpenHelperFactory().create(
                SupportSQLiteOpenHelper.Configuration.builder(RuntimeEnvironment.getApplication())
                        .name(AppDataBase.DATA_BASE_NAME)
                        .callback(new SupportSQLiteOpenHelper.Callback(version) {
                            @Override
                            public void onCreate(SupportSQLiteDatabase db) {
                                // onCreate runs only when the file does not yet exist, building
                                // the schema as the old app version would have.
                                for (String sql : VERSION_1) {
                                    db.execSQL(sql);
                                }
                                // For version 7 the loop runs v = 1 to 6, applying MIGRATIONS[0]
                                // through MIGRATIONS[5], that is migration_1_2 to migration_6_7.
                                for (int v = 1; v < version; v++) {
                                    MIGRATIONS[v - 1].migrate(db);
                                }
                            }

                            @Override
                            public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
                            }
                        }).build());
        // The rows go in after onCreate has built the schema. Closing the helper releases the file
        // so Room can open the same name.
        rows.accept(helper.getWritableDatabase());
        helper.close();
    }
}
