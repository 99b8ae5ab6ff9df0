/*
 * Edits a weekly repeat as a seven-bit mask: Monday 1, Tuesday 2, Wednesday 4, Thursday 8, Friday
 * 16, Saturday 32, Sunday 64. initData reads the caller's mask from "default_extra" and ticks the
 * matching days. The title's function button adds up the ticked days and returns the sum as
 * "default_result" with RESULT_OK before finishing.
 */
package com.garvoro.matuofit.ui.device;

import android.content.Intent;

import com.garvoro.base.BaseActivity;
import com.garvoro.matuofit.R;
import com.garvoro.matuofit.databinding.ActivityRepeatSelectBinding;

public class RepeatSelectActivity extends BaseActivity<ActivityRepeatSelectBinding> {

    /**
     * Mask of days in the range 0 to 127. Bits above 64 in the incoming value are ignored by
     * setStates and are not returned.
     */
    private int repeat = 0;

    @Override
    protected void initView() {
        mBinding.repeatSelectTitle.setTitle(getString(R.string.repeat));
        mBinding.repeatSelectTitle.setFunctionText(getString(R.string.pickerview_submit));
        mBinding.repeatSelectTitle.setOnFunctionClickListener(view -> {
            // Rebuilt from zero so that only currently ticked days count; Monday, Wednesday and
            // Friday give 1 + 4 + 16 = 21.
            repeat = 0;
            repeat = mBinding.repeatSelectMondayCb.isChecked() ? repeat + 1 : repeat + 0;
            repeat = mBinding.repeatSelectTuesdayCb.isChecked() ? repeat + 2 : repeat + 0;
            repeat = mBinding.repeatSelectWednesdayCb.isChecked() ? repeat + 4 : repeat + 0;
            repeat = mBinding.repeatSelectThursdayCb.isChecked() ? repeat + 8 : repeat + 0;
            repeat = mBinding.repeatSelectFridayCb.isChecked() ? repeat + 16 : repeat + 0;
            repeat = mBinding.repeatSelectSaturdayCb.isChecked() ? repeat + 32 : repeat + 0;
            repeat = mBinding.repeatSelectSundayCb.isChecked() ? repeat + 64 : repeat + 0;
            setResult(RESULT_OK, new Intent().putExtra("default_result", repeat));
            finish();
        });
    }

    @Override
    protected ActivityRepeatSelectBinding getViewBinding() {
        return ActivityRepeatSelectBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        repeat = getIntent().getIntExtra("default_extra", 0);
        setStates();
    }

    @Override
    protected void onResume() {
        super.onResume();
        setContext(this);
    }

    private void setStates() {
        // Each day's checkbox is on when its bit is set; an incoming 21 ticks Monday, Wednesday
        // and Friday.
        mBinding.repeatSelectMondayCb.setChecked((repeat & 1) == 1);
        mBinding.repeatSelectTuesdayCb.setChecked((repeat & 2) == 2);
        mBinding.repeatSelectWednesdayCb.setChecked((repeat & 4) == 4);
        mBinding.repeatSelectThursdayCb.setChecked((repeat & 8) == 8);
        mBinding.repeatSelectFridayCb.setChecked((repeat & 16) == 16);
        mBinding.repeatSelectSaturdayCb.setChecked((repeat & 32) == 32);
        mBinding.repeatSelectSundayCb.setChecked((repeat & 64) == 64);
    }
}
