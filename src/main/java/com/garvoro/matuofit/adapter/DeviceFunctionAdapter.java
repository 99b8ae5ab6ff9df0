/*
 * Renders each device function as an icon, a name and a background whose look depends on one
 * connected flag shared by the whole adapter. setConnected stores the flag and rebinds every row,
 * and convert reads it to pick the icon through item.getFunctionIcon(connected) and to switch
 * between a selector background with dark text and a plain rounded white background with grey
 * text. The flag starts false, so rows look disconnected until setConnected(true) is called.
 */
package com.garvoro.matuofit.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garvoro.matuofit.R;
import com.garvoro.matuofit.ui.device.bean.DeviceFunBean;

import java.util.List;

public class DeviceFunctionAdapter extends BaseQuickAdapter<DeviceFunBean, BaseViewHolder> {
    /**
     * One state for every row, read only inside convert.
     */
    private boolean connected = false;

    public DeviceFunctionAdapter(int layoutResId) {
        super(layoutResId);
    }

    public DeviceFunctionAdapter(int layoutResId, @Nullable List<DeviceFunBean> data) {
        super(layoutResId, data);
    }

    /**
     * 设置设备的连接状态
     *
     * @param connected
     */
    public void setConnected(boolean connected) {
        this.connected = connected;
        // Required because convert is the only place the flag is applied; without a full refresh,
        // rows already bound keep their old look.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, DeviceFunBean item) {
        ImageView iconIv = helper.getView(R.id.device_function_icon_img);
        iconIv.setImageResource(item.getFunctionIcon(connected));

        ConstraintLayout clFun = helper.getView(R.id.cl_fun);
        TextView functionTitleTv = helper.getView(R.id.device_function_name_tv);
        functionTitleTv.setText(item.getFunctionName());
        // Both branches set the background and the text colour, because a recycled holder would
        // otherwise keep whatever its previous bind left.
        if (connected) {
            clFun.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.selector_device_fun));
            functionTitleTv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333333));
        } else {
            clFun.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_white_corner10));
            functionTitleTv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_999999));
        }
    }
}
