/*
 * Renders each device-control entry as a grid cell. The cell shows the entry's icon and name, and
 * its background and text colour depend on whether MBleManager reports a live connection. Both the
 * icon and the colours read that connection state only when a cell is bound, so a connection
 * change shows up only after the rows are bound again.
 */
package com.garvoro.matuofit.ui.main.fragment.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garvoro.matuofit.R;
import com.garvoro.matuofit.ble.MBleManager;
import com.garvoro.matuofit.ui.main.fragment.beans.DeviceFunBean;

import java.util.List;

/**
 * 设备控制功能
 */
public class DeviceFunctionAdapter extends BaseQuickAdapter<DeviceFunBean, BaseViewHolder> {

    public DeviceFunctionAdapter(int layoutResId) {
        super(layoutResId);
    }

    public DeviceFunctionAdapter(int layoutResId, List<DeviceFunBean> data) {
        super(layoutResId, data);
    }

    /**
     * Binds one row from the bean and the current connection state. The icon picks its connected
     * or disconnected variant on its own inside getFunctionIcon, so it matches the background and
     * text colour chosen here for the same state.
     */
    @Override
    protected void convert(BaseViewHolder helper, DeviceFunBean item) {
        ImageView icon = helper.getView(R.id.device_function_icon_img);
        icon.setImageResource(item.getFunctionIcon());
        ConstraintLayout clFun = helper.getView(R.id.cl_fun);
        TextView tv = helper.getView(R.id.device_function_name_tv);
        tv.setText(item.getFunctionName());
        // When connected, the cell gets the selector background and dark text. Otherwise it gets a
        // plain white rounded shape and grey text.
        if (MBleManager.getInstance().isConnect()){
            clFun.setBackground(ContextCompat.getDrawable(getContext(),R.drawable.selector_device_fun));
            tv.setTextColor(ContextCompat.getColor(getContext(),com.zenbeno.view.R.color.black1));
        }else {
            clFun.setBackground(ContextCompat.getDrawable(getContext(),R.drawable.shape_white_corner10));
            tv.setTextColor(ContextCompat.getColor(getContext(), com.zenbeno.view.R.color.gray4));
        }
    }
}
