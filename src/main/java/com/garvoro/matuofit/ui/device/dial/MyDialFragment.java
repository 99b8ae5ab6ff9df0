/*
 * Shows a three-column grid of dial history entries, filled here with three DialItemBean items
 * built from empty strings. initData reads the current dial code from KernelBleConfig's
 * DeviceDialBean and hands it to getDialDetail. initDataObserver registers no observers.
 */
package com.garvoro.matuofit.ui.device.dial;

import androidx.recyclerview.widget.GridLayoutManager;

import com.garvoro.base.BaseFragment;
import com.garvoro.kernel.ble.bean.DeviceDialBean;
import com.garvoro.kernel.ble.utils.KernelBleConfig;
import com.garvoro.matuofit.R;
import com.garvoro.matuofit.adapter.DialHistoryListAdapter;
import com.garvoro.matuofit.databinding.FragmentMyDialBinding;
import com.garvoro.matuofit.ui.device.bean.DialItemBean;

import java.util.ArrayList;
import java.util.List;

public class MyDialFragment extends BaseFragment<FragmentMyDialBinding> {
    private DialHistoryListAdapter dialListAdapter;

    public static MyDialFragment getInstance() {
        return new MyDialFragment();
    }

    @Override
    protected FragmentMyDialBinding getViewBinding() {
        return FragmentMyDialBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        List<DialItemBean> list = new ArrayList<>();
        list.add(new DialItemBean(""));
        list.add(new DialItemBean(""));
        list.add(new DialItemBean(""));
        // The adapter is built from an item layout id and receives its items through addData, not
        // through the constructor.
        dialListAdapter = new DialHistoryListAdapter(R.layout.item_dial_install_history_item);
        dialListAdapter.addData(list);
        mBinding.dialHistoryRecordRecycler.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        mBinding.dialHistoryRecordRecycler.setAdapter(dialListAdapter);
        // Notifies through the adapter that the RecyclerView now holds, which is the same
        // dialListAdapter set just above.
        mBinding.dialHistoryRecordRecycler.getAdapter().notifyDataSetChanged();
    }

    @Override
    protected void initData() {
        DeviceDialBean deviceDialBean = KernelBleConfig.getInstance().getDeviceDialBean();
        // When the config holds no DeviceDialBean, a new one is used, so the dial code is read
        // from a fresh bean.
        if (null == deviceDialBean) {
            deviceDialBean = new DeviceDialBean();
        }
        String dialCode = deviceDialBean.getDialCode();
        getDialDetail(dialCode);

    }

    @Override
    protected void initDataObserver() {

    }

    private void getDialDetail(String code) {

    }
}
