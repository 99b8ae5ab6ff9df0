/*
 * Splash screen that picks the app's first screen. initData reads a persisted flag; when it is
 * set, crash reporting is initialised and after a 500 ms delay startUpRunnable opens either
 * user-info setup or the main screen, depending on whether a stored user profile exists. When the
 * flag is unset, the same delay leads to the protocol screen instead. Both runnables finish this
 * activity after starting the next one, so it does not stay on the back stack.
 */
package com.garvoro.matuofit;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import com.garvoro.base.BaseActivity;
import com.garvoro.matuofit.databinding.ActivityWelcomeBinding;
import com.garvoro.matuofit.ui.device.bean.UserInfoBean;
import com.garvoro.matuofit.ui.main.MainActivity;
import com.garvoro.matuofit.ui.user.ProtocolActivity;
import com.garvoro.matuofit.ui.user.UserInfoActivity;
import com.garvoro.util.SpUtils;
import com.tencent.bugly.crashreport.CrashReport;

public class WelcomeActivity extends BaseActivity<ActivityWelcomeBinding> {


    /**
     * Delay in milliseconds before either runnable runs.
     */
    private int delayed = 500;
    /**
     * Built during field initialisation, so it posts to the looper of the thread that creates the
     * activity.
     */
    Handler handler = new Handler(Looper.myLooper());

    @Override
    protected ActivityWelcomeBinding getViewBinding() {
        return ActivityWelcomeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        //底部操作
        getWindow().setNavigationBarColor(ContextCompat.getColor(this,R.color.scan_partial));
    }

    @Override
    protected void initData() {
        // Defaults to false when the key has never been written, which sends a first run to the
        // protocol screen.
        Boolean userInfoInit = (Boolean) SpUtils.getInstance().getData("key_user_info_init", false);
        if (userInfoInit) {
            // Crash reporting is only started on the branch where the stored flag is true.
            initConfig();
            handler.postDelayed(startUpRunnable, delayed);
        } else {
            handler.postDelayed(protocolRunnable, delayed);
        }
    }

    private void initConfig() {
        CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", true);
    }


    Runnable startUpRunnable = () -> {
        // A missing stored profile means setup is still pending; the extra tells UserInfoActivity
        // it was opened as part of that first setup.
        UserInfoBean userInfo = SpUtils.getInstance().getShareData("key_app_user_info", UserInfoBean.class);
        if (userInfo == null) {
            Intent intent = new Intent(WelcomeActivity.this, UserInfoActivity.class);
            intent.putExtra("user_info_init_flag", true);
            startActivity(intent);
        } else {
            showActivity(MainActivity.class);
        }
        // Runs on both branches, so the splash screen is removed whichever screen follows.
        finish();
    };

    Runnable protocolRunnable = () -> {
        showActivity(ProtocolActivity.class);
        finish();
    };

    @Override
    protected void onResume() {
        super.onResume();
        setContext(this);
    }
}
