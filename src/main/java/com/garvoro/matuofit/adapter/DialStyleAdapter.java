/*
 * Shows one preview image for each dial of a single style, backed by the list given at
 * construction. onCreateViewHolder inflates the dial item layout. onBindViewHolder loads the
 * bean's image URL through GlideUtils, with the default dial image passed to every load. A tap on
 * the item's container goes to the public clickListener together with the bound bean. The list is
 * held by reference, so later changes to it appear only after the caller notifies the adapter.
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

import com.garvoro.kernel.net.bean.SingleStyleDialBean;
import com.garvoro.matuofit.R;
import com.garvoro.matuofit.util.DialUtil;
import com.garvoro.matuofit.util.glide.GlideUtils;

import java.util.List;

public class DialStyleAdapter extends RecyclerView.Adapter<DialStyleAdapter.ViewHolder> {
    private List<SingleStyleDialBean> listBean;
    private Context context;
    /**
     * Resolved once when the adapter is built and passed as the default image to every load.
     */
    private int defaultDialImg = DialUtil.getDialDefaultImg();
    public onClick clickListener;

    public void setOnClickListener(onClick listener) {
        clickListener = listener;
    }

    public DialStyleAdapter(Context context, List<SingleStyleDialBean> bean) {
        this.context = context;
        this.listBean = bean;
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
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // The listener is looked up when the tap happens, so one set after binding still receives
        // clicks; the bean is read from the list at the bound position at that moment.
        holder.clDial.setOnClickListener((v) -> {
            if (null != clickListener) {
                clickListener.listener(v, listBean.get(position));
            }
        });
        GlideUtils.getInstance().showPic(context, listBean.get(position).getImgUrl(), holder.dialIv, defaultDialImg);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ConstraintLayout clDial;
        ImageView dialIv;
        TextView priceTv;

        public ViewHolder(@NonNull View v) {
            super(v);
            clDial = v.findViewById(R.id.cl_dial);
            dialIv = v.findViewById(R.id.device_dial_preview_img1);
            priceTv = v.findViewById(R.id.price_tv);
        }
    }

    /**
     * Gets both the tapped view and the dial bean for that row.
     */
    public interface onClick {
        void listener(View v, SingleStyleDialBean bean);
    }
}
