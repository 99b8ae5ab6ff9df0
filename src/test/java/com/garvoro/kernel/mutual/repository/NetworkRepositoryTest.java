/*
 * Exercises the repositories' HTTP calls against StandInApiServer, which serves canned data from
 * stubs/server-data and is shared by the whole class. The server's address goes into a system
 * property before any test's Application is created. setUp drops the Retrofit instance so each
 * test builds its client afresh. Repository calls answer through MutableLiveData, and await turns
 * that into a blocking read by pumping the main looper until a value appears.
 */
package com.garvoro.kernel.mutual.repository;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import com.garvoro.kernel.net.bean.DialStyleBean;
import com.garvoro.kernel.net.bean.FirmwareVersionBean;
import com.garvoro.kernel.net.bean.WeatherForecastBean;
import com.garvoro.kernel.net.bean.WeatherNowBean;
import com.garvoro.request.ApiConvention;
import com.garvoro.request.BaseResponse;
import com.garvoro.request.ExceptionHandle;
import com.garvoro.request.RetrofitServiceManager;
import com.garvoro.request.StandInApiServer;
import com.garvoro.util.DateUtils;
import com.garvoro.util.SignUtil;
import com.garvoro.util.SpUtils;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/** The repositories' HTTP calls against the stand-in server, which the app reaches through its base-URL setting. */
@RunWith(RobolectricTestRunner.class)
public class NetworkRepositoryTest {

    private static StandInApiServer server;
    private Application app;

