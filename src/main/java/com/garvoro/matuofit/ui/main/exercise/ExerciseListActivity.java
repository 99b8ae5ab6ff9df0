/*
 * Shows the exercise choices in a list and, after a tap, makes sure the needed permissions are
 * granted before opening the screen for that exercise. A tap stores the row in position.
 * showLocationDialog then either goes straight to click or shows a prompt that requests the
 * permissions. click maps the row to a sport code, and chooseExercise opens ExerciseActivity for
 * indoor running or OutdoorExerciseActivity otherwise, then finishes this activity. Permission
 * results come back through onRequestPermissionsResult, which either resumes the same path or
 * shows a dialog that leads to the app's system settings.
 */
package com.garvoro.matuofit.ui.main.exercise;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;

import com.garvoro.base.BaseActivity;
import com.garvoro.kernel.enums.AppExerciseType;
import com.garvoro.matuofit.R;
import com.garvoro.matuofit.databinding.ActivityExerciseListBinding;
import com.garvoro.matuofit.ui.main.exercise.adapter.ChooseExercsceAdapter;
import com.garvoro.matuofit.util.PromptUtil;
import com.garvoro.util.PermissionUtils;
import com.garvoro.util.Utils;
import com.garvoro.view.dialog.BottomMsgDialog;

public class ExerciseListActivity extends BaseActivity<ActivityExerciseListBinding> {
    /**
     * Set by click and read by chooseExercise and by the 1008 branch of
     * onRequestPermissionsResult, so click must run before either launch.
     */
    private int sportType;
    /**
     * -1 means no row chosen yet; it is reset after each launch. click maps any value outside
     * 0..3, including -1, to walking.
     */
    private int position = -1;
    private ChooseExercsceAdapter adapter;
    private BottomMsgDialog bottomMsgDialog;

    @Override
    protected ActivityExerciseListBinding getViewBinding() {
        return ActivityExerciseListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        mBinding.chooseWorkoutTitle.setTitle(getString(R.string.exercise), -1);
    }

    @Override
    protected void initData() {
        adapter = new ChooseExercsceAdapter(this);
        mBinding.chooseWorkoutListView.setAdapter(adapter);
        mBinding.chooseWorkoutListView.setSelector(new ColorDrawable(Color.TRANSPARENT));//取消item的黄色背景
        // The lambda's position parameter shadows the field, which is why the field is written as
        // this.position.
        mBinding.chooseWorkoutListView.setOnItemClickListener((parent, view, position, id) -> {
            // When getClickShake returns true the tap is dropped before position changes.
            if (Utils.getClickShake(view)) {
                return;
            }
            this.position = position;
            showLocationDialog();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        setContext(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Codes 1002 and 1007 are handled the same way. On a grant, click resumes with the stored
        // row. On a denial, a settings dialog is shown whose texts depend on Android 10 (Q) or
        // later versus earlier, matching the split in showLocationDialog.
        if (requestCode == 1002 || requestCode == 1007) {
            if (PermissionUtils.getInstance().checkGrant(grantResults)) {
                click();
            } else {
                showDialog(getString(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? R.string.permission_no_workout : R.string.permission_no_location_title), getString(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? R.string.permission_no_workout_msg : R.string.permission_no_location_msg), getString(R.string.go_set), getString(R.string.pickerview_cancel));
            }
        } else if (requestCode == 1008) {
            if (PermissionUtils.getInstance().checkGrant(grantResults)) {
                Intent intent = new Intent(this, OutdoorExerciseActivity.class);
                intent.putExtra("sport_type", sportType);
                startActivity(intent);
                position = -1;
                finish();
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                String msg = String.format(getString(R.string.please_always_allow_access_location_information), getString(R.string.app_name));
                showDialog(getString(R.string.location_information), msg, getString(R.string.go_set), getString(R.string.pickerview_cancel));
            }
        }
    }

    /**
     * A new dialog is built only when none exists or the previous one is no longer showing, so
     * repeated denials do not stack dialogs. Confirm opens this package's app-details settings
     * page in a new task. Cancel also finishes this activity, so refusing leaves the exercise
     * list.
     */
    private void showDialog(String title, String msg, String confirmText, String cancelText) {
        if (bottomMsgDialog == null || !bottomMsgDialog.isShowing()) {
            bottomMsgDialog = new BottomMsgDialog(this);
            bottomMsgDialog.setTitle(title);
            bottomMsgDialog.setMsgText(msg);
            bottomMsgDialog.setConfirmBtnText(confirmText);
            bottomMsgDialog.setCancelBtnText(cancelText);
            bottomMsgDialog.setConfirmClickListener(d -> {
                d.dismiss();
                Intent localIntent = new Intent();
                localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                localIntent.setData(Uri.fromParts("package", getPackageName(), null));
                startActivity(localIntent);
            });
            bottomMsgDialog.setCancelClickListener(d -> {
                d.dismiss();
                finish();
            });
            bottomMsgDialog.show();
        }
    }

    /**
     * 权限检测
     */
    private void showLocationDialog() {
        // On Q or later the sport permission set is checked, and on older versions location. If it
        // is already granted, the prompt is skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (PermissionUtils.getInstance().isAuthSportPermissionQ(this)) {
                click();
                return;
            }
        } else {
            if (PermissionUtils.getInstance().isAuthLocationPermission(this)) {
                click();
                return;
            }
        }
        // Otherwise an explanation prompt appears. Its allow callback requests the permissions and
        // continues to click only when the request method returns true. If it returns false, the
        // flow can resume only from onRequestPermissionsResult.
        PromptUtil.getInstance().setPrompt(this, getString(R.string.permission_statement),
                String.format(getString(R.string.app_exercise), getString(R.string.app_name)), getString(R.string.allow), getString(R.string.pickerview_cancel),
                () -> {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        if (PermissionUtils.getInstance().requestSportAndRecognitionPermission(ExerciseListActivity.this)) {
                            click();
                        }
                    } else {
                        if (PermissionUtils.getInstance().locationPermission(ExerciseListActivity.this)) {
                            click();
                        }
                    }
                });
    }

    private void click() {
        // Walking is the default, so a position that matches no case, such as -1 after a reset,
        // still yields the walk code.
        sportType = AppExerciseType.WALK.getCode();
        switch (position) {
            case 0:
                sportType = AppExerciseType.WALK.getCode();
                break;
            case 1:
                sportType = AppExerciseType.RUNNING.getCode();
                break;
            case 2:
                sportType = AppExerciseType.CYCLING.getCode();
                break;
            case 3:
                sportType = AppExerciseType.INDOOR_RUNNING.getCode();
                break;
        }
        chooseExercise();
    }

    private void chooseExercise() {
        // Indoor running needs no location, so it opens ExerciseActivity directly without further
        // checks.
        if (sportType == AppExerciseType.INDOOR_RUNNING.getCode()) {
            Intent intent = new Intent(this, ExerciseActivity.class);
            intent.putExtra("sport_type", sportType);
            startActivity(intent);
            position = -1;
            finish();
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // On Q or later, outdoor sports also need background location. If permissionGroup
                // returns false, nothing launches here; the 1008 branch performs the same launch
                // once the permission is granted.
                if (!(PermissionUtils.getInstance().permissionGroup(this, new String[]{Manifest.permission.ACCESS_BACKGROUND_LOCATION}))) {
                    return;
                }
            }
            Intent intent = new Intent(this, OutdoorExerciseActivity.class);
            intent.putExtra("sport_type", sportType);
            startActivity(intent);
            // position is cleared and the list closes once the exercise screen has been handed the
            // sport code.
            position = -1;
            finish();

        }
    }

}
