/*
 * Lists dial styles for the dial store page and opens the next screen on a tap. The style list is
 * requested from DeviceViewModel with the saved device info and the remaining dial space. The
 * LiveData observer then refills the list, or shows the network-disconnected text when the data is
 * null. Tapping "more" opens DialStyleActivity with the style id and name, and tapping a dial
 * opens DialDetailActivity with its code. The view model is created in initView, so initView must
 * run before initDataObserver and initData use it.
 */
package com.garvoro.matuofit.ui.device.dial;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvoro.base.BaseFragment;
import com.garvoro.kernel.ble.bean.DeviceDialBean;
import com.garvoro.kernel.ble.bean.DeviceInfoBean;
import com.garvoro.kernel.ble.utils.KernelBleConfig;
import com.garvoro.kernel.mutual.viewmodel.DeviceViewModel;
import com.garvoro.kernel.mutual.viewmodelfactory.DeviceDialViewModelByFactory;
import com.garvoro.kernel.net.bean.DialStyleBean;
import com.garvoro.matuofit.adapter.DialStyleListAdapter;
import com.garvoro.matuofit.databinding.FragmentDialStoreBinding;
import com.garvoro.matuofit.ui.device.manager.LinearLayoutManagerScrollTop;
import com.garvoro.util.SpUtils;

import java.util.ArrayList;
import java.util.List;

public class DialStoreFragment extends BaseFragment<FragmentDialStoreBinding> {
    private DialStyleListAdapter dialStyleListAdapter;
    /**
     * Shared with the adapter. The observer refills this list in place, so the adapter sees the
     * new items after notifyDataSetChanged.
     */
    private List<DialStyleBean> dialStyleBeanList = new ArrayList<>();
    private DeviceViewModel mDeviceViewModel;

    /**
     * Returns a new fragment on every call, not a shared one.
     */
    public static DialStoreFragment getInstance() {
        return new DialStoreFragment();
    }

    @Override
    protected FragmentDialStoreBinding getViewBinding() {
        return FragmentDialStoreBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // Scoped to this fragment as owner, so its LiveData is separate from the view model that
        // DialDetailActivity creates for itself.
        mDeviceViewModel = new ViewModelProvider(this, new DeviceDialViewModelByFactory()).get(DeviceViewModel.class);
        dialStyleListAdapter = new DialStyleListAdapter(requireActivity(), dialStyleBeanList);
        LinearLayoutManagerScrollTop linearLayoutManager = new LinearLayoutManagerScrollTop(requireContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.dialStyleListRecycler.setLayoutManager(linearLayoutManager);
        mBinding.dialStyleListRecycler.setAdapter(dialStyleListAdapter);
        dialStyleListAdapter.setOnMoreClickListener(item -> {
            String styleName = item.getName();
            int styleId = item.getId();
            Intent intent = new Intent(requireContext(), DialStyleActivity.class);
            // The extras use the keys "styleId" and "name", which DialStyleActivity must read
            // under the same names.
            intent.putExtra("styleId", styleId);
            intent.putExtra("name", styleName);
            startActivity(intent);
        });
        dialStyleListAdapter.setOnClickListener(item -> {
            Intent intent = new Intent(requireContext(), DialDetailActivity.class);
            // Uses the DIAL_CODE key that DialDetailActivity reads in its initView.
            intent.putExtra(DialDetailActivity.DIAL_CODE,item.getCode());
            startActivity(intent);
        });
    }

    @Override
    protected void initData() {
        getDialStyles();
    }

    @Override
    protected void initDataObserver() {
        mDeviceViewModel.dialBeanLiveData.observe(this, response -> {
            if (response.getData() != null) {
                dialStyleBeanList.clear();
                dialStyleBeanList.addAll(response.getData());
                dialStyleListAdapter.notifyDataSetChanged();
                mBinding.dialStyleListRecycler.setVisibility(View.VISIBLE);
                mBinding.tvNetworkDisconnected.setVisibility(View.GONE);
            } else {
                mBinding.dialStyleListRecycler.setVisibility(View.GONE);
                mBinding.tvNetworkDisconnected.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * 获取表盘样式
     */

    private void getDialStyles() {
        // Missing saved device info or a missing dial bean falls back to default-constructed
        // beans, so the request is still sent. The same parameters go to getDetail in
        // DialDetailActivity.getDialDetail.
        DeviceInfoBean deviceInfoBean = SpUtils.getInstance().getShareData("key_device_info", DeviceInfoBean.class);
        if (deviceInfoBean == null) deviceInfoBean = new DeviceInfoBean();
        int dialType = deviceInfoBean.getDialType();
        int dialVersion = deviceInfoBean.getDialVersion();
        int screenShape = deviceInfoBean.getScreenShape();
        int resolution = deviceInfoBean.getResolution();
        DeviceDialBean deviceDialBean = KernelBleConfig.getInstance().getDeviceDialBean();
        if (deviceDialBean == null) deviceDialBean = new DeviceDialBean();
        long dialRemainingSize = deviceDialBean.getDialRemainingSize();
        mDeviceViewModel.getStyles(dialType, dialVersion, deviceInfoBean.isSupportOldDialVersion(), screenShape, resolution, dialRemainingSize, deviceInfoBean.getDialFuncBean());
    }
}
