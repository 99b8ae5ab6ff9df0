package com.garvoro.matuofit.ui.main.function;

import android.os.Looper;

import com.garvoro.db.TestDb;
import com.garvoro.db.bean.DeviceInfo;
import com.garvoro.db.bean.StepRecordBean;
import com.garvoro.kernel.mutual.repository.SqDataModelRepository;
import com.garvoro.util.DateUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HealthScreensTest {
    private static final String MAC = "D4:36:39:A1:B2:C3";

    @Before
    public void setUp() throws Exception {
        TestDb.open();
        com.garvoro.util.SpUtils.getInstance().init(org.robolectric.RuntimeEnvironment.getApplication());
    }

    @Test
    public void stepScreen() throws Exception {
        String today = DateUtils.YYYY_MM_DD_DATA.format(new Date());
        List<StepRecordBean> hours = new ArrayList<>();
        for (int h = 0; h < 24; h++) {
            hours.add(new StepRecordBean(today, 0L, MAC, h, 10000, 700, h == 9 ? 1000 : 0, 0, 0, 1));
        }
        SqDataModelRepository.getInstance().getStepRecorRepository().insertStepRecordBeanAndFriends(hours);
        StepActivity a = Robolectric.buildActivity(StepActivity.class).setup().get();
        for (int i = 0; i < 50; i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20); }
        assertEquals("1000", ((android.widget.TextView) a.findViewById(com.garvoro.matuofit.R.id.remember_step_tv)).getText().toString());
    }
}
