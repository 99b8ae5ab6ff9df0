/*
 * Defines the app's Room database of 15 entity tables as a lazily built singleton. setContext must
 * be called before getInstance, which otherwise returns null. The build registers a chain of
 * migrations from schema 1 through 8, and Room runs them in order when it opens an older file. The
 * early migrations create tables or add columns. The last one rebuilds the three weight tables so
 * stored values can change from integers to reals. The abstract DAO getters are implemented by
 * Room's generated subclass.
 */
package com.garvoro.db;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.garvoro.db.dao.BloodFatDao;
import com.garvoro.db.dao.BloodSugarDao;
import com.garvoro.db.dao.ContactDao;
import com.garvoro.db.dao.DeviceInfoDao;
import com.garvoro.db.dao.DeviceRenderingsDao;
import com.garvoro.db.dao.RecordDao;
import com.garvoro.db.dao.SleepRecordDao;
import com.garvoro.db.dao.SportDao;
import com.garvoro.db.dao.SportTrackDao;
import com.garvoro.db.dao.StepRecordDao;
import com.garvoro.db.dao.TodayStepsDao;
import com.garvoro.db.dao.UricAcidDao;
import com.garvoro.db.dao.WeightDao;
import com.garvoro.db.dao.WeightDaySummaryDao;
import com.garvoro.db.dao.WeightDetailDao;
import com.garvoro.db.bean.*;

/**
 * The entity list and the version must match the schema the migrations produce; without a schema
 * export, Room only checks this when it opens the database.
 */
@Database(
        entities = {
                RecordBean.class,
                WeightDetailEntity.class,
                WeightDaySummaryEntity.class,
                ContactBean.class,
                DeviceInfo.class,
                TodayStepsBean.class,
                SportTrackBean.class,
                SleepRecordBean.class,
                StepRecordBean.class,
                WeightTargetEntity.class,
                SportBean.class,
                DeviceRenderingsBean.class,
                UricAcidBean.class,
                BloodFatBean.class,
                BloodSugarBean.class,
        },
        version = AppDataBase.version,
        exportSchema = false
)
public abstract class AppDataBase extends RoomDatabase {

    // Volatile so a thread that reads it sees a fully built database.
    private static volatile AppDataBase mAppDataBase;

    // Set once by setContext and used only when the database is first built.
    private static Context mContext;

    public static void setContext(Context context) {
        mContext = context;
    }

    // Builds on first call with the stored context; main-thread queries are allowed, so DAO calls
    // may run on the UI thread.
    public static AppDataBase getInstance() {
        if (mContext == null) {
            return null;
        }
        // The check runs outside the lock, so concurrent first calls may each enter the block in
        // turn.
        if (null == mAppDataBase) {
            synchronized (AppDataBase.class) {
                // Migrations are listed so an old file at any version from 1 to 7 can step up to
                // 8; Room fails to open the file if a step in the chain is missing.
                mAppDataBase = Room
                        .databaseBuilder(mContext, AppDataBase.class, AppDataBase.DATA_BASE_NAME)
                        .allowMainThreadQueries()
                        .addMigrations(
                                migration_1_2,
                                migration_2_3,
                                migration_3_4,
                                migration_4_5,
                                migration_5_6,
                                migration_6_7,
                                migration_7_8
                        )
                        .build();
            }
        }
        return mAppDataBase;
    }

    public static final String DATA_BASE_NAME = "GarvoRo.db";


    // Referenced by the @Database annotation, so it must stay a compile-time constant; raising it
    // requires adding a matching migration.
    public static final int version = 8;

