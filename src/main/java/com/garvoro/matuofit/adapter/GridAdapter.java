/*
 * Shows a grid of crop images. Position 0 is a built-in default loaded from a resource id, and
 * every later position is an image path. Each image loads through Glide with center crop, a
 * placeholder and automatic disk caching. A tap reports the holder, its current absolute position
 * and the item's image path (null for position 0) to the listener registered through
 * setItemLongClickListener. That listener is attached to the image as an ordinary click handler.
 */
package com.garvoro.matuofit.adapter;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.luck.picture.lib.config.PictureMimeType;
import com.garvoro.matuofit.R;
import com.garvoro.matuofit.ui.device.bean.CroppingBean;
import com.garvoro.matuofit.ui.device.listener.OnItemClickListener;

import java.util.List;

public class GridAdapter extends RecyclerView.Adapter<GridAdapter.ViewHolder> {
    /**
     * The reference is final, but the list's contents may still change; the caller must notify the
     * adapter afterwards.
     */
    private final List<CroppingBean> list;
    private OnItemClickListener mItemClickListener;

    public GridAdapter(List<CroppingBean> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.gv_filter_image, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        CroppingBean croppingBean = list.get(i);
        //这里处理第一张默认图
        if (i == 0) {
            // The default item carries a drawable resource id instead of a path, and Glide loads
            // it as a resource.
            Integer vector = croppingBean.getVector();
            Glide.with(holder.itemView.getContext())
                    .load(vector)
                    .centerCrop()
                    .placeholder(R.drawable.ps_image_placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(holder.mImg);
        } else {
            String path = croppingBean.getImagePath();
            // Content-scheme paths are parsed into a Uri so Glide reads them through the content
            // resolver; other paths are passed as plain strings.
            boolean isContent = PictureMimeType.isContent(path);
            Glide.with(holder.itemView.getContext())
                    .load(isContent ? (Object) Uri.parse(path) : (Object) path)
                    .centerCrop()
                    .placeholder(R.drawable.ps_image_placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(holder.mImg);
        }

        // Checked at bind time, so a listener set after rows are bound takes effect only for rows
        // bound later.
        if (mItemClickListener != null) {
            holder.mImg.setOnClickListener(view -> {
                // The position is read at tap time and reflects moves or removals since binding,
                // while the path comes from the bean captured at bind. Position 0 sends null,
                // which matches the default item that has no path.
                int adapterPosition = holder.getAbsoluteAdapterPosition();
                mItemClickListener.onItemClick(holder, adapterPosition,
                        adapterPosition == 0 ? null : croppingBean.getImagePath());
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;

        public ViewHolder(@NonNull View view) {
            super(view);
            mImg = view.findViewById(R.id.fiv);
        }
    }

    public void setItemLongClickListener(OnItemClickListener mItemClickListener) {
        // Stores the callback that the next binds attach as each image's click handler.
        this.mItemClickListener = mItemClickListener;
    }
}
