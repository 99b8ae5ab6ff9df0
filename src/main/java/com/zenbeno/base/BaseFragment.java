/*
 * Base fragment that stores the attached context and takes its view from the subclass's binding.
 * Once the view exists it calls initView, initData and initDataObserver, in that order.
 */
package com.zenbeno.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.zenbeno.util.ToastTool;

public abstract class BaseFragment<T extends ViewBinding> extends Fragment  {
    protected Context mBaseActivity;
    protected T mBinding;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mBaseActivity = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The supplied inflater and container are not passed on, so getViewBinding must inflate on
        // its own. A new binding is created each time the view is recreated.
        mBinding = getViewBinding();
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
        initDataObserver();
    }

    protected abstract T getViewBinding();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void initDataObserver();

    public void showActivity(Class<?> cls) {
        // mBaseActivity is only set in onAttach, so this relies on the fragment having been
        // attached.
        Intent intent = new Intent(mBaseActivity, cls);
        startActivity(intent);
    }

    public void showToast(String msg) {
        ToastTool.getInstance().tShow(msg);
    }
}
