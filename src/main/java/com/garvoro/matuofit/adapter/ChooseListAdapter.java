/*
 * RecyclerView adapter showing a list of recommended dial preview images. Each row loads its
 * bean's image URL through GlideUtils with a shared default image, and a tap on the row passes the
 * tapped view and the bean to the optional click listener.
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

import com.garvoro.kernel.net.bean.RecommendDialBean;
import com.garvoro.matuofit.R;
import com.garvoro.matuofit.util.DialUtil;
import com.garvoro.matuofit.util.glide.GlideUtils;

import java.util.List;

public class ChooseListAdapter extends RecyclerView.Adapter<ChooseListAdapter.ViewHolder> {

    private Context context;
    private List<RecommendDialBean> listBean;
    /**
     * Fetched once when the adapter is created and passed to every image load as the default
     * image.
     */
    private int defaultDialImg = DialUtil.getDialDefaultImg();
    /**
     * Optional; taps do nothing while it is null.
     */
    public onClick clickListener;


    public interface onClick{
        void listener (View itemView, RecommendDialBean recommendDialBean);
    }
    public void setOnClickListener(onClick clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * The list is stored by reference, so the item count follows the caller's list.
     */
    public ChooseListAdapter(Context context, List<RecommendDialBean> listBean) {
        this.context = context;
        this.listBean = listBean;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 创建item视图并返回ViewHolder实例
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_dial_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return listBean.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // 绑定数据
       holder.clDial.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               // The bean is looked up with the position captured when this row was bound, not the
               // holder's position at tap time.
               if (clickListener != null) {
                   clickListener.listener(v,listBean.get(position));
               }
           }
       });
        // Each bind starts a new image load for the row's URL, replacing what a recycled row
        // showed.
        GlideUtils.getInstance().showPic(context, listBean.get(position).getImgUrl(), holder.dialIv, defaultDialImg);
    }

    /**
     * Looks up the row's views once when the row is inflated.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView dialIv;
        ConstraintLayout clDial;
        TextView tvConfirm;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            clDial = (ConstraintLayout)itemView.findViewById(R.id.cl_dial);
            dialIv = (ImageView)itemView.findViewById(R.id.device_dial_preview_img1);
            tvConfirm = (TextView)itemView.findViewById(R.id.price_tv);


        }
    }
}
