/*
 * Lets the user edit a profile (nickname, gender, birthday, height, weight). On confirm, it sends
 * the profile to the connected device over BLE and saves it to shared preferences. initData loads
 * the stored UserInfoBean, builds unit converters from its unit setting and fills the text views.
 * Each row click opens a picker: a bottom dialog with a loop or ruler, or a date wheel. Gender and
 * birthday pickers write only to the text views, which confirm parses back, while height and
 * weight pickers write metric values straight into userInfo. A row disables itself while its
 * picker is open and is re-enabled by that picker's confirm or cancel.
 */
package com.garvoro.matuofit.ui.user;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.enums.AppType;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bigkoo.pickerview.view.WheelView;
import com.garvoro.base.BaseActivity;
import com.garvoro.kernel.DefaultConstants;
import com.garvoro.kernel.ble.BleDataWriteUtils;
import com.garvoro.kernel.ble.utils.CommandUtils;
import com.garvoro.kernel.ble.utils.DeviceUtils;
import com.garvoro.matuofit.R;
import com.garvoro.matuofit.databinding.ActivityUserInfoBinding;
import com.garvoro.matuofit.ui.device.bean.UserInfoBean;
import com.garvoro.matuofit.ui.main.MainActivity;
import com.garvoro.matuofit.util.AppUtils;
import com.garvoro.util.EmojiExcludeFilter;
import com.garvoro.util.SpUtils;
import com.garvoro.util.StringUtils;
import com.garvoro.util.Utils;
import com.garvoro.util.converter.CMUnitConverter;
import com.garvoro.util.converter.KGUnitConverter;
import com.garvoro.util.converter.UnitType;
import com.garvoro.view.RulerView;
import com.garvoro.view.dialog.BottomDialog;
import com.garvoro.view.looview.LoopView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class UserInfoActivity extends BaseActivity<ActivityUserInfoBinding> {

    /**
     * Intent extra key; when the extra is true, confirm opens MainActivity before finishing.
     */
    public static final String TO_USER_INFO_INIT_FLAG = "user_info_init_flag";
    /**
     * Read from the Intent in initData; false when the extra is absent.
     */
    private boolean isInitUserInfo = false;
    /**
     * Never null after initData; height and weight dialogs mutate it, and confirm fills the
     * remaining fields before sending and saving it.
     */
    private UserInfoBean userInfo;
    /**
     * Picked from the stored unit setting: value() turns a metric figure into the display unit,
     * unit() gives its label, and imperialToMetricTo converts a ruler reading back.
     */
    private KGUnitConverter.UnitConvert kgConvert;
    private CMUnitConverter.UnitConvert cmConvert;
    /**
     * Shared by the gender, height and weight pickers; a new one is built only when none is
     * currently showing.
     */
    private BottomDialog bottomDialog;
    /**
     * Overwritten on every gender or height or weight dialog open; the gender confirm lambda reads
     * the selected index from this field.
     */
    private LoopView singleSelectLoop;
    private View singleSelectView;
    /**
     * Current nickname length cap, recomputed on each text change from the count of multi-byte
     * characters.
     */
    private int max = 24;

    @Override
    protected ActivityUserInfoBinding getViewBinding() {
        return ActivityUserInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        mBinding.userInfoGenderRl.setOnClickListener(this::onClick);
        mBinding.userInfoBirthdayRl.setOnClickListener(this::onClick);
        mBinding.userInfoHeightRl.setOnClickListener(this::onClick);
        mBinding.userInfoWeightRl.setOnClickListener(this::onClick);
        mBinding.btnConfirm.setOnClickListener(this::onClick);
        setEmojiInputDisabled();
    }

    /**
     * 禁止输入emoji表情
     */
    public void setEmojiInputDisabled() {
        // 文本输入，不显示输入建议
        mBinding.userInfoNicknameEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        // Rejects an inserted chunk whose whole text matches the pattern from the string resource:
        // returning "" drops the input, returning null keeps it unchanged.
        InputFilter[] filters = new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                String reg = getString(R.string.ud83c_udbff_udc00_udfff);
                if (source.toString().matches(reg)) {
                    return "";
                } else {
                    return null;
                }
            }
        }};
        mBinding.userInfoNicknameEt.setFilters(filters);
    }

    @Override
    protected void initData() {
        // Defaults to false, so only callers that set the extra get the MainActivity hop on
        // confirm.
        isInitUserInfo = getIntent().getBooleanExtra(TO_USER_INFO_INIT_FLAG, false);
        userInfo = SpUtils.getInstance().getShareData("key_app_user_info", UserInfoBean.class);
        // With no saved profile, editing starts from a default bean.
        if (userInfo == null) userInfo = new UserInfoBean();
        // Converters must exist before any height or weight text is formatted below.
        kgConvert = KGUnitConverter.getInstance().getConvert(this, userInfo.getUnit());
        cmConvert = CMUnitConverter.getInstance().getConvert(this, userInfo.getUnit());

        if (!TextUtils.isEmpty(userInfo.getNickName())) {
            mBinding.userInfoNicknameEt.setText(userInfo.getNickName());
        }
        mBinding.userInfoNicknameEt.requestFocus();
        // Gender code 1 shows as male; any other value shows as female.
        mBinding.userInfoGenderTv.setText(getString(userInfo.getGender() == 1 ? R.string.male : R.string.female));
        // Shown as stored; the birthday picker and confirm later split it on '-' into year, month
        // and day, so it must keep that three-part form.
        mBinding.userInfoBirthdayTv.setText(userInfo.getBirthday());
        double height = cmConvert.value(userInfo.getHeight());
        // Metric height is shown as a whole number, imperial height with one decimal.
        if (userInfo.getUnit() == UnitType.TYPE_METRIC.ordinal()) {
            mBinding.userInfoHeightTv.setText(AppUtils.roundToInt((float) height) + cmConvert.unit());
        } else {
            mBinding.userInfoHeightTv.setText(AppUtils.formatDoubleOne(height) + cmConvert.unit());
        }
        mBinding.userInfoWeightTv.setText(AppUtils.formatDoubleOne(kgConvert.value(userInfo.getWeight())) + kgConvert.unit());
        mBinding.userInfoNicknameEt.setFilters(new InputFilter[]{new EmojiExcludeFilter()});
        mBinding.userInfoNicknameEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String tempStr = mBinding.userInfoNicknameEt.getText().toString();
                int length = 0;
                if (tempStr != null) {
                    // Example: "ab中文" has two multi-byte characters, so length is 2 and max
                    // becomes 24 - 4 = 20.
                    length = findChinese(tempStr);
                }
                max = 12 * 2 - length * 2;
                // Ten or more multi-byte characters would push max to 4 or below; the floor keeps
                // at least 8.
                if (max < 8) {
                    max = 8;
                }

                // Rebuilt on every change so the cap follows the latest character mix.
                InputFilter[] filters = new InputFilter[]{new InputFilter.LengthFilter(max)};
                mBinding.userInfoNicknameEt.setFilters(filters);
            }

            @Override
            public void afterTextChanged(Editable s) {
                int editEnd = s.length();
                // Cuts the text back to max characters and warns; at exactly max nothing is
                // removed but the toast still shows.
                if (editEnd >= max) {
                    s.delete(max, editEnd);
                    showToast(String.format(getString(R.string.maximum_length_12), max + ""));
                }
            }
        });
        mBinding.userInfoNicknameEt.setOnFocusChangeListener((view, b) -> {
            // Hides the soft keyboard once the nickname field loses focus.
            if (!b) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);//隐藏键盘
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        setContext(this);
        // Confirm disables the button while it runs, so returning to this screen re-enables it.
        mBinding.btnConfirm.setClickable(true);
    }

    /**
     * Counts characters that take more than one byte in the platform default charset (UTF-8 on
     * Android). Each char is encoded on its own, so "ab中文" gives 2, and null or empty input gives
     * 0.
     */
    public int findChinese(String str) {
        StringBuilder sb = new StringBuilder();
        int length = 0;
        if (!TextUtils.isEmpty(str)) {
            for (int i = 0; i < str.length(); i++) {
                String s = String.valueOf(str.charAt(i));
                byte[] bytes = s.getBytes();
                if (bytes.length > 1) {
                    sb.append(str.charAt(i));
                }
            }
        }
        length = sb.length();
        return length;
    }

    private void onClick(View view) {
        // Drops clicks that Utils.getClickShake reports as too close together.
        if (Utils.getClickShake(view)) return;
        if (mBinding.userInfoGenderRl.equals(view)) {
            mBinding.userInfoGenderRl.setClickable(false);
            // Passes the loop index of the shown gender: 1 for male, 0 otherwise, matching the
            // female, male list order.
            if (TextUtils.equals(mBinding.userInfoGenderTv.getText().toString(), getString(R.string.male))) {
                setGenderDialog(1);
            } else {
                setGenderDialog(0);
            }
        } else if (mBinding.userInfoBirthdayRl.equals(view)) {
            mBinding.userInfoBirthdayRl.setClickable(false);
            // Expects the displayed birthday as year-month-day; parsing below throws if a part is
            // missing or not numeric.
            String[] birthday = mBinding.userInfoBirthdayTv.getText().toString().split("-");

            Calendar startDate = Calendar.getInstance();
            Calendar endDate = Calendar.getInstance();
            Calendar selectedDate = Calendar.getInstance();
            // Today's date becomes the picker's upper bound, so future birthdays cannot be chosen.
            int year = selectedDate.get(Calendar.YEAR);
            int month = selectedDate.get(Calendar.MONTH);
            int date = selectedDate.get(Calendar.DATE);

            startDate.set(1900, 1, 1);
            endDate.set(year, month, date);

            // Calendar months are zero-based, so the displayed month is reduced by 1 before
            // seeding the wheel.
            selectedDate.set(Integer.parseInt(birthday[0]), Integer.parseInt(birthday[1]) - 1, Integer.parseInt(birthday[2]));
            // The date wheel shows only year, month and day and cannot be dismissed by tapping
            // outside. Its submit writes the date back zero-padded with the month restored to
            // 1-based (e.g. 1990-03-07), and submit or cancel re-enables the row.
            TimePickerView pvTime = new TimePickerBuilder(this, AppType.GarvoRoFit, (date1, v) -> {//选中事件回调
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date1);
                mBinding.userInfoBirthdayTv.setText(StringUtils.format("%04d-%02d-%02d", calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DATE)));
                mBinding.userInfoBirthdayRl.setClickable(true);
            }).addOnCancelClickListener(v -> mBinding.userInfoBirthdayRl.setClickable(true))
                    .setLineSpacingMultiplier(1.8f)
                    .setTitleText(getString(R.string.birthday))
                    .setTitleSize(20)
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .setCancelText(getString(R.string.pickerview_cancel))
                    .setSubmitText(getString(R.string.pickerview_submit))
                    .setContentTextSize(30)
                    .setTitleBgColor(getColor(R.color.color_white))
                    .setOutSideCancelable(false)
                    .isCyclic(false)
                    .setDividerType(WheelView.DividerType.NULL)
                    .setSubmitColor(getColor(R.color.color_white))
                    .setCancelColor(getColor(R.color.color_white))
                    .setDividerColor(ContextCompat.getColor(this, R.color.color_0D000000))
                    .setTextColorCenter(ContextCompat.getColor(this, R.color.color_333333))
                    .setDate(selectedDate)
                    .setRangDate(startDate, endDate)
                    .isCenterLabel(false)
                    .setLabel("", "", "", "", "", "")
                    .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                    .build();
            pvTime.show();
        } else if (mBinding.userInfoHeightRl.equals(view)) {
            mBinding.userInfoHeightRl.setClickable(false);
            setHeightDialog(userInfo.getHeight());
        } else if (mBinding.userInfoWeightRl.equals(view)) {
            mBinding.userInfoWeightRl.setClickable(false);
            setWeightDialog(userInfo.getWeight());
        } else if (mBinding.btnConfirm.equals(view)) {
            mBinding.btnConfirm.setClickable(false);
            // A trimmed name that is empty, or longer than 24 bytes in the default charset, stops
            // confirm with a toast and re-enables the button.
            String name = mBinding.userInfoNicknameEt.getText().toString().trim();
            if (TextUtils.isEmpty(name)) {
                showToast(getString(R.string.please_enter_nickname));
                mBinding.btnConfirm.setClickable(true);
                return;
            } else if (name.getBytes().length > 24) {
                mBinding.btnConfirm.setClickable(true);
                showToast(getString(R.string.illegal_nickname));
                return;
            }
            userInfo.setNickName(mBinding.userInfoNicknameEt.getText().toString());
            // Gender is recovered from the label text: only the male string gives 1.
            if (TextUtils.equals(mBinding.userInfoGenderTv.getText().toString(), getString(R.string.male))) {
                userInfo.setGender(1);
            } else {
                userInfo.setGender(0);
            }
            // Month is stored 1-based, exactly as displayed.
            String[] birthday = mBinding.userInfoBirthdayTv.getText().toString().split("-");
            userInfo.setBirthdayYear(Integer.parseInt(birthday[0]));
            userInfo.setBirthdayMonth(Integer.parseInt(birthday[1]));
            userInfo.setBirthdayDay(Integer.parseInt(birthday[2]));
            // Step target comes from preferences, falling back to
            // DefaultConstants.defaultStepTarget.
            int stepTarget = (int) SpUtils.getInstance().getData("key_user_step_target", DefaultConstants.defaultStepTarget);
            int version = DeviceUtils.getAgreementVersion();
            // Height is cast to int, so 175.6 cm is sent as 175. The command format depends on the
            // device's agreement version.
            BleDataWriteUtils.getInstance().write(CommandUtils.userInfoCommand(version, userInfo.getNickName(), userInfo.getGender(), userInfo.getAge(), (int) userInfo.getHeight(), userInfo.getWeight(), stepTarget, userInfo.getBirthdayYear(), userInfo.getBirthdayMonth(), userInfo.getBirthdayDay()));
            // The profile is saved only after the BLE write call, then the screen closes.
            SpUtils.getInstance().saveJsonData("key_app_user_info", userInfo);
            if (isInitUserInfo) showActivity(MainActivity.class);
            finish();
        }
    }

    /**
     * position is the loop index to preselect: 0 is female, 1 is male.
     */
    private void setGenderDialog(int position) {
        singleSelectView = getLayoutInflater().inflate(R.layout.view_single_select_loop, null);
        singleSelectLoop = singleSelectView.findViewById(R.id.single_select_loop);
        singleSelectLoop.setDividerColor(Color.TRANSPARENT);
        singleSelectLoop.setNotLoop();
        List<String> stringList = new ArrayList<>();
        stringList.add(getString(R.string.female));
        stringList.add(getString(R.string.male));
        singleSelectLoop.setItems(stringList);
        singleSelectLoop.setInitPosition(0);
        singleSelectLoop.setCurrentPosition(position);
        // If a dialog is already showing, nothing new is shown.
        if (bottomDialog == null || !bottomDialog.isShowing()) {
            bottomDialog = new BottomDialog.Builder(this)
                    .setView(singleSelectView)
                    .build();
            bottomDialog.setTitle(getString(R.string.gender));
            bottomDialog.setConfirmClickListener((dialog) -> {
                mBinding.userInfoGenderRl.setClickable(true);
                // The selected index maps back into the same female, male list to set the label.
                mBinding.userInfoGenderTv.setText(stringList.get(singleSelectLoop.getSelectedItem()));
            });
            bottomDialog.setCancelClickListener((dialog) -> mBinding.userInfoGenderRl.setClickable(true));
            bottomDialog.show();
        }
    }

    private void setHeightDialog(float height) {
        singleSelectView = getLayoutInflater().inflate(R.layout.view_weight_seect_loop, null);
        RulerView rulerView = singleSelectView.findViewById(R.id.rulerView);
        TextView tvRuler = singleSelectView.findViewById(R.id.tv_ruler);
        TextView tvUnit = singleSelectView.findViewById(R.id.tv_unit);
        // One-element array so the listener and the confirm lambda can share a mutable value; it
        // keeps the current height until the ruler reports a scroll result.
        float[] chooseHeight = {height};
        tvUnit.setText(cmConvert.unit());
        // The metric ruler spans 80–240 cm and starts on the rounded current height.
        if (userInfo.getUnit() == UnitType.TYPE_METRIC.ordinal()) {
            rulerView.setMinScale(80);
            rulerView.setMaxScale(240);
            rulerView.setScaleLimit(20);
            rulerView.setScaleCount(1);
            rulerView.setFirstScale(AppUtils.roundToInt(height));
            tvRuler.setText(String.valueOf(AppUtils.roundToInt(height)));
        } else {
            // Imperial bounds are 80 and 240 cm converted and truncated. If their difference is
            // odd (e.g. 30 and 95), max is raised by one (to 96) so the span is even.
            int min = (int) cmConvert.value(80);
            int max = (int) cmConvert.value(240);
            // 如果max - min为奇数则更改
            if ((max - min) % 2 != 0) {
                max = max + 1;
            }
            rulerView.setMinScale(min);
            rulerView.setMaxScale(max);
            // The ruler starts at the current height in display units.
            rulerView.setFirstScale((float) cmConvert.value(height));
            tvRuler.setText(AppUtils.formatDoubleOne(cmConvert.value(height)));
        }

        //滑动监听设置选中刻度的值
        rulerView.setOnChooseResultListener(new RulerView.OnChooseResulterListener() {
            @Override
            public void onEndResult(String result) {
            }

            @Override
            public void onScrollResult(String result) {
                // Metric readings are rounded to whole centimetres. Imperial readings are
                // converted back to centimetres and rounded to one decimal through a
                // format-then-parse step, so userInfo always holds metric.
                float scale = Float.valueOf(result);
                if (userInfo.getUnit() == UnitType.TYPE_METRIC.ordinal()) {
                    chooseHeight[0] = AppUtils.roundToInt(scale);
                    tvRuler.setText(String.valueOf(AppUtils.roundToInt(scale)));
                } else {
                    chooseHeight[0] = Float.parseFloat(AppUtils.formatDoubleOne(cmConvert.imperialToMetricTo(scale)));
                    tvRuler.setText(String.valueOf(scale));
                }
            }
        });
        if (bottomDialog == null || !bottomDialog.isShowing()) {
            bottomDialog = new BottomDialog.Builder(this)
                    .setView(singleSelectView)
                    .build();
            bottomDialog.setTitle(getString(R.string.height));
            bottomDialog.setConfirmClickListener((dialog) -> {
                // Stores the metric height in userInfo directly; until the ruler scrolls, this is
                // the height passed in.
                userInfo.setHeight((chooseHeight[0]));
                mBinding.userInfoHeightRl.setClickable(true);
                // Metric shows the stored float as is; imperial converts it back for display with
                // one decimal.
                if (userInfo.getUnit() == UnitType.TYPE_METRIC.ordinal()) {
                    mBinding.userInfoHeightTv.setText(chooseHeight[0] + cmConvert.unit());
                } else {
                    mBinding.userInfoHeightTv.setText(AppUtils.formatDoubleOne(cmConvert.value(chooseHeight[0])) + cmConvert.unit());
                }
            });
            bottomDialog.setCancelClickListener((dialog) -> mBinding.userInfoHeightRl.setClickable(true));
            bottomDialog.show();
        }
    }

    /**
     * Same layout and flow as setHeightDialog with weight ranges; chooseWeight likewise keeps the
     * current weight until a scroll result arrives.
     */
    private void setWeightDialog(float weight) {
        singleSelectView = getLayoutInflater().inflate(R.layout.view_weight_seect_loop, null);
        RulerView rulerView = singleSelectView.findViewById(R.id.rulerView);
        TextView textView = singleSelectView.findViewById(R.id.tv_ruler);
        TextView tvUnit = singleSelectView.findViewById(R.id.tv_unit);
        tvUnit.setText(getString(R.string.unit_kg));
        textView.setText(String.valueOf(weight));
        float[] chooseWeight = {weight};
        tvUnit.setText(kgConvert.unit());
        // Metric uses the DefaultConstants weight range and the raw stored weight as the start.
        if (userInfo.getUnit() == UnitType.TYPE_METRIC.ordinal()) {
            rulerView.setMinScale(DefaultConstants.weightMin);
            rulerView.setMaxScale(DefaultConstants.weightMax);
            rulerView.setFirstScale(weight);
            textView.setText(String.valueOf(weight));
        } else {
            // Imperial range is the metric range converted and truncated, with max raised by one
            // when the span is odd, as in setHeightDialog.
            int min = (int) kgConvert.value(DefaultConstants.weightMin);
            int max = (int) kgConvert.value(DefaultConstants.weightMax);
            // 如果max - min为奇数则更改
            if ((max - min) % 2 != 0) {
                max = max + 1;
            }
            rulerView.setMinScale(min);
            rulerView.setMaxScale(max);
            rulerView.setFirstScale((float) kgConvert.value(weight));
            textView.setText(AppUtils.formatDoubleOne(kgConvert.value(weight)));
        }
        //滑动监听设置选中刻度的值
        rulerView.setOnChooseResultListener(new RulerView.OnChooseResulterListener() {
            @Override
            public void onEndResult(String result) {
            }

            @Override
            public void onScrollResult(String result) {
                // Metric readings are stored as reported. Imperial readings are converted back to
                // kilograms and rounded to one decimal, so userInfo keeps metric weight.
                Float scale = Float.valueOf(result);
                if (userInfo.getUnit() == UnitType.TYPE_METRIC.ordinal()) {
                    chooseWeight[0] = scale;
                    textView.setText(String.valueOf(chooseWeight[0]));
                } else {
                    chooseWeight[0] = Float.parseFloat(AppUtils.formatDoubleOne(kgConvert.imperialToMetricTo(scale)));
                    textView.setText(String.valueOf(scale));
                }
            }
        });
        if (bottomDialog == null || !bottomDialog.isShowing()) {
            bottomDialog = new BottomDialog.Builder(this)
                    .setView(singleSelectView)
                    .build();
            bottomDialog.setTitle(getString(R.string.weight));
            bottomDialog.setConfirmClickListener((dialog) -> {
                mBinding.userInfoWeightRl.setClickable(true);
                // Stores the metric weight; the label shows it as is for metric, or converted with
                // one decimal for imperial.
                userInfo.setWeight((chooseWeight[0]));
                if (userInfo.getUnit() == UnitType.TYPE_METRIC.ordinal()) {
                    mBinding.userInfoWeightTv.setText(userInfo.getWeight() + kgConvert.unit());
                } else {
                    mBinding.userInfoWeightTv.setText(AppUtils.formatDoubleOne(kgConvert.value(userInfo.getWeight())) + kgConvert.unit());
                }
            });
            bottomDialog.setCancelClickListener((dialog) -> mBinding.userInfoWeightRl.setClickable(true));
            bottomDialog.show();
        }
    }

}
