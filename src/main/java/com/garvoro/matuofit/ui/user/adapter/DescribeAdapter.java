/*
 * RecyclerView adapter that shows each GetStartedQuicklyBean.DataBean as an item_describe row with
 * an optional title and a description. The constructor keeps the given list by reference, so its
 * current size drives getItemCount and each bind reads the entry at that position. The ViewHolder
 * looks up both TextViews once when a row is inflated.
 */
package com.garvoro.matuofit.ui.user.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvoro.matuofit.R;
import com.garvoro.matuofit.ui.user.bean.GetStartedQuicklyBean;

import java.util.List;

public class DescribeAdapter extends RecyclerView.Adapter<DescribeAdapter.ViewHolder> {

    private List<GetStartedQuicklyBean.DataBean> dataBeans;

    public DescribeAdapter(List<GetStartedQuicklyBean.DataBean> dataBeans){
        this.dataBeans = dataBeans;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_describe,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return dataBeans.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GetStartedQuicklyBean.DataBean dataBean = dataBeans.get(position);
        // An empty or null name hides the title with GONE, so the row leaves no space for it. The
        // else branch has to set VISIBLE again because a recycled holder may have been hidden by
        // an earlier bind.
        if(TextUtils.isEmpty(dataBean.getName())){
            holder.titleName.setVisibility(View.GONE);
        }else {
            holder.titleName.setVisibility(View.VISIBLE);
            holder.titleName.setText(dataBean.getName());
        }
        holder.description.setText(dataBean.getDescribe());
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{

        TextView titleName;
        TextView description;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            titleName = itemView.findViewById(R.id.title_name);
            description = itemView.findViewById(R.id.description);
        }
    }

}
