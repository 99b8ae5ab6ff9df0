/*
 * Lists permission rows in a RecyclerView, each with a name, a purpose text, a granted or "go set"
 * status and an icon. The adapter holds the caller's list reference and reads it on every bind and
 * count; refreshData swaps in a new list and rebinds everything. Rows of type 5 show only a larger
 * bold name, and every other row shows the full status. Taps on a row's workout area go to one
 * optional listener, which is read at tap time, so it can be set before or after rows are bound.
 */
package com.garvoro.matuofit.ui.device.adapter;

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
     * Activity used both to inflate rows and to resolve the status strings.
     */
    private Activity mContext;
    /**
     * Backing list; it must not be null, because getItemCount calls size on it directly.
     */
    private List<PermissionBean> permissionList;
    private OnClickListener clickListener;

    public PermissionAdapter(Activity context, List<PermissionBean> permissionList) {
        this.mContext = context;
        this.permissionList = permissionList;
    }

    /**
     * Replaces the list reference rather than copying items, then rebinds every visible row.
     */
    public void refreshData(List<PermissionBean> permissionList) {
        this.permissionList = permissionList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_permission, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PermissionBean item = permissionList.get(position);
        // The divider is hidden on the first row so that dividers only separate adjacent rows.
        if (position == 0) {
            holder.viewLine.setVisibility(View.GONE);
        } else {
            holder.viewLine.setVisibility(View.VISIBLE);
        }

        // A type-5 row hides status, icon and purpose with INVISIBLE rather than GONE, so the row
        // keeps its height, and its name is drawn larger (15sp) and bold.
        if (item.getType() == 5) {
            holder.grantResults.setVisibility(View.INVISIBLE);
            holder.icon.setVisibility(View.INVISIBLE);
            holder.purpose.setVisibility(View.INVISIBLE);

            holder.name.setTextSize(15f);
            holder.name.setTypeface(null, Typeface.BOLD);
        } else {
            // Recycled holders may have been type-5 rows before, so visibility, size and weight
            // are set back explicitly.
            holder.grantResults.setVisibility(View.VISIBLE);
            holder.icon.setVisibility(View.VISIBLE);
            holder.purpose.setVisibility(View.VISIBLE);

            // A granted row shows the authorized text and a check icon. Any other row shows the
            // go-set text with a right arrow.
            if (item.isGroupResults()) {
                holder.grantResults.setText(mContext.getString(R.string.authorized));
                holder.icon.setImageResource(R.mipmap.circular_checked_true);
            } else {
                holder.icon.setImageResource(com.garvoro.view.R.mipmap.icon_black_right_arrow);
                holder.grantResults.setText(mContext.getString(R.string.go_set));
            }

            holder.purpose.setText(item.getPurpose());

            holder.name.setTextSize(14f);
            holder.name.setTypeface(null, Typeface.NORMAL);
        }

        holder.name.setText(item.getName());

        // The click hands back the item and position captured at bind time. Type-5 rows also get
        // the handler.
        holder.workout.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onClickListener(item, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // One row per list entry; an empty list shows nothing.
        return permissionList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView name;
        private TextView purpose;
        private TextView grantResults;
        private ImageView icon;
        private View viewLine;
        private ConstraintLayout clickEvent;
        private ConstraintLayout workout;

        public ViewHolder(View view) {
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

    public void setClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Callback receiving the tapped bean and its bound position.
     */
    public interface OnClickListener {
        void onClickListener(PermissionBean bean, int position);
    }
}
