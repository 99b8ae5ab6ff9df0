/*
 * Binds a list of PermissionBean rows into the item_permission layout for a RecyclerView and
 * passes row taps to one optional OnClickListener. The list comes from the constructor or from
 * refreshData, which redraws every row. onBindViewHolder styles each row either as a bold heading
 * (type 5) or as a permission entry with an icon and purpose text. The listener can be set at any
 * time because it is read only when a row is tapped.
 */
package com.garvoro.matuofit.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.garvoro.matuofit.R;
import com.garvoro.matuofit.ui.device.bean.PermissionBean;

import java.util.List;

public class PermissionAdapter extends RecyclerView.Adapter<PermissionAdapter.ViewHolder> {

    /**
     * Used only to get the LayoutInflater for new rows.
     */
    private Activity mContext;
    private List<PermissionBean> permissionList;
    private OnClickListener clickListener;

    public PermissionAdapter(Activity context, List<PermissionBean> list){
        mContext = context;
        permissionList = list;
    }

    /**
     * Replaces the list reference rather than copying it, then redraws every row, and getItemCount
     * reads the new list's size from then on.
     */
    public void refreshData(List<PermissionBean> list){
        permissionList = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_permission, parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        PermissionBean permission = permissionList.get(position);
        holder.name.setText(permission.getName());

        // The divider above a row is hidden only for the first row, so positions 0, 1 and 2 give
        // GONE, VISIBLE and VISIBLE.
        if(position == 0){
            holder.viewLine.setVisibility(View.GONE);
        }else {
            holder.viewLine.setVisibility(View.VISIBLE);
        }

        // Type 5 marks a heading row, and INVISIBLE rather than GONE keeps its layout space. Both
        // branches set every view that a recycled holder may have changed, text size and typeface
        // included.
        if(permission.getType() == 5){
            holder.grantResults.setVisibility(View.INVISIBLE);
            holder.icon.setVisibility(View.INVISIBLE);
            holder.purpose.setVisibility(View.INVISIBLE);

            holder.name.setTextSize(15);
            holder.name.setTypeface(null, Typeface.BOLD);
        }else {
            holder.grantResults.setVisibility(View.VISIBLE);
            holder.icon.setVisibility(View.VISIBLE);
            holder.purpose.setVisibility(View.VISIBLE);

            // A checked circle shows when isGroupResults is true, otherwise an arrow from the
            // com.garvoro.view resources.
            if(permission.isGroupResults()){
                holder.icon.setImageResource(R.mipmap.circular_checked_true);
            }else {
                holder.icon.setImageResource(com.garvoro.view.R.mipmap.icon_black_right_arrow);
            }

            holder.purpose.setText(permission.getPurpose());

            holder.name.setTextSize(14);
            holder.name.setTypeface(null, Typeface.NORMAL);
        }

        // The lambda captures this bind's bean and position, and it checks clickListener when the
        // row is tapped, not when it is bound.
        holder.workout.setOnClickListener(v -> {
            if(clickListener != null){
                clickListener.onClickListener(v, permission, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return permissionList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout workout, clickEvent;
        private TextView name, purpose, grantResults;
        private ImageView icon;
        private View viewLine;

        public ViewHolder(View view){
            super(view);
            name = view.findViewById(R.id.name);
            purpose = view.findViewById(R.id.purpose);
            grantResults = view.findViewById(R.id.grant_results);
            icon = view.findViewById(R.id.icon);
            viewLine = view.findViewById(R.id.view_line);
            clickEvent = view.findViewById(R.id.click_event);
            workout = view.findViewById(R.id.workout);
        }
    }

    public void setClickListener(OnClickListener listener){
        clickListener = listener;
    }

    public interface OnClickListener {
        void onClickListener(View view, PermissionBean permissionBean, int position);
    }
}