    @BeforeClass
    public static void startServer() throws Exception {
        // The address is read back through baseUrl() instead of being fixed in the test, and the
        // property below passes it to the app.
        server = new StandInApiServer(Paths.get("stubs/server-data"), Files.createTempDirectory("stand-in"), "").start(0);
        System.setProperty("garvoro.api.baseUrl", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("garvoro.api.baseUrl");
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication(); // its onCreate set the base URL
        SpUtils.getInstance().init(app);
        // Dropped so the next repository call builds Retrofit against the current base URL;
        // serverDownGivesANetworkError repeats this step after changing the URL.
        RetrofitServiceManager.unInstance();
    }

    /**
     * Polls for up to 10 seconds, every 20 ms, idling the main looper each time so values posted
     * to the LiveData get delivered. It returns the first non-null value. A call that never posts,
     * or posts only null, fails the test, so the final return is never reached with a value.
     */
    private static <T> T await(MutableLiveData<T> live) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (live.getValue() != null) return live.getValue();
        }
        fail("no answer posted");
        return null;
    }

    /**
     * Only shape, pixel and free size vary between calls. The other arguments stay fixed,
     * including the false before shape and the eleven true flags.
     */
    private static void getStyles(int shape, int pixel, long freeSize, MutableLiveData<BaseResponse<List<DialStyleBean>>> live) {
        DeviceModelRepository.getInstance().getStyles("", 1, 1, false, shape, pixel, freeSize,
                true, true, true, true, true, true, true, true, true, true, true, live);
    }

    @Test
    public void dialStylesOnlyHoldDialsThatFitTheWatch() throws Exception {
        MutableLiveData<BaseResponse<List<DialStyleBean>>> live = new MutableLiveData<>();
        getStyles(0, 1, 5000, live);

        List<DialStyleBean> styles = await(live).getData();
        List<String> seen = new ArrayList<>();
        for (DialStyleBean style : styles) {
            for (DialStyleBean.DialsBean dial : style.getDials()) {
                seen.add(style.getName() + ":" + dial.getCode());
                // baseUrl() is only known at run time, so this prefix shows the image URLs are
                // built from the server's own address.
                assertTrue(dial.getImgUrl().startsWith(server.baseUrl() + "/files/"));
            }
        }
        // other pixel (D105), other shape (D302) and files over 5000 bytes (D104, D202) are left out
        assertEquals(List.of("Sport:D101", "Sport:D102", "Sport:D103", "Classic:D201"), seen);
    }

    @Test
    public void firmwareCheckOffersOnlyANewerVersion() throws Exception {
        MutableLiveData<BaseResponse<FirmwareVersionBean>> older = new MutableLiveData<>();
        DeviceModelRepository.getInstance().getFirmwareNewVersion("", "GR01", 1, "1.2", older);
        FirmwareVersionBean newer = await(older).getData();
        assertEquals("V1.3.0", newer.getVersion());
        assertEquals(List.of(6000, 2500, 3500), newer.getSize());
        assertEquals(server.baseUrl() + "/files/fw_gr01_v1.3.0.zip", newer.getFilePath());

        // With 1.3 the answer is code 0 and null data: an up-to-date version counts as success
        // with nothing to offer, not as an error code.
        MutableLiveData<BaseResponse<FirmwareVersionBean>> same = new MutableLiveData<>();
        DeviceModelRepository.getInstance().getFirmwareNewVersion("", "GR01", 1, "1.3", same);
        BaseResponse<FirmwareVersionBean> latest = await(same);
        assertEquals(0, latest.getCode());
        assertNull(latest.getData());
    }

    @Test
    public void weatherNowAndForecastComeForTheNearestPlace() throws Exception {
        MutableLiveData<WeatherNowBean> now = new MutableLiveData<>();
        SharedModelRepository.getInstance().getWeatherNow("", true, "52.4", "13.5", "en", now);
        WeatherNowBean berlin = await(now);
        assertEquals("Berlin", berlin.getName());
        assertEquals(4.0, berlin.getTemperature(), 0.001);
        assertEquals(1021.0, berlin.getPressure(), 0.001);

        MutableLiveData<List<WeatherForecastBean>> forecast = new MutableLiveData<>();
        // The false flag here gives Fahrenheit, as the check below shows: 31 × 9 / 5 + 32 = 87.8.
        SharedModelRepository.getInstance().getWeatherForecast("", false, "22.5", "114.1", forecast);
        List<WeatherForecastBean> days = await(forecast);
        assertEquals(5, days.size());
        assertTrue(DateUtils.sameDay(days.get(0).getDate()));
        assertEquals(87.8, days.get(0).getTemperatureHigh(), 0.001); // 31 °C asked in °F
    }

    @Test
    public void feedbackArrivesWithItsFieldsImageAndSign() throws Exception {
        File image = new File(app.getCacheDir(), "screen.png");
        byte[] bytes = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        Files.write(image.toPath(), bytes);
        // The server is shared across the class, so the count is taken first and the new entry is
        // looked up at that index.
        int before = server.feedback().size();

        MutableLiveData<String> live = new MutableLiveData<>();
        // The log path names a file that is never written, so the image is the only uploaded file
        // expected.
        SharedModelRepository.getInstance().feedbackAdd("", 2, "Steps stop counting", "15", "Pixel 8",
                new File(app.getCacheDir(), "no-log.txt").getPath(), Collections.singletonList(image.getPath()), live);
        await(live);

        assertEquals(before + 1, server.feedback().size());
        StandInApiServer.Feedback f = server.feedback().get(before);
        assertEquals("2", f.fields.get("type"));
        assertEquals("Steps stop counting", f.fields.get("content"));
        assertEquals("15", f.fields.get("sysVersion"));
        assertEquals("Pixel 8", f.fields.get("model"));
        assertTrue(f.fields.containsKey("time") && f.fields.containsKey("timezone"));
        assertEquals(1, f.fileNames.size());
        assertArrayEquals(new String[]{"images", "screen.png"}, f.fileNames.get(0));
        assertArrayEquals(bytes, f.fileBytes.get(0));
        // The sign is recomputed from the fields the server received, so any field added, dropped
        // or changed on the way breaks the match.
        assertEquals(SignUtil.getSign(new HashMap<>(f.fields), ""), f.sign);
    }

    @Test
    public void nonZeroCodeReachesTheCallerAsFailure() throws Exception {
        // The server does not know this dial code, so it answers with a non-zero code. The
        // repository passes code and message through with null data.
        MutableLiveData<BaseResponse<com.garvoro.kernel.net.bean.DialDetailsBean>> live = new MutableLiveData<>();
        DeviceModelRepository.getInstance().getDetail("", "NO-SUCH-DIAL", 1, 1, false, 0, 1, 5000,
                true, true, true, true, true, true, true, true, true, true, true, live);
        BaseResponse<?> response = await(live);
        assertEquals(StandInApiServer.CODE_NOT_FOUND, response.getCode());
        assertEquals("dial not found", response.getMsg());
        assertNull(response.getData());
    }

    @Test
    public void serverDownGivesANetworkError() throws Exception {
        // A second server is started and stopped at once only to get a URL with nothing listening.
        // setBaseUrl and unInstance then make the client use it.
        StandInApiServer down = new StandInApiServer(Paths.get("stubs/server-data"), Files.createTempDirectory("down"), "").start(0);
        String url = down.baseUrl();
        down.stop();
        ApiConvention.getInstance().setBaseUrl(0, url, app);
        RetrofitServiceManager.unInstance();

        MutableLiveData<BaseResponse<List<DialStyleBean>>> live = new MutableLiveData<>();
        getStyles(0, 1, 5000, live);
        BaseResponse<List<DialStyleBean>> response = await(live);
        assertEquals(ExceptionHandle.NETWORK_ERROR, response.getCode());
        assertNull(response.getData());
    }
}