    // Adds the daily step summary table; IF NOT EXISTS keeps the step harmless if the table is
    // already present.
    static Migration migration_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            String sql = "CREATE TABLE IF NOT EXISTS `TodaySteps` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `date` TEXT, `timestamp` INTEGER NOT NULL, `calorie` INTEGER NOT NULL, `distance` INTEGER NOT NULL, `step` INTEGER NOT NULL)";
            database.execSQL(sql);
        }
    };

    // Adds the contact table used by the contact entity.
    static Migration migration_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            String sql = "CREATE TABLE IF NOT EXISTS `Contact` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `number` TEXT, `letterName` TEXT, `openSos` INTEGER NOT NULL)";
            database.execSQL(sql);
        }
    };

    // Adds goal and total columns to the device table and activity columns to both step tables.
    static Migration migration_3_4 = new Migration(3, 4) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // SQLite only allows a NOT NULL column to be added with a default, so existing rows
            // get 0.
            String sql = "ALTER TABLE DeviceInfo ADD COLUMN totalExerciseDuration INTEGER NOT NULL DEFAULT 0";
            database.execSQL(sql);
            sql = "ALTER TABLE DeviceInfo ADD COLUMN totalStand INTEGER NOT NULL DEFAULT 0";
            database.execSQL(sql);
            sql = "ALTER TABLE DeviceInfo ADD COLUMN distanceTarget INTEGER NOT NULL DEFAULT 0";
            database.execSQL(sql);
            sql = "ALTER TABLE DeviceInfo ADD COLUMN consumptionTarget INTEGER NOT NULL DEFAULT 0";
            database.execSQL(sql);
            sql = "ALTER TABLE DeviceInfo ADD COLUMN exerciseTarget INTEGER NOT NULL DEFAULT 0";
            database.execSQL(sql);
            sql = "ALTER TABLE DeviceInfo ADD COLUMN standTarget INTEGER NOT NULL DEFAULT 0";
            database.execSQL(sql);

            sql = "ALTER TABLE TodaySteps ADD COLUMN exerciseDuration INTEGER NOT NULL DEFAULT 0";
            database.execSQL(sql);
            sql = "ALTER TABLE TodaySteps ADD COLUMN stand INTEGER NOT NULL DEFAULT 0";
            database.execSQL(sql);

            sql = "ALTER TABLE StepRecord ADD COLUMN exerciseDuration INTEGER NOT NULL DEFAULT 0";
            database.execSQL(sql);
            sql = "ALTER TABLE StepRecord ADD COLUMN stand INTEGER NOT NULL DEFAULT 0";
            database.execSQL(sql);
        }
    };

    // Adds the table for device images keyed by pid.
    static Migration migration_4_5 = new Migration(4, 5) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            String sql = "CREATE TABLE IF NOT EXISTS `DeviceRenderings` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `pid` INTEGER NOT NULL, `deviceName` TEXT, `imageUrl` TEXT, `storageTime` INTEGER NOT NULL)";
            database.execSQL(sql);
        }
    };

    // Creates the three health-measurement tables in one step.
    static Migration migration_5_6 = new Migration(5, 6) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            String sql = "CREATE TABLE IF NOT EXISTS `BloodFat` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `date` TEXT, `time` TEXT, `totalCholesterol` INTEGER NOT NULL, `triglycerides` INTEGER NOT NULL, `highDensity` INTEGER NOT NULL, `lowDensity` INTEGER NOT NULL, `measurementStatus` INTEGER NOT NULL, `deviceRecordType` INTEGER NOT NULL, `inputTime` INTEGER NOT NULL)";
            database.execSQL(sql);
            sql = "CREATE TABLE IF NOT EXISTS `BloodSugar` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `date` TEXT, `time` TEXT, `value` INTEGER NOT NULL, `measurementStatus` INTEGER NOT NULL, `deviceRecordType` INTEGER NOT NULL, `inputTime` INTEGER NOT NULL)";
            database.execSQL(sql);
            sql = "CREATE TABLE IF NOT EXISTS `UricAcid` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `date` TEXT, `time` TEXT, `value` INTEGER NOT NULL, `measurementStatus` INTEGER NOT NULL, `bodyStatus` INTEGER NOT NULL, `remarks` TEXT, `deviceRecordType` INTEGER NOT NULL, `inputTime` INTEGER NOT NULL)";
            database.execSQL(sql);
        }
    };

    // Creates the weight tables with integer weight and BMI columns, except WeightDetail's weight,
    // which is already REAL; migration 7 to 8 converts them.
    static Migration migration_6_7 = new Migration(6, 7) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // data_sources defaults to 2 for rows inserted without it.
            String sql = "CREATE TABLE IF NOT EXISTS `WeightDetail` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` TEXT, `timestamp` INTEGER NOT NULL, `weight` REAL NOT NULL, `bmi` INTEGER NOT NULL, `date` TEXT, `create_time` INTEGER NOT NULL, `uploaded` INTEGER NOT NULL DEFAULT 0,`data_sources` INTEGER NOT NULL  DEFAULT 2)";
            database.execSQL(sql);

            sql = "CREATE TABLE IF NOT EXISTS `WeightDaySummary` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` TEXT,`timestamp` INTEGER NOT NULL,`weight` INTEGER NOT NULL,`avg_weight` INTEGER NOT NULL,`bmi` INTEGER NOT NULL,`avg_bmi` INTEGER NOT NULL,`date` TEXT,`create_time` INTEGER NOT NULL,`update_time` INTEGER NOT NULL,`uploaded` INTEGER NOT NULL DEFAULT 0)";
            database.execSQL(sql);

            sql = "CREATE TABLE IF NOT EXISTS `WeightTarget` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` TEXT,`timestamp` INTEGER NOT NULL,`init_weight` INTEGER NOT NULL,`target` INTEGER NOT NULL,`date` TEXT,`create_time` INTEGER NOT NULL,`update_time` INTEGER NOT NULL,`uploaded` INTEGER NOT NULL DEFAULT 0)";
            database.execSQL(sql);
        }
    };

    // Converts all three weight tables to REAL columns; each helper runs the same create, copy,
    // drop and rename steps.
    static Migration migration_7_8 = new Migration(7, 8) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // Each helper works on its own table, so the order between them does not matter.
            upgradeWeightDaySummary(database);
            upgradeWeightDetail(database);
            upgradeWeightTarget(database);
        }
    };


    // SQLite cannot change a column's type in place, so the table is rebuilt under a temporary
    // name and renamed back.
    private static void upgradeWeightDaySummary(SupportSQLiteDatabase database) {
        // 创建一张新的WeightDaySummary_new表
        String sql = "CREATE TABLE IF NOT EXISTS WeightDaySummary_new ("
                + "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                + "`user_id` TEXT, "
                + "`timestamp` INTEGER NOT NULL, "
                + "`weight` REAL NOT NULL, "
                + "`avg_weight` REAL NOT NULL, "
                + "`bmi` REAL NOT NULL, "
                + "`avg_bmi` REAL NOT NULL, "
                + "`date` TEXT, "
                + "`create_time` INTEGER NOT NULL, "
                + "`update_time` INTEGER NOT NULL,"
                + "`uploaded` INTEGER NOT NULL DEFAULT 0"
                + ")";
        // IF NOT EXISTS lets a leftover _new table from an interrupted run be reused instead of
        // failing here.
        database.execSQL(sql);
        // 从旧表检索数据，并
        // 将其插入到新表中，
        // 一些列的除以10.0
        sql = "INSERT INTO WeightDaySummary_new (id, user_id, timestamp, weight, "
                + "avg_weight, bmi, avg_bmi, date, create_time,"
                + "update_time, uploaded) "
                + "SELECT id, user_id, timestamp, weight / 10.0, avg_weight / "
                + "10.0, bmi / 10.0, avg_bmi / 10.0, date, create_time,"
                + "update_time, uploaded FROM WeightDaySummary";
        // Copies every row with its id kept and scales four columns; for example an integer weight
        // of 655 becomes the real 65.5, because dividing by 10.0 yields a real.
        database.execSQL(sql);
        // The old table must be dropped before the rename, or the target name would still be
        // taken.
        sql = "DROP TABLE WeightDaySummary";
        // 删除旧表WeightDaySummary
        database.execSQL(sql);

        // 重新命名新表为WeightDaySummary
        sql = "ALTER TABLE WeightDaySummary_new RENAME TO WeightDaySummary";
        // After the rename the table has the old name with REAL columns, matching what the entity
        // expects.
        database.execSQL(sql);
    }

    // Same rebuild as the day summary, for the per-measurement table; uploaded and data_sources
    // are copied unchanged.
    private static void upgradeWeightDetail(SupportSQLiteDatabase database) {
        // 创建一张新的WeightDetail_new表
        String sql = "CREATE TABLE IF NOT EXISTS WeightDetail_new ("
                + "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                + "`user_id` TEXT, "
                + "`timestamp` INTEGER NOT NULL, "
                + "`weight` REAL NOT NULL, "
                + "`bmi` REAL NOT NULL, "
                + "`date` TEXT, "
                + "`create_time` INTEGER NOT NULL, "
                + "`uploaded` INTEGER NOT NULL DEFAULT 0, "
                + "`data_sources` INTEGER NOT NULL DEFAULT 2"
                + ")";
        // The new table keeps data_sources' default of 2 for rows inserted later.
        database.execSQL(sql);
        // 从旧表检索数据，并
        // 将其插入到新表中，
        // 一些列的除以10.0
        sql = "INSERT INTO WeightDetail_new (id, user_id, timestamp, "
                + "weight, bmi, date, create_time, uploaded, data_sources) "
                + "SELECT id, user_id, timestamp, weight / 10.0, bmi / 10.0, date,"
                + " create_time, uploaded, data_sources FROM WeightDetail";
        // Only weight and bmi are scaled; weight was already REAL, so a stored 655.0 becomes 65.5
        // as well.
        database.execSQL(sql);
        // Dropped only after the copy has succeeded, so rows are never lost between the two steps.
        sql = "DROP TABLE WeightDetail";
        database.execSQL(sql);
        // 重新命名新表为WeightDetail
        sql = "ALTER TABLE WeightDetail_new RENAME TO WeightDetail";
        database.execSQL(sql);
    }

    // Same rebuild for the goal table, scaling the starting weight and the target.
    private static void upgradeWeightTarget(SupportSQLiteDatabase database) {
        // 创建一张新的WeightTarget_new表
        String sql = "CREATE TABLE IF NOT EXISTS WeightTarget_new ("
                + "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                + "`user_id` TEXT, "
                + "`timestamp` INTEGER NOT NULL, "
                + "`init_weight` REAL NOT NULL, "
                + "`target` REAL NOT NULL, "
                + "`date` TEXT, "
                + "`create_time` INTEGER NOT NULL, "
                + "`update_time` INTEGER NOT NULL, "
                + "`uploaded` INTEGER NOT NULL DEFAULT 0"
                + ")";
        database.execSQL(sql);
        // 从旧表检索数据，并
        // 将其插入到新表中，
        // 一些列的除以10.0
        sql = "INSERT INTO WeightTarget_new (id, user_id, timestamp, init_weight, "
                + "target, date, create_time,"
                + "update_time, uploaded) SELECT id, user_id, timestamp, "
                + "init_weight / 10.0, target / 10.0, date, create_time,"
                + "update_time, uploaded FROM WeightTarget";
        // For example a target of 600 becomes 60.0 and an init_weight of 725 becomes 72.5.
        database.execSQL(sql);
        sql = "DROP TABLE WeightTarget";
        database.execSQL(sql);
        // 重新命名新表为WeightTarget
        sql = "ALTER TABLE WeightTarget_new RENAME TO WeightTarget";
        // Restores the original name so the weight target entity finds its table.
        database.execSQL(sql);
    }


    // Each DAO getter is implemented by Room's generated subclass of this class.
    public abstract RecordDao getRecordDao();
    public abstract WeightDetailDao getWeightDetailDao();
    public abstract WeightDaySummaryDao getWeightDaySummaryDao();
    public abstract ContactDao getContactDao();
    public abstract DeviceInfoDao getDeviceInfoDao();
    public abstract TodayStepsDao getTodayStepsDao();
    public abstract SportTrackDao getSportTrackDao();
    public abstract SleepRecordDao getSleepRecordDao();
    public abstract StepRecordDao getStepRecordDao();
    public abstract WeightDao getWeightDao();
    public abstract SportDao getSportDao();
    public abstract DeviceRenderingsDao getDeviceRenderingsDao();
    public abstract UricAcidDao getUricAcidDao();
    public abstract BloodFatDao getBloodFatDao();
    public abstract BloodSugarDao getBloodSugarDao();
}
