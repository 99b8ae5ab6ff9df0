/*
 * Shows a problem's title and description under a fixed screen title. Both values are read from
 * the launching Intent under PROBLEM_TITLE and PROBLEM_DESCRIPTION.
 */
package com.garvoro.matuofit.ui.user;

import com.garvoro.base.BaseActivity;
import com.garvoro.matuofit.R;
import com.garvoro.matuofit.databinding.ActivityProblemDescriptionBinding;

public class ProblemDescriptionActivity extends BaseActivity<ActivityProblemDescriptionBinding> {
    /**
     * Callers put both extras under these keys. A missing extra arrives as null, which
     * TextView.setText shows as empty text.
     */
    public static final String PROBLEM_TITLE = "problemTitle";
    public static final String PROBLEM_DESCRIPTION = "problemDescription";

    @Override
    protected ActivityProblemDescriptionBinding getViewBinding() {
        return ActivityProblemDescriptionBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        mBinding.titleTv.setTitle(getString(R.string.problem_description));
    }

    @Override
    protected void initData() {
        String problemTitle = getIntent().getStringExtra(PROBLEM_TITLE);
        String problemDescription = getIntent().getStringExtra(PROBLEM_DESCRIPTION);
        mBinding.titleName.setText(problemTitle);
        mBinding.description.setText(problemDescription);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Hands this activity to the base class again on every resume.
        setContext(this);
    }
}
