/*
 * ListView adapter that shows each GetStartedQuicklyBean as an item_common_problem row with its
 * title in bold and a right-arrow icon. getView reuses convertView when one is given and keeps the
 * looked-up child views in a ViewHolder stored as the view's tag. getItemId simply returns the
 * position.
 */
package com.garvoro.matuofit.ui.user.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvoro.matuofit.R;
import com.garvoro.matuofit.ui.user.bean.GetStartedQuicklyBean;

import java.util.List;

public class GetStartQuicklyAdapter extends BaseAdapter {

    private List<GetStartedQuicklyBean>  getStartedQuicklyBeans;
    private Activity context;
    private LayoutInflater inflater;

    public GetStartQuicklyAdapter(Activity context, List<GetStartedQuicklyBean> getStartedQuicklyBeans){
        this.context=context;
        inflater=LayoutInflater.from(context);
        this.getStartedQuicklyBeans=getStartedQuicklyBeans;
    }

    @Override
    public int getCount() {
        return getStartedQuicklyBeans.size();
    }

    @Override
    public Object getItem(int position) {
        return getStartedQuicklyBeans.get(position);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup arg2) {
        ViewHolder holder = null;
        if (convertView == null) {
            // The row is inflated with a null parent, so the root's layout attributes are not
            // applied against a parent. The holder is attached with setTag so that later reuse
            // skips the findViewById calls.
            convertView = inflater.inflate(R.layout.item_common_problem, null);
            holder = new ViewHolder();

            holder.doubt = (TextView) convertView.findViewById(R.id.doubt);
            holder.name = (TextView) convertView.findViewById(R.id.name);
            holder.icon = (ImageView) convertView.findViewById(R.id.icon);
            holder.viewLine = convertView.findViewById(R.id.view_line);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        GetStartedQuicklyBean getStartedQuicklyBean = getStartedQuicklyBeans.get(position);
        // Visibility and text style are set again on every call, not only on inflation, because
        // convertView may come from any earlier position. In this list the divider and the doubt
        // text are always hidden, and the name and icon are always shown.
        holder.viewLine.setVisibility(View.GONE);
        holder.doubt.setVisibility(View.GONE);
        holder.icon.setVisibility(View.VISIBLE);
        holder.name.setVisibility(View.VISIBLE);
        // The float overload of setTextSize uses scaled pixels (sp).
        holder.name.setTextSize(14);
        holder.name.setTypeface(null, Typeface.BOLD);
        holder.name.setText(getStartedQuicklyBean.getTitle());
        // The arrow drawable comes from the R class of com.garvoro.view, not from this app's R.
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
