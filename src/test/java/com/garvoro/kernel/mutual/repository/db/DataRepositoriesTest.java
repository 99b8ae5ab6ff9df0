/*
 * Stores step, sleep, measurement, workout and contact rows through the view models that
 * SqDataViewModel hands out, over a database TestDb opens before each test. It then reads them
 * back in the shapes the screens request. The finders that feed screens post to LiveData fields,
 * so each finder is called first and its LiveData is then read with TestDb.await. The
 * ReturnResults and week finders return directly. Hour, week and month lists are padded so every
 * slot is present, with zero values where no row was stored.
 */
package com.garvoro.kernel.mutual.repository.db;

import com.garvoro.db.TestDb;
import com.garvoro.db.bean.ContactBean;
import com.garvoro.db.bean.DeviceInfo;
import com.garvoro.db.bean.RecordBean;
import com.garvoro.db.bean.SleepRecordBean;
import com.garvoro.db.bean.SportBean;
import com.garvoro.db.bean.SportTrackBean;
import com.garvoro.db.bean.StepRecordBean;
import com.garvoro.kernel.bean.StepDaySummaryBean;
import com.garvoro.kernel.mutual.viewmodel.SqDataViewModel;
import com.garvoro.kernel.mutual.viewmodel.db.ContactViewModel;
import com.garvoro.kernel.mutual.viewmodel.db.DeviceInfoViewModel;
import com.garvoro.kernel.mutual.viewmodel.db.SleepRecordViewModel;
import com.garvoro.kernel.mutual.viewmodel.db.StepRecordViewModel;
import com.garvoro.kernel.mutual.viewmodelfactory.SqDataViewModelByFactory;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Rows stored the way the watch data is stored come back through SqDataViewModel the way the
 * screens ask for them. 2024-05-14 is a Tuesday; its week runs Sunday 12th to Saturday 18th.
 */
@RunWith(RobolectricTestRunner.class)
public class DataRepositoriesTest {
    private static final String DAY = "2024-05-14";
    private static final String MAC = "AA:BB:CC:DD:EE:FF";

    private SqDataViewModel vm;

    @Before
    public void setUp() throws Exception {
        TestDb.open();
        // The view model is created after TestDb.open, so its view models are made only once the
        // database is open.
        vm = new SqDataViewModelByFactory().create(SqDataViewModel.class);
    }

    @Test
    public void stepsComeBackByHourDayWeekAndMonth() throws Exception {
        StepRecordViewModel steps = vm.getStepRecordViewModel();
        DeviceInfoViewModel days = vm.getDeviceInfoViewModel();
        // Two hourly rows for DAY, at hours 8 and 9. Their fields after the hour include the
        // distance (300, 200) and the steps (500, 300) that the sums below add up.
        steps.insertStepRecordBeanAndFriends(Arrays.asList(
                new StepRecordBean(DAY, 0L, MAC, 8, 20000, 300, 500, 10, 1, 1),
                new StepRecordBean(DAY, 0L, MAC, 9, 12000, 200, 300, 0, 1, 1)));
        // Day totals are stored separately in DeviceInfo rows. The second row lies in the same
        // month but outside DAY's week.
        days.insert(stepDay(DAY, 800));
        days.insert(stepDay("2024-05-20", 100));

        steps.findByDateList(DAY);
        List<StepRecordBean> hours = TestDb.await(steps.findStepRecordLiveData, l -> true);
        // The day comes back as 24 hourly slots. Hour 9 holds its 300 steps, and an hour with no
        // row, such as 7, gets 0 steps but still carries the date.
        assertEquals(24, hours.size());
        assertEquals(300, hours.get(9).getStep());
        assertEquals(0, hours.get(7).getStep());
        assertEquals(DAY, hours.get(7).getDate());

        steps.findWeekRangeList("2024-05-12", "2024-05-18");
        List<StepDaySummaryBean> sums = TestDb.await(steps.findStepRecordByWeek, l -> true);
        // Seven day sums starting from Sunday. Index 2 is DAY: its 500 and 300 hourly steps make
        // 800, and its 300 and 200 distances make 500. The empty day after it sums to 0.
        assertEquals(7, sums.size());
        assertEquals(800, sums.get(2).getTotalStep());
        assertEquals(500f, sums.get(2).getTotalDistance(), 0f);
        assertEquals(0, sums.get(3).getTotalStep());

        // The first argument picks the step kind of DeviceInfo row, the 1 that stepDay stores; the
        // sleep row uses 2.
        days.findByWeek(1, "2024-05-12", "2024-05-18");
        List<DeviceInfo> week = TestDb.await(days.findByWeekDeviceInfoLiveData, l -> true);
        assertEquals(7, week.size());
        assertEquals(800, week.get(2).getTotalStep());
        // Missing days are filled in with their own date and zero steps, so index 0 is the Sunday
        // that opens the week.
        assertEquals("2024-05-12", week.get(0).getDate());
        assertEquals(0, week.get(0).getTotalStep());

        days.findByMonth(1, "2024-05-01", "2024-05-31");
        List<DeviceInfo> month = TestDb.await(days.findByMonthDeviceInfoLiveData, l -> true);
        // The month has 31 slots. Index 13 is DAY, and index 19 is the second stored day, six days
        // later.
        assertEquals(31, month.size());
        assertEquals(800, month.get(13).getTotalStep());
        assertEquals(100, month.get(19).getTotalStep());
    }

