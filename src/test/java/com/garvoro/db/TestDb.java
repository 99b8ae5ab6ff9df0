/*
 * Test helper that reopens the app's database the way the app does, after resetting its static
 * singletons through reflection. It also pumps Robolectric's main looper until a LiveData holds a
 * matching value. Call open before any repository use in a test, because the repository singleton
 * is cleared together with the database.
 */
package com.garvoro.db;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.garvoro.kernel.mutual.repository.SqDataModelRepository;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.function.Predicate;

import static org.robolectric.Shadows.shadowOf;

/**
 * Opens GarvoRo.db the way the app does (setContext, then getInstance), on a fresh file for each
 * test: the static holders of the previous test are dropped first.
 */
public final class TestDb {

    public static AppDataBase open() throws Exception {
        // The previous instance is closed so its connection to the same file is released before a
        // new one opens.
        AppDataBase old = (AppDataBase) clear(AppDataBase.class, "mAppDataBase");
        if (old != null) {
            old.close();
        }
        clear(SqDataModelRepository.class, "mSqDataRepository");
        AppDataBase.setContext(RuntimeEnvironment.getApplication());
        return AppDataBase.getInstance();
    }

    /** Runs the main looper until the LiveData holds a value that passes, or fails after 5 s. */
    public static <T> T await(LiveData<T> liveData, Predicate<T> until) throws InterruptedException {
        // The budget is 500 rounds with a 10 ms sleep each, so about 5 s plus the time spent
        // idling.
        for (int i = 0; i < 500; i++) {
            // Idling runs queued main-looper tasks, which is where posted LiveData values get
            // delivered.
            shadowOf(Looper.getMainLooper()).idle();
            T value = liveData.getValue();
            if (value != null && until.test(value)) {
                return value;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("no matching value; last: " + liveData.getValue());
    }

    private static Object clear(Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        Object old = field.get(null);
        // Passing null as the target works only for static fields; nulling the field makes the
        // next getInstance build a new object.
        field.set(null, null);
        return old;
    }
}
