/*
 * Builds and checks the SQLite schema behind AppDataBase and hands out its DAOs. createOpenHelper
 * wraps a RoomOpenHelper delegate whose hooks Room calls in a fixed order. On a new file,
 * createAllTables runs and then onCreate. On an upgrade, migrations run first and onValidateSchema
 * follows. In both cases onOpen runs last: it stores the database in mDatabase and starts the
 * invalidation tracker. The fifteen table names appear in createAllTables, dropAllTables,
 * onValidateSchema, createInvalidationTracker and clearAllTables, so adding or renaming a table
 * means editing all five places.
 */
package com.garvoro.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.garvoro.db.dao.*;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of AppDataBase at version 8, written by hand in the form Room 2.6 generates
 * (the annotation processor is not used). createAllTables builds a fresh install with the same
 * tables and columns that migrations 1 to 8 leave behind, and onValidateSchema checks a migrated
 * database against them. Each DAO is created on first use and kept.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDataBase_Impl extends AppDataBase {
  // DAO cache fields are volatile so the unlocked null check in each getter sees a fully built DAO
  // that another thread published under the lock.
  private volatile RecordDao _recordDao;

  private volatile WeightDetailDao _weightDetailDao;

  private volatile WeightDaySummaryDao _weightDaySummaryDao;

  private volatile ContactDao _contactDao;

  private volatile DeviceInfoDao _deviceInfoDao;

  private volatile TodayStepsDao _todayStepsDao;

  private volatile SportTrackDao _sportTrackDao;

  private volatile SleepRecordDao _sleepRecordDao;

  private volatile StepRecordDao _stepRecordDao;

  private volatile WeightDao _weightDao;

  private volatile SportDao _sportDao;

  private volatile DeviceRenderingsDao _deviceRenderingsDao;

  private volatile UricAcidDao _uricAcidDao;

  private volatile BloodFatDao _bloodFatDao;

  private volatile BloodSugarDao _bloodSugarDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Delegate(8) is the schema version Room compares with the file's user_version to decide
    // whether to create, migrate or just open. The string passed with it must equal the one
    // written into room_master_table; on open Room compares the two and refuses a file whose
    // stored hash differs.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(8) {
      // Column types, NOT NULL flags and defaults are those the migrations in AppDataBase create,
      // so a fresh install and an upgraded one end with the same schema.
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Every NOT NULL column here maps to a Java primitive field, so inserts must always supply
        // it. The nullable TEXT columns, including reserved to reserved4, may hold null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Record` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` TEXT, `dateTimestamp` INTEGER NOT NULL, `deviceMac` TEXT, `deviceRecordType` INTEGER NOT NULL, `time` TEXT, `timestamp` INTEGER NOT NULL, `value` INTEGER NOT NULL, `highPressure` INTEGER NOT NULL, `lowPressure` INTEGER NOT NULL, `dataType` INTEGER NOT NULL, `type` INTEGER NOT NULL, `reserved` TEXT, `reserved1` TEXT, `reserved2` TEXT, `reserved3` TEXT, `reserved4` TEXT)");
        // The DEFAULT clauses 0 and 2 must stay textually equal to the defaults in
        // onValidateSchema; a migrated table with a different or missing default fails validation.
        db.execSQL("CREATE TABLE IF NOT EXISTS `WeightDetail` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` TEXT, `timestamp` INTEGER NOT NULL, `weight` REAL NOT NULL, `bmi` REAL NOT NULL, `date` TEXT, `create_time` INTEGER NOT NULL, `uploaded` INTEGER NOT NULL DEFAULT 0, `data_sources` INTEGER NOT NULL DEFAULT 2)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `WeightDaySummary` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` TEXT, `timestamp` INTEGER NOT NULL, `weight` REAL NOT NULL, `avg_weight` REAL NOT NULL, `bmi` REAL NOT NULL, `avg_bmi` REAL NOT NULL, `date` TEXT, `create_time` INTEGER NOT NULL, `update_time` INTEGER NOT NULL, `uploaded` INTEGER NOT NULL DEFAULT 0)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Contact` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `number` TEXT, `letterName` TEXT, `openSos` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `DeviceInfo` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT, `deviceName` TEXT, `deviceMac` TEXT, `storageType` INTEGER NOT NULL, `date` TEXT, `timestamp` INTEGER NOT NULL, `getDataTime` INTEGER NOT NULL, `totalStep` INTEGER NOT NULL, `totalDistance` INTEGER NOT NULL, `totalCalorie` INTEGER NOT NULL, `totalExerciseDuration` INTEGER NOT NULL DEFAULT 0, `totalStand` INTEGER NOT NULL DEFAULT 0, `totalSleepTime` INTEGER NOT NULL, `totalDeepTime` INTEGER NOT NULL, `totalLightTime` INTEGER NOT NULL, `totalWakeTime` INTEGER NOT NULL, `target` INTEGER NOT NULL, `distanceTarget` INTEGER NOT NULL DEFAULT 0, `consumptionTarget` INTEGER NOT NULL DEFAULT 0, `exerciseTarget` INTEGER NOT NULL DEFAULT 0, `standTarget` INTEGER NOT NULL DEFAULT 0, `reserved` TEXT, `reserved1` TEXT, `reserved2` TEXT, `reserved3` TEXT, `reserved4` TEXT)");
        // Unlike the other tables, `_id` here has no NOT NULL. An INTEGER PRIMARY KEY is the rowid
        // alias, so inserting null still assigns the next id. The expected column in
        // onValidateSchema is likewise not-null false, and both must change together.
        db.execSQL("CREATE TABLE IF NOT EXISTS `TodaySteps` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `date` TEXT, `timestamp` INTEGER NOT NULL, `calorie` INTEGER NOT NULL, `distance` INTEGER NOT NULL, `step` INTEGER NOT NULL, `exerciseDuration` INTEGER NOT NULL DEFAULT 0, `stand` INTEGER NOT NULL DEFAULT 0)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `SportTrack` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sportId` TEXT, `time` INTEGER NOT NULL, `lat` TEXT, `lng` TEXT, `distance` TEXT, `gps` REAL NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `SleepRecord` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` TEXT, `dateTimestamp` INTEGER NOT NULL, `deviceMac` TEXT, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `deepTime` INTEGER NOT NULL, `lightTime` INTEGER NOT NULL, `wakeTime` INTEGER NOT NULL, `deviceRecordType` INTEGER NOT NULL, `reserved` TEXT, `reserved1` TEXT, `reserved2` TEXT, `reserved3` TEXT, `reserved4` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `StepRecord` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` TEXT, `dateTimestamp` INTEGER NOT NULL, `deviceMac` TEXT, `time` INTEGER NOT NULL, `calorie` INTEGER NOT NULL, `distance` INTEGER NOT NULL, `step` INTEGER NOT NULL, `exerciseDuration` INTEGER NOT NULL DEFAULT 0, `stand` INTEGER NOT NULL DEFAULT 0, `deviceRecordType` INTEGER NOT NULL, `reserved` TEXT, `reserved1` TEXT, `reserved2` TEXT, `reserved3` TEXT, `reserved4` TEXT)");
        // WeightTarget uses `id` rather than `_id`, like the other weight tables. Its uploaded
        // column defaults to 0 so rows inserted without it count as not uploaded.
        db.execSQL("CREATE TABLE IF NOT EXISTS `WeightTarget` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` TEXT, `timestamp` INTEGER NOT NULL, `init_weight` REAL NOT NULL, `target` REAL NOT NULL, `date` TEXT, `create_time` INTEGER NOT NULL, `update_time` INTEGER NOT NULL, `uploaded` INTEGER NOT NULL DEFAULT 0)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Sport` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sportId` TEXT, `deviceMac` TEXT, `date` TEXT, `dateTimestamp` INTEGER NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `type` INTEGER NOT NULL, `dataSources` INTEGER NOT NULL, `averageHr` INTEGER NOT NULL, `step` INTEGER NOT NULL, `distance` INTEGER NOT NULL, `calorie` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `status` INTEGER NOT NULL, `pace` INTEGER NOT NULL, `mapType` INTEGER NOT NULL, `reserved` TEXT, `reserved1` TEXT, `reserved2` TEXT, `reserved3` TEXT, `reserved4` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `DeviceRenderings` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `pid` INTEGER NOT NULL, `deviceName` TEXT, `imageUrl` TEXT, `storageTime` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `UricAcid` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `date` TEXT, `time` TEXT, `value` INTEGER NOT NULL, `measurementStatus` INTEGER NOT NULL, `bodyStatus` INTEGER NOT NULL, `remarks` TEXT, `deviceRecordType` INTEGER NOT NULL, `inputTime` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `BloodFat` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `date` TEXT, `time` TEXT, `totalCholesterol` INTEGER NOT NULL, `triglycerides` INTEGER NOT NULL, `highDensity` INTEGER NOT NULL, `lowDensity` INTEGER NOT NULL, `measurementStatus` INTEGER NOT NULL, `deviceRecordType` INTEGER NOT NULL, `inputTime` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `BloodSugar` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `date` TEXT, `time` TEXT, `value` INTEGER NOT NULL, `measurementStatus` INTEGER NOT NULL, `deviceRecordType` INTEGER NOT NULL, `inputTime` INTEGER NOT NULL)");
        // Room's bookkeeping table holds the schema identity hash and is not an entity, so
        // dropAllTables and clearAllTables never touch it.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps exactly one row, so running this again after a destructive
        // rebuild overwrites the stored hash instead of failing on the primary key.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2291775571747813732ba4e7baf2c68c')");
      }

      // Room calls this only when no migration path exists and destructive fallback is allowed.
      // All user data is lost, and createAllTables runs straight after to rebuild the empty
      // schema.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `Record`");
        db.execSQL("DROP TABLE IF EXISTS `WeightDetail`");
        db.execSQL("DROP TABLE IF EXISTS `WeightDaySummary`");
        db.execSQL("DROP TABLE IF EXISTS `Contact`");
        db.execSQL("DROP TABLE IF EXISTS `DeviceInfo`");
        db.execSQL("DROP TABLE IF EXISTS `TodaySteps`");
        db.execSQL("DROP TABLE IF EXISTS `SportTrack`");
        db.execSQL("DROP TABLE IF EXISTS `SleepRecord`");
        db.execSQL("DROP TABLE IF EXISTS `StepRecord`");
        db.execSQL("DROP TABLE IF EXISTS `WeightTarget`");
        db.execSQL("DROP TABLE IF EXISTS `Sport`");
        db.execSQL("DROP TABLE IF EXISTS `DeviceRenderings`");
        db.execSQL("DROP TABLE IF EXISTS `UricAcid`");
        db.execSQL("DROP TABLE IF EXISTS `BloodFat`");
        db.execSQL("DROP TABLE IF EXISTS `BloodSugar`");
        // The callback list is read once into a local, so the loop works on one list even if the
        // field is replaced meanwhile. A null list just skips notification.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            // Callbacks hear about the destructive migration only after every table is gone.
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // Runs only for a newly created file, after createAllTables, so callbacks can seed rows into
      // tables that already exist.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      // Runs on every open, after creation or migration and validation, so callbacks always see a
      // valid schema.
      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase must be set before anything else here, because the invalidation tracker and
        // user callbacks reach the database through this instance.
        mDatabase = db;
        // The tracker sets up its change-tracking state on this connection before any callback can
        // write, so writes made in onOpen callbacks still notify observers.
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      // Before migrations, Room's FTS sync triggers are dropped so migration SQL does not fire
      // them. No table here is declared as FTS.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing is needed after migrations; triggers dropped in onPreMigrate are not recreated
      // because no FTS tables exist.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Runs after the migrations: every table must have exactly these columns, or Room refuses
      // to open the database.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Each Column takes name, type, notNull, primary key position, default value and origin.
        // The map's capacity equals the column count, 17 for Record. Extra, missing or differently
        // declared columns in the file make the table unequal.
        final HashMap<String, TableInfo.Column> _columnsRecord = new HashMap<String, TableInfo.Column>(17);
        // Position 1 marks `_id` as the first and only primary key column; every other column has
        // 0.
        _columnsRecord.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecord.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecord.put("dateTimestamp", new TableInfo.Column("dateTimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecord.put("deviceMac", new TableInfo.Column("deviceMac", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecord.put("deviceRecordType", new TableInfo.Column("deviceRecordType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecord.put("time", new TableInfo.Column("time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecord.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecord.put("value", new TableInfo.Column("value", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecord.put("highPressure", new TableInfo.Column("highPressure", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecord.put("lowPressure", new TableInfo.Column("lowPressure", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecord.put("dataType", new TableInfo.Column("dataType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecord.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecord.put("reserved", new TableInfo.Column("reserved", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecord.put("reserved1", new TableInfo.Column("reserved1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecord.put("reserved2", new TableInfo.Column("reserved2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecord.put("reserved3", new TableInfo.Column("reserved3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecord.put("reserved4", new TableInfo.Column("reserved4", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The expected foreign key and index sets are empty. Adding an index or foreign key to a
        // table therefore also means adding it here, or validation fails.
        final TableInfo _infoRecord = new TableInfo("Record", _columnsRecord, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        // The actual layout is read from the open database itself. A missing table comes back with
        // no columns and so fails the comparison below.
        final TableInfo _existingRecord = TableInfo.read(db, "Record");
        // Types are compared by SQLite affinity, so a column declared with another name of the
        // same affinity still matches, while a change in nullability or primary key does not.
        if (!_infoRecord.equals(_existingRecord)) {
          // Validation stops at the first mismatching table, so the message names only that table,
          // with both layouts printed so the differing column can be spotted.
          return new RoomOpenHelper.ValidationResult(false, "Record(com.garvoro.db.bean.RecordBean).\n"
                  + " Expected:\n" + _infoRecord + "\n"
                  + " Found:\n" + _existingRecord);
        }

        // WeightDetail has 9 columns; the two with defaults below must match the DEFAULT clauses
        // used in createAllTables.
        final HashMap<String, TableInfo.Column> _columnsWeightDetail = new HashMap<String, TableInfo.Column>(9);
        _columnsWeightDetail.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeightDetail.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeightDetail.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeightDetail.put("weight", new TableInfo.Column("weight", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeightDetail.put("bmi", new TableInfo.Column("bmi", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeightDetail.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeightDetail.put("create_time", new TableInfo.Column("create_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The default is given as the exact SQL text 0. A migrated column added without DEFAULT 0
        // reports no default and fails here.
        _columnsWeightDetail.put("uploaded", new TableInfo.Column("uploaded", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        // data_sources defaults to 2, not 0, so rows inserted without it get the value 2.
        _columnsWeightDetail.put("data_sources", new TableInfo.Column("data_sources", "INTEGER", true, 0, "2", TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoWeightDetail = new TableInfo("WeightDetail", _columnsWeightDetail, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingWeightDetail = TableInfo.read(db, "WeightDetail");
        if (!_infoWeightDetail.equals(_existingWeightDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "WeightDetail(com.garvoro.db.bean.WeightDetailEntity).\n"
                  + " Expected:\n" + _infoWeightDetail + "\n"
                  + " Found:\n" + _existingWeightDetail);
        }

        // WeightDaySummary has 11 columns; only uploaded carries a default, matching its DEFAULT 0
        // in createAllTables.
        final HashMap<String, TableInfo.Column> _columnsWeightDaySummary = new HashMap<String, TableInfo.Column>(11);
        _columnsWeightDaySummary.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeightDaySummary.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeightDaySummary.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeightDaySummary.put("weight", new TableInfo.Column("weight", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeightDaySummary.put("avg_weight", new TableInfo.Column("avg_weight", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeightDaySummary.put("bmi", new TableInfo.Column("bmi", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeightDaySummary.put("avg_bmi", new TableInfo.Column("avg_bmi", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeightDaySummary.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeightDaySummary.put("create_time", new TableInfo.Column("create_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeightDaySummary.put("update_time", new TableInfo.Column("update_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeightDaySummary.put("uploaded", new TableInfo.Column("uploaded", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoWeightDaySummary = new TableInfo("WeightDaySummary", _columnsWeightDaySummary, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingWeightDaySummary = TableInfo.read(db, "WeightDaySummary");
        if (!_infoWeightDaySummary.equals(_existingWeightDaySummary)) {
          return new RoomOpenHelper.ValidationResult(false, "WeightDaySummary(com.garvoro.db.bean.WeightDaySummaryEntity).\n"
                  + " Expected:\n" + _infoWeightDaySummary + "\n"
                  + " Found:\n" + _existingWeightDaySummary);
        }

        // Contact has 5 columns; openSos is an INTEGER NOT NULL without default, so every insert
        // must supply it.
        final HashMap<String, TableInfo.Column> _columnsContact = new HashMap<String, TableInfo.Column>(5);
        _columnsContact.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("number", new TableInfo.Column("number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("letterName", new TableInfo.Column("letterName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("openSos", new TableInfo.Column("openSos", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoContact = new TableInfo("Contact", _columnsContact, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingContact = TableInfo.read(db, "Contact");
        if (!_infoContact.equals(_existingContact)) {
          return new RoomOpenHelper.ValidationResult(false, "Contact(com.garvoro.db.bean.ContactBean).\n"
                  + " Expected:\n" + _infoContact + "\n"
                  + " Found:\n" + _existingContact);
        }

        // DeviceInfo has 27 columns. The six defaulting to 0 are totalExerciseDuration, totalStand
        // and the four target columns other than target itself.
        final HashMap<String, TableInfo.Column> _columnsDeviceInfo = new HashMap<String, TableInfo.Column>(27);
        _columnsDeviceInfo.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceInfo.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceInfo.put("deviceName", new TableInfo.Column("deviceName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceInfo.put("deviceMac", new TableInfo.Column("deviceMac", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceInfo.put("storageType", new TableInfo.Column("storageType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceInfo.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceInfo.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceInfo.put("getDataTime", new TableInfo.Column("getDataTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceInfo.put("totalStep", new TableInfo.Column("totalStep", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceInfo.put("totalDistance", new TableInfo.Column("totalDistance", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceInfo.put("totalCalorie", new TableInfo.Column("totalCalorie", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The columns with default 0 let an older row gain the column through migration without a
        // value; the other NOT NULL columns carry no default.
        _columnsDeviceInfo.put("totalExerciseDuration", new TableInfo.Column("totalExerciseDuration", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceInfo.put("totalStand", new TableInfo.Column("totalStand", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceInfo.put("totalSleepTime", new TableInfo.Column("totalSleepTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceInfo.put("totalDeepTime", new TableInfo.Column("totalDeepTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceInfo.put("totalLightTime", new TableInfo.Column("totalLightTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceInfo.put("totalWakeTime", new TableInfo.Column("totalWakeTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceInfo.put("target", new TableInfo.Column("target", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceInfo.put("distanceTarget", new TableInfo.Column("distanceTarget", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceInfo.put("consumptionTarget", new TableInfo.Column("consumptionTarget", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceInfo.put("exerciseTarget", new TableInfo.Column("exerciseTarget", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceInfo.put("standTarget", new TableInfo.Column("standTarget", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceInfo.put("reserved", new TableInfo.Column("reserved", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceInfo.put("reserved1", new TableInfo.Column("reserved1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceInfo.put("reserved2", new TableInfo.Column("reserved2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceInfo.put("reserved3", new TableInfo.Column("reserved3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceInfo.put("reserved4", new TableInfo.Column("reserved4", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoDeviceInfo = new TableInfo("DeviceInfo", _columnsDeviceInfo, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingDeviceInfo = TableInfo.read(db, "DeviceInfo");
        if (!_infoDeviceInfo.equals(_existingDeviceInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "DeviceInfo(com.garvoro.db.bean.DeviceInfo).\n"
                  + " Expected:\n" + _infoDeviceInfo + "\n"
                  + " Found:\n" + _existingDeviceInfo);
        }

        // TodaySteps has 8 columns; exerciseDuration and stand default to 0 here and in
        // StepRecord.
        final HashMap<String, TableInfo.Column> _columnsTodaySteps = new HashMap<String, TableInfo.Column>(8);
        // notNull is false only for this primary key. It mirrors the missing NOT NULL in
        // createAllTables, which a migration must reproduce exactly.
        _columnsTodaySteps.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTodaySteps.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTodaySteps.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTodaySteps.put("calorie", new TableInfo.Column("calorie", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTodaySteps.put("distance", new TableInfo.Column("distance", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTodaySteps.put("step", new TableInfo.Column("step", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTodaySteps.put("exerciseDuration", new TableInfo.Column("exerciseDuration", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTodaySteps.put("stand", new TableInfo.Column("stand", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoTodaySteps = new TableInfo("TodaySteps", _columnsTodaySteps, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingTodaySteps = TableInfo.read(db, "TodaySteps");
        if (!_infoTodaySteps.equals(_existingTodaySteps)) {
          return new RoomOpenHelper.ValidationResult(false, "TodaySteps(com.garvoro.db.bean.TodayStepsBean).\n"
                  + " Expected:\n" + _infoTodaySteps + "\n"
                  + " Found:\n" + _existingTodaySteps);
        }

        // SportTrack keeps lat, lng and distance as nullable TEXT, while gps is a NOT NULL REAL.
        final HashMap<String, TableInfo.Column> _columnsSportTrack = new HashMap<String, TableInfo.Column>(7);
        _columnsSportTrack.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSportTrack.put("sportId", new TableInfo.Column("sportId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSportTrack.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSportTrack.put("lat", new TableInfo.Column("lat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSportTrack.put("lng", new TableInfo.Column("lng", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSportTrack.put("distance", new TableInfo.Column("distance", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSportTrack.put("gps", new TableInfo.Column("gps", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoSportTrack = new TableInfo("SportTrack", _columnsSportTrack, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingSportTrack = TableInfo.read(db, "SportTrack");
        if (!_infoSportTrack.equals(_existingSportTrack)) {
          return new RoomOpenHelper.ValidationResult(false, "SportTrack(com.garvoro.db.bean.SportTrackBean).\n"
                  + " Expected:\n" + _infoSportTrack + "\n"
                  + " Found:\n" + _existingSportTrack);
        }

        // SleepRecord has 15 columns with no defaults, so every NOT NULL column must be present in
        // inserts and in migration SQL.
        final HashMap<String, TableInfo.Column> _columnsSleepRecord = new HashMap<String, TableInfo.Column>(15);
        _columnsSleepRecord.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSleepRecord.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSleepRecord.put("dateTimestamp", new TableInfo.Column("dateTimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSleepRecord.put("deviceMac", new TableInfo.Column("deviceMac", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSleepRecord.put("startTime", new TableInfo.Column("startTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSleepRecord.put("endTime", new TableInfo.Column("endTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSleepRecord.put("deepTime", new TableInfo.Column("deepTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSleepRecord.put("lightTime", new TableInfo.Column("lightTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSleepRecord.put("wakeTime", new TableInfo.Column("wakeTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSleepRecord.put("deviceRecordType", new TableInfo.Column("deviceRecordType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSleepRecord.put("reserved", new TableInfo.Column("reserved", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSleepRecord.put("reserved1", new TableInfo.Column("reserved1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSleepRecord.put("reserved2", new TableInfo.Column("reserved2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSleepRecord.put("reserved3", new TableInfo.Column("reserved3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSleepRecord.put("reserved4", new TableInfo.Column("reserved4", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoSleepRecord = new TableInfo("SleepRecord", _columnsSleepRecord, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingSleepRecord = TableInfo.read(db, "SleepRecord");
        if (!_infoSleepRecord.equals(_existingSleepRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "SleepRecord(com.garvoro.db.bean.SleepRecordBean).\n"
                  + " Expected:\n" + _infoSleepRecord + "\n"
                  + " Found:\n" + _existingSleepRecord);
        }

        // StepRecord has 16 columns; only exerciseDuration and stand default to 0.
        final HashMap<String, TableInfo.Column> _columnsStepRecord = new HashMap<String, TableInfo.Column>(16);
        _columnsStepRecord.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStepRecord.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStepRecord.put("dateTimestamp", new TableInfo.Column("dateTimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStepRecord.put("deviceMac", new TableInfo.Column("deviceMac", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStepRecord.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStepRecord.put("calorie", new TableInfo.Column("calorie", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStepRecord.put("distance", new TableInfo.Column("distance", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStepRecord.put("step", new TableInfo.Column("step", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStepRecord.put("exerciseDuration", new TableInfo.Column("exerciseDuration", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsStepRecord.put("stand", new TableInfo.Column("stand", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsStepRecord.put("deviceRecordType", new TableInfo.Column("deviceRecordType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStepRecord.put("reserved", new TableInfo.Column("reserved", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStepRecord.put("reserved1", new TableInfo.Column("reserved1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStepRecord.put("reserved2", new TableInfo.Column("reserved2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStepRecord.put("reserved3", new TableInfo.Column("reserved3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStepRecord.put("reserved4", new TableInfo.Column("reserved4", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoStepRecord = new TableInfo("StepRecord", _columnsStepRecord, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingStepRecord = TableInfo.read(db, "StepRecord");
        if (!_infoStepRecord.equals(_existingStepRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "StepRecord(com.garvoro.db.bean.StepRecordBean).\n"
                  + " Expected:\n" + _infoStepRecord + "\n"
                  + " Found:\n" + _existingStepRecord);
        }

        // WeightTarget has 9 columns; init_weight and target are REAL, and uploaded defaults to 0.
        final HashMap<String, TableInfo.Column> _columnsWeightTarget = new HashMap<String, TableInfo.Column>(9);
        _columnsWeightTarget.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeightTarget.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeightTarget.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeightTarget.put("init_weight", new TableInfo.Column("init_weight", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeightTarget.put("target", new TableInfo.Column("target", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeightTarget.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeightTarget.put("create_time", new TableInfo.Column("create_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeightTarget.put("update_time", new TableInfo.Column("update_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeightTarget.put("uploaded", new TableInfo.Column("uploaded", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoWeightTarget = new TableInfo("WeightTarget", _columnsWeightTarget, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingWeightTarget = TableInfo.read(db, "WeightTarget");
        if (!_infoWeightTarget.equals(_existingWeightTarget)) {
          return new RoomOpenHelper.ValidationResult(false, "WeightTarget(com.garvoro.db.bean.WeightTargetEntity).\n"
                  + " Expected:\n" + _infoWeightTarget + "\n"
                  + " Found:\n" + _existingWeightTarget);
        }

        // Sport has 22 columns, none with defaults, including dataSources here against
        // data_sources in WeightDetail.
        final HashMap<String, TableInfo.Column> _columnsSport = new HashMap<String, TableInfo.Column>(22);
        _columnsSport.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSport.put("sportId", new TableInfo.Column("sportId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSport.put("deviceMac", new TableInfo.Column("deviceMac", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSport.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSport.put("dateTimestamp", new TableInfo.Column("dateTimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSport.put("startTime", new TableInfo.Column("startTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSport.put("endTime", new TableInfo.Column("endTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSport.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSport.put("dataSources", new TableInfo.Column("dataSources", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSport.put("averageHr", new TableInfo.Column("averageHr", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSport.put("step", new TableInfo.Column("step", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSport.put("distance", new TableInfo.Column("distance", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSport.put("calorie", new TableInfo.Column("calorie", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSport.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSport.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSport.put("pace", new TableInfo.Column("pace", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSport.put("mapType", new TableInfo.Column("mapType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSport.put("reserved", new TableInfo.Column("reserved", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSport.put("reserved1", new TableInfo.Column("reserved1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSport.put("reserved2", new TableInfo.Column("reserved2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSport.put("reserved3", new TableInfo.Column("reserved3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSport.put("reserved4", new TableInfo.Column("reserved4", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoSport = new TableInfo("Sport", _columnsSport, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingSport = TableInfo.read(db, "Sport");
        if (!_infoSport.equals(_existingSport)) {
          return new RoomOpenHelper.ValidationResult(false, "Sport(com.garvoro.db.bean.SportBean).\n"
                  + " Expected:\n" + _infoSport + "\n"
                  + " Found:\n" + _existingSport);
        }

        // DeviceRenderings has 5 columns; pid and storageTime are NOT NULL integers, and
        // deviceName and imageUrl may be null.
        final HashMap<String, TableInfo.Column> _columnsDeviceRenderings = new HashMap<String, TableInfo.Column>(5);
        _columnsDeviceRenderings.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceRenderings.put("pid", new TableInfo.Column("pid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceRenderings.put("deviceName", new TableInfo.Column("deviceName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceRenderings.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceRenderings.put("storageTime", new TableInfo.Column("storageTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoDeviceRenderings = new TableInfo("DeviceRenderings", _columnsDeviceRenderings, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingDeviceRenderings = TableInfo.read(db, "DeviceRenderings");
        if (!_infoDeviceRenderings.equals(_existingDeviceRenderings)) {
          return new RoomOpenHelper.ValidationResult(false, "DeviceRenderings(com.garvoro.db.bean.DeviceRenderingsBean).\n"
                  + " Expected:\n" + _infoDeviceRenderings + "\n"
                  + " Found:\n" + _existingDeviceRenderings);
        }

        // UricAcid has 10 columns; remarks is the only nullable column besides date and time.
        final HashMap<String, TableInfo.Column> _columnsUricAcid = new HashMap<String, TableInfo.Column>(10);
        _columnsUricAcid.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUricAcid.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUricAcid.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUricAcid.put("time", new TableInfo.Column("time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUricAcid.put("value", new TableInfo.Column("value", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUricAcid.put("measurementStatus", new TableInfo.Column("measurementStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUricAcid.put("bodyStatus", new TableInfo.Column("bodyStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUricAcid.put("remarks", new TableInfo.Column("remarks", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUricAcid.put("deviceRecordType", new TableInfo.Column("deviceRecordType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUricAcid.put("inputTime", new TableInfo.Column("inputTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoUricAcid = new TableInfo("UricAcid", _columnsUricAcid, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingUricAcid = TableInfo.read(db, "UricAcid");
        if (!_infoUricAcid.equals(_existingUricAcid)) {
          return new RoomOpenHelper.ValidationResult(false, "UricAcid(com.garvoro.db.bean.UricAcidBean).\n"
                  + " Expected:\n" + _infoUricAcid + "\n"
                  + " Found:\n" + _existingUricAcid);
        }

        // BloodFat has 11 columns; the four measurement values are NOT NULL integers without
        // defaults.
        final HashMap<String, TableInfo.Column> _columnsBloodFat = new HashMap<String, TableInfo.Column>(11);
        _columnsBloodFat.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodFat.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodFat.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodFat.put("time", new TableInfo.Column("time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodFat.put("totalCholesterol", new TableInfo.Column("totalCholesterol", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodFat.put("triglycerides", new TableInfo.Column("triglycerides", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodFat.put("highDensity", new TableInfo.Column("highDensity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodFat.put("lowDensity", new TableInfo.Column("lowDensity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodFat.put("measurementStatus", new TableInfo.Column("measurementStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodFat.put("deviceRecordType", new TableInfo.Column("deviceRecordType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodFat.put("inputTime", new TableInfo.Column("inputTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoBloodFat = new TableInfo("BloodFat", _columnsBloodFat, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingBloodFat = TableInfo.read(db, "BloodFat");
        if (!_infoBloodFat.equals(_existingBloodFat)) {
          return new RoomOpenHelper.ValidationResult(false, "BloodFat(com.garvoro.db.bean.BloodFatBean).\n"
                  + " Expected:\n" + _infoBloodFat + "\n"
                  + " Found:\n" + _existingBloodFat);
        }

        // BloodSugar has 8 columns and is the last table checked.
        final HashMap<String, TableInfo.Column> _columnsBloodSugar = new HashMap<String, TableInfo.Column>(8);
        _columnsBloodSugar.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodSugar.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodSugar.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodSugar.put("time", new TableInfo.Column("time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodSugar.put("value", new TableInfo.Column("value", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodSugar.put("measurementStatus", new TableInfo.Column("measurementStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodSugar.put("deviceRecordType", new TableInfo.Column("deviceRecordType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodSugar.put("inputTime", new TableInfo.Column("inputTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoBloodSugar = new TableInfo("BloodSugar", _columnsBloodSugar, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingBloodSugar = TableInfo.read(db, "BloodSugar");
        if (!_infoBloodSugar.equals(_existingBloodSugar)) {
          return new RoomOpenHelper.ValidationResult(false, "BloodSugar(com.garvoro.db.bean.BloodSugarBean).\n"
                  + " Expected:\n" + _infoBloodSugar + "\n"
                  + " Found:\n" + _existingBloodSugar);
        }
        // Reached only when all fifteen tables matched; a null message goes with a valid result.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "2291775571747813732ba4e7baf2c68c");
    // The file name comes from the configuration Room was built with, and the RoomOpenHelper built
    // above is the callback that drives create, upgrade and open.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory chosen in the configuration builds the actual helper, so the delegate logic
    // above stays the same whatever SQLite implementation sits below.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // The tracker watches exactly the listed tables, so queries observing any of them are told when
  // writes touch them.
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because no FTS shadow tables or database views exist in this schema.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Table names here must match the CREATE statements exactly. A table left out of this list
    // would never notify observers of changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Record", "WeightDetail", "WeightDaySummary", "Contact", "DeviceInfo", "TodaySteps", "SportTrack", "SleepRecord", "StepRecord", "WeightTarget", "Sport", "DeviceRenderings", "UricAcid", "BloodFat", "BloodSugar");
  }

  // Each DAO interface is mapped to the converter classes its implementation requires. Room uses
  // this map to check that the builder supplied every required converter.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The key is the DAO interface and the value comes from the matching implementation's static
    // method, so the two must stay paired.
    _typeConvertersMap.put(RecordDao.class, RecordDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WeightDetailDao.class, WeightDetailDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WeightDaySummaryDao.class, WeightDaySummaryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ContactDao.class, ContactDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DeviceInfoDao.class, DeviceInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TodayStepsDao.class, TodayStepsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SportTrackDao.class, SportTrackDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SleepRecordDao.class, SleepRecordDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StepRecordDao.class, StepRecordDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WeightDao.class, WeightDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SportDao.class, SportDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DeviceRenderingsDao.class, DeviceRenderingsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UricAcidDao.class, UricAcidDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BloodFatDao.class, BloodFatDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BloodSugarDao.class, BloodSugarDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public void clearAllTables() {
    // Clearing on the main thread is refused unless main thread queries were allowed, since the
    // DELETEs plus VACUUM can take long.
    super.assertNotMainThread();
    // The writable database is fetched before the transaction so the same connection is used in
    // the finally block.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // One transaction covers all DELETEs, so a failure part way through rolls back and no table
      // ends up cleared alone.
      super.beginTransaction();
      // DELETE leaves each table's entry in sqlite_sequence, so AUTOINCREMENT ids keep rising
      // after a clear instead of restarting at 1.
      _db.execSQL("DELETE FROM `Record`");
      _db.execSQL("DELETE FROM `WeightDetail`");
      _db.execSQL("DELETE FROM `WeightDaySummary`");
      _db.execSQL("DELETE FROM `Contact`");
      _db.execSQL("DELETE FROM `DeviceInfo`");
      _db.execSQL("DELETE FROM `TodaySteps`");
      _db.execSQL("DELETE FROM `SportTrack`");
      _db.execSQL("DELETE FROM `SleepRecord`");
      _db.execSQL("DELETE FROM `StepRecord`");
      _db.execSQL("DELETE FROM `WeightTarget`");
      _db.execSQL("DELETE FROM `Sport`");
      _db.execSQL("DELETE FROM `DeviceRenderings`");
      _db.execSQL("DELETE FROM `UricAcid`");
      _db.execSQL("DELETE FROM `BloodFat`");
      _db.execSQL("DELETE FROM `BloodSugar`");
      // Without this mark, endTransaction in the finally block rolls back every DELETE above.
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs even when a DELETE throws, so the transaction is never left open.
      super.endTransaction();
      // A full checkpoint moves pending WAL pages into the main file before VACUUM; the returned
      // cursor is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If an outer transaction is still open, the space
      // is not reclaimed now.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Double-checked locking: the fast path reads the volatile field without a lock, and only a null
  // value leads into the synchronized block.
  @Override
  public RecordDao getRecordDao() {
    if (_recordDao != null) {
      return _recordDao;
    } else {
      synchronized(this) {
        // The second check under the lock stops two threads that both saw null from each building
        // a RecordDao_Impl.
        if(_recordDao == null) {
          // The DAO gets this database, so its statements use the same open helper and
          // invalidation tracker.
          _recordDao = new RecordDao_Impl(this);
        }
        return _recordDao;
      }
    }
  }

  // Same locking as getRecordDao; the WeightDetailDao_Impl built here is shared by every caller
  // for as long as this database object lives.
  @Override
  public WeightDetailDao getWeightDetailDao() {
    if (_weightDetailDao != null) {
      return _weightDetailDao;
    } else {
      synchronized(this) {
        if(_weightDetailDao == null) {
          _weightDetailDao = new WeightDetailDao_Impl(this);
        }
        return _weightDetailDao;
      }
    }
  }

  // Same locking as getRecordDao; one WeightDaySummaryDao_Impl per database instance.
  @Override
  public WeightDaySummaryDao getWeightDaySummaryDao() {
    if (_weightDaySummaryDao != null) {
      return _weightDaySummaryDao;
    } else {
      synchronized(this) {
        if(_weightDaySummaryDao == null) {
          _weightDaySummaryDao = new WeightDaySummaryDao_Impl(this);
        }
        return _weightDaySummaryDao;
      }
    }
  }

  // Same locking as getRecordDao; one ContactDao_Impl per database instance.
  @Override
  public ContactDao getContactDao() {
    if (_contactDao != null) {
      return _contactDao;
    } else {
      synchronized(this) {
        if(_contactDao == null) {
          _contactDao = new ContactDao_Impl(this);
        }
        return _contactDao;
      }
    }
  }

  // Same locking as getRecordDao; one DeviceInfoDao_Impl per database instance.
  @Override
  public DeviceInfoDao getDeviceInfoDao() {
    if (_deviceInfoDao != null) {
      return _deviceInfoDao;
    } else {
      synchronized(this) {
        if(_deviceInfoDao == null) {
          _deviceInfoDao = new DeviceInfoDao_Impl(this);
        }
        return _deviceInfoDao;
      }
    }
  }

  // Same locking as getRecordDao; one TodayStepsDao_Impl per database instance.
  @Override
  public TodayStepsDao getTodayStepsDao() {
    if (_todayStepsDao != null) {
      return _todayStepsDao;
    } else {
      synchronized(this) {
        if(_todayStepsDao == null) {
          _todayStepsDao = new TodayStepsDao_Impl(this);
        }
        return _todayStepsDao;
      }
    }
  }

  // Same locking as getRecordDao; one SportTrackDao_Impl per database instance.
  @Override
  public SportTrackDao getSportTrackDao() {
    if (_sportTrackDao != null) {
      return _sportTrackDao;
    } else {
      synchronized(this) {
        if(_sportTrackDao == null) {
          _sportTrackDao = new SportTrackDao_Impl(this);
        }
        return _sportTrackDao;
      }
    }
  }

  // Same locking as getRecordDao; one SleepRecordDao_Impl per database instance.
  @Override
  public SleepRecordDao getSleepRecordDao() {
    if (_sleepRecordDao != null) {
      return _sleepRecordDao;
    } else {
      synchronized(this) {
        if(_sleepRecordDao == null) {
          _sleepRecordDao = new SleepRecordDao_Impl(this);
        }
        return _sleepRecordDao;
      }
    }
  }

  // Same locking as getRecordDao; one StepRecordDao_Impl per database instance.
  @Override
  public StepRecordDao getStepRecordDao() {
    if (_stepRecordDao != null) {
      return _stepRecordDao;
    } else {
      synchronized(this) {
        if(_stepRecordDao == null) {
          _stepRecordDao = new StepRecordDao_Impl(this);
        }
        return _stepRecordDao;
      }
    }
  }

  // Same locking as getRecordDao; one WeightDao_Impl per database instance.
  @Override
  public WeightDao getWeightDao() {
    if (_weightDao != null) {
      return _weightDao;
    } else {
      synchronized(this) {
        if(_weightDao == null) {
          _weightDao = new WeightDao_Impl(this);
        }
        return _weightDao;
      }
    }
  }

  // Same locking as getRecordDao; one SportDao_Impl per database instance.
  @Override
  public SportDao getSportDao() {
    if (_sportDao != null) {
      return _sportDao;
    } else {
      synchronized(this) {
        if(_sportDao == null) {
          _sportDao = new SportDao_Impl(this);
        }
        return _sportDao;
      }
    }
  }

  // Same locking as getRecordDao; one DeviceRenderingsDao_Impl per database instance.
  @Override
  public DeviceRenderingsDao getDeviceRenderingsDao() {
    if (_deviceRenderingsDao != null) {
      return _deviceRenderingsDao;
    } else {
      synchronized(this) {
        if(_deviceRenderingsDao == null) {
          _deviceRenderingsDao = new DeviceRenderingsDao_Impl(this);
        }
        return _deviceRenderingsDao;
      }
    }
  }

  // Same locking as getRecordDao; one UricAcidDao_Impl per database instance.
  @Override
  public UricAcidDao getUricAcidDao() {
    if (_uricAcidDao != null) {
      return _uricAcidDao;
    } else {
      synchronized(this) {
        if(_uricAcidDao == null) {
          _uricAcidDao = new UricAcidDao_Impl(this);
        }
        return _uricAcidDao;
      }
    }
  }

  // Same locking as getRecordDao; one BloodFatDao_Impl per database instance.
  @Override
  public BloodFatDao getBloodFatDao() {
    if (_bloodFatDao != null) {
      return _bloodFatDao;
    } else {
      synchronized(this) {
        if(_bloodFatDao == null) {
          _bloodFatDao = new BloodFatDao_Impl(this);
        }
        return _bloodFatDao;
      }
    }
  }

  // Same locking as getRecordDao; every getter locks on this same object, so building one DAO
  // briefly holds up first use of any other.
  @Override
  public BloodSugarDao getBloodSugarDao() {
    if (_bloodSugarDao != null) {
      return _bloodSugarDao;
    } else {
      synchronized(this) {
        if(_bloodSugarDao == null) {
          _bloodSugarDao = new BloodSugarDao_Impl(this);
        }
        return _bloodSugarDao;
      }
    }
  }
}