    @Test
    public void sleepComesBackByNightAndWeek() throws Exception {
        SleepRecordViewModel sleep = vm.getSleepRecordViewModel();
        // Two records for DAY's night. The first runs from 1380 to 120, and the second starts at
        // 120 and ends at 420.
        sleep.insertSleepRecordBeanAndFriends(Arrays.asList(
                new SleepRecordBean(DAY, 0L, MAC, 1380, 120, 90, 60, 10, 1),
                new SleepRecordBean(DAY, 0L, MAC, 120, 420, 150, 80, 5, 1)));
        // The night's totals are kept in a kind-2 DeviceInfo row, with light 240 and deep 140.
        vm.getDeviceInfoViewModel().insert(new DeviceInfo("", "W1", MAC, DAY, 2, 0L, 1L, 395, 240, 140, 15));

        sleep.findByDateList(DAY);
        assertEquals(2, TestDb.await(sleep.findSleepRecordBeanLiveData, l -> true).size());

        // Index 2 of the week list is DAY. The night takes its start from the first record and its
        // end from the last. Deep and light come from the DeviceInfo totals, not from the records'
        // own values.
        SleepRecordBean night = sleep.findByWeekList(DAY).get(2);
        assertEquals(140, night.getDeepTime());
        assertEquals(240, night.getLightTime());
        assertEquals(1380, night.getStartTime());
        assertEquals(420, night.getEndTime());

        vm.getDeviceInfoViewModel().findByDateList(2, DAY);
        DeviceInfo total = TestDb.await(vm.getDeviceInfoViewModel().findDeviceInfoLiveData, l -> true).get(0);
        assertEquals(140, total.getTotalDeepTime());
        assertEquals(240, total.getTotalLightTime());
    }

    @Test
    public void recordsComeBackByType() throws Exception {
        // The last argument is the record's type. Only the type-3 record carries a pressure pair.
        vm.getRecordViewModel().insertRecordBeanAndFriends(Arrays.asList(
                new RecordBean(DAY, 0L, MAC, 1, 28800L, "08:00", 72, -1, 1),
                new RecordBean(DAY, 0L, MAC, 1, 30000L, "08:20", 98, -1, 2),
                new RecordBean(DAY, 0L, MAC, 1, 32000L, "08:53", 120, 80, -1, 3)));

        // Only type-1 rows come back, so the readings stored with types 2 and 3 are left out.
        vm.getRecordViewModel().findByDateList(DAY, 1);
        List<RecordBean> heart = TestDb.await(vm.getRecordViewModel().findHeartRateRecordBeanLiveData, l -> true);
        assertEquals(1, heart.size());
        assertEquals(72, heart.get(0).getValue());

        RecordBean pressure = vm.getRecordViewModel().findByDateListReturnResults(DAY, 3).get(0);
        assertEquals(120, pressure.getHighPressure());
        assertEquals(80, pressure.getLowPressure());
        assertEquals("08:53", pressure.getTime());
    }

    @Test
    public void finishedWorkoutComesBackWithItsTrack() throws Exception {
        // Status 0 makes s1 the workout the list shows. s2, with status 1, is stored but not
        // listed.
        vm.getSportViewModel().insert(workout("s1", 0));
        vm.getSportViewModel().insert(workout("s2", 1));
        // Two track points are stored for s1 only, inserted in the order the track is expected to
        // come back in.
        for (String lat : new String[]{"22.54", "22.55"}) {
            SportTrackBean point = new SportTrackBean();
            point.setSportId("s1");
            point.setLat(lat);
            point.setLng("113.93");
            vm.getSportTrackViewModel().insert(point);
        }

        vm.getSportViewModel().findByDateList(DAY);
        List<SportBean> listed = TestDb.await(vm.getSportViewModel().findSportBeanLiveData, l -> true);
        assertEquals(1, listed.size());
        assertEquals("s1", listed.get(0).getSportId());
        assertEquals(1800, vm.getSportViewModel().findBySportIdReturnResults("s1").getDuration());
        List<SportTrackBean> track = vm.getSportTrackViewModel().findBySportIdReturnResults("s1");
        assertEquals(Arrays.asList("22.54", "22.55"), Arrays.asList(track.get(0).getLat(), track.get(1).getLat()));
    }

    @Test
    public void contactsAreKnownByNameAndNumber() {
        ContactViewModel contacts = vm.getContactViewModel();
        contacts.insert(new ContactBean("Ann", "123", "A", false));
        contacts.insert(new ContactBean("Bob", "456", "B", false));

        // A contact matches only when both name and number agree.
        assertTrue(contacts.findByNameAndNumber("Ann", "123"));
        assertFalse(contacts.findByNameAndNumber("Ann", "456"));
        // The SOS flag is set by name and number, so afterwards only Bob is flagged.
        contacts.updateByOpenSos(true, "Bob", "456");
        assertEquals("Bob", contacts.findByOpenSos(true).get(0).getName());
        contacts.deleteByNameAndNumber("Ann", "123");
        // Deleting also needs both name and number, which leaves one contact.
        assertEquals(1, contacts.findAllSize());
    }

    /**
     * Builds a step-kind DeviceInfo day with the given total. The other numbers are fixed and
     * never checked.
     */
    private static DeviceInfo stepDay(String date, int steps) {
        return new DeviceInfo("", "W1", MAC, 1, date, 0L, 1L, steps, 600, 30000, 20, 3, 6000, 5000, 300, 30, 12);
    }

    /**
     * Builds a workout on DAY lasting 1800. Its status decides whether findByDateList lists it.
     */
    private static SportBean workout(String id, int status) {
        SportBean sport = new SportBean();
        sport.setSportId(id);
        sport.setDate(DAY);
        sport.setStatus(status);
        sport.setDuration(1800);
        return sport;
    }
}
