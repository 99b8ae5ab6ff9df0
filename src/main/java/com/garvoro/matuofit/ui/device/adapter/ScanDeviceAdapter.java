/*
 * Lists Bluetooth scan results as rows showing a device image, the device name and its address.
 * Device images come from a separate map keyed by device name joined with pid. setMapList replaces
 * that map and rebinds every row, so images can arrive after the scan list itself. A tap anywhere
 * on a row passes the view and its ScanDeviceBean to OnScanItemClickListener.
 */
package com.garvoro.matuofit.ui.device.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.garvoro.kernel.net.bean.ScanDeviceBean;
import com.garvoro.matuofit.R;
import com.garvoro.matuofit.util.glide.GlideUtils;

import java.util.HashMap;
import java.util.List;

public class ScanDeviceAdapter extends RecyclerView.Adapter<ScanDeviceAdapter.ViewHolder> {

    private List<ScanDeviceBean> deviceList;
    /**
     * Maps the concatenated name-and-pid key to an image URL; it starts empty, so rows bound
     * before setMapList get no URL.
     */
    private HashMap<String, String> hashMap = new HashMap<>();
    private Context context;
    private OnScanItemClickListener mItemClickListener;

    public ScanDeviceAdapter(Context context, List<ScanDeviceBean> deviceList) {
        this.context = context;
        this.deviceList = deviceList;
    }

    /**
     * Swaps in the whole map and redraws all rows, so every row's image is looked up again.
     */
    public void setMapList(HashMap<String, String> hashMapList) {
        hashMap = hashMapList;
        notifyDataSetChanged();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_scan_device, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        ScanDeviceBean bean = deviceList.get(position);
        // The key is the name and the pid joined as text, with no separator; for example, name
        // "W1" and pid "23" give "W123".
        String key = bean.getDeviceName() + bean.getPid();
        String imageUrl = hashMap.get(key);
        // When the key has no entry, the URL passed here is null, and ic_scan_device is given as
        // the placeholder.
        GlideUtils.getInstance().showPic(context, imageUrl, holder.devicePhotoIv, R.mipmap.ic_scan_device);
        holder.nameTv.setText(bean.getDeviceName());
        holder.macTv.setText(bean.getDeviceAddress());
        // The bean is captured at bind time, so the tap reports the device shown in this row.
        holder.itmeScan.setOnClickListener(view -> {
            if (null != mItemClickListener) {
                mItemClickListener.onItemClick(view, bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return deviceList.size();
    }

    /**
     * Despite its name, this sets the tap listener for the row container; the listener may stay
     * null, and taps are then ignored.
     */
    public void setItemLongClickListener(OnScanItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView devicePhotoIv;
        TextView nameTv, macTv;
        ConstraintLayout itmeScan;

        public ViewHolder(View view) {
            super(view);
            itmeScan = view.findViewById(R.id.itme_scan);
            devicePhotoIv = view.findViewById(R.id.device_photo_iv);
            nameTv = view.findViewById(R.id.scan_device_name_tv);
            macTv = view.findViewById(R.id.scan_device_mac_tv);
        }
    }

    public interface OnScanItemClickListener {
        void onItemClick(View view, ScanDeviceBean m);
    }
}
