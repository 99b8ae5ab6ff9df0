/*
 * Backs a list view with three fixed exercise choices: walking, outdoor running and cycling. Each
 * row shows an icon and a localized name. The constructor fills two parallel lists once, and
 * getView reads both at the same position. It reuses inflated rows through a ViewHolder stored as
 * the row's tag.
 */
package com.garvoro.matuofit.ui.main.exercise.adapter;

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

public class ChooseExercsceAdapter extends BaseAdapter {

    /**
     * Icons are in the same order as nameList, so entry i of each list describes the same row; an
     * item added to one list must be added to the other at the same index.
     */
    private List<Integer> iconList = new ArrayList<>();

    private LayoutInflater inflater;

    private List<String> nameList;

    public ChooseExercsceAdapter(Context context){
        iconList.add(R.mipmap.ic_walk);
        iconList.add(R.mipmap.ic_running);
        iconList.add(R.mipmap.ic_cycling);

        nameList = new ArrayList<>();

        nameList.add(context.getString(R.string.workout_walking));
        nameList.add(context.getString(R.string.workout_outdoor_running));
        nameList.add(context.getString(R.string.cycling));

        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // The row count comes from nameList alone, so iconList must hold at least as many entries
        // or getView fails on the extra positions.
        return nameList.size();
    }

    @Override
    public Object getItem(int position) {
        return nameList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;

        if(convertView == null){
            convertView = inflater.inflate(R.layout.item_exercise_list,null);
            holder = new ViewHolder();

            holder.workout = convertView.findViewById(R.id.workout);
            holder.iconWorkout = convertView.findViewById(R.id.icon_workout);
            holder.workoutAppName = convertView.findViewById(R.id.workout_app_name);

            convertView.setTag(holder);

        }else{

            // A recycled row already carries the holder set by setTag, so the findViewById lookups
            // are skipped.
            holder = (ViewHolder) convertView.getTag();
        }

        holder.iconWorkout.setImageResource(iconList.get(position));
        holder.workoutAppName.setText(nameList.get(position));

        return convertView;
    }

    static class ViewHolder{

        CardView workout;

        ImageView iconWorkout;

        TextView workoutAppName;
    }
}
