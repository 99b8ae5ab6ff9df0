/*
 * Shows recommended dial previews by loading each bean's image URL through GlideUtils, also
 * passing a bundled preview drawable. A tap on a row's container reports the tapped view and its
 * bean to an optional callback. The list given to the constructor is kept by reference and is not
 * copied.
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

import com.garvoro.kernel.net.bean.RecommendDialBean;
import com.garvoro.matuofit.R;
import com.garvoro.matuofit.util.glide.GlideUtils;

import java.util.List;

public class ChooseListAdapter extends RecyclerView.Adapter<ChooseListAdapter.ViewHolder> {

    /**
     * The field is public, so it can be set directly as well as through the setter; while it is
     * null, taps are ignored.
     */
    public onClick clickListener;

    public void setOnClickListener(onClick listener) {
        this.clickListener = listener;
    }

    private Context context;
    private List<RecommendDialBean> listBean;

    public ChooseListAdapter(Context context, List<RecommendDialBean> listBean){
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
        // The position is fixed at bind time, but listBean.get(position) runs at click time. The
        // list must therefore still hold that index until the rows are rebound.
        holder.clDial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null){
                    clickListener.listener(v, listBean.get(position));
                }
            }
        });
        // The image is requested on every bind so a recycled row shows the current bean's preview.
        GlideUtils.getInstance().showPic(context, listBean.get(position).getImgUrl(), holder.dialIv, R.mipmap.img_dial_preview1);
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        ConstraintLayout clDial;
        ImageView dialIv;
        TextView tvConfirm;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            clDial = itemView.findViewById(R.id.cl_dial);
            dialIv = itemView.findViewById(R.id.device_dial_preview_img1);
            tvConfirm = itemView.findViewById(R.id.price_tv);
        }
    }

    /**
     * Receives the clicked container view along with the bean at the captured position.
     */
    public interface onClick{
        void listener(View view, RecommendDialBean singleStyleDialBean);
    }
}
