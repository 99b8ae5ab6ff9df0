/*
 * Supplies a fixed list of three workout choices (walking, outdoor running and outdoor cycling) to
 * an AdapterView, each row showing the icon and name found at the same index of two parallel lists
 * built in the constructor. getView inflates a row once, caches its child views in a ViewHolder
 * stored as the view's tag, and rebinds the icon and text on every call, so recycled rows are
 * reused without new view lookups.
 */
package com.garvoro.matuofit.ui.exercise.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.garvoro.matuofit.R;

import java.util.ArrayList;
import java.util.List;

public class ChooseWorkoutAdapter extends BaseAdapter {
    /**
     * Icons and names are paired by index, so both lists must keep the same length and order;
     * getCount looks only at the name list.
     */
    private List<Integer> iconList = new ArrayList<>();
    private List<String> nameList;
    private LayoutInflater inflater;

    public ChooseWorkoutAdapter(Context context) {
        iconList.add(R.mipmap.icon_workout_walking);
        iconList.add(R.mipmap.icon_workout_running);
        iconList.add(R.mipmap.icon_workout_cycling);
        nameList = new ArrayList<>();
        nameList.add(context.getString(R.string.workout_walking));
        nameList.add(context.getString(R.string.workout_outdoor_running));
        nameList.add(context.getString(R.string.outdoor_cycling));
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return nameList.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the localized name String for the position, not the icon resource.
        return nameList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            view = inflater.inflate(R.layout.item_exercise_list, null);
            viewHolder = new ViewHolder();
            viewHolder.workout = view.findViewById(R.id.workout);
            viewHolder.iconWorkout = view.findViewById(R.id.icon_workout);
            viewHolder.workoutAppName = view.findViewById(R.id.workout_app_name);
            view.setTag(viewHolder);
        } else {
            // A recycled row already carries the holder that was attached when it was first
            // inflated.
            viewHolder = (ViewHolder) view.getTag();
        }

        // Both values are set on every call, so a recycled row never keeps the previous position's
        // icon or name.
        viewHolder.iconWorkout.setImageResource(iconList.get(i));
        viewHolder.workoutAppName.setText(nameList.get(i));
        return view;
    }

    static class ViewHolder {
        CardView workout;
        ImageView iconWorkout;
        TextView workoutAppName;
    }
}
