/*
 * Renders each device function as a grid or list cell showing its icon and name. The cell's look
 * depends on whether the shared BLE helper reports a live connection at the moment the row is
 * bound. A connected device gets the pressable selector background and dark text, while a
 * disconnected one gets a plain rounded white background and grey text.
 */
package com.garvoro.matuofit.ui.device.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garvoro.kernel.ble.BleOperateUtils;
import com.garvoro.matuofit.R;
import com.garvoro.matuofit.ui.device.bean.DeviceFunBean;

import java.util.List;

public class DeviceFunctionAdapter extends BaseQuickAdapter<DeviceFunBean, BaseViewHolder> {
    public DeviceFunctionAdapter(int layoutResId) {
        super(layoutResId);
    }

    public DeviceFunctionAdapter(int layoutResId, @Nullable List<DeviceFunBean> data) {
        super(layoutResId, data);
    }

    /**
     * Called by the base adapter for every bind and rebind, so icon, text and styling are fully
     * reset here each time.
     */
    @Override
    protected void convert(BaseViewHolder baseViewHolder, DeviceFunBean item) {
        ImageView functionIcon = baseViewHolder.getView(R.id.device_function_icon_img);
        functionIcon.setImageResource(item.getFunctionIcon());

        ConstraintLayout cl_fun = baseViewHolder.getView(R.id.cl_fun);
        TextView nameTextView = baseViewHolder.getView(R.id.device_function_name_tv);
        nameTextView.setText(item.getFunctionName());

        // The connection state is read only while binding, so rows keep their old styling after a
        // connect or disconnect until the list is refreshed.
        if (BleOperateUtils.getInstance().isConnect()) {
            cl_fun.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.selector_device_fun));
            nameTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333333));
        } else {
            cl_fun.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_white_corner10));
            nameTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_999999));
        }

    }
}
