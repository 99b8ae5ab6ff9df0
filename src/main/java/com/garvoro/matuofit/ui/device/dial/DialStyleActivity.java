/*
 * Shows a paged, three-column grid of dials for one style, taking the title and style id from the
 * launching intent. initData observes the view model's listBeanLiveData and asks for the first
 * page with lastId 0. Each page that arrives is appended to the list the adapter shares, and the
 * load-more listener asks for the next page using the id of the last item held. Paging stops once
 * a page comes back shorter than pageSize, and an empty list swaps the grid for the disconnected
 * notice. Tapping an item opens DialDetailActivity with that dial's code.
 */
package com.garvoro.matuofit.ui.device.dial;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.garvoro.base.BaseActivity;
import com.garvoro.kernel.ble.bean.DeviceDialBean;
import com.garvoro.kernel.ble.bean.DeviceInfoBean;
import com.garvoro.kernel.ble.utils.KernelBleConfig;
import com.garvoro.kernel.mutual.viewmodel.DeviceViewModel;
import com.garvoro.kernel.mutual.viewmodelfactory.DeviceDialViewModelByFactory;
import com.garvoro.kernel.net.bean.SingleStyleDialBean;
import com.garvoro.matuofit.adapter.DialStyleAdapter;
import com.garvoro.matuofit.databinding.ActivityDialStyleBinding;
import com.garvoro.request.BaseResponse;
import com.garvoro.util.SpUtils;
import com.garvoro.util.Utils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class DialStyleActivity extends BaseActivity<ActivityDialStyleBinding> {
    /**
     * Sent with every request and also compared with each returned page's size to detect the end,
     * so both uses rely on this one value.
     */
    private int pageSize = 15;
    private String name;
    private int styleId;
    /**
     * The adapter holds this same list, and pages are appended to it in place, so replacing the
     * reference would leave the adapter showing a stale list.
     */
    private List<SingleStyleDialBean> dialItemBeanList = new ArrayList<>();
    private DialStyleAdapter dialStyleAdapter;
    private DeviceViewModel mDeviceViewModel;
    /**
     * Intent extra keys that callers use to pass the title and the style id.
     */
    public final static String DIAL_NAME = "name";
    public final static String DIAL_STYLE = "styleId";

    @Override
    protected ActivityDialStyleBinding getViewBinding() {
        return ActivityDialStyleBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        mDeviceViewModel = new ViewModelProvider(this, new DeviceDialViewModelByFactory()).get(DeviceViewModel.class);

        name = getIntent().getStringExtra(DIAL_NAME);
        mBinding.tvTitle.setTitle(name);

        dialStyleAdapter = new DialStyleAdapter(this, dialItemBeanList);
        // When Utils.getClickShake returns true the tap is ignored and no detail screen opens.
        dialStyleAdapter.setOnClickListener((view, singleStyleDialBean) -> {
            if (Utils.getClickShake(view)) {
                return;
            }
            Intent intent = new Intent(this, DialDetailActivity.class);
            intent.putExtra("dial_code", singleStyleDialBean.getCode());
            startActivity(intent);
        });
        mBinding.dialRv.setLayoutManager(new GridLayoutManager(this, 3));
        mBinding.dialRv.setAdapter(dialStyleAdapter);
        // Only load-more is enabled, which is why onRefresh below does nothing.
        mBinding.refreshLayout.setEnableRefresh(false);
        mBinding.refreshLayout.setEnableLoadMore(true);
        mBinding.refreshLayout.setOnLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // With nothing loaded there is no last id to page from, so load-more does nothing;
                // the first page comes from initData.
                if (dialItemBeanList == null || dialItemBeanList.size() == 0) {
                    return;
                }
                // The last item's id is the paging cursor; if the last loaded dial has id 42, the
                // next request goes out with lastId 42.
                int id = dialItemBeanList.get(dialItemBeanList.size() - 1).getId();
                getStylePage(id);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        setContext(this);
    }

    @Override
    protected void initData() {
        // Defaults to 0 when the extra is missing, and with 0 getStylePage sends no request at
        // all.
        styleId = getIntent().getIntExtra(DIAL_STYLE, 0);
        mDeviceViewModel.listBeanLiveData.observe(this, new Observer<BaseResponse<List<SingleStyleDialBean>>>() {
            @Override
            public void onChanged(BaseResponse<List<SingleStyleDialBean>> listBaseResponse) {
                // Called first so the load-more indicator stops even when the response carries no
                // data.
                mBinding.refreshLayout.finishLoadMore();
                if (null != listBaseResponse.getData()) {
                    dialItemBeanList.addAll(listBaseResponse.getData());
                    dialStyleAdapter.notifyDataSetChanged();
                    // With pageSize 15, a page of 9 items ends paging; a page of exactly 15 leaves
                    // load-more on, so one more request may return an empty page.
                    if (listBaseResponse.getData().isEmpty() || listBaseResponse.getData().size() < pageSize) {
                        mBinding.refreshLayout.setNoMoreData(true);
                    }
                }

                // Decided on the whole accumulated list rather than the latest page, so a null or
                // empty later page keeps earlier items visible.
                if (dialItemBeanList != null && dialItemBeanList.size() != 0) {
                    mBinding.refreshLayout.setVisibility(View.VISIBLE);
                    mBinding.tvNetworkDisconnected.setVisibility(View.GONE);
                } else {
                    mBinding.refreshLayout.setVisibility(View.GONE);
                    mBinding.tvNetworkDisconnected.setVisibility(View.VISIBLE);
                }
            }
        });
        getStylePage(0);
    }

    private void getStylePage(int lastId) {
        DeviceInfoBean mDeviceInfo;
        if (styleId != 0) {
            // Device info is read from shared preferences, and a default DeviceInfoBean stands in
            // when nothing is stored so its getters still fill the request.
            mDeviceInfo = SpUtils.getInstance().getShareData("key_device_info", DeviceInfoBean.class);
            if (mDeviceInfo == null) {
                mDeviceInfo = new DeviceInfoBean();
            }
            int deviceDialType = mDeviceInfo.getDialType();
            int deviceProtocolVersion = mDeviceInfo.getDialVersion();
            int deviceScreenShape = mDeviceInfo.getScreenShape();
            int resolution = mDeviceInfo.getResolution();
            // The remaining dial space comes from the BLE config's DeviceDialBean, with a new
            // default bean used when it holds none.
            DeviceDialBean mDeviceDialBean = KernelBleConfig.getInstance().getDeviceDialBean();
            if(mDeviceDialBean == null) {
                mDeviceDialBean = new DeviceDialBean();
            }
            long dialRemainingSize = mDeviceDialBean.getDialRemainingSize();
            mDeviceViewModel.getSingleStyle(deviceDialType, deviceProtocolVersion, mDeviceInfo.isSupportOldDialVersion(),
                    deviceScreenShape, resolution, dialRemainingSize, mDeviceInfo.getDialFuncBean(), styleId, lastId, pageSize);
        }
    }
}
