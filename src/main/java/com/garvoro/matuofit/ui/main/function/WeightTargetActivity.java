/*
 * Sets a start weight and a target weight on two rulers and stores them as a goal. initData loads
 * the user info (or a default), the unit converter and the last stored goal, converts the weights
 * to the display unit, and gives both rulers the same range. Scrolling a ruler updates its field
 * and its label. Confirm refuses equal values, converts imperial values back to metric, saves
 * through the view model, and closes with RESULT_OK once the loading dialog calls back.
 */
package com.garvoro.matuofit.ui.main.function;

import androidx.lifecycle.ViewModelProvider;

import com.garvoro.base.CustomBaseActivity;
import com.garvoro.db.bean.WeightTargetEntity;
import com.garvoro.kernel.DefaultConstants;
import com.garvoro.kernel.mutual.viewmodel.SqDataViewModel;
import com.garvoro.kernel.mutual.viewmodelfactory.SqDataViewModelByFactory;
import com.garvoro.matuofit.R;
import com.garvoro.matuofit.databinding.ActivityWeightTargetBinding;
import com.garvoro.matuofit.ui.device.bean.UserInfoBean;
import com.garvoro.matuofit.util.LoadingDialogUtil;
import com.garvoro.util.SpUtils;
import com.garvoro.util.converter.KGUnitConverter;
import com.garvoro.util.converter.UnitType;
import com.garvoro.view.RulerView;

public class WeightTargetActivity extends CustomBaseActivity<ActivityWeightTargetBinding> {


    /**
     * These are kg defaults. With no stored goal, initData replaces initWeight with the profile
     * weight but keeps the target at 60, and both are then converted to the display unit.
     */
    private double initWeight = 50;
    private double targetWeight = 60;
    private SqDataViewModel mSqDataViewModel;
    private UserInfoBean userInfo;
    private KGUnitConverter.UnitConvert unitConvert;

    @Override
    protected ActivityWeightTargetBinding getViewBinding() {
        return ActivityWeightTargetBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        mBinding.initialWeightRuler.setOnChooseResultListener(new RulerView.OnChooseResulterListener() {
            @Override
            public void onScrollResult(String result) {
                // Once a ruler scrolls, the field holds the ruler's display-unit number, parsed
                // from its text.
                initWeight = Float.parseFloat(result);
                mBinding.tvInitialWeight.setText(result);
            }

            @Override
            public void onEndResult(String result) {

            }
        });

        mBinding.targetWeightRuler.setOnChooseResultListener(new RulerView.OnChooseResulterListener() {
            @Override
            public void onScrollResult(String result) {
                targetWeight = Float.parseFloat(result);
                mBinding.tvTargetWeight.setText(result);
            }

            @Override
            public void onEndResult(String result) {

            }
        });

        mBinding.btnConfirm.setOnClickListener(v -> {
            // A start equal to the target shows a toast and nothing is saved.
            if (initWeight == targetWeight) {
                showToast(getString(R.string.init_weight_and_target_weight_same));
                return;
            }

            // The button is disabled before saving so repeated taps can't store the goal twice.
            // Nothing here enables it again, because the activity finishes in the loading
            // callback.
            mBinding.btnConfirm.setClickable(false);
            // Local copies are converted, so the fields keep their display-unit values.
            double init = initWeight;
            double target = targetWeight;
            if (userInfo.getUnit() == UnitType.TYPE_IMPERIAL.ordinal()) {
                init = unitConvert.imperialToMetricTo(init);
                target = unitConvert.imperialToMetricTo(target);
            }
            mSqDataViewModel.getWeightViewModel().addWeightTarget(init, target);
            LoadingDialogUtil.getInstance().showLoading(this, 2);
            LoadingDialogUtil.getInstance().setILoadingCallback(() -> {
                setResult(RESULT_OK);
                finish();
            });
        });
    }


    @Override
    protected void initData() {
        userInfo = SpUtils.getInstance().getShareData("key_app_user_info", UserInfoBean.class);
        if (userInfo == null) {
            userInfo = new UserInfoBean();
        }
        mSqDataViewModel = new ViewModelProvider(this, new SqDataViewModelByFactory()).get(SqDataViewModel.class);
        unitConvert = KGUnitConverter.getInstance().getConvert(this, userInfo.getUnit());
        // The last stored goal, if any, supplies both start values; they are stored in kg.
        WeightTargetEntity weightTargetEntity = mSqDataViewModel.getWeightViewModel().getLastWeightTarget();

        if (weightTargetEntity != null) {
            initWeight = weightTargetEntity.getInitWeight();
            targetWeight = weightTargetEntity.getTarget();
        } else {
            initWeight = userInfo.getWeight();
        }
        // From here on the fields hold the display unit, as they do after a scroll.
        initWeight = unitConvert.value(initWeight);
        targetWeight = unitConvert.value(targetWeight);

        int min = (int) unitConvert.value(DefaultConstants.weightMin);
        int max = (int) unitConvert.value(DefaultConstants.weightMax);
        // keep the ruler span even
        int m = max;
        // Same even-span rule as for the weight entry ruler. Example: min 20 and max 331 give a
        // max of 332.
        if ((max - min) % 2 != 0) {
            m = max + 1;
        }
        int maxResult = m;

        mBinding.initialWeightRuler.setMinScale(min);
        mBinding.initialWeightRuler.setMaxScale(maxResult);
        // Stored weights were converted from kg above, so they are placed on the ruler as they are.
        mBinding.initialWeightRuler.setFirstScale((float) initWeight);

        mBinding.targetWeightRuler.setMinScale(min);
        mBinding.targetWeightRuler.setMaxScale(maxResult);
        mBinding.targetWeightRuler.setFirstScale((float) targetWeight);


        // Both unit labels show the converter's unit, matching the numbers on both rulers.
        mBinding.tvInitialWeightUnit.setText(unitConvert.unit());
        mBinding.tvTargetWeightUnit.setText(unitConvert.unit());
    }

}
