/*
 * Abstract fragment base that keeps the attached Context and builds its view from a binding
 * supplied by the subclass. Once the view exists it calls initView, initData and initDataObserver
 * in that order.
 */
package com.garvoro.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.garvoro.util.ToastTool;

/**
 * <p>描述：基类Fragment</p>
 */
public abstract class BaseFragment<T extends ViewBinding> extends Fragment {
    protected T mBinding;
    protected Context mBaseActivity;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Saved before onCreateView runs, so showActivity can build its Intent from it.
        mBaseActivity = context;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // The inflater and container are not passed on, so getViewBinding must inflate the binding
        // by itself.
        mBinding = getViewBinding();
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
        // Observers are registered last, after initView and initData have set up the views and the
        // initial data.
        initDataObserver();
    }

    protected abstract T getViewBinding();


    protected abstract void initView();

    protected abstract void initData();

    protected abstract void initDataObserver();

    public void showToast(String msg) {
        ToastTool.getInstance().tShow(msg);
    }

    public void showActivity(Class<?> activity) {
        Intent intent = new Intent(mBaseActivity, activity);
        startActivity(intent);
    }
}
