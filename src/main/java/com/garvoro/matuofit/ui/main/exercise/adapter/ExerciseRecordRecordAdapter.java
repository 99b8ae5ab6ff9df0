/*
 * Shows a RecyclerView list of recorded workouts, one SportBean per row, with duration, start date
 * and time, a source icon, and a type name with its icon. setData replaces the adapter's own list
 * and refreshes every row. onBindViewHolder derives each row's text and icons from the bean and
 * sets a click that opens the record's detail screen by sport id. MyHolder looks up the row's
 * views once, when the row is created.
 */
package com.garvoro.matuofit.ui.main.exercise.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvoro.db.bean.SportBean;
import com.garvoro.kernel.enums.AppExerciseType;
import com.garvoro.kernel.enums.WatchExerciseType;
import com.garvoro.matuofit.R;
import com.garvoro.matuofit.ui.device.ExerciseRecordDetailActivity;
import com.garvoro.util.DateUtils;
import com.garvoro.util.StringUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ExerciseRecordRecordAdapter extends RecyclerView.Adapter<ExerciseRecordRecordAdapter.MyHolder> {


    /**
     * The adapter owns this list; setData copies entries into it, so the caller's list can change
     * afterwards without affecting the rows.
     */
    private List<SportBean> dataList = new ArrayList<>();
    private Context context;

    public ExerciseRecordRecordAdapter(Context context) {
        this.context = context;
    }


    /**
     * Builds a new formatter on each call from the mm_dd string resource with the English locale,
     * so the date pattern follows the app's current resources.
     */
    public SimpleDateFormat getMMddData(){
        return  new SimpleDateFormat(context.getString(R.string.mm_dd), Locale.ENGLISH);
    }

    public void setData(List<SportBean> data) {
        // Clears and then copies, so a call with an empty list empties the screen;
        // notifyDataSetChanged redraws every row because no finer change is tracked.
        dataList.clear();
        dataList.addAll(data);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_exercise_record_record_layout, parent, false);

        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {

        SportBean indoorExerciseDBBean = dataList.get(position);

        // Duration is taken as whole seconds and split into zero-padded hours, minutes and
        // seconds. For example, 3725 gives hour 1, minute 2 and second 5, so timeLong receives
        // "01", "02" and "05". Hours of 100 or more print all their digits.
        long totalSecond=indoorExerciseDBBean.getDuration();
        long hour=  totalSecond/3600;
        long minute= totalSecond%3600/60;
        long second=  totalSecond%3600%60;
        String value= StringUtils.format(context.getString(R.string.timeLong), hour<10 ? "0"+hour:hour+"" ,  minute<10 ? "0"+minute:minute+"", second<10 ? "0"+second:second+"");
        holder.exerciseRecordItemTypeValueTv.setText(value);

        // Date and time both come from getStartTime; the date uses the resource pattern and the
        // time uses the shared HHmm_SHOW formatter from DateUtils.
        holder.exerciseRecordItemDateTv.setText(getMMddData().format(indoorExerciseDBBean.getStartTime()));
        holder.exerciseRecordItemTimeTv.setText(DateUtils.HHmm_SHOW.format(indoorExerciseDBBean.getStartTime()));

        int type = indoorExerciseDBBean.getType();

        // These defaults stay when no branch below matches. An app-sourced type outside the four
        // known codes leaves the name empty and iconId at 0, while the watch branch has its own
        // fallback icon.
        String name = "";
        int iconId = 0;
        // A data source of 2 selects the phone icon and matches the type against AppExerciseType
        // codes. Any other value selects the watch icon and matches against WatchExerciseType
        // codes, so the same type number can mean different sports depending on the source.
        int dataType = indoorExerciseDBBean.getDataSources();
        if(dataType == 2){
            holder.dataType.setImageResource(R.mipmap.mobile_phone);
            if (type == AppExerciseType.WALK.getCode()) {
                name = context.getString(R.string.workout_walking);
                iconId = R.mipmap.ic_walk;
            } else if (type == AppExerciseType.RUNNING.getCode()) {
                name = context.getString(R.string.workout_outdoor_running);
                iconId = R.mipmap.ic_running;
            } else if (type == AppExerciseType.CYCLING.getCode()) {
                name = context.getString(R.string.cycling);
                iconId = R.mipmap.ic_cycling;
            }else if(type == AppExerciseType.INDOOR_RUNNING.getCode()){
                name = context.getString(R.string.indoor_running);
                iconId = R.mipmap.ic_indoor_running;
            }
        }else{
            holder.dataType.setImageResource(R.mipmap.wrist_watch);
            if (type == WatchExerciseType.BADMINTON.getCode()) {
                name = context.getString(R.string.badminton);
                iconId = R.mipmap.ic_badminton;
            } else if (type == WatchExerciseType.JUMP_ROPE.getCode()) {
                name = context.getString(R.string.rope_skipping);
                iconId = R.mipmap.ic_jump_rope;
            } else if (type == WatchExerciseType.STEPPERS.getCode()) {
                name = context.getString(R.string.steppers);
                iconId = R.mipmap.ic_steppers;
            } else if (type == WatchExerciseType.SQUATS.getCode()) {
                name = context.getString(R.string.squats);
                iconId = R.mipmap.ic_squats;
            } else if (type == WatchExerciseType.PING_PONG.getCode()) {
                name = context.getString(R.string.ping_pong);
                iconId = R.mipmap.ic_ping_pong;
            } else if (type == WatchExerciseType.TREADMILL.getCode()) {
                // Treadmill reuses the indoor running icon, and watch walking, outdoor running and
                // cycling reuse the same icons as their app counterparts.
                name = context.getString(R.string.treadmill);
                iconId = R.mipmap.ic_indoor_running;
            } else if (type == WatchExerciseType.VOLLEYBALL.getCode()) {
                name = context.getString(R.string.volleyball);
                iconId = R.mipmap.ic_volleyball;
            } else if (type == WatchExerciseType.BASKETBALL.getCode()) {
                name = context.getString(R.string.basketball);
                iconId = R.mipmap.ic_basketball;
            } else if (type == WatchExerciseType.WALKING.getCode()) {
                name = context.getString(R.string.walking);
                iconId = R.mipmap.ic_walk;
            } else if (type == WatchExerciseType.OUTDOOR_RUNNING.getCode()) {
                name = context.getString(R.string.outdoor_running1);
                iconId = R.mipmap.ic_running;
            } else if (type == WatchExerciseType.ELLIPTICAL.getCode()) {
                name = context.getString(R.string.elliptical);
                iconId = R.mipmap.ic_elliptical;
            } else if (type == WatchExerciseType.YOGA.getCode()) {
                name = context.getString(R.string.yoga);
                iconId = R.mipmap.ic_yoga;
            } else if (type == WatchExerciseType.ROWING_MACHINE.getCode()) {
                name = context.getString(R.string.rowing_machine);
                iconId = R.mipmap.ic_rowing_machine;
            } else if (type == WatchExerciseType.SPINNING.getCode()) {
                name = context.getString(R.string.spinning);
                iconId = R.mipmap.ic_spinning;
            } else if (type == WatchExerciseType.MOUNTAIN_CLIMBING.getCode()) {
                name = context.getString(R.string.mountain_climbing);
                iconId = R.mipmap.ic_mountain_climbing;
            } else if (type == WatchExerciseType.TENNIS.getCode()) {
                name = context.getString(R.string.tennis);
                iconId = R.mipmap.ic_tennis;
            } else if (type == WatchExerciseType.BASEBALL.getCode()) {
                name = context.getString(R.string.baseball);
                iconId = R.mipmap.ic_baseball;
            } else if (type == WatchExerciseType.CYCLING.getCode()) {
                name = context.getString(R.string.cycling);
                iconId = R.mipmap.ic_cycling;
            } else if (type == WatchExerciseType.RUGBY.getCode()) {
                name = context.getString(R.string.rugby);
                iconId = R.mipmap.ic_rugby;
            } else if (type == WatchExerciseType.LIFTING_WEIGHTS.getCode()) {
                name = context.getString(R.string.lifting_weights);
                iconId = R.mipmap.ic_lifting_weights;
            } else {
                // An unknown watch type gets the default sport icon but keeps the empty name.
                iconId = R.mipmap.ic_sport_default;
            }
        }

        holder.exerciseRecordItemIconIv.setImageResource(iconId);
        holder.exerciseRecordItemTypeNameTv.setText(name);

        // The lambda captures this row's bean, so the click opens the detail screen for the record
        // bound at that moment; rebinding the holder replaces the listener.
        holder.exerciseRecordItemRl.setOnClickListener(v -> ExerciseRecordDetailActivity.start(v.getContext(),indoorExerciseDBBean.getSportId()));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Caches the row's views, found by id, so onBindViewHolder does no lookups; the fields are
     * private but the enclosing adapter can still reach them.
     */
    public static class MyHolder extends RecyclerView.ViewHolder {

        private RelativeLayout exerciseRecordItemRl;
        private ImageView dataType;
        private ImageView exerciseRecordItemIconIv;
        private TextView exerciseRecordItemTypeNameTv;
        private TextView exerciseRecordItemTypeValueTv;
        private TextView exerciseRecordItemDateTv;
        private TextView exerciseRecordItemTimeTv;

        public MyHolder(@NonNull View itemView) {
            super(itemView);

            exerciseRecordItemRl = itemView.findViewById(R.id.exercise_record_item_rl);
            exerciseRecordItemIconIv = itemView.findViewById(R.id.exercise_record_item_icon_iv);
            exerciseRecordItemTypeNameTv = itemView.findViewById(R.id.exercise_record_item_type_name_tv);
            exerciseRecordItemTypeValueTv = itemView.findViewById(R.id.exercise_record_item_type_value_tv);
            exerciseRecordItemDateTv = itemView.findViewById(R.id.exercise_record_item_date_tv);
            exerciseRecordItemTimeTv = itemView.findViewById(R.id.exercise_record_item_time_tv);
            dataType = itemView.findViewById(R.id.data_type);
        }
    }
}
