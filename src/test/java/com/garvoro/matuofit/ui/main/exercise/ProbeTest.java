package com.garvoro.matuofit.ui.main.exercise;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.garvoro.db.TestDb;
import com.garvoro.util.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProbeTest {
    @Test
    public void probe() throws Exception {
        TestDb.open();
        Application app = RuntimeEnvironment.getApplication();
        SpUtils.getInstance().init(app);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Intent i = new Intent(app, ExerciseActivity.class).putExtra(ExerciseActivity.SPORT_TYPE, 0);
        ExerciseActivity a = Robolectric.buildActivity(ExerciseActivity.class, i).setup().get();
        LocationManager lm = (LocationManager) app.getSystemService(Application.LOCATION_SERVICE);
        System.out.println("providers " + lm.getAllProviders() + " gps enabled " + lm.isProviderEnabled("gps"));
        Location l = new Location("gps"); l.setLatitude(22.5); l.setLongitude(113.9); l.setAccuracy(5); l.setTime(System.currentTimeMillis());
        shadowOf(lm).simulateLocation(l);
        System.out.println("level " + ((com.garvoro.matuofit.view.GpsSignalView)a.findViewById(com.garvoro.matuofit.R.id.gps_view)).getLevel());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4300));
        System.out.println("started " + shadowOf(app).getNextStartedService());
        Thread.sleep(1500);
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("dur " + ((android.widget.TextView)a.findViewById(com.garvoro.matuofit.R.id.workout_duration_tv)).getText());
    }
}
