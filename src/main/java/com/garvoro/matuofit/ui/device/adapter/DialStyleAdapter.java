/*
 * Shows dial-style previews by loading each bean's image URL through GlideUtils, also passing a
 * bundled preview drawable. It inflates the same row layout as ChooseListAdapter. A tap on a row's
 * container reports the view and its SingleStyleDialBean to an optional callback. The list from
 * the constructor is held by reference, so changes to it need a notify call to appear.
 */
package com.garvoro.matuofit.ui.device.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.garvoro.kernel.net.bean.SingleStyleDialBean;
import com.garvoro.matuofit.R;
import com.garvoro.matuofit.util.glide.GlideUtils;

import java.util.List;

public class DialStyleAdapter extends RecyclerView.Adapter<DialStyleAdapter.ViewHolder> {

    /**
     * The field is public, so it can be assigned directly or through setOnClickListener; while it
     * is null, taps do nothing.
     */
    public onClick clickListener;

    public void setOnClickListener(onClick listener) {
        this.clickListener = listener;
    }

    private Context context;
    private List<SingleStyleDialBean> listBean;

    public DialStyleAdapter(Context context, List<SingleStyleDialBean> listBean){
        this.context = context;
        this.listBean = listBean;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dial_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return listBean.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // listBean.get(position) runs at click time with the position fixed at bind time, so the
        // list must still have that index until the rows are rebound.
        holder.clDial.setOnClickListener(v -> {
            if (clickListener != null){
                clickListener.listener(v, listBean.get(position));
            }
        });
        // The image is loaded on every bind so a recycled holder shows the current bean's preview
        // instead of an earlier one.
        GlideUtils.getInstance().showPic(context, listBean.get(position).getImgUrl(), holder.dialIv, R.mipmap.img_dial_preview1);
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        ConstraintLayout clDial;
        ImageView dialIv;

        TextView priceTv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            clDial = itemView.findViewById(R.id.cl_dial);
            dialIv = itemView.findViewById(R.id.device_dial_preview_img1);
            priceTv = itemView.findViewById(R.id.price_tv);
        }
    }

    public interface onClick{
        void listener(View view, SingleStyleDialBean singleStyleDialBean);
    }

}
