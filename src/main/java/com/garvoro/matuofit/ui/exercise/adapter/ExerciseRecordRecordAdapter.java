/*
 * Shows recorded sport sessions in a RecyclerView, one row per SportBean, with the duration as
 * hours, minutes and seconds, the start date and time, a source icon, and a type name with its
 * icon. setData replaces the whole list and refreshes every row. onBindViewHolder derives all row
 * content from the bean at bind time and sets a click listener that opens the detail screen for
 * that record's sport id. The type mapping depends on the data source: one source value uses
 * ExerciseType codes, and every other value uses the numeric sport codes 0 to 9.
 */
package com.garvoro.matuofit.ui.exercise.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenbeno.util.DateUtils;
import com.zenbeno.util.StringUtils;
import com.garvoro.db.bean.SportBean;
import com.garvoro.matuofit.R;
import com.garvoro.matuofit.ui.device.ExerciseRecordDetailActivity;
import com.garvoro.matuofit.ui.exercise.utils.ExerciseType;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ExerciseRecordRecordAdapter extends RecyclerView.Adapter<ExerciseRecordRecordAdapter.MyHolder> {

    private Context context;
    /**
     * The adapter's own copy of the records; setData fills it, and the caller's list is not kept.
     */
    private List<SportBean> dataList = new ArrayList<>();

    public ExerciseRecordRecordAdapter(Context context) {
        this.context = context;
    }

    /**
     * Builds a new formatter on each call from the mm_dd string resource, using the English locale
     * so the date text does not follow the device language.
     */
    public SimpleDateFormat getMMddData() {
        return new SimpleDateFormat(context.getString(R.string.mm_dd), Locale.ENGLISH);
    }

    public void setData(List<SportBean> dataList) {
        // Clearing first makes the call replace the rows rather than append to them; a null list
        // makes addAll throw.
        this.dataList.clear();
        this.dataList.addAll(dataList);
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
        SportBean bean = dataList.get(position);
        long duration = bean.getDuration();
        // Splits a duration counted in seconds; for 3725, hour is 1, the remainder 125 gives
        // minute 125 / 60 = 2, and second 125 % 60 = 5.
        long hour = duration / 3600;
        long minute = (duration % 3600) / 60;
        long second = (duration % 3600) % 60;
        // Each part gets a leading zero only when it is below 10, so 3725 yields "01", "02", "05",
        // while 100 or more hours print all their digits.
        String value = StringUtils.format(context.getString(R.string.timeLong),
                (hour < 10L ? "0" : "") + hour,
                (minute < 10L ? "0" : "") + minute,
                (second < 10L ? "0" : "") + second);

        holder.exerciseRecordItemTypeValueTv.setText(value);
        holder.exerciseRecordItemDateTv.setText(getMMddData().format(bean.getStartTime()));
        holder.exerciseRecordItemTimeTv.setText(DateUtils.HHmm_SHOW.format(bean.getStartTime()));

        // These stay empty and 0 when the type matches no branch, so such a row shows an empty
        // name and icon id 0.
        String typeName = "";
        int iconId = 0;
        // Records with data source 2 get the mobile_phone source icon and are matched against
        // ExerciseType codes; only WALK, RUNNING, CYCLING and INDOOR_RUNNING are handled here.
        if (bean.getDataSources() == 2) {
            holder.dataType.setImageResource(R.mipmap.mobile_phone);
            if (bean.getType() == ExerciseType.WALK.getCode()) {
                typeName = context.getString(R.string.workout_walking);
                iconId = R.mipmap.icon_workout_walking;
            } else if (bean.getType() == ExerciseType.RUNNING.getCode()) {
                typeName = context.getString(R.string.workout_outdoor_running);
                iconId = R.mipmap.icon_workout_running;
            } else if (bean.getType() == ExerciseType.CYCLING.getCode()) {
                typeName = context.getString(R.string.outdoor_cycling);
                iconId = R.mipmap.icon_workout_cycling;
            } else if (bean.getType() == ExerciseType.INDOOR_RUNNING.getCode()) {
                typeName = context.getString(R.string.indoor_running);
                iconId = R.mipmap.icon_workout_indoor_running;
            }

        } else {
            // Every other data source gets the wrist_watch icon and is matched against the fixed
            // sport codes listed below.
            holder.dataType.setImageResource(R.mipmap.wrist_watch);
            //0：羽毛球，1：跳绳，2：健身器(椭圆机、划船机)，3：深蹲，4：乒乓球，
            // 5：跑步机，6：排球，7：篮球，8：步行，9：室外跑步
            switch (bean.getType()) {
                case 0:// 羽毛球
                    typeName = context.getString(R.string.badminton);
                    iconId = R.mipmap.icon_exercise_record_badminton;
                    break;
                case 1:// 跳绳
                    typeName = context.getString(R.string.rope_skipping);
                    iconId = R.mipmap.icon_exercise_record_rope_skipping;
                    break;
                case 2:// 健身器(椭圆机、划船机)
                    typeName = context.getString(R.string.elliptical_machine);
                    iconId = R.mipmap.icon_exercise_record_elliptical_machine;
                    break;
                case 3:// 深蹲
                    typeName = context.getString(R.string.squat);
                    iconId = R.mipmap.icon_exercise_record_squat;
                    break;
                case 4:// 乒乓球
                    typeName = context.getString(R.string.ping_pong);
                    iconId = R.mipmap.icon_exercise_record_ping_pong;
                    break;
                case 5:// 跑步机
                    typeName = context.getString(R.string.treadmill);
                    iconId = R.mipmap.icon_exercise_record_treadmill;
                    break;
                case 6:// 排球
                    typeName = context.getString(R.string.volleyball);
                    iconId = R.mipmap.icon_exercise_record_volleyball;
                    break;
                case 7:// 篮球
                    typeName = context.getString(R.string.basketball);
                    iconId = R.mipmap.icon_exercise_record_basketball;
                    break;
                case 8:// 步行
                    typeName = context.getString(R.string.walking);
                    iconId = R.mipmap.icon_exercise_record_walking;
                    break;
                case 9:// 室外跑步
                    typeName = context.getString(R.string.outdoor_running1);
                    iconId = R.mipmap.icon_exercise_record_outdoor_running;
                    break;
            }
        }
        holder.exerciseRecordItemIconIv.setImageResource(iconId);
        holder.exerciseRecordItemTypeNameTv.setText(typeName);

        // The listener captures this bind's bean, so a recycled holder always opens the record it
        // currently shows; each bind replaces the previous listener.
        holder.exerciseRecordItemRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ExerciseRecordDetailActivity.start(v.getContext(), bean.getSportId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Looks up the row's child views once when the holder is created, so binding only has to set
     * values.
     */
    public static class MyHolder extends RecyclerView.ViewHolder {
        private RelativeLayout exerciseRecordItemRl;
        private ImageView exerciseRecordItemIconIv;
        private TextView exerciseRecordItemTypeNameTv;
        private TextView exerciseRecordItemTypeValueTv;
        private TextView exerciseRecordItemDateTv;
        private TextView exerciseRecordItemTimeTv;
        private ImageView dataType;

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
