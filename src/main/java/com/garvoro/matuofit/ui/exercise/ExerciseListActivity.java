/*
 * Lists the workouts and starts the chosen one once location checks pass. A tap stores the item
 * position and checks foreground location permission, and if that is missing it shows an
 * explanation dialog that can request it. click() then checks GPS, maps the position to a sport
 * type and calls chooseExercise. On Android Q and later, outdoor types also need background
 * location before OutdoorExerciseActivity opens. Permission results arrive in
 * onRequestPermissionsResult under codes 1002, 1007 and 1008 and pick the flow up again. They rely
 * on the stored position and sportType fields.
 */
package com.garvoro.matuofit.ui.exercise;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.zenbeno.base.BaseActivity;
import com.zenbeno.view.BottomMsgDialog;
import com.garvoro.matuofit.R;
import com.garvoro.matuofit.databinding.ActivityExerciseListBinding;
import com.garvoro.matuofit.ui.exercise.adapter.ChooseWorkoutAdapter;
import com.garvoro.matuofit.ui.exercise.utils.ExerciseType;
import com.garvoro.matuofit.util.LocationUtils;
import com.garvoro.matuofit.util.PermissionUtils;
import com.garvoro.matuofit.util.Utils;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

public class ExerciseListActivity extends BaseActivity<ActivityExerciseListBinding> {
    private ChooseWorkoutAdapter adapter;

    private BottomMsgDialog bottomMsgDialog;

    /**
     * Tapped list position, kept across permission round-trips; -1 means none and is set again
     * after each launch.
     */
    private int position = -1;
    /**
     * Type code set by click() and read both by chooseExercise and by the 1008 permission branch.
     */
    private int sportType;

    @Override
    protected ActivityExerciseListBinding getViewBinding() {
        return ActivityExerciseListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        //运动
        mBinding.chooseWorkoutTitle.setTitle(getString(R.string.exercise), -1);
        mBinding.chooseWorkoutTitle.setBackgroundColor(ContextCompat.getColor(this, com.zenbeno.view.R.color.yellow4));
        statusView.setBackgroundColor(ContextCompat.getColor(this, com.zenbeno.view.R.color.yellow4));
    }


