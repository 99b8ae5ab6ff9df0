/*
 * Adds weight readings and targets through the WeightViewModel of a SqDataViewModel, over a
 * database TestDb opens before each test. It reads back the stored readings, the day summary, the
 * hourly and weekly chart lists and the latest change. Direct getters return at once, while the
 * chart and difference calls post to LiveData fields that are read with TestDb.await.
 */
package com.garvoro.kernel.mutual.repository.db;

import android.database.Cursor;

import com.garvoro.db.AppDataBase;
import com.garvoro.db.TestDb;
import com.garvoro.db.bean.WeightData;
import com.garvoro.db.bean.WeightDetailEntity;
import com.garvoro.kernel.mutual.viewmodel.SqDataViewModel;
import com.garvoro.kernel.mutual.viewmodel.db.WeightViewModel;
import com.garvoro.kernel.mutual.viewmodelfactory.SqDataViewModelByFactory;
import com.garvoro.util.DateUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Weight details, day summaries and targets through WeightDBService, as the weight screens ask
 * for them (WeightViewModel).
 */
@RunWith(RobolectricTestRunner.class)
public class WeightDBServiceTest {
    private static final String DAY = "2024-05-14";

    private WeightViewModel weight;

    @Before
    public void setUp() throws Exception {
        TestDb.open();
        weight = new SqDataViewModelByFactory().create(SqDataViewModel.class).getWeightViewModel();
    }

    @Test
    public void readingsMakeTheDaySummaryAndCharts() throws Exception {
        // Three readings, two of them at 20:30. The later one replaces the earlier at the same
        // time, so the day keeps 70.04 and 68.5.
        weight.addWeight(DAY, "08:00", 70.04, 22.1);
        weight.addWeight(DAY, "20:30", 69.0, 21.8);
        weight.addWeight(DAY, "20:30", 68.5, 21.6);

        List<WeightDetailEntity> details = weight.getDetailByDateList(DAY);
        assertEquals(2, details.size());
        // The newest reading comes first.
        assertEquals(68.5, details.get(0).getWeight(), 1e-9);
        WeightData day = weight.getWeightDetailDataByDateList(DAY);
        assertEquals(68.5, day.getWeight(), 1e-9);
        // Averages run over the kept readings only: (70.04 + 68.5) / 2 = 69.27 and (22.1 + 21.6) /
        // 2 = 21.85.
        assertEquals(69.27, day.getAvgWeight(), 1e-9);
        assertEquals(21.85, day.getAvgBmi(), 1e-9);

        weight.getDetailByDateListToChartFlowable(DAY);
        List<WeightDetailEntity> hours = TestDb.await(weight.weightDetailLiveData, l -> true);
        // Twenty-four hourly slots, filled at hours 8 and 20 and zero everywhere else.
        assertEquals(24, hours.size());
        assertEquals(70.04, hours.get(8).getWeight(), 1e-9);
        assertEquals(68.5, hours.get(20).getWeight(), 1e-9);
        assertEquals(0, hours.get(9).getWeight(), 1e-9);

        weight.getDaySummaryByWeekList(DAY);
        List<WeightData> week = TestDb.await(weight.weightDaySummaryWeekLiveData, l -> true);
        assertEquals(7, week.size());
        assertEquals(69.27, week.get(2).getAvgWeight(), 1e-9);
        assertEquals(0, week.get(1).getAvgWeight(), 1e-9);

        weight.getLastWeightDiff();
        // 68.5 − 70.04 = −1.54, the latest kept reading measured against the first.
        assertEquals(-1.54, TestDb.await(weight.weightDiffLiveData, d -> true), 1e-9);
    }

    @Test
    public void aSecondTargetTheSameDayReplacesTheFirst() throws Exception {
        weight.addWeightTarget(72.0, 65.0);
        // Both targets fall on today, so the second overwrites the first. Its 64.0 target and 71.0
        // starting weight are what come back, and the row count shows a single row.
        weight.addWeightTarget(71.0, 64.0);

        assertEquals(64.0, weight.getLastWeightTarget().getTarget(), 1e-9);
        WeightData today = weight.getWeightDetailDataByDateList(DateUtils.format(new Date(), "yyyy-MM-dd"));
        assertEquals(71.0, today.getInitWeight(), 1e-9);
        try (Cursor c = AppDataBase.getInstance().query("select count(*) from WeightTarget", null)) {
            assertTrue(c.moveToFirst());
            assertEquals(1, c.getInt(0));
        }
    }
}
