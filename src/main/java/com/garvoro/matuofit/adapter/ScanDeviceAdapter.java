/*
 * Shows scanned devices in a RecyclerView, each row with a picture, a name and an address, and
 * reports row taps along with the tapped ScanDeviceBean. Pictures come from a map of image URLs
 * keyed by device name plus product id, which setMapList supplies after construction. Until then
 * the map is empty, so every lookup gives null.
 */
package com.garvoro.matuofit.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.garvoro.kernel.net.bean.ScanDeviceBean;
import com.garvoro.matuofit.R;
import com.garvoro.matuofit.util.glide.GlideUtils;

import java.util.HashMap;
import java.util.List;

public class ScanDeviceAdapter extends RecyclerView.Adapter<ScanDeviceAdapter.ViewHolder> {

    /**
     * Keys are the device name joined to the pid, values are image URLs, and setMapList replaces
     * the whole map.
     */
    private HashMap<String, String> hashMap = new HashMap<>();
    private Context context;
    private List<ScanDeviceBean> deviceList;

    public ScanDeviceAdapter(Context context, List<ScanDeviceBean> scanDeviceBeanList){
        this.context = context;
        deviceList = scanDeviceBeanList;
    }

    /**
     * Swaps the map reference and redraws all rows so that rows already on screen pick up their
     * URLs.
     */
    public void setMapList(HashMap<String, String> hashMap) {
        this.hashMap = hashMap;
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ConstraintLayout itmeScan;
        ImageView devicePhotoIv;
        TextView nameTv, macTv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            itmeScan = itemView.findViewById(R.id.itme_scan);
            devicePhotoIv = itemView.findViewById(R.id.device_photo_iv);
            nameTv = itemView.findViewById(R.id.scan_device_name_tv);
            macTv = itemView.findViewById(R.id.scan_device_mac_tv);
        }
    }

    @NonNull
    @Override
    public ScanDeviceAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_scan_device, parent, false);
        return new ScanDeviceAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ScanDeviceBean deviceBean = deviceList.get(position);
        String name = deviceBean.getDeviceName();

        int devicePid = deviceBean.getPid();
        // This is string concatenation, so name "Band" with pid 12 gives key "Band12", and a null
        // name gives "null12".
        String key = name + devicePid;
        String deviceUrl = hashMap.get(key);
        // A key that is not in the map yields a null URL, which is passed on together with
        // R.mipmap.ic_scan_device as the local resource argument.
        GlideUtils.getInstance().showPic(context, deviceUrl, holder.devicePhotoIv, R.mipmap.ic_scan_device );
        holder.nameTv.setText(deviceBean.getDeviceName());
        holder.macTv.setText(deviceBean.getDeviceAddress());
        holder.itmeScan.setOnClickListener(view -> {
            if(mItemClickListener !=null){
                mItemClickListener.onItemClick(view, deviceBean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return deviceList.size();
    }

    /**
     * Stores the listener that a row's itmeScan layout calls on a plain click.
     */
    public void setItemLongClickListener(OnScanItemClickListener listener) {
        mItemClickListener = listener;
    }

    public interface OnScanItemClickListener {
        void onItemClick(View view, ScanDeviceBean deviceBean);
    }

    private OnScanItemClickListener mItemClickListener;

}
