/*
 * Binds a list of CommonProblemBean objects to ListView rows. Each row shows only the bean's name,
 * with a fixed right-arrow icon. Rows are recycled through a ViewHolder stored in the row's tag,
 * so each view is looked up once per inflated row.
 */
package com.garvoro.matuofit.ui.user.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvoro.matuofit.R;
import com.garvoro.matuofit.ui.user.bean.CommonProblemBean;

import java.util.List;

/**
 * ListView adapter showing one question row per CommonProblemBean, with the doubt mark, the
 * arrow and the divider of item_common_problem.
 */
public class CommonProblemAdapter extends BaseAdapter {

    /**
     * The caller's list is stored by reference, not copied; after changing it, the caller must
     * call notifyDataSetChanged for the rows to follow.
     */
    private List<CommonProblemBean> commonProblemBeans;
    private Activity context;
    private LayoutInflater inflater;

    public CommonProblemAdapter(Activity context, List<CommonProblemBean> commonProblemBeans) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.commonProblemBeans = commonProblemBeans;
    }

    @Override
    public int getCount() {
        return commonProblemBeans.size();
    }

    @Override
    public Object getItem(int position) {
        return commonProblemBeans.get(position);
    }

    @Override
    public long getItemId(int i) {
        // The row id is simply the position, so ids are not stable when the list changes.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflating with a null parent means the root view's layout_ attributes from
            // item_common_problem are not applied.
            convertView = inflater.inflate(R.layout.item_common_problem, null);
            holder = new ViewHolder();
            holder.doubt = convertView.findViewById(R.id.doubt);
            holder.name = convertView.findViewById(R.id.name);
            holder.icon = convertView.findViewById(R.id.icon);
            holder.viewLine = convertView.findViewById(R.id.view_line);
            // The tag carries the holder, so a recycled row reaches its views without
            // findViewById.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Visibility is set on every bind, so a recycled row always shows the doubt mark and
        // divider, whatever state it came in.
        holder.doubt.setVisibility(View.VISIBLE);
        holder.viewLine.setVisibility(View.VISIBLE);
        holder.name.setText(commonProblemBeans.get(position).getName());
        // The arrow drawable comes from the com.garvoro.view module's resources, not this app's R.
        holder.icon.setImageResource(com.garvoro.view.R.mipmap.icon_black_right_arrow);
        return convertView;
    }

    static class ViewHolder {
        TextView doubt;
        TextView name;
        ImageView icon;
        View viewLine;
    }
}
