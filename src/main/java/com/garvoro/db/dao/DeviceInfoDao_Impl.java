/*
 * Stores and reads DeviceInfo rows in a single SQLite table through Room. Entity fields are bound
 * to SQL placeholders on the way in, and cursor columns are copied into new DeviceInfo objects on
 * the way out. Every write runs inside a Room transaction: inserts go through one insertion
 * adapter, while each update and delete borrows a reusable compiled statement, binds it, executes
 * it and releases it. Blocking reads take a pooled RoomSQLiteQuery, run it through DBUtil.query
 * and map each row column by column. The Flowable reads bind their arguments once and rerun the
 * same query whenever Room reports a write to the DeviceInfo table.
 */
package com.garvoro.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garvoro.db.bean.DeviceInfo;

import io.reactivex.rxjava3.core.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements DeviceInfoDao against the RoomDatabase passed to the constructor. The non-Flowable
 * methods do their database work on the calling thread before returning, while the Flowable
 * methods only build a stream that queries later, on subscription and after table changes. The
 * instance holds no row data, only the database handle and the statement holders, so one instance
 * can serve repeated calls. Each SharedSQLiteStatement hands its cached compiled statement to one
 * caller at a time and compiles a fresh one when another caller still holds it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DeviceInfoDao_Impl implements DeviceInfoDao {
    // Database that every statement and query in this class runs against. Its beginTransaction,
    // setTransactionSuccessful and endTransaction calls bracket each write, and RxRoom watches its
    // invalidation tracker to decide when a Flowable query must run again.
    private final RoomDatabase __db;

    // Builds and binds the INSERT for a whole DeviceInfo. Both insert methods route through this
    // one adapter, so the column order and the null handling for inserts live in a single place.
    private final EntityInsertionAdapter<DeviceInfo> insertionAdapterOfDeviceInfo;

    // Holder for the UPDATE that changes only getDataTime for rows matched on storageType and
    // date. Used by the three-argument updateByDateMac.
    private final SharedSQLiteStatement preparedStmtOfUpdateByDateMac;

    // Holder for the UPDATE that rewrites the five activity totals, all five targets and
    // getDataTime for rows matched on storageType, date and deviceMac. Used by the
    // fourteen-argument updateByDateMac.
    private final SharedSQLiteStatement preparedStmtOfUpdateByDateMacActivity;

    // Holder for the UPDATE that changes only the target column for rows matched on storageType,
    // date and deviceMac. Used by the four-argument updateByDateMac.
    private final SharedSQLiteStatement preparedStmtOfUpdateByDateMacTarget;

    // Holder for the UPDATE that writes the four sleep totals and getDataTime for rows matched on
    // storageType, date and deviceMac. Used by the eight-argument updateByDateMac.
    private final SharedSQLiteStatement preparedStmtOfUpdateByDateMacSleep;

    // Holder for the UPDATE that sets all five targets for rows matched on storageType and date
    // only, with no deviceMac filter. Used by updateByDateTarget.
    private final SharedSQLiteStatement preparedStmtOfUpdateByDateTarget;

    // Holder for the DELETE keyed on _id, used by deleteById.
    private final SharedSQLiteStatement preparedStmtOfDeleteById;

    // Holder for the DELETE that removes every row of one storageType, used by
    // deleteByStorageType.
    private final SharedSQLiteStatement preparedStmtOfDeleteByStorageType;

    // Holder for the unconditional DELETE that deleteAll uses to empty the table.
    private final SharedSQLiteStatement preparedStmtOfDeleteAll;

    // Creates every statement holder up front against the same database. The SQL text is compiled
    // only when a holder is first acquired, so the constructor itself runs no SQL and does not
    // need an open connection to succeed.
    public DeviceInfoDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // Anonymous subclass that supplies the INSERT text and the per-entity binding. The adapter
        // compiles that text once and reuses the statement for later inserts.
        this.insertionAdapterOfDeviceInfo = new EntityInsertionAdapter<DeviceInfo>(__db) {
            @Override
            protected String createQuery() {
                // Lists 27 columns against 27 placeholders, and bind below must fill them in
                // exactly this order. nullif(?, 0) turns an _id of 0 into NULL, so an entity whose
                // _id was never set is inserted with a NULL key, which SQLite fills in when _id is
                // an integer primary key. A nonzero _id such as 42 is written as 42. OR ABORT
                // makes a conflicting row, for example a duplicate _id, fail the statement with an
                // exception instead of replacing the stored row.
                return "INSERT OR ABORT INTO `DeviceInfo` (`_id`,`userId`,`deviceName`,`deviceMac`,`storageType`,`date`,`timestamp`,`getDataTime`,`totalStep`,`totalDistance`,`totalCalorie`,`totalExerciseDuration`,`totalStand`,`totalSleepTime`,`totalDeepTime`,`totalLightTime`,`totalWakeTime`,`target`,`distanceTarget`,`consumptionTarget`,`exerciseTarget`,`standTarget`,`reserved`,`reserved1`,`reserved2`,`reserved3`,`reserved4`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Fills placeholders 1 to 27 by position, so index n here must match the nth column in
            // the INSERT above, and adding a column means changing both places. Numeric fields are
            // bound directly with bindLong, which widens ints to long. Each String field gets an
            // explicit null check, because the Android bindString rejects null; a null field is
            // written as SQL NULL instead.
            @Override
            protected void bind(SupportSQLiteStatement stmt, DeviceInfo value) {
                // _id goes to placeholder 1, where the nullif wrapper turns 0 into NULL.
                stmt.bindLong(1, value.get_id());
                if (value.getUserId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getUserId());
                }
                if (value.getDeviceName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getDeviceName());
                }
                if (value.getDeviceMac() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getDeviceMac());
                }
                // storageType is a primitive and is never null. It is the value that every update,
                // the delete by type, and every query below filter on.
                stmt.bindLong(5, value.getStorageType());
                if (value.getDate() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getDate());
                }
                // timestamp and getDataTime are bound as 64-bit values, which matches the getLong
                // reads in the query methods.
                stmt.bindLong(7, value.getTimestamp());
                stmt.bindLong(8, value.getGetDataTime());
                stmt.bindLong(9, value.getTotalStep());
                stmt.bindLong(10, value.getTotalDistance());
                stmt.bindLong(11, value.getTotalCalorie());
                stmt.bindLong(12, value.getTotalExerciseDuration());
                // totalStand is read from the field directly rather than through a getter, and the
                // query methods likewise assign the field directly, so that field must stay
                // visible to this class.
                stmt.bindLong(13, value.totalStand);
                stmt.bindLong(14, value.getTotalSleepTime());
                stmt.bindLong(15, value.getTotalDeepTime());
                stmt.bindLong(16, value.getTotalLightTime());
                stmt.bindLong(17, value.getTotalWakeTime());
                stmt.bindLong(18, value.getTarget());
                stmt.bindLong(19, value.getDistanceTarget());
                stmt.bindLong(20, value.getConsumptionTarget());
                stmt.bindLong(21, value.getExerciseTarget());
                stmt.bindLong(22, value.getStandTarget());
                // The five reserved text columns are optional: a null field maps to SQL NULL, and
                // the query methods read it back as null.
                if (value.getReserved() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, value.getReserved());
                }
                if (value.getReserved1() == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, value.getReserved1());
                }
                if (value.getReserved2() == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindString(25, value.getReserved2());
                }
                if (value.getReserved3() == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindString(26, value.getReserved3());
                }
                if (value.getReserved4() == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindString(27, value.getReserved4());
                }
            }
        };
        // Each holder below overrides only createQuery; acquire and release come from
        // SharedSQLiteStatement, and the methods further down pair them in try/finally blocks.
        this.preparedStmtOfUpdateByDateMac = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Matches on storageType and date only, so one call touches every row with that
                // type and date, whatever its deviceMac. Placeholder 1 is the new getDataTime, and
                // placeholders 2 and 3 are the filters.
                final String _query = "update DeviceInfo set getDataTime=? where storageType =? and date =? ";
                return _query;
            }
        };
        this.preparedStmtOfUpdateByDateMacActivity = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The eleven SET placeholders come first (positions 1 to 11, ending with
                // getDataTime), followed by storageType, date and deviceMac at 12, 13 and 14. The
                // binding method must follow this order, not the order of its own parameters.
                final String _query = "update  DeviceInfo set totalStep=?,totalDistance=?,totalCalorie =?,totalExerciseDuration =?,totalStand =?,target =? ,distanceTarget =?,consumptionTarget =?,exerciseTarget =?,standTarget =?, getDataTime =? where storageType =? and date =? and deviceMac =?";
                return _query;
            }
        };
        this.preparedStmtOfUpdateByDateMacTarget = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Four placeholders: the new target at 1, then storageType, date and deviceMac at
                // 2, 3 and 4.
                final String _query = "update  DeviceInfo set target =?  where storageType =? and date =? and deviceMac =?";
                return _query;
            }
        };
        this.preparedStmtOfUpdateByDateMacSleep = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Five SET placeholders (the four sleep totals, then getDataTime) are followed by
                // storageType, date and deviceMac at 6, 7 and 8.
                final String _query = "update  DeviceInfo set totalSleepTime=?,totalDeepTime=?,totalLightTime =?,totalWakeTime =?, getDataTime =? where storageType =? and date =? and deviceMac =?";
                return _query;
            }
        };
        this.preparedStmtOfUpdateByDateTarget = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Sets all five targets at positions 1 to 5 and filters on storageType and date at
                // 6 and 7, so every device's row for that type and date receives the same targets.
                final String _query = "update  DeviceInfo set target =? ,distanceTarget =?,consumptionTarget =?,exerciseTarget =?,standTarget =? where storageType =? and date =? ";
                return _query;
            }
        };
        this.preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Removes the rows whose _id equals the bound value. If none match, nothing is
                // deleted and no error is raised.
                final String _query = "delete from DeviceInfo where _id=?";
                return _query;
            }
        };
        this.preparedStmtOfDeleteByStorageType = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Clears every row of one storageType, regardless of date or device.
                final String _query = "delete from DeviceInfo where storageType =?";
                return _query;
            }
        };
        this.preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // No WHERE clause and no placeholders, so executing this statement empties the
                // whole table.
                final String _query = "delete from DeviceInfo";
                return _query;
            }
        };
    }

    // Inserts one entity in its own transaction. If the INSERT OR ABORT fails, for example on a
    // duplicate key, the exception skips setTransactionSuccessful. endTransaction in the finally
    // block then rolls the transaction back before the exception reaches the caller, so a failed
    // insert leaves nothing behind.
    @Override
    public void insert(final DeviceInfo deviceInfo) {
        // Room's check that this blocking call is not made from inside a coroutine-based
        // transaction; it throws in that case before any SQL runs.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The adapter acquires its compiled INSERT, binds the entity through bind above,
            // executes it, and then releases the statement itself.
            insertionAdapterOfDeviceInfo.insert(deviceInfo);
            __db.setTransactionSuccessful();
        } finally {
            // Running endTransaction in finally keeps begin and end paired, so no transaction
            // stays open on this thread after an exception.
            __db.endTransaction();
        }
    }

    // Inserts the single entity and then every element of friends in one transaction, so either
    // all rows are written or none are kept. The single entity is inserted first, but a conflict
    // among the friends, such as two of them with the same nonzero _id, also undoes that first
    // insert. An empty friends list writes only the single entity.
    @Override
    public void insertDeviceInfoAndFriends(final DeviceInfo deviceInfo,
            final List<DeviceInfo> friends) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            insertionAdapterOfDeviceInfo.insert(deviceInfo);
            // Inserting a list binds and executes the same compiled statement once per element, in
            // list order.
            insertionAdapterOfDeviceInfo.insert(friends);
            // Reached only if both inserts finished without throwing; otherwise endTransaction
            // discards every row written in this transaction.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Sets getDataTime on every row that matches storageType and date. deviceMac is not part of
    // the match, so rows for all devices with that date change together. The method returns
    // nothing, so a caller cannot tell whether any row matched.
    @Override
    public void updateByDateMac(final long getDataTime, final int storageType, final String date) {
        __db.assertNotSuspendingTransaction();
        // Borrows the shared compiled UPDATE. It must be released in the outer finally below even
        // if binding or execution fails; otherwise the holder stays marked as in use and later
        // callers compile a fresh statement on every call.
        final SupportSQLiteStatement _stmt = preparedStmtOfUpdateByDateMac.acquire();
        int _argIndex = 1;
        // Indexes follow the SQL text: getDataTime fills the SET placeholder at 1, and storageType
        // and date fill the WHERE placeholders at 2 and 3.
        _stmt.bindLong(_argIndex, getDataTime);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, storageType);
        _argIndex = 3;
        // A null date is bound as NULL. Because date = NULL is never true in SQL, the update then
        // matches no rows at all; it does not select rows whose date is missing.
        if (date == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, date);
        }
        // Binding happens before the transaction opens. The outer try exists only to release the
        // statement, and the inner one ends the transaction whether or not executeUpdateDelete
        // succeeds.
        try {
            __db.beginTransaction();
            try {
                // executeUpdateDelete returns the number of affected rows, and that count is
                // discarded here.
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            preparedStmtOfUpdateByDateMac.release(_stmt);
        }
    }

    // Rewrites the activity totals, all five targets and getDataTime for rows that match
    // storageType, date and deviceMac. The parameters arrive in a different order from the
    // placeholders: storageType is the first parameter but the 12th placeholder, and getDataTime,
    // the 12th parameter, fills placeholder 11. Because all of these values are integers, swapping
    // two bind indexes would write values into the wrong columns without any error.
    @Override
    public void updateByDateMac(final int storageType, final int totalStep, final int totalDistance,
            final int totalCalorie, final int totalExerciseDuration, final int totalStand,
            final int target, final int distanceTarget, final int consumptionTarget,
            final int exerciseTarget, final int standTarget, final long getDataTime,
            final String date, final String deviceMac) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = preparedStmtOfUpdateByDateMacActivity.acquire();
        int _argIndex = 1;
        // Placeholders 1 to 5 hold the five totals in SET-clause order: step, distance, calorie,
        // exercise duration, stand.
        _stmt.bindLong(_argIndex, totalStep);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, totalDistance);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, totalCalorie);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, totalExerciseDuration);
        _argIndex = 5;
        _stmt.bindLong(_argIndex, totalStand);
        _argIndex = 6;
        // Placeholders 6 to 10 hold the five targets, again in SET-clause order: target, distance,
        // consumption, exercise, stand.
        _stmt.bindLong(_argIndex, target);
        _argIndex = 7;
        _stmt.bindLong(_argIndex, distanceTarget);
        _argIndex = 8;
        _stmt.bindLong(_argIndex, consumptionTarget);
        _argIndex = 9;
        _stmt.bindLong(_argIndex, exerciseTarget);
        _argIndex = 10;
        _stmt.bindLong(_argIndex, standTarget);
        _argIndex = 11;
        // getDataTime closes the SET list at placeholder 11 and is the only value bound from a
        // long parameter.
        _stmt.bindLong(_argIndex, getDataTime);
        _argIndex = 12;
        // storageType opens the WHERE clause at placeholder 12, followed by date at 13 and
        // deviceMac at 14.
        _stmt.bindLong(_argIndex, storageType);
        _argIndex = 13;
        // A null date or a null deviceMac binds NULL, and the equality test against NULL fails for
        // every row, so the call then updates nothing.
        if (date == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, date);
        }
        _argIndex = 14;
        if (deviceMac == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, deviceMac);
        }
        // Same nesting as the getDataTime update: a failure inside executeUpdateDelete rolls the
        // transaction back, and the statement is still returned to its holder.
        try {
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            preparedStmtOfUpdateByDateMacActivity.release(_stmt);
        }
    }

    // Changes only the target column of rows that match storageType, date and deviceMac; the other
    // four targets and all totals keep their stored values. As with the other deviceMac updates, a
    // null date or deviceMac matches no rows.
    @Override
    public void updateByDateMac(final int storageType, final int target, final String date,
            final String deviceMac) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = preparedStmtOfUpdateByDateMacTarget.acquire();
        int _argIndex = 1;
        // The new target is placeholder 1, even though storageType is the method's first
        // parameter.
        _stmt.bindLong(_argIndex, target);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, storageType);
        _argIndex = 3;
        if (date == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, date);
        }
        _argIndex = 4;
        if (deviceMac == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, deviceMac);
        }
        // The release sits in the outer finally, so the statement goes back to its holder even if
        // beginTransaction itself throws.
        try {
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            preparedStmtOfUpdateByDateMacTarget.release(_stmt);
        }
    }

    // Writes the four sleep totals and getDataTime for rows that match storageType, date and
    // deviceMac, leaving the activity totals and targets untouched. This overload differs from the
    // others only in the count and types of its parameters (four ints, a long, an int and two
    // Strings), so callers must pass arguments in exactly this order. For example, a call with
    // 480, 120, 300, 60 stores 480 as totalSleepTime and 60 as totalWakeTime.
    @Override
    public void updateByDateMac(final int totalSleepTime, final int totalDeepTime,
            final int totalLightTime, final int totalWakeTime, final long getDataTime,
            final int storageType, final String date, final String deviceMac) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = preparedStmtOfUpdateByDateMacSleep.acquire();
        int _argIndex = 1;
        // Placeholders 1 to 4 follow the SET order: sleep, deep, light, wake.
        _stmt.bindLong(_argIndex, totalSleepTime);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, totalDeepTime);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, totalLightTime);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, totalWakeTime);
        _argIndex = 5;
        // getDataTime at placeholder 5 ends the SET list; storageType, date and deviceMac then
        // fill 6, 7 and 8.
        _stmt.bindLong(_argIndex, getDataTime);
        _argIndex = 6;
        _stmt.bindLong(_argIndex, storageType);
        _argIndex = 7;
        // A null date or deviceMac binds NULL, so the WHERE clause matches nothing and the sleep
        // values stay as they were.
        if (date == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, date);
        }
        _argIndex = 8;
        if (deviceMac == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, deviceMac);
        }
        // A rolled-back update leaves the previous sleep values in place, and the exception
        // propagates to the caller after the statement has been released.
        try {
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            preparedStmtOfUpdateByDateMacSleep.release(_stmt);
        }
    }

    // Applies one set of five targets to every row of the given storageType and date, across all
    // devices. In the signature date comes before storageType, but storageType is bound first, at
    // placeholder 6, because the WHERE clause lists it first.
    @Override
    public void updateByDateTarget(final int target, final int distanceTarget,
            final int consumptionTarget, final int exerciseTarget, final int standTarget,
            final String date, final int storageType) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = preparedStmtOfUpdateByDateTarget.acquire();
        int _argIndex = 1;
        // Placeholders 1 to 5 take the targets in SET order: target, distance, consumption,
        // exercise, stand.
        _stmt.bindLong(_argIndex, target);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, distanceTarget);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, consumptionTarget);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, exerciseTarget);
        _argIndex = 5;
        _stmt.bindLong(_argIndex, standTarget);
        _argIndex = 6;
        // storageType goes to placeholder 6 and date to 7; a null date matches no rows.
        _stmt.bindLong(_argIndex, storageType);
        _argIndex = 7;
        if (date == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, date);
        }
        try {
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            preparedStmtOfUpdateByDateTarget.release(_stmt);
        }
    }

    // Deletes by _id in its own transaction. An id with no row is not an error and leaves the
    // table unchanged.
    @Override
    public void deleteById(final long _id) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = preparedStmtOfDeleteById.acquire();
        int _argIndex = 1;
        // _id is the only placeholder, so it is bound at index 1 as a long.
        _stmt.bindLong(_argIndex, _id);
        try {
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            preparedStmtOfDeleteById.release(_stmt);
        }
    }

    // Removes every row of one storageType in a single transaction, so if the delete fails, none
    // of the matching rows are removed.
    @Override
    public void deleteByStorageType(final int storageType) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = preparedStmtOfDeleteByStorageType.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, storageType);
        try {
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            preparedStmtOfDeleteByStorageType.release(_stmt);
        }
    }

    // Empties the table in one transaction. There is nothing to bind, so the statement goes
    // straight from acquire to execution. Once the delete commits, any subscribed Flowable over
    // DeviceInfo, such as findAllFlowable, is rerun and emits an empty list.
    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = preparedStmtOfDeleteAll.acquire();
        try {
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    // Reads every row on the calling thread and returns them as new DeviceInfo objects. The SQL
    // has no ORDER BY, so the row order is whatever SQLite produces and callers must not rely on
    // it. An empty table yields an empty list, never null.
    @Override
    public List<DeviceInfo> findAll() {
        final String _sql = "select * from DeviceInfo";
        // Takes a query holder with room for zero arguments from Room's shared pool. It must be
        // returned with release once the cursor is finished, which the finally block below does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // false tells DBUtil not to copy the cursor into memory, and null passes no cancellation
        // signal, so the cursor stays backed by the database until it is closed below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up by name once, before the row loop, so each row is
            // then read by index. getColumnIndexOrThrow throws if a column is absent, for example
            // if the table has no reserved4 column, instead of reading from a wrong position.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
            final int _cursorIndexOfDeviceMac = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceMac");
            final int _cursorIndexOfStorageType = CursorUtil.getColumnIndexOrThrow(_cursor, "storageType");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            final int _cursorIndexOfGetDataTime = CursorUtil.getColumnIndexOrThrow(_cursor, "getDataTime");
            final int _cursorIndexOfTotalStep = CursorUtil.getColumnIndexOrThrow(_cursor, "totalStep");
            final int _cursorIndexOfTotalDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "totalDistance");
            final int _cursorIndexOfTotalCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "totalCalorie");
            final int _cursorIndexOfTotalExerciseDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "totalExerciseDuration");
            final int _cursorIndexOfTotalStand = CursorUtil.getColumnIndexOrThrow(_cursor, "totalStand");
            final int _cursorIndexOfTotalSleepTime = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSleepTime");
            final int _cursorIndexOfTotalDeepTime = CursorUtil.getColumnIndexOrThrow(_cursor, "totalDeepTime");
            final int _cursorIndexOfTotalLightTime = CursorUtil.getColumnIndexOrThrow(_cursor, "totalLightTime");
            final int _cursorIndexOfTotalWakeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "totalWakeTime");
            final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "target");
            final int _cursorIndexOfDistanceTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "distanceTarget");
            final int _cursorIndexOfConsumptionTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "consumptionTarget");
            final int _cursorIndexOfExerciseTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "exerciseTarget");
            final int _cursorIndexOfStandTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "standTarget");
            final int _cursorIndexOfReserved = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved");
            final int _cursorIndexOfReserved1 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved1");
            final int _cursorIndexOfReserved2 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved2");
            final int _cursorIndexOfReserved3 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved3");
            final int _cursorIndexOfReserved4 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved4");
            // The list is presized to the row count, so adding every row needs no resizing.
            final List<DeviceInfo> _result = new ArrayList<DeviceInfo>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // Each row gets a fresh entity that is filled through its setters, with the
                // columns copied one by one in table order.
                final DeviceInfo _item = new DeviceInfo();
                final long _tmp;
                _tmp = _cursor.getLong(_cursorIndexOfId);
                _item.set_id(_tmp);
                final String _tmpUserId;
                // Text columns are checked with isNull first, so a SQL NULL reaches the setter as
                // a Java null.
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _tmpUserId = null;
                } else {
                    _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                }
                _item.setUserId(_tmpUserId);
                final String _tmpDeviceName;
                if (_cursor.isNull(_cursorIndexOfDeviceName)) {
                    _tmpDeviceName = null;
                } else {
                    _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
                }
                _item.setDeviceName(_tmpDeviceName);
                final String _tmpDeviceMac;
                if (_cursor.isNull(_cursorIndexOfDeviceMac)) {
                    _tmpDeviceMac = null;
                } else {
                    _tmpDeviceMac = _cursor.getString(_cursorIndexOfDeviceMac);
                }
                _item.setDeviceMac(_tmpDeviceMac);
                final int _tmpStorageType;
                // Integer and long columns are read without a null check because the matching
                // entity fields are primitives and cannot hold null.
                _tmpStorageType = _cursor.getInt(_cursorIndexOfStorageType);
                _item.setStorageType(_tmpStorageType);
                final String _tmpDate;
                if (_cursor.isNull(_cursorIndexOfDate)) {
                    _tmpDate = null;
                } else {
                    _tmpDate = _cursor.getString(_cursorIndexOfDate);
                }
                _item.setDate(_tmpDate);
                final long _tmpTimestamp;
                _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                _item.setTimestamp(_tmpTimestamp);
                final long _tmpGetDataTime;
                _tmpGetDataTime = _cursor.getLong(_cursorIndexOfGetDataTime);
                _item.setGetDataTime(_tmpGetDataTime);
                final int _tmpTotalStep;
                _tmpTotalStep = _cursor.getInt(_cursorIndexOfTotalStep);
                _item.setTotalStep(_tmpTotalStep);
                final int _tmpTotalDistance;
                _tmpTotalDistance = _cursor.getInt(_cursorIndexOfTotalDistance);
                _item.setTotalDistance(_tmpTotalDistance);
                final int _tmpTotalCalorie;
                _tmpTotalCalorie = _cursor.getInt(_cursorIndexOfTotalCalorie);
                _item.setTotalCalorie(_tmpTotalCalorie);
                final int _tmpTotalExerciseDuration;
                _tmpTotalExerciseDuration = _cursor.getInt(_cursorIndexOfTotalExerciseDuration);
                _item.setTotalExerciseDuration(_tmpTotalExerciseDuration);
                final int _tmpTotalStand;
                _tmpTotalStand = _cursor.getInt(_cursorIndexOfTotalStand);
                // totalStand is assigned to the field directly, mirroring how bind reads it.
                _item.totalStand = _tmpTotalStand;
                final int _tmpTotalSleepTime;
                _tmpTotalSleepTime = _cursor.getInt(_cursorIndexOfTotalSleepTime);
                _item.setTotalSleepTime(_tmpTotalSleepTime);
                final int _tmpTotalDeepTime;
                _tmpTotalDeepTime = _cursor.getInt(_cursorIndexOfTotalDeepTime);
                _item.setTotalDeepTime(_tmpTotalDeepTime);
                final int _tmpTotalLightTime;
                _tmpTotalLightTime = _cursor.getInt(_cursorIndexOfTotalLightTime);
                _item.setTotalLightTime(_tmpTotalLightTime);
                final int _tmpTotalWakeTime;
                _tmpTotalWakeTime = _cursor.getInt(_cursorIndexOfTotalWakeTime);
                _item.setTotalWakeTime(_tmpTotalWakeTime);
                final int _tmpTarget;
                _tmpTarget = _cursor.getInt(_cursorIndexOfTarget);
                _item.setTarget(_tmpTarget);
                final int _tmpDistanceTarget;
                _tmpDistanceTarget = _cursor.getInt(_cursorIndexOfDistanceTarget);
                _item.setDistanceTarget(_tmpDistanceTarget);
                final int _tmpConsumptionTarget;
                _tmpConsumptionTarget = _cursor.getInt(_cursorIndexOfConsumptionTarget);
                _item.setConsumptionTarget(_tmpConsumptionTarget);
                final int _tmpExerciseTarget;
                _tmpExerciseTarget = _cursor.getInt(_cursorIndexOfExerciseTarget);
                _item.setExerciseTarget(_tmpExerciseTarget);
                final int _tmpStandTarget;
                _tmpStandTarget = _cursor.getInt(_cursorIndexOfStandTarget);
                _item.setStandTarget(_tmpStandTarget);
                final String _tmpReserved;
                if (_cursor.isNull(_cursorIndexOfReserved)) {
                    _tmpReserved = null;
                } else {
                    _tmpReserved = _cursor.getString(_cursorIndexOfReserved);
                }
                _item.setReserved(_tmpReserved);
                final String _tmpReserved1;
                if (_cursor.isNull(_cursorIndexOfReserved1)) {
                    _tmpReserved1 = null;
                } else {
                    _tmpReserved1 = _cursor.getString(_cursorIndexOfReserved1);
                }
                _item.setReserved1(_tmpReserved1);
                final String _tmpReserved2;
                if (_cursor.isNull(_cursorIndexOfReserved2)) {
                    _tmpReserved2 = null;
                } else {
                    _tmpReserved2 = _cursor.getString(_cursorIndexOfReserved2);
                }
                _item.setReserved2(_tmpReserved2);
                final String _tmpReserved3;
                if (_cursor.isNull(_cursorIndexOfReserved3)) {
                    _tmpReserved3 = null;
                } else {
                    _tmpReserved3 = _cursor.getString(_cursorIndexOfReserved3);
                }
                _item.setReserved3(_tmpReserved3);
                final String _tmpReserved4;
                if (_cursor.isNull(_cursorIndexOfReserved4)) {
                    _tmpReserved4 = null;
                } else {
                    _tmpReserved4 = _cursor.getString(_cursorIndexOfReserved4);
                }
                _item.setReserved4(_tmpReserved4);
                _result.add(_item);
            }
            // The returned list holds only objects created in this call, so callers can modify
            // them without affecting the database or other callers.
            return _result;
        } finally {
            // Both cleanup steps run even when a column lookup or a read throws, so the pooled
            // query holder is always returned.
            _cursor.close();
            _statement.release();
        }
    }

    // Returns a stream of the whole table instead of a single snapshot. Nothing runs until
    // subscription. The callable then runs once, and runs again each time Room's invalidation
    // tracker reports a write to DeviceInfo; each run emits a freshly built list.
    @Override
    public Flowable<List<DeviceInfo>> findAllFlowable() {
        final String _sql = "select * from DeviceInfo";
        // Unlike in the blocking reads, this holder is not released after each query, because the
        // callable reruns it on every table change. Its release is deferred to the callable's
        // finalize method below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // false keeps each run outside a transaction. The table array names what to watch, so
        // writes to other tables never trigger a rerun.
        return RxRoom.createFlowable(__db, false, new String[]{"DeviceInfo"}, new Callable<List<DeviceInfo>>() {
            @Override
            public List<DeviceInfo> call() throws Exception {
                // Runs on a scheduler backed by the database's query executor, not on the
                // subscriber's thread.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column lookup and row mapping repeat findAll's steps, because the same
                    // select * query is mapped into the same entity.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
                    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
                    final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
                    final int _cursorIndexOfDeviceMac = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceMac");
                    final int _cursorIndexOfStorageType = CursorUtil.getColumnIndexOrThrow(_cursor, "storageType");
                    final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                    final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
                    final int _cursorIndexOfGetDataTime = CursorUtil.getColumnIndexOrThrow(_cursor, "getDataTime");
                    final int _cursorIndexOfTotalStep = CursorUtil.getColumnIndexOrThrow(_cursor, "totalStep");
                    final int _cursorIndexOfTotalDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "totalDistance");
                    final int _cursorIndexOfTotalCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "totalCalorie");
                    final int _cursorIndexOfTotalExerciseDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "totalExerciseDuration");
                    final int _cursorIndexOfTotalStand = CursorUtil.getColumnIndexOrThrow(_cursor, "totalStand");
                    final int _cursorIndexOfTotalSleepTime = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSleepTime");
                    final int _cursorIndexOfTotalDeepTime = CursorUtil.getColumnIndexOrThrow(_cursor, "totalDeepTime");
                    final int _cursorIndexOfTotalLightTime = CursorUtil.getColumnIndexOrThrow(_cursor, "totalLightTime");
                    final int _cursorIndexOfTotalWakeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "totalWakeTime");
                    final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "target");
                    final int _cursorIndexOfDistanceTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "distanceTarget");
                    final int _cursorIndexOfConsumptionTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "consumptionTarget");
                    final int _cursorIndexOfExerciseTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "exerciseTarget");
                    final int _cursorIndexOfStandTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "standTarget");
                    final int _cursorIndexOfReserved = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved");
                    final int _cursorIndexOfReserved1 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved1");
                    final int _cursorIndexOfReserved2 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved2");
                    final int _cursorIndexOfReserved3 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved3");
                    final int _cursorIndexOfReserved4 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved4");
                    // A new list is built for every emission, so a subscriber that keeps an
                    // earlier list does not see it change.
                    final List<DeviceInfo> _result = new ArrayList<DeviceInfo>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final DeviceInfo _item = new DeviceInfo();
                        final long _tmp;
                        _tmp = _cursor.getLong(_cursorIndexOfId);
                        _item.set_id(_tmp);
                        final String _tmpUserId;
                        if (_cursor.isNull(_cursorIndexOfUserId)) {
                            _tmpUserId = null;
                        } else {
                            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                        }
                        _item.setUserId(_tmpUserId);
                        final String _tmpDeviceName;
                        if (_cursor.isNull(_cursorIndexOfDeviceName)) {
                            _tmpDeviceName = null;
                        } else {
                            _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
                        }
                        _item.setDeviceName(_tmpDeviceName);
                        final String _tmpDeviceMac;
                        if (_cursor.isNull(_cursorIndexOfDeviceMac)) {
                            _tmpDeviceMac = null;
                        } else {
                            _tmpDeviceMac = _cursor.getString(_cursorIndexOfDeviceMac);
                        }
                        _item.setDeviceMac(_tmpDeviceMac);
                        final int _tmpStorageType;
                        _tmpStorageType = _cursor.getInt(_cursorIndexOfStorageType);
                        _item.setStorageType(_tmpStorageType);
                        final String _tmpDate;
                        if (_cursor.isNull(_cursorIndexOfDate)) {
                            _tmpDate = null;
                        } else {
                            _tmpDate = _cursor.getString(_cursorIndexOfDate);
                        }
                        _item.setDate(_tmpDate);
                        final long _tmpTimestamp;
                        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                        _item.setTimestamp(_tmpTimestamp);
                        final long _tmpGetDataTime;
                        _tmpGetDataTime = _cursor.getLong(_cursorIndexOfGetDataTime);
                        _item.setGetDataTime(_tmpGetDataTime);
                        final int _tmpTotalStep;
                        _tmpTotalStep = _cursor.getInt(_cursorIndexOfTotalStep);
                        _item.setTotalStep(_tmpTotalStep);
                        final int _tmpTotalDistance;
                        _tmpTotalDistance = _cursor.getInt(_cursorIndexOfTotalDistance);
                        _item.setTotalDistance(_tmpTotalDistance);
                        final int _tmpTotalCalorie;
                        _tmpTotalCalorie = _cursor.getInt(_cursorIndexOfTotalCalorie);
                        _item.setTotalCalorie(_tmpTotalCalorie);
                        final int _tmpTotalExerciseDuration;
                        _tmpTotalExerciseDuration = _cursor.getInt(_cursorIndexOfTotalExerciseDuration);
                        _item.setTotalExerciseDuration(_tmpTotalExerciseDuration);
                        final int _tmpTotalStand;
                        _tmpTotalStand = _cursor.getInt(_cursorIndexOfTotalStand);
                        _item.totalStand = _tmpTotalStand;
                        final int _tmpTotalSleepTime;
                        _tmpTotalSleepTime = _cursor.getInt(_cursorIndexOfTotalSleepTime);
                        _item.setTotalSleepTime(_tmpTotalSleepTime);
                        final int _tmpTotalDeepTime;
                        _tmpTotalDeepTime = _cursor.getInt(_cursorIndexOfTotalDeepTime);
                        _item.setTotalDeepTime(_tmpTotalDeepTime);
                        final int _tmpTotalLightTime;
                        _tmpTotalLightTime = _cursor.getInt(_cursorIndexOfTotalLightTime);
                        _item.setTotalLightTime(_tmpTotalLightTime);
                        final int _tmpTotalWakeTime;
                        _tmpTotalWakeTime = _cursor.getInt(_cursorIndexOfTotalWakeTime);
                        _item.setTotalWakeTime(_tmpTotalWakeTime);
                        final int _tmpTarget;
                        _tmpTarget = _cursor.getInt(_cursorIndexOfTarget);
                        _item.setTarget(_tmpTarget);
                        final int _tmpDistanceTarget;
                        _tmpDistanceTarget = _cursor.getInt(_cursorIndexOfDistanceTarget);
                        _item.setDistanceTarget(_tmpDistanceTarget);
                        final int _tmpConsumptionTarget;
                        _tmpConsumptionTarget = _cursor.getInt(_cursorIndexOfConsumptionTarget);
                        _item.setConsumptionTarget(_tmpConsumptionTarget);
                        final int _tmpExerciseTarget;
                        _tmpExerciseTarget = _cursor.getInt(_cursorIndexOfExerciseTarget);
                        _item.setExerciseTarget(_tmpExerciseTarget);
                        final int _tmpStandTarget;
                        _tmpStandTarget = _cursor.getInt(_cursorIndexOfStandTarget);
                        _item.setStandTarget(_tmpStandTarget);
                        final String _tmpReserved;
                        if (_cursor.isNull(_cursorIndexOfReserved)) {
                            _tmpReserved = null;
                        } else {
                            _tmpReserved = _cursor.getString(_cursorIndexOfReserved);
                        }
                        _item.setReserved(_tmpReserved);
                        final String _tmpReserved1;
                        if (_cursor.isNull(_cursorIndexOfReserved1)) {
                            _tmpReserved1 = null;
                        } else {
                            _tmpReserved1 = _cursor.getString(_cursorIndexOfReserved1);
                        }
                        _item.setReserved1(_tmpReserved1);
                        final String _tmpReserved2;
                        if (_cursor.isNull(_cursorIndexOfReserved2)) {
                            _tmpReserved2 = null;
                        } else {
                            _tmpReserved2 = _cursor.getString(_cursorIndexOfReserved2);
                        }
                        _item.setReserved2(_tmpReserved2);
                        final String _tmpReserved3;
                        if (_cursor.isNull(_cursorIndexOfReserved3)) {
                            _tmpReserved3 = null;
                        } else {
                            _tmpReserved3 = _cursor.getString(_cursorIndexOfReserved3);
                        }
                        _item.setReserved3(_tmpReserved3);
                        final String _tmpReserved4;
                        if (_cursor.isNull(_cursorIndexOfReserved4)) {
                            _tmpReserved4 = null;
                        } else {
                            _tmpReserved4 = _cursor.getString(_cursorIndexOfReserved4);
                        }
                        _item.setReserved4(_tmpReserved4);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed after each run; the query holder must stay bound
                    // for the next rerun.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Returns the pooled holder when this callable object is garbage-collected, which
                // can happen only after the Flowable chain no longer references it. Until then,
                // the holder stays out of the pool.
                _statement.release();
            }
        });
    }

    // Returns the rows of one storageType with an exact date, across all devices, sorted by
    // getDataTime with the largest first, so index 0 holds the row with the highest getDataTime.
    // No match, or a null date, gives an empty list.
    @Override
    public List<DeviceInfo> findByDateList(final int storageType, final String date) {
        final String _sql = "select * from DeviceInfo where storageType =? and date =? order by getDataTime desc";
        // Two arguments are bound before the query runs: storageType at 1 and date at 2.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, storageType);
        _argIndex = 2;
        if (date == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, date);
        }
        // The suspending-transaction check comes after binding but before any database access, so
        // a misuse fails before the query runs.
        __db.assertNotSuspendingTransaction();
        // Reads open no explicit transaction; each one runs as a single SELECT.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Columns are still located by name, so the descending sort does not change how rows
            // are mapped.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
            final int _cursorIndexOfDeviceMac = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceMac");
            final int _cursorIndexOfStorageType = CursorUtil.getColumnIndexOrThrow(_cursor, "storageType");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            final int _cursorIndexOfGetDataTime = CursorUtil.getColumnIndexOrThrow(_cursor, "getDataTime");
            final int _cursorIndexOfTotalStep = CursorUtil.getColumnIndexOrThrow(_cursor, "totalStep");
            final int _cursorIndexOfTotalDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "totalDistance");
            final int _cursorIndexOfTotalCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "totalCalorie");
            final int _cursorIndexOfTotalExerciseDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "totalExerciseDuration");
            final int _cursorIndexOfTotalStand = CursorUtil.getColumnIndexOrThrow(_cursor, "totalStand");
            final int _cursorIndexOfTotalSleepTime = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSleepTime");
            final int _cursorIndexOfTotalDeepTime = CursorUtil.getColumnIndexOrThrow(_cursor, "totalDeepTime");
            final int _cursorIndexOfTotalLightTime = CursorUtil.getColumnIndexOrThrow(_cursor, "totalLightTime");
            final int _cursorIndexOfTotalWakeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "totalWakeTime");
            final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "target");
            final int _cursorIndexOfDistanceTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "distanceTarget");
            final int _cursorIndexOfConsumptionTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "consumptionTarget");
            final int _cursorIndexOfExerciseTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "exerciseTarget");
            final int _cursorIndexOfStandTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "standTarget");
            final int _cursorIndexOfReserved = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved");
            final int _cursorIndexOfReserved1 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved1");
            final int _cursorIndexOfReserved2 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved2");
            final int _cursorIndexOfReserved3 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved3");
            final int _cursorIndexOfReserved4 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved4");
            final List<DeviceInfo> _result = new ArrayList<DeviceInfo>(_cursor.getCount());
            // Rows arrive already sorted by getDataTime in descending order, and the loop keeps
            // that order when appending them.
            while (_cursor.moveToNext()) {
                final DeviceInfo _item = new DeviceInfo();
                final long _tmp;
                _tmp = _cursor.getLong(_cursorIndexOfId);
                _item.set_id(_tmp);
                final String _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _tmpUserId = null;
                } else {
                    _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                }
                _item.setUserId(_tmpUserId);
                final String _tmpDeviceName;
                if (_cursor.isNull(_cursorIndexOfDeviceName)) {
                    _tmpDeviceName = null;
                } else {
                    _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
                }
                _item.setDeviceName(_tmpDeviceName);
                final String _tmpDeviceMac;
                if (_cursor.isNull(_cursorIndexOfDeviceMac)) {
                    _tmpDeviceMac = null;
                } else {
                    _tmpDeviceMac = _cursor.getString(_cursorIndexOfDeviceMac);
                }
                _item.setDeviceMac(_tmpDeviceMac);
                final int _tmpStorageType;
                _tmpStorageType = _cursor.getInt(_cursorIndexOfStorageType);
                _item.setStorageType(_tmpStorageType);
                final String _tmpDate;
                if (_cursor.isNull(_cursorIndexOfDate)) {
                    _tmpDate = null;
                } else {
                    _tmpDate = _cursor.getString(_cursorIndexOfDate);
                }
                _item.setDate(_tmpDate);
                final long _tmpTimestamp;
                _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                _item.setTimestamp(_tmpTimestamp);
                final long _tmpGetDataTime;
                _tmpGetDataTime = _cursor.getLong(_cursorIndexOfGetDataTime);
                _item.setGetDataTime(_tmpGetDataTime);
                final int _tmpTotalStep;
                _tmpTotalStep = _cursor.getInt(_cursorIndexOfTotalStep);
                _item.setTotalStep(_tmpTotalStep);
                final int _tmpTotalDistance;
                _tmpTotalDistance = _cursor.getInt(_cursorIndexOfTotalDistance);
                _item.setTotalDistance(_tmpTotalDistance);
                final int _tmpTotalCalorie;
                _tmpTotalCalorie = _cursor.getInt(_cursorIndexOfTotalCalorie);
                _item.setTotalCalorie(_tmpTotalCalorie);
                final int _tmpTotalExerciseDuration;
                _tmpTotalExerciseDuration = _cursor.getInt(_cursorIndexOfTotalExerciseDuration);
                _item.setTotalExerciseDuration(_tmpTotalExerciseDuration);
                final int _tmpTotalStand;
                _tmpTotalStand = _cursor.getInt(_cursorIndexOfTotalStand);
                _item.totalStand = _tmpTotalStand;
                final int _tmpTotalSleepTime;
                _tmpTotalSleepTime = _cursor.getInt(_cursorIndexOfTotalSleepTime);
                _item.setTotalSleepTime(_tmpTotalSleepTime);
                final int _tmpTotalDeepTime;
                _tmpTotalDeepTime = _cursor.getInt(_cursorIndexOfTotalDeepTime);
                _item.setTotalDeepTime(_tmpTotalDeepTime);
                final int _tmpTotalLightTime;
                _tmpTotalLightTime = _cursor.getInt(_cursorIndexOfTotalLightTime);
                _item.setTotalLightTime(_tmpTotalLightTime);
                final int _tmpTotalWakeTime;
                _tmpTotalWakeTime = _cursor.getInt(_cursorIndexOfTotalWakeTime);
                _item.setTotalWakeTime(_tmpTotalWakeTime);
                final int _tmpTarget;
                _tmpTarget = _cursor.getInt(_cursorIndexOfTarget);
                _item.setTarget(_tmpTarget);
                final int _tmpDistanceTarget;
                _tmpDistanceTarget = _cursor.getInt(_cursorIndexOfDistanceTarget);
                _item.setDistanceTarget(_tmpDistanceTarget);
                final int _tmpConsumptionTarget;
                _tmpConsumptionTarget = _cursor.getInt(_cursorIndexOfConsumptionTarget);
                _item.setConsumptionTarget(_tmpConsumptionTarget);
                final int _tmpExerciseTarget;
                _tmpExerciseTarget = _cursor.getInt(_cursorIndexOfExerciseTarget);
                _item.setExerciseTarget(_tmpExerciseTarget);
                final int _tmpStandTarget;
                _tmpStandTarget = _cursor.getInt(_cursorIndexOfStandTarget);
                _item.setStandTarget(_tmpStandTarget);
                final String _tmpReserved;
                if (_cursor.isNull(_cursorIndexOfReserved)) {
                    _tmpReserved = null;
                } else {
                    _tmpReserved = _cursor.getString(_cursorIndexOfReserved);
                }
                _item.setReserved(_tmpReserved);
                final String _tmpReserved1;
                if (_cursor.isNull(_cursorIndexOfReserved1)) {
                    _tmpReserved1 = null;
                } else {
                    _tmpReserved1 = _cursor.getString(_cursorIndexOfReserved1);
                }
                _item.setReserved1(_tmpReserved1);
                final String _tmpReserved2;
                if (_cursor.isNull(_cursorIndexOfReserved2)) {
                    _tmpReserved2 = null;
                } else {
                    _tmpReserved2 = _cursor.getString(_cursorIndexOfReserved2);
                }
                _item.setReserved2(_tmpReserved2);
                final String _tmpReserved3;
                if (_cursor.isNull(_cursorIndexOfReserved3)) {
                    _tmpReserved3 = null;
                } else {
                    _tmpReserved3 = _cursor.getString(_cursorIndexOfReserved3);
                }
                _item.setReserved3(_tmpReserved3);
                final String _tmpReserved4;
                if (_cursor.isNull(_cursorIndexOfReserved4)) {
                    _tmpReserved4 = null;
                } else {
                    _tmpReserved4 = _cursor.getString(_cursorIndexOfReserved4);
                }
                _item.setReserved4(_tmpReserved4);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Returns rows of one storageType whose date lies between startDate and endDate, both ends
    // included, sorted by date in ascending order. The bounds are bound as strings and compared as
    // text, character by character, so the range follows the intended order only if every value
    // has the same fixed-width, most-significant-first format; with unpadded values "10" sorts
    // before "9". If startDate is greater than endDate, or either bound is null, the list is
    // empty.
    @Override
    public List<DeviceInfo> findByDateList(final int storageType, final String startDate,
            final String endDate) {
        final String _sql = "select * from DeviceInfo where storageType =? and  date >=?  and date <=? order by date";
        // Three arguments: storageType, startDate and endDate at positions 1 to 3, matching the
        // order of the WHERE clause.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, storageType);
        _argIndex = 2;
        // A null startDate makes date >= NULL unknown for every row, so the whole result is empty;
        // the lower bound is not simply dropped.
        if (startDate == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, startDate);
        }
        _argIndex = 3;
        // Likewise, a null endDate does not mean the range has no upper end; it matches nothing.
        if (endDate == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, endDate);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Same name-based column lookup as in the other reads; the ascending date sort does
            // not affect it.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
            final int _cursorIndexOfDeviceMac = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceMac");
            final int _cursorIndexOfStorageType = CursorUtil.getColumnIndexOrThrow(_cursor, "storageType");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            final int _cursorIndexOfGetDataTime = CursorUtil.getColumnIndexOrThrow(_cursor, "getDataTime");
            final int _cursorIndexOfTotalStep = CursorUtil.getColumnIndexOrThrow(_cursor, "totalStep");
            final int _cursorIndexOfTotalDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "totalDistance");
            final int _cursorIndexOfTotalCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "totalCalorie");
            final int _cursorIndexOfTotalExerciseDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "totalExerciseDuration");
            final int _cursorIndexOfTotalStand = CursorUtil.getColumnIndexOrThrow(_cursor, "totalStand");
            final int _cursorIndexOfTotalSleepTime = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSleepTime");
            final int _cursorIndexOfTotalDeepTime = CursorUtil.getColumnIndexOrThrow(_cursor, "totalDeepTime");
            final int _cursorIndexOfTotalLightTime = CursorUtil.getColumnIndexOrThrow(_cursor, "totalLightTime");
            final int _cursorIndexOfTotalWakeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "totalWakeTime");
            final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "target");
            final int _cursorIndexOfDistanceTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "distanceTarget");
            final int _cursorIndexOfConsumptionTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "consumptionTarget");
            final int _cursorIndexOfExerciseTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "exerciseTarget");
            final int _cursorIndexOfStandTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "standTarget");
            final int _cursorIndexOfReserved = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved");
            final int _cursorIndexOfReserved1 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved1");
            final int _cursorIndexOfReserved2 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved2");
            final int _cursorIndexOfReserved3 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved3");
            final int _cursorIndexOfReserved4 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved4");
            final List<DeviceInfo> _result = new ArrayList<DeviceInfo>(_cursor.getCount());
            // Rows that share a date, such as several devices on the same date, come back in no
            // guaranteed order relative to each other, because only date is sorted on.
            while (_cursor.moveToNext()) {
                final DeviceInfo _item = new DeviceInfo();
                final long _tmp;
                _tmp = _cursor.getLong(_cursorIndexOfId);
                _item.set_id(_tmp);
                final String _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _tmpUserId = null;
                } else {
                    _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                }
                _item.setUserId(_tmpUserId);
                final String _tmpDeviceName;
                if (_cursor.isNull(_cursorIndexOfDeviceName)) {
                    _tmpDeviceName = null;
                } else {
                    _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
                }
                _item.setDeviceName(_tmpDeviceName);
                final String _tmpDeviceMac;
                if (_cursor.isNull(_cursorIndexOfDeviceMac)) {
                    _tmpDeviceMac = null;
                } else {
                    _tmpDeviceMac = _cursor.getString(_cursorIndexOfDeviceMac);
                }
                _item.setDeviceMac(_tmpDeviceMac);
                final int _tmpStorageType;
                _tmpStorageType = _cursor.getInt(_cursorIndexOfStorageType);
                _item.setStorageType(_tmpStorageType);
                final String _tmpDate;
                if (_cursor.isNull(_cursorIndexOfDate)) {
                    _tmpDate = null;
                } else {
                    _tmpDate = _cursor.getString(_cursorIndexOfDate);
                }
                _item.setDate(_tmpDate);
                final long _tmpTimestamp;
                _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                _item.setTimestamp(_tmpTimestamp);
                final long _tmpGetDataTime;
                _tmpGetDataTime = _cursor.getLong(_cursorIndexOfGetDataTime);
                _item.setGetDataTime(_tmpGetDataTime);
                final int _tmpTotalStep;
                _tmpTotalStep = _cursor.getInt(_cursorIndexOfTotalStep);
                _item.setTotalStep(_tmpTotalStep);
                final int _tmpTotalDistance;
                _tmpTotalDistance = _cursor.getInt(_cursorIndexOfTotalDistance);
                _item.setTotalDistance(_tmpTotalDistance);
                final int _tmpTotalCalorie;
                _tmpTotalCalorie = _cursor.getInt(_cursorIndexOfTotalCalorie);
                _item.setTotalCalorie(_tmpTotalCalorie);
                final int _tmpTotalExerciseDuration;
                _tmpTotalExerciseDuration = _cursor.getInt(_cursorIndexOfTotalExerciseDuration);
                _item.setTotalExerciseDuration(_tmpTotalExerciseDuration);
                final int _tmpTotalStand;
                _tmpTotalStand = _cursor.getInt(_cursorIndexOfTotalStand);
                _item.totalStand = _tmpTotalStand;
                final int _tmpTotalSleepTime;
                _tmpTotalSleepTime = _cursor.getInt(_cursorIndexOfTotalSleepTime);
                _item.setTotalSleepTime(_tmpTotalSleepTime);
                final int _tmpTotalDeepTime;
                _tmpTotalDeepTime = _cursor.getInt(_cursorIndexOfTotalDeepTime);
                _item.setTotalDeepTime(_tmpTotalDeepTime);
                final int _tmpTotalLightTime;
                _tmpTotalLightTime = _cursor.getInt(_cursorIndexOfTotalLightTime);
                _item.setTotalLightTime(_tmpTotalLightTime);
                final int _tmpTotalWakeTime;
                _tmpTotalWakeTime = _cursor.getInt(_cursorIndexOfTotalWakeTime);
                _item.setTotalWakeTime(_tmpTotalWakeTime);
                final int _tmpTarget;
                _tmpTarget = _cursor.getInt(_cursorIndexOfTarget);
                _item.setTarget(_tmpTarget);
                final int _tmpDistanceTarget;
                _tmpDistanceTarget = _cursor.getInt(_cursorIndexOfDistanceTarget);
                _item.setDistanceTarget(_tmpDistanceTarget);
                final int _tmpConsumptionTarget;
                _tmpConsumptionTarget = _cursor.getInt(_cursorIndexOfConsumptionTarget);
                _item.setConsumptionTarget(_tmpConsumptionTarget);
                final int _tmpExerciseTarget;
                _tmpExerciseTarget = _cursor.getInt(_cursorIndexOfExerciseTarget);
                _item.setExerciseTarget(_tmpExerciseTarget);
                final int _tmpStandTarget;
                _tmpStandTarget = _cursor.getInt(_cursorIndexOfStandTarget);
                _item.setStandTarget(_tmpStandTarget);
                final String _tmpReserved;
                if (_cursor.isNull(_cursorIndexOfReserved)) {
                    _tmpReserved = null;
                } else {
                    _tmpReserved = _cursor.getString(_cursorIndexOfReserved);
                }
                _item.setReserved(_tmpReserved);
                final String _tmpReserved1;
                if (_cursor.isNull(_cursorIndexOfReserved1)) {
                    _tmpReserved1 = null;
                } else {
                    _tmpReserved1 = _cursor.getString(_cursorIndexOfReserved1);
                }
                _item.setReserved1(_tmpReserved1);
                final String _tmpReserved2;
                if (_cursor.isNull(_cursorIndexOfReserved2)) {
                    _tmpReserved2 = null;
                } else {
                    _tmpReserved2 = _cursor.getString(_cursorIndexOfReserved2);
                }
                _item.setReserved2(_tmpReserved2);
                final String _tmpReserved3;
                if (_cursor.isNull(_cursorIndexOfReserved3)) {
                    _tmpReserved3 = null;
                } else {
                    _tmpReserved3 = _cursor.getString(_cursorIndexOfReserved3);
                }
                _item.setReserved3(_tmpReserved3);
                final String _tmpReserved4;
                if (_cursor.isNull(_cursorIndexOfReserved4)) {
                    _tmpReserved4 = null;
                } else {
                    _tmpReserved4 = _cursor.getString(_cursorIndexOfReserved4);
                }
                _item.setReserved4(_tmpReserved4);
                _result.add(_item);
            }
            // An empty range or no matching rows returns an empty list, never null.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Returns the first row whose storageType and timestamp both equal the arguments, or null when
    // there is none. limit 1 keeps at most one row. Every candidate row has the same timestamp, so
    // when several rows match, SQLite decides which one comes back.
    @Override
    public DeviceInfo findByDateList(final int storageType, final long timestamp) {
        final String _sql = "select * from DeviceInfo where storageType =? and timestamp =? order by timestamp limit 1";
        // Both arguments are numeric, so neither needs a null branch: storageType goes to 1 and
        // timestamp to 2 as a long.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, storageType);
        _argIndex = 2;
        _statement.bindLong(_argIndex, timestamp);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
            final int _cursorIndexOfDeviceMac = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceMac");
            final int _cursorIndexOfStorageType = CursorUtil.getColumnIndexOrThrow(_cursor, "storageType");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            final int _cursorIndexOfGetDataTime = CursorUtil.getColumnIndexOrThrow(_cursor, "getDataTime");
            final int _cursorIndexOfTotalStep = CursorUtil.getColumnIndexOrThrow(_cursor, "totalStep");
            final int _cursorIndexOfTotalDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "totalDistance");
            final int _cursorIndexOfTotalCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "totalCalorie");
            final int _cursorIndexOfTotalExerciseDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "totalExerciseDuration");
            final int _cursorIndexOfTotalStand = CursorUtil.getColumnIndexOrThrow(_cursor, "totalStand");
            final int _cursorIndexOfTotalSleepTime = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSleepTime");
            final int _cursorIndexOfTotalDeepTime = CursorUtil.getColumnIndexOrThrow(_cursor, "totalDeepTime");
            final int _cursorIndexOfTotalLightTime = CursorUtil.getColumnIndexOrThrow(_cursor, "totalLightTime");
            final int _cursorIndexOfTotalWakeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "totalWakeTime");
            final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "target");
            final int _cursorIndexOfDistanceTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "distanceTarget");
            final int _cursorIndexOfConsumptionTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "consumptionTarget");
            final int _cursorIndexOfExerciseTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "exerciseTarget");
            final int _cursorIndexOfStandTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "standTarget");
            final int _cursorIndexOfReserved = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved");
            final int _cursorIndexOfReserved1 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved1");
            final int _cursorIndexOfReserved2 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved2");
            final int _cursorIndexOfReserved3 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved3");
            final int _cursorIndexOfReserved4 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved4");
            // Declared final without a value, so each branch below must assign it exactly once,
            // either a mapped entity or null.
            final DeviceInfo _result;
            // moveToFirst returns false on an empty cursor, which is how a missing row becomes
            // null. Only the first row is read, matching the limit 1 in the SQL.
            if(_cursor.moveToFirst()) {
                // The single entity is filled with the same column mapping that the list reads
                // use, but it is assigned to _result instead of being appended to a list.
                _result = new DeviceInfo();
                final long _tmp;
                _tmp = _cursor.getLong(_cursorIndexOfId);
                _result.set_id(_tmp);
                final String _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _tmpUserId = null;
                } else {
                    _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                }
                _result.setUserId(_tmpUserId);
                final String _tmpDeviceName;
                if (_cursor.isNull(_cursorIndexOfDeviceName)) {
                    _tmpDeviceName = null;
                } else {
                    _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
                }
                _result.setDeviceName(_tmpDeviceName);
                final String _tmpDeviceMac;
                if (_cursor.isNull(_cursorIndexOfDeviceMac)) {
                    _tmpDeviceMac = null;
                } else {
                    _tmpDeviceMac = _cursor.getString(_cursorIndexOfDeviceMac);
                }
                _result.setDeviceMac(_tmpDeviceMac);
                final int _tmpStorageType;
                _tmpStorageType = _cursor.getInt(_cursorIndexOfStorageType);
                _result.setStorageType(_tmpStorageType);
                final String _tmpDate;
                if (_cursor.isNull(_cursorIndexOfDate)) {
                    _tmpDate = null;
                } else {
                    _tmpDate = _cursor.getString(_cursorIndexOfDate);
                }
                _result.setDate(_tmpDate);
                final long _tmpTimestamp;
                _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                _result.setTimestamp(_tmpTimestamp);
                final long _tmpGetDataTime;
                _tmpGetDataTime = _cursor.getLong(_cursorIndexOfGetDataTime);
                _result.setGetDataTime(_tmpGetDataTime);
                final int _tmpTotalStep;
                _tmpTotalStep = _cursor.getInt(_cursorIndexOfTotalStep);
                _result.setTotalStep(_tmpTotalStep);
                final int _tmpTotalDistance;
                _tmpTotalDistance = _cursor.getInt(_cursorIndexOfTotalDistance);
                _result.setTotalDistance(_tmpTotalDistance);
                final int _tmpTotalCalorie;
                _tmpTotalCalorie = _cursor.getInt(_cursorIndexOfTotalCalorie);
                _result.setTotalCalorie(_tmpTotalCalorie);
                final int _tmpTotalExerciseDuration;
                _tmpTotalExerciseDuration = _cursor.getInt(_cursorIndexOfTotalExerciseDuration);
                _result.setTotalExerciseDuration(_tmpTotalExerciseDuration);
                final int _tmpTotalStand;
                _tmpTotalStand = _cursor.getInt(_cursorIndexOfTotalStand);
                _result.totalStand = _tmpTotalStand;
                final int _tmpTotalSleepTime;
                _tmpTotalSleepTime = _cursor.getInt(_cursorIndexOfTotalSleepTime);
                _result.setTotalSleepTime(_tmpTotalSleepTime);
                final int _tmpTotalDeepTime;
                _tmpTotalDeepTime = _cursor.getInt(_cursorIndexOfTotalDeepTime);
                _result.setTotalDeepTime(_tmpTotalDeepTime);
                final int _tmpTotalLightTime;
                _tmpTotalLightTime = _cursor.getInt(_cursorIndexOfTotalLightTime);
                _result.setTotalLightTime(_tmpTotalLightTime);
                final int _tmpTotalWakeTime;
                _tmpTotalWakeTime = _cursor.getInt(_cursorIndexOfTotalWakeTime);
                _result.setTotalWakeTime(_tmpTotalWakeTime);
                final int _tmpTarget;
                _tmpTarget = _cursor.getInt(_cursorIndexOfTarget);
                _result.setTarget(_tmpTarget);
                final int _tmpDistanceTarget;
                _tmpDistanceTarget = _cursor.getInt(_cursorIndexOfDistanceTarget);
                _result.setDistanceTarget(_tmpDistanceTarget);
                final int _tmpConsumptionTarget;
                _tmpConsumptionTarget = _cursor.getInt(_cursorIndexOfConsumptionTarget);
                _result.setConsumptionTarget(_tmpConsumptionTarget);
                final int _tmpExerciseTarget;
                _tmpExerciseTarget = _cursor.getInt(_cursorIndexOfExerciseTarget);
                _result.setExerciseTarget(_tmpExerciseTarget);
                final int _tmpStandTarget;
                _tmpStandTarget = _cursor.getInt(_cursorIndexOfStandTarget);
                _result.setStandTarget(_tmpStandTarget);
                final String _tmpReserved;
                if (_cursor.isNull(_cursorIndexOfReserved)) {
                    _tmpReserved = null;
                } else {
                    _tmpReserved = _cursor.getString(_cursorIndexOfReserved);
                }
                _result.setReserved(_tmpReserved);
                final String _tmpReserved1;
                if (_cursor.isNull(_cursorIndexOfReserved1)) {
                    _tmpReserved1 = null;
                } else {
                    _tmpReserved1 = _cursor.getString(_cursorIndexOfReserved1);
                }
                _result.setReserved1(_tmpReserved1);
                final String _tmpReserved2;
                if (_cursor.isNull(_cursorIndexOfReserved2)) {
                    _tmpReserved2 = null;
                } else {
                    _tmpReserved2 = _cursor.getString(_cursorIndexOfReserved2);
                }
                _result.setReserved2(_tmpReserved2);
                final String _tmpReserved3;
                if (_cursor.isNull(_cursorIndexOfReserved3)) {
                    _tmpReserved3 = null;
                } else {
                    _tmpReserved3 = _cursor.getString(_cursorIndexOfReserved3);
                }
                _result.setReserved3(_tmpReserved3);
                final String _tmpReserved4;
                if (_cursor.isNull(_cursorIndexOfReserved4)) {
                    _tmpReserved4 = null;
                } else {
                    _tmpReserved4 = _cursor.getString(_cursorIndexOfReserved4);
                }
                _result.setReserved4(_tmpReserved4);
            } else {
                // Callers must handle null here, because no exception signals the missing row.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Streams the rows of one storageType with an exact date, across all devices, and emits again
    // after every write to DeviceInfo. Unlike the blocking findByDateList that takes the same
    // arguments, this SQL has no ORDER BY, so the rows are not sorted by getDataTime.
    @Override
    public Flowable<List<DeviceInfo>> findByDateListFlowable(final int storageType,
            final String date) {
        final String _sql = "select * from DeviceInfo where storageType =? and date =?";
        // storageType and date are bound once here, outside the callable, so every rerun uses
        // these same values; a different filter needs a new Flowable.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, storageType);
        _argIndex = 2;
        if (date == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, date);
        }
        // Any write to the table triggers a rerun, even a write to rows of another storageType or
        // date, and each rerun emits a new list that may have the same content as the previous
        // one.
        return RxRoom.createFlowable(__db, false, new String[]{"DeviceInfo"}, new Callable<List<DeviceInfo>>() {
            @Override
            public List<DeviceInfo> call() throws Exception {
                // Each run uses the same bound query object; the cursor is closed after the run,
                // but the bindings stay in place.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
                    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
                    final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
                    final int _cursorIndexOfDeviceMac = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceMac");
                    final int _cursorIndexOfStorageType = CursorUtil.getColumnIndexOrThrow(_cursor, "storageType");
                    final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                    final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
                    final int _cursorIndexOfGetDataTime = CursorUtil.getColumnIndexOrThrow(_cursor, "getDataTime");
                    final int _cursorIndexOfTotalStep = CursorUtil.getColumnIndexOrThrow(_cursor, "totalStep");
                    final int _cursorIndexOfTotalDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "totalDistance");
                    final int _cursorIndexOfTotalCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "totalCalorie");
                    final int _cursorIndexOfTotalExerciseDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "totalExerciseDuration");
                    final int _cursorIndexOfTotalStand = CursorUtil.getColumnIndexOrThrow(_cursor, "totalStand");
                    final int _cursorIndexOfTotalSleepTime = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSleepTime");
                    final int _cursorIndexOfTotalDeepTime = CursorUtil.getColumnIndexOrThrow(_cursor, "totalDeepTime");
                    final int _cursorIndexOfTotalLightTime = CursorUtil.getColumnIndexOrThrow(_cursor, "totalLightTime");
                    final int _cursorIndexOfTotalWakeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "totalWakeTime");
                    final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "target");
                    final int _cursorIndexOfDistanceTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "distanceTarget");
                    final int _cursorIndexOfConsumptionTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "consumptionTarget");
                    final int _cursorIndexOfExerciseTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "exerciseTarget");
                    final int _cursorIndexOfStandTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "standTarget");
                    final int _cursorIndexOfReserved = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved");
                    final int _cursorIndexOfReserved1 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved1");
                    final int _cursorIndexOfReserved2 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved2");
                    final int _cursorIndexOfReserved3 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved3");
                    final int _cursorIndexOfReserved4 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved4");
                    final List<DeviceInfo> _result = new ArrayList<DeviceInfo>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final DeviceInfo _item = new DeviceInfo();
                        final long _tmp;
                        _tmp = _cursor.getLong(_cursorIndexOfId);
                        _item.set_id(_tmp);
                        final String _tmpUserId;
                        if (_cursor.isNull(_cursorIndexOfUserId)) {
                            _tmpUserId = null;
                        } else {
                            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                        }
                        _item.setUserId(_tmpUserId);
                        final String _tmpDeviceName;
                        if (_cursor.isNull(_cursorIndexOfDeviceName)) {
                            _tmpDeviceName = null;
                        } else {
                            _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
                        }
                        _item.setDeviceName(_tmpDeviceName);
                        final String _tmpDeviceMac;
                        if (_cursor.isNull(_cursorIndexOfDeviceMac)) {
                            _tmpDeviceMac = null;
                        } else {
                            _tmpDeviceMac = _cursor.getString(_cursorIndexOfDeviceMac);
                        }
                        _item.setDeviceMac(_tmpDeviceMac);
                        final int _tmpStorageType;
                        _tmpStorageType = _cursor.getInt(_cursorIndexOfStorageType);
                        _item.setStorageType(_tmpStorageType);
                        final String _tmpDate;
                        if (_cursor.isNull(_cursorIndexOfDate)) {
                            _tmpDate = null;
                        } else {
                            _tmpDate = _cursor.getString(_cursorIndexOfDate);
                        }
                        _item.setDate(_tmpDate);
                        final long _tmpTimestamp;
                        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                        _item.setTimestamp(_tmpTimestamp);
                        final long _tmpGetDataTime;
                        _tmpGetDataTime = _cursor.getLong(_cursorIndexOfGetDataTime);
                        _item.setGetDataTime(_tmpGetDataTime);
                        final int _tmpTotalStep;
                        _tmpTotalStep = _cursor.getInt(_cursorIndexOfTotalStep);
                        _item.setTotalStep(_tmpTotalStep);
                        final int _tmpTotalDistance;
                        _tmpTotalDistance = _cursor.getInt(_cursorIndexOfTotalDistance);
                        _item.setTotalDistance(_tmpTotalDistance);
                        final int _tmpTotalCalorie;
                        _tmpTotalCalorie = _cursor.getInt(_cursorIndexOfTotalCalorie);
                        _item.setTotalCalorie(_tmpTotalCalorie);
                        final int _tmpTotalExerciseDuration;
                        _tmpTotalExerciseDuration = _cursor.getInt(_cursorIndexOfTotalExerciseDuration);
                        _item.setTotalExerciseDuration(_tmpTotalExerciseDuration);
                        final int _tmpTotalStand;
                        _tmpTotalStand = _cursor.getInt(_cursorIndexOfTotalStand);
                        _item.totalStand = _tmpTotalStand;
                        final int _tmpTotalSleepTime;
                        _tmpTotalSleepTime = _cursor.getInt(_cursorIndexOfTotalSleepTime);
                        _item.setTotalSleepTime(_tmpTotalSleepTime);
                        final int _tmpTotalDeepTime;
                        _tmpTotalDeepTime = _cursor.getInt(_cursorIndexOfTotalDeepTime);
                        _item.setTotalDeepTime(_tmpTotalDeepTime);
                        final int _tmpTotalLightTime;
                        _tmpTotalLightTime = _cursor.getInt(_cursorIndexOfTotalLightTime);
                        _item.setTotalLightTime(_tmpTotalLightTime);
                        final int _tmpTotalWakeTime;
                        _tmpTotalWakeTime = _cursor.getInt(_cursorIndexOfTotalWakeTime);
                        _item.setTotalWakeTime(_tmpTotalWakeTime);
                        final int _tmpTarget;
                        _tmpTarget = _cursor.getInt(_cursorIndexOfTarget);
                        _item.setTarget(_tmpTarget);
                        final int _tmpDistanceTarget;
                        _tmpDistanceTarget = _cursor.getInt(_cursorIndexOfDistanceTarget);
                        _item.setDistanceTarget(_tmpDistanceTarget);
                        final int _tmpConsumptionTarget;
                        _tmpConsumptionTarget = _cursor.getInt(_cursorIndexOfConsumptionTarget);
                        _item.setConsumptionTarget(_tmpConsumptionTarget);
                        final int _tmpExerciseTarget;
                        _tmpExerciseTarget = _cursor.getInt(_cursorIndexOfExerciseTarget);
                        _item.setExerciseTarget(_tmpExerciseTarget);
                        final int _tmpStandTarget;
                        _tmpStandTarget = _cursor.getInt(_cursorIndexOfStandTarget);
                        _item.setStandTarget(_tmpStandTarget);
                        final String _tmpReserved;
                        if (_cursor.isNull(_cursorIndexOfReserved)) {
                            _tmpReserved = null;
                        } else {
                            _tmpReserved = _cursor.getString(_cursorIndexOfReserved);
                        }
                        _item.setReserved(_tmpReserved);
                        final String _tmpReserved1;
                        if (_cursor.isNull(_cursorIndexOfReserved1)) {
                            _tmpReserved1 = null;
                        } else {
                            _tmpReserved1 = _cursor.getString(_cursorIndexOfReserved1);
                        }
                        _item.setReserved1(_tmpReserved1);
                        final String _tmpReserved2;
                        if (_cursor.isNull(_cursorIndexOfReserved2)) {
                            _tmpReserved2 = null;
                        } else {
                            _tmpReserved2 = _cursor.getString(_cursorIndexOfReserved2);
                        }
                        _item.setReserved2(_tmpReserved2);
                        final String _tmpReserved3;
                        if (_cursor.isNull(_cursorIndexOfReserved3)) {
                            _tmpReserved3 = null;
                        } else {
                            _tmpReserved3 = _cursor.getString(_cursorIndexOfReserved3);
                        }
                        _item.setReserved3(_tmpReserved3);
                        final String _tmpReserved4;
                        if (_cursor.isNull(_cursorIndexOfReserved4)) {
                            _tmpReserved4 = null;
                        } else {
                            _tmpReserved4 = _cursor.getString(_cursorIndexOfReserved4);
                        }
                        _item.setReserved4(_tmpReserved4);
                        _result.add(_item);
                    }
                    // When nothing matches, a subscriber receives an empty list, not an error.
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The holder returns to the pool only when this callable is collected, as in
                // findAllFlowable.
                _statement.release();
            }
        });
    }

    // Reactive form of the date-range query. It has the same inclusive bounds, text comparison,
    // ascending date order and null behaviour, but the bounds are fixed when the Flowable is
    // created and the list is queried again after each write to DeviceInfo.
    @Override
    public Flowable<List<DeviceInfo>> findByDateListFlowable(final int storageType,
            final String startDate, final String endDate) {
        final String _sql = "select * from DeviceInfo where storageType =? and  date >=?  and date <=? order by date";
        // The three placeholders are bound once, and the holder is kept until the callable's
        // finalize runs.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, storageType);
        _argIndex = 2;
        // A null bound here would make every emission an empty list for the whole life of the
        // Flowable, because the bindings never change.
        if (startDate == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, startDate);
        }
        _argIndex = 3;
        if (endDate == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, endDate);
        }
        // Only DeviceInfo is watched, and the bounds in the WHERE clause do not narrow which
        // writes cause a rerun.
        return RxRoom.createFlowable(__db, false, new String[]{"DeviceInfo"}, new Callable<List<DeviceInfo>>() {
            @Override
            public List<DeviceInfo> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
                    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
                    final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
                    final int _cursorIndexOfDeviceMac = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceMac");
                    final int _cursorIndexOfStorageType = CursorUtil.getColumnIndexOrThrow(_cursor, "storageType");
                    final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                    final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
                    final int _cursorIndexOfGetDataTime = CursorUtil.getColumnIndexOrThrow(_cursor, "getDataTime");
                    final int _cursorIndexOfTotalStep = CursorUtil.getColumnIndexOrThrow(_cursor, "totalStep");
                    final int _cursorIndexOfTotalDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "totalDistance");
                    final int _cursorIndexOfTotalCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "totalCalorie");
                    final int _cursorIndexOfTotalExerciseDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "totalExerciseDuration");
                    final int _cursorIndexOfTotalStand = CursorUtil.getColumnIndexOrThrow(_cursor, "totalStand");
                    final int _cursorIndexOfTotalSleepTime = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSleepTime");
                    final int _cursorIndexOfTotalDeepTime = CursorUtil.getColumnIndexOrThrow(_cursor, "totalDeepTime");
                    final int _cursorIndexOfTotalLightTime = CursorUtil.getColumnIndexOrThrow(_cursor, "totalLightTime");
                    final int _cursorIndexOfTotalWakeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "totalWakeTime");
                    final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "target");
                    final int _cursorIndexOfDistanceTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "distanceTarget");
                    final int _cursorIndexOfConsumptionTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "consumptionTarget");
                    final int _cursorIndexOfExerciseTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "exerciseTarget");
                    final int _cursorIndexOfStandTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "standTarget");
                    final int _cursorIndexOfReserved = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved");
                    final int _cursorIndexOfReserved1 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved1");
                    final int _cursorIndexOfReserved2 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved2");
                    final int _cursorIndexOfReserved3 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved3");
                    final int _cursorIndexOfReserved4 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved4");
                    final List<DeviceInfo> _result = new ArrayList<DeviceInfo>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final DeviceInfo _item = new DeviceInfo();
                        final long _tmp;
                        _tmp = _cursor.getLong(_cursorIndexOfId);
                        _item.set_id(_tmp);
                        final String _tmpUserId;
                        if (_cursor.isNull(_cursorIndexOfUserId)) {
                            _tmpUserId = null;
                        } else {
                            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                        }
                        _item.setUserId(_tmpUserId);
                        final String _tmpDeviceName;
                        if (_cursor.isNull(_cursorIndexOfDeviceName)) {
                            _tmpDeviceName = null;
                        } else {
                            _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
                        }
                        _item.setDeviceName(_tmpDeviceName);
                        final String _tmpDeviceMac;
                        if (_cursor.isNull(_cursorIndexOfDeviceMac)) {
                            _tmpDeviceMac = null;
                        } else {
                            _tmpDeviceMac = _cursor.getString(_cursorIndexOfDeviceMac);
                        }
                        _item.setDeviceMac(_tmpDeviceMac);
                        final int _tmpStorageType;
                        _tmpStorageType = _cursor.getInt(_cursorIndexOfStorageType);
                        _item.setStorageType(_tmpStorageType);
                        final String _tmpDate;
                        if (_cursor.isNull(_cursorIndexOfDate)) {
                            _tmpDate = null;
                        } else {
                            _tmpDate = _cursor.getString(_cursorIndexOfDate);
                        }
                        _item.setDate(_tmpDate);
                        final long _tmpTimestamp;
                        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                        _item.setTimestamp(_tmpTimestamp);
                        final long _tmpGetDataTime;
                        _tmpGetDataTime = _cursor.getLong(_cursorIndexOfGetDataTime);
                        _item.setGetDataTime(_tmpGetDataTime);
                        final int _tmpTotalStep;
                        _tmpTotalStep = _cursor.getInt(_cursorIndexOfTotalStep);
                        _item.setTotalStep(_tmpTotalStep);
                        final int _tmpTotalDistance;
                        _tmpTotalDistance = _cursor.getInt(_cursorIndexOfTotalDistance);
                        _item.setTotalDistance(_tmpTotalDistance);
                        final int _tmpTotalCalorie;
                        _tmpTotalCalorie = _cursor.getInt(_cursorIndexOfTotalCalorie);
                        _item.setTotalCalorie(_tmpTotalCalorie);
                        final int _tmpTotalExerciseDuration;
                        _tmpTotalExerciseDuration = _cursor.getInt(_cursorIndexOfTotalExerciseDuration);
                        _item.setTotalExerciseDuration(_tmpTotalExerciseDuration);
                        final int _tmpTotalStand;
                        _tmpTotalStand = _cursor.getInt(_cursorIndexOfTotalStand);
                        _item.totalStand = _tmpTotalStand;
                        final int _tmpTotalSleepTime;
                        _tmpTotalSleepTime = _cursor.getInt(_cursorIndexOfTotalSleepTime);
                        _item.setTotalSleepTime(_tmpTotalSleepTime);
                        final int _tmpTotalDeepTime;
                        _tmpTotalDeepTime = _cursor.getInt(_cursorIndexOfTotalDeepTime);
                        _item.setTotalDeepTime(_tmpTotalDeepTime);
                        final int _tmpTotalLightTime;
                        _tmpTotalLightTime = _cursor.getInt(_cursorIndexOfTotalLightTime);
                        _item.setTotalLightTime(_tmpTotalLightTime);
                        final int _tmpTotalWakeTime;
                        _tmpTotalWakeTime = _cursor.getInt(_cursorIndexOfTotalWakeTime);
                        _item.setTotalWakeTime(_tmpTotalWakeTime);
                        final int _tmpTarget;
                        _tmpTarget = _cursor.getInt(_cursorIndexOfTarget);
                        _item.setTarget(_tmpTarget);
                        final int _tmpDistanceTarget;
                        _tmpDistanceTarget = _cursor.getInt(_cursorIndexOfDistanceTarget);
                        _item.setDistanceTarget(_tmpDistanceTarget);
                        final int _tmpConsumptionTarget;
                        _tmpConsumptionTarget = _cursor.getInt(_cursorIndexOfConsumptionTarget);
                        _item.setConsumptionTarget(_tmpConsumptionTarget);
                        final int _tmpExerciseTarget;
                        _tmpExerciseTarget = _cursor.getInt(_cursorIndexOfExerciseTarget);
                        _item.setExerciseTarget(_tmpExerciseTarget);
                        final int _tmpStandTarget;
                        _tmpStandTarget = _cursor.getInt(_cursorIndexOfStandTarget);
                        _item.setStandTarget(_tmpStandTarget);
                        final String _tmpReserved;
                        if (_cursor.isNull(_cursorIndexOfReserved)) {
                            _tmpReserved = null;
                        } else {
                            _tmpReserved = _cursor.getString(_cursorIndexOfReserved);
                        }
                        _item.setReserved(_tmpReserved);
                        final String _tmpReserved1;
                        if (_cursor.isNull(_cursorIndexOfReserved1)) {
                            _tmpReserved1 = null;
                        } else {
                            _tmpReserved1 = _cursor.getString(_cursorIndexOfReserved1);
                        }
                        _item.setReserved1(_tmpReserved1);
                        final String _tmpReserved2;
                        if (_cursor.isNull(_cursorIndexOfReserved2)) {
                            _tmpReserved2 = null;
                        } else {
                            _tmpReserved2 = _cursor.getString(_cursorIndexOfReserved2);
                        }
                        _item.setReserved2(_tmpReserved2);
                        final String _tmpReserved3;
                        if (_cursor.isNull(_cursorIndexOfReserved3)) {
                            _tmpReserved3 = null;
                        } else {
                            _tmpReserved3 = _cursor.getString(_cursorIndexOfReserved3);
                        }
                        _item.setReserved3(_tmpReserved3);
                        final String _tmpReserved4;
                        if (_cursor.isNull(_cursorIndexOfReserved4)) {
                            _tmpReserved4 = null;
                        } else {
                            _tmpReserved4 = _cursor.getString(_cursorIndexOfReserved4);
                        }
                        _item.setReserved4(_tmpReserved4);
                        _result.add(_item);
                    }
                    // Each emission is a new list in ascending date order.
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Until this runs, the pooled holder with its three bound strings stays alive
                // along with the callable.
                _statement.release();
            }
        });
    }

    // Returns the rows for one storageType, date and deviceMac, the same key that the three
    // deviceMac updates use, so it reads back what those updates wrote. A null date or deviceMac
    // matches nothing and gives an empty list. The SQL has no ORDER BY, so when several rows share
    // the key, their order is not guaranteed.
    @Override
    public List<DeviceInfo> findByDateMacList(final int storageType, final String date,
            final String deviceMac) {
        final String _sql = "select * from DeviceInfo where storageType =? and date =? and deviceMac =?";
        // storageType, date and deviceMac go to placeholders 1 to 3, in WHERE-clause order.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, storageType);
        _argIndex = 2;
        if (date == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, date);
        }
        _argIndex = 3;
        // deviceMac is compared as exact text, so under SQLite's default binary comparison the
        // same address written with a different letter case does not match.
        if (deviceMac == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, deviceMac);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are resolved on every call, because each call works on a freshly
            // prepared query.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
            final int _cursorIndexOfDeviceMac = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceMac");
            final int _cursorIndexOfStorageType = CursorUtil.getColumnIndexOrThrow(_cursor, "storageType");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            final int _cursorIndexOfGetDataTime = CursorUtil.getColumnIndexOrThrow(_cursor, "getDataTime");
            final int _cursorIndexOfTotalStep = CursorUtil.getColumnIndexOrThrow(_cursor, "totalStep");
            final int _cursorIndexOfTotalDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "totalDistance");
            final int _cursorIndexOfTotalCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "totalCalorie");
            final int _cursorIndexOfTotalExerciseDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "totalExerciseDuration");
            final int _cursorIndexOfTotalStand = CursorUtil.getColumnIndexOrThrow(_cursor, "totalStand");
            final int _cursorIndexOfTotalSleepTime = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSleepTime");
            final int _cursorIndexOfTotalDeepTime = CursorUtil.getColumnIndexOrThrow(_cursor, "totalDeepTime");
            final int _cursorIndexOfTotalLightTime = CursorUtil.getColumnIndexOrThrow(_cursor, "totalLightTime");
            final int _cursorIndexOfTotalWakeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "totalWakeTime");
            final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "target");
            final int _cursorIndexOfDistanceTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "distanceTarget");
            final int _cursorIndexOfConsumptionTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "consumptionTarget");
            final int _cursorIndexOfExerciseTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "exerciseTarget");
            final int _cursorIndexOfStandTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "standTarget");
            final int _cursorIndexOfReserved = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved");
            final int _cursorIndexOfReserved1 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved1");
            final int _cursorIndexOfReserved2 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved2");
            final int _cursorIndexOfReserved3 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved3");
            final int _cursorIndexOfReserved4 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved4");
            final List<DeviceInfo> _result = new ArrayList<DeviceInfo>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final DeviceInfo _item = new DeviceInfo();
                final long _tmp;
                _tmp = _cursor.getLong(_cursorIndexOfId);
                _item.set_id(_tmp);
                final String _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _tmpUserId = null;
                } else {
                    _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                }
                _item.setUserId(_tmpUserId);
                final String _tmpDeviceName;
                if (_cursor.isNull(_cursorIndexOfDeviceName)) {
                    _tmpDeviceName = null;
                } else {
                    _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
                }
                _item.setDeviceName(_tmpDeviceName);
                final String _tmpDeviceMac;
                if (_cursor.isNull(_cursorIndexOfDeviceMac)) {
                    _tmpDeviceMac = null;
                } else {
                    _tmpDeviceMac = _cursor.getString(_cursorIndexOfDeviceMac);
                }
                _item.setDeviceMac(_tmpDeviceMac);
                final int _tmpStorageType;
                _tmpStorageType = _cursor.getInt(_cursorIndexOfStorageType);
                _item.setStorageType(_tmpStorageType);
                final String _tmpDate;
                if (_cursor.isNull(_cursorIndexOfDate)) {
                    _tmpDate = null;
                } else {
                    _tmpDate = _cursor.getString(_cursorIndexOfDate);
                }
                _item.setDate(_tmpDate);
                final long _tmpTimestamp;
                _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                _item.setTimestamp(_tmpTimestamp);
                final long _tmpGetDataTime;
                _tmpGetDataTime = _cursor.getLong(_cursorIndexOfGetDataTime);
                _item.setGetDataTime(_tmpGetDataTime);
                final int _tmpTotalStep;
                _tmpTotalStep = _cursor.getInt(_cursorIndexOfTotalStep);
                _item.setTotalStep(_tmpTotalStep);
                final int _tmpTotalDistance;
                _tmpTotalDistance = _cursor.getInt(_cursorIndexOfTotalDistance);
                _item.setTotalDistance(_tmpTotalDistance);
                final int _tmpTotalCalorie;
                _tmpTotalCalorie = _cursor.getInt(_cursorIndexOfTotalCalorie);
                _item.setTotalCalorie(_tmpTotalCalorie);
                final int _tmpTotalExerciseDuration;
                _tmpTotalExerciseDuration = _cursor.getInt(_cursorIndexOfTotalExerciseDuration);
                _item.setTotalExerciseDuration(_tmpTotalExerciseDuration);
                final int _tmpTotalStand;
                _tmpTotalStand = _cursor.getInt(_cursorIndexOfTotalStand);
                _item.totalStand = _tmpTotalStand;
                final int _tmpTotalSleepTime;
                _tmpTotalSleepTime = _cursor.getInt(_cursorIndexOfTotalSleepTime);
                _item.setTotalSleepTime(_tmpTotalSleepTime);
                final int _tmpTotalDeepTime;
                _tmpTotalDeepTime = _cursor.getInt(_cursorIndexOfTotalDeepTime);
                _item.setTotalDeepTime(_tmpTotalDeepTime);
                final int _tmpTotalLightTime;
                _tmpTotalLightTime = _cursor.getInt(_cursorIndexOfTotalLightTime);
                _item.setTotalLightTime(_tmpTotalLightTime);
                final int _tmpTotalWakeTime;
                _tmpTotalWakeTime = _cursor.getInt(_cursorIndexOfTotalWakeTime);
                _item.setTotalWakeTime(_tmpTotalWakeTime);
                final int _tmpTarget;
                _tmpTarget = _cursor.getInt(_cursorIndexOfTarget);
                _item.setTarget(_tmpTarget);
                final int _tmpDistanceTarget;
                _tmpDistanceTarget = _cursor.getInt(_cursorIndexOfDistanceTarget);
                _item.setDistanceTarget(_tmpDistanceTarget);
                final int _tmpConsumptionTarget;
                _tmpConsumptionTarget = _cursor.getInt(_cursorIndexOfConsumptionTarget);
                _item.setConsumptionTarget(_tmpConsumptionTarget);
                final int _tmpExerciseTarget;
                _tmpExerciseTarget = _cursor.getInt(_cursorIndexOfExerciseTarget);
                _item.setExerciseTarget(_tmpExerciseTarget);
                final int _tmpStandTarget;
                _tmpStandTarget = _cursor.getInt(_cursorIndexOfStandTarget);
                _item.setStandTarget(_tmpStandTarget);
                final String _tmpReserved;
                if (_cursor.isNull(_cursorIndexOfReserved)) {
                    _tmpReserved = null;
                } else {
                    _tmpReserved = _cursor.getString(_cursorIndexOfReserved);
                }
                _item.setReserved(_tmpReserved);
                final String _tmpReserved1;
                if (_cursor.isNull(_cursorIndexOfReserved1)) {
                    _tmpReserved1 = null;
                } else {
                    _tmpReserved1 = _cursor.getString(_cursorIndexOfReserved1);
                }
                _item.setReserved1(_tmpReserved1);
                final String _tmpReserved2;
                if (_cursor.isNull(_cursorIndexOfReserved2)) {
                    _tmpReserved2 = null;
                } else {
                    _tmpReserved2 = _cursor.getString(_cursorIndexOfReserved2);
                }
                _item.setReserved2(_tmpReserved2);
                final String _tmpReserved3;
                if (_cursor.isNull(_cursorIndexOfReserved3)) {
                    _tmpReserved3 = null;
                } else {
                    _tmpReserved3 = _cursor.getString(_cursorIndexOfReserved3);
                }
                _item.setReserved3(_tmpReserved3);
                final String _tmpReserved4;
                if (_cursor.isNull(_cursorIndexOfReserved4)) {
                    _tmpReserved4 = null;
                } else {
                    _tmpReserved4 = _cursor.getString(_cursorIndexOfReserved4);
                }
                _item.setReserved4(_tmpReserved4);
                _result.add(_item);
            }
            // The list is empty, never null, when no row matches.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Streams the rows for one storageType, date and deviceMac. It emits the current rows on
    // subscription and again after any write to DeviceInfo, including writes made by the deviceMac
    // updates above. The three filters are bound once, before the Flowable is built.
    @Override
    public Flowable<List<DeviceInfo>> findByDateMacListFlowable(final int storageType,
            final String date, final String deviceMac) {
        final String _sql = "select * from DeviceInfo where storageType =? and date =? and deviceMac =?";
        // The holder keeps its three bindings for every rerun and is returned to the pool only
        // from finalize.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, storageType);
        _argIndex = 2;
        if (date == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, date);
        }
        _argIndex = 3;
        // A null deviceMac makes every emission of this stream an empty list for its whole life.
        if (deviceMac == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, deviceMac);
        }
        // false keeps each rerun outside a transaction, so each emission reflects the data
        // committed when its SELECT runs.
        return RxRoom.createFlowable(__db, false, new String[]{"DeviceInfo"}, new Callable<List<DeviceInfo>>() {
            @Override
            public List<DeviceInfo> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
                    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
                    final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
                    final int _cursorIndexOfDeviceMac = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceMac");
                    final int _cursorIndexOfStorageType = CursorUtil.getColumnIndexOrThrow(_cursor, "storageType");
                    final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                    final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
                    final int _cursorIndexOfGetDataTime = CursorUtil.getColumnIndexOrThrow(_cursor, "getDataTime");
                    final int _cursorIndexOfTotalStep = CursorUtil.getColumnIndexOrThrow(_cursor, "totalStep");
                    final int _cursorIndexOfTotalDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "totalDistance");
                    final int _cursorIndexOfTotalCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "totalCalorie");
                    final int _cursorIndexOfTotalExerciseDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "totalExerciseDuration");
                    final int _cursorIndexOfTotalStand = CursorUtil.getColumnIndexOrThrow(_cursor, "totalStand");
                    final int _cursorIndexOfTotalSleepTime = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSleepTime");
                    final int _cursorIndexOfTotalDeepTime = CursorUtil.getColumnIndexOrThrow(_cursor, "totalDeepTime");
                    final int _cursorIndexOfTotalLightTime = CursorUtil.getColumnIndexOrThrow(_cursor, "totalLightTime");
                    final int _cursorIndexOfTotalWakeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "totalWakeTime");
                    final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "target");
                    final int _cursorIndexOfDistanceTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "distanceTarget");
                    final int _cursorIndexOfConsumptionTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "consumptionTarget");
                    final int _cursorIndexOfExerciseTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "exerciseTarget");
                    final int _cursorIndexOfStandTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "standTarget");
                    final int _cursorIndexOfReserved = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved");
                    final int _cursorIndexOfReserved1 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved1");
                    final int _cursorIndexOfReserved2 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved2");
                    final int _cursorIndexOfReserved3 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved3");
                    final int _cursorIndexOfReserved4 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved4");
                    final List<DeviceInfo> _result = new ArrayList<DeviceInfo>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final DeviceInfo _item = new DeviceInfo();
                        final long _tmp;
                        _tmp = _cursor.getLong(_cursorIndexOfId);
                        _item.set_id(_tmp);
                        final String _tmpUserId;
                        if (_cursor.isNull(_cursorIndexOfUserId)) {
                            _tmpUserId = null;
                        } else {
                            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                        }
                        _item.setUserId(_tmpUserId);
                        final String _tmpDeviceName;
                        if (_cursor.isNull(_cursorIndexOfDeviceName)) {
                            _tmpDeviceName = null;
                        } else {
                            _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
                        }
                        _item.setDeviceName(_tmpDeviceName);
                        final String _tmpDeviceMac;
                        if (_cursor.isNull(_cursorIndexOfDeviceMac)) {
                            _tmpDeviceMac = null;
                        } else {
                            _tmpDeviceMac = _cursor.getString(_cursorIndexOfDeviceMac);
                        }
                        _item.setDeviceMac(_tmpDeviceMac);
                        final int _tmpStorageType;
                        _tmpStorageType = _cursor.getInt(_cursorIndexOfStorageType);
                        _item.setStorageType(_tmpStorageType);
                        final String _tmpDate;
                        if (_cursor.isNull(_cursorIndexOfDate)) {
                            _tmpDate = null;
                        } else {
                            _tmpDate = _cursor.getString(_cursorIndexOfDate);
                        }
                        _item.setDate(_tmpDate);
                        final long _tmpTimestamp;
                        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                        _item.setTimestamp(_tmpTimestamp);
                        final long _tmpGetDataTime;
                        _tmpGetDataTime = _cursor.getLong(_cursorIndexOfGetDataTime);
                        _item.setGetDataTime(_tmpGetDataTime);
                        final int _tmpTotalStep;
                        _tmpTotalStep = _cursor.getInt(_cursorIndexOfTotalStep);
                        _item.setTotalStep(_tmpTotalStep);
                        final int _tmpTotalDistance;
                        _tmpTotalDistance = _cursor.getInt(_cursorIndexOfTotalDistance);
                        _item.setTotalDistance(_tmpTotalDistance);
                        final int _tmpTotalCalorie;
                        _tmpTotalCalorie = _cursor.getInt(_cursorIndexOfTotalCalorie);
                        _item.setTotalCalorie(_tmpTotalCalorie);
                        final int _tmpTotalExerciseDuration;
                        _tmpTotalExerciseDuration = _cursor.getInt(_cursorIndexOfTotalExerciseDuration);
                        _item.setTotalExerciseDuration(_tmpTotalExerciseDuration);
                        final int _tmpTotalStand;
                        _tmpTotalStand = _cursor.getInt(_cursorIndexOfTotalStand);
                        _item.totalStand = _tmpTotalStand;
                        final int _tmpTotalSleepTime;
                        _tmpTotalSleepTime = _cursor.getInt(_cursorIndexOfTotalSleepTime);
                        _item.setTotalSleepTime(_tmpTotalSleepTime);
                        final int _tmpTotalDeepTime;
                        _tmpTotalDeepTime = _cursor.getInt(_cursorIndexOfTotalDeepTime);
                        _item.setTotalDeepTime(_tmpTotalDeepTime);
                        final int _tmpTotalLightTime;
                        _tmpTotalLightTime = _cursor.getInt(_cursorIndexOfTotalLightTime);
                        _item.setTotalLightTime(_tmpTotalLightTime);
                        final int _tmpTotalWakeTime;
                        _tmpTotalWakeTime = _cursor.getInt(_cursorIndexOfTotalWakeTime);
                        _item.setTotalWakeTime(_tmpTotalWakeTime);
                        final int _tmpTarget;
                        _tmpTarget = _cursor.getInt(_cursorIndexOfTarget);
                        _item.setTarget(_tmpTarget);
                        final int _tmpDistanceTarget;
                        _tmpDistanceTarget = _cursor.getInt(_cursorIndexOfDistanceTarget);
                        _item.setDistanceTarget(_tmpDistanceTarget);
                        final int _tmpConsumptionTarget;
                        _tmpConsumptionTarget = _cursor.getInt(_cursorIndexOfConsumptionTarget);
                        _item.setConsumptionTarget(_tmpConsumptionTarget);
                        final int _tmpExerciseTarget;
                        _tmpExerciseTarget = _cursor.getInt(_cursorIndexOfExerciseTarget);
                        _item.setExerciseTarget(_tmpExerciseTarget);
                        final int _tmpStandTarget;
                        _tmpStandTarget = _cursor.getInt(_cursorIndexOfStandTarget);
                        _item.setStandTarget(_tmpStandTarget);
                        final String _tmpReserved;
                        if (_cursor.isNull(_cursorIndexOfReserved)) {
                            _tmpReserved = null;
                        } else {
                            _tmpReserved = _cursor.getString(_cursorIndexOfReserved);
                        }
                        _item.setReserved(_tmpReserved);
                        final String _tmpReserved1;
                        if (_cursor.isNull(_cursorIndexOfReserved1)) {
                            _tmpReserved1 = null;
                        } else {
                            _tmpReserved1 = _cursor.getString(_cursorIndexOfReserved1);
                        }
                        _item.setReserved1(_tmpReserved1);
                        final String _tmpReserved2;
                        if (_cursor.isNull(_cursorIndexOfReserved2)) {
                            _tmpReserved2 = null;
                        } else {
                            _tmpReserved2 = _cursor.getString(_cursorIndexOfReserved2);
                        }
                        _item.setReserved2(_tmpReserved2);
                        final String _tmpReserved3;
                        if (_cursor.isNull(_cursorIndexOfReserved3)) {
                            _tmpReserved3 = null;
                        } else {
                            _tmpReserved3 = _cursor.getString(_cursorIndexOfReserved3);
                        }
                        _item.setReserved3(_tmpReserved3);
                        final String _tmpReserved4;
                        if (_cursor.isNull(_cursorIndexOfReserved4)) {
                            _tmpReserved4 = null;
                        } else {
                            _tmpReserved4 = _cursor.getString(_cursorIndexOfReserved4);
                        }
                        _item.setReserved4(_tmpReserved4);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed, which keeps the bound holder usable for the next
                    // emission.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    // Reports that this DAO needs no type converters, which holds because every column is bound
    // and read as a long, an int or a String.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