    @Override
    protected void initData() {
        adapter = new ChooseWorkoutAdapter(this);
        mBinding.chooseWorkoutListView.setAdapter(adapter);
        // The tap is ignored whenever Utils.getNotContactClick() returns true.
        mBinding.chooseWorkoutListView.setOnItemClickListener((parent, view, pos, id) -> {
            if (Utils.getNotContactClick()) {
                return;
            }
            // Stored before the permission check because the flow may continue later in
            // onRequestPermissionsResult instead of here.
            this.position = pos;
            showLocationDialog();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        setContext(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // 1002 / 1007: location permission requests, 1008: background location request
        if (requestCode == 1002 || requestCode == 1007) {
            // On denial, the dialog's confirm button opens the app settings page and its cancel
            // button finishes this activity. On grant, click() goes on with the stored position.
            if (!PermissionUtils.getInstance().checkGrant(grantResults)) {
                showDialog(getString(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? R.string.permission_no_workout : R.string.permission_no_location_title),
                        getString(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? R.string.permission_no_workout_msg : R.string.permission_no_location_msg), getString(R.string.go_set), getString(R.string.pickerview_cancel));
            } else {
                click();
            }
        } else if (requestCode == 1008) {
            // Background location granted: launches the outdoor workout with the sportType chosen
            // earlier in click().
            if (PermissionUtils.getInstance().checkGrant(grantResults)) {
                Intent intent = new Intent(ExerciseListActivity.this, OutdoorExerciseActivity.class);
                intent.putExtra("sport_type", sportType);
                startActivity(intent);
                position = -1;
                finish();
            } else {
                // Below Android Q a denied 1008 result shows nothing and leaves the list open.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    String msg = String.format(getString(R.string.please_always_allow_access_location_information), getString(R.string.app_name));
                    showDialog(getString(R.string.location_information), msg, getString(R.string.go_set), getString(R.string.pickerview_cancel));
                }
            }
        }
    }

    private void showDialog(String title, String msg, String btnText, String cancel) {
        // A new dialog is built only when none is showing; while one is showing, the new request
        // is dropped along with its title and text.
        if (bottomMsgDialog == null || !bottomMsgDialog.isShowing()) {
            bottomMsgDialog = new BottomMsgDialog(this);
            bottomMsgDialog.setTitle(title);
            bottomMsgDialog.setMsgText(msg);
            bottomMsgDialog.setConfirmBtnText(btnText);
            bottomMsgDialog.setCancelBtnText(cancel);
            bottomMsgDialog.setConfirmClickListener(dialog -> {
                dialog.dismiss();
                Intent intent = new Intent();
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Opens this app's details page in system settings, addressed by a "package" URI
                // built from the package name.
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
            });
            bottomMsgDialog.setCancelClickListener(dialog -> {
                dialog.dismiss();
                // Cancelling leaves the workout list entirely, unlike the location explanation
                // dialog, whose cancel only dismisses.
                ExerciseListActivity.this.finish();
            });
            bottomMsgDialog.show();
        }
    }

    private void showLocationDialog() {
        // Android Q and later use a separate permission check from older versions; if permission
        // is already granted, the dialog is skipped and click() runs at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (PermissionUtils.getInstance().isOpenLocationPermissionQ(this)) {
                click();
                return;
            }
        } else {
            if (PermissionUtils.getInstance().isAuthLocationPermission(this)) {
                click();
                return;
            }
        }

        String msg = String.format(getString(R.string.location_permission_description), getString(R.string.app_name));

        if (bottomMsgDialog == null || !bottomMsgDialog.isShowing()) {
            bottomMsgDialog = new BottomMsgDialog(this);
            bottomMsgDialog.setTitle(getString(R.string.get_my_location));
            bottomMsgDialog.setMsgText(msg);
            bottomMsgDialog.setConfirmBtnText(getString(R.string.agree));
            bottomMsgDialog.setCancelBtnText(getString(R.string.disagree));
            bottomMsgDialog.setConfirmClickListener(dialog -> {
                dialog.dismiss();
                // click() runs here only when the permission call returns true; otherwise
                // onRequestPermissionsResult may resume the flow.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    if (PermissionUtils.getInstance().locationActivityPermission(this)) {
                        click();
                    }
                } else {
                    if (PermissionUtils.getInstance().locationPermission(this)) {
                        click();
                    }
                }
            });
            bottomMsgDialog.setCancelClickListener(dialog -> dialog.dismiss());
            bottomMsgDialog.show();
        }
    }

    private void click() {
        if (LocationUtils.isGPSOn(this)) {
            // Walk is the default, so a position outside 0 to 3, including -1, starts a walk. For
            // example, position 3 gives INDOOR_RUNNING.
            sportType = ExerciseType.WALK.getCode();
            switch (position) {
                case 0:
                    sportType = ExerciseType.WALK.getCode();
                    break;
                case 1:
                    sportType = ExerciseType.RUNNING.getCode();
                    break;
                case 2:
                    sportType = ExerciseType.CYCLING.getCode();
                    break;
                case 3:
                    sportType = ExerciseType.INDOOR_RUNNING.getCode();
                    break;
            }
            chooseExercise();
        } else {
            // With GPS off, a dialog that can't be cancelled offers the location settings screen;
            // position is kept, so the user can tap again after turning GPS on.
            QMUIDialog dialog = new QMUIDialog.MessageDialogBuilder(this)
                    .setTitle(getString(R.string.open_gps_title))
                    .setMessage(getString(R.string.workout_open_gps_msg))
                    .addAction(getString(R.string.pickerview_cancel), (dialog1, index) -> dialog1.dismiss())
                    .addAction(getString(R.string.go_set), (dialog1, index) -> {
                        dialog1.dismiss();
                        Intent intent1 = new Intent();
                        intent1.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivity(intent1);
                    })
                    .create();
            dialog.setCancelable(false);
            dialog.show();
        }
    }


    private void chooseExercise() {
        // Indoor running opens ExerciseActivity and skips the background location check.
        if (sportType == ExerciseType.INDOOR_RUNNING.getCode()) {
            Intent intent = new Intent(ExerciseListActivity.this, ExerciseActivity.class);
            intent.putExtra("sport_type", sportType);
            startActivity(intent);
            position = -1;
            finish();
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // If permissionGroup returns false the method stops here, and the launch can
                // happen later in the 1008 branch of onRequestPermissionsResult.
                if (!PermissionUtils.getInstance().permissionGroup(this, new String[]{Manifest.permission.ACCESS_BACKGROUND_LOCATION})) {
                    return;
                }
            }
            Intent intent = new Intent(ExerciseListActivity.this, OutdoorExerciseActivity.class);
            intent.putExtra("sport_type", sportType);
            startActivity(intent);
            // Each successful launch resets position and finishes this list, so going back does
            // not return to it.
            position = -1;
            finish();
        }
    }
}
