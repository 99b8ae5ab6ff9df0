/*
 * Shows a grid of images from a list of CroppingBean items. Position 0 is special: it shows a
 * resource from getVector, and a tap on it reports a null path. Every other position loads
 * getImagePath, either as a content URI or as a plain path, and a tap reports that path through
 * OnItemClickListener.
 */
package com.garvoro.matuofit.ui.device.adapter;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.luck.picture.lib.config.PictureMimeType;
import com.garvoro.matuofit.R;
import com.garvoro.matuofit.ui.device.bean.CroppingBean;
import com.garvoro.matuofit.ui.device.listener.OnItemClickListener;

import java.util.List;

public class GridAdapter extends RecyclerView.Adapter<GridAdapter.ViewHolder> {
    private final List<CroppingBean> list;
    private OnItemClickListener mItemClickListener;

    public GridAdapter(List<CroppingBean> list) {
        this.list = list;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.gv_filter_image, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        // The item is captured so the click handler can later report its image path.
        final CroppingBean media = list.get(position);
        // The first cell loads the Integer from getVector as an image resource instead of a file
        // path.
        if(position == 0){
            Integer vector = media.getVector();
            Glide.with(viewHolder.itemView.getContext())
                    .load(vector)
                    .centerCrop()
                    .placeholder(R.drawable.ps_image_placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(viewHolder.mImg);
        }else {
            String path = media.getImagePath();
            // Paths that PictureMimeType recognises as content URIs are parsed into a Uri before
            // loading; any other path is passed to Glide as a String.
            Glide.with(viewHolder.itemView.getContext())
                    .load(PictureMimeType.isContent(path) ? (Object) Uri.parse(path) : (Object) path)
                    .centerCrop()
                    .placeholder(R.drawable.ps_image_placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(viewHolder.mImg);
        }
        // The listener is read at bind time, so it must be set before rows are bound for taps to
        // be handled.
        if (mItemClickListener != null) {
            viewHolder.mImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read when the tap happens, not when the row is bound. A tap
                    // on position 0 reports a null path, and a tap on any other position reports
                    // the path of the item bound here.
                    int bindingAdapterPosition = viewHolder.getAbsoluteAdapterPosition();
                    if(bindingAdapterPosition==0){
                        mItemClickListener.onItemClick(viewHolder, bindingAdapterPosition, null);
                    }else {
                        mItemClickListener.onItemClick(viewHolder, bindingAdapterPosition, media.getImagePath());
                    }
                }
            });
        }

    }


    @Override
    public int getItemCount() {
        return list.size();
    }
    /**
     * Despite its name, this sets the plain tap listener used in onBindViewHolder.
     */
    public void setItemLongClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;

        public ViewHolder(View view) {
            super(view);
            mImg = view.findViewById(R.id.fiv);
        }
    }
}
