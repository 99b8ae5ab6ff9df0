/*
 * Renders one row per CloverBean as a week strip. Each row shows a weekday label, the day of
 * month, four activity rings (exercise duration, consumption, stand, steps) and a QMUIProgressBar
 * used as a coloured marker. Days that DateUtils reports as after today are greyed, with default
 * ring backgrounds and no progress images. Other days get progress images that setProgress scales
 * to each value's share of its target. The date given to the constructor or to setData picks the
 * day whose centre circle is highlighted, so setData updates it together with the list.
 */
package com.garvoro.matuofit.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.garvoro.kernel.net.bean.RecommendDialBean;
import com.garvoro.matuofit.R;
import com.garvoro.matuofit.beans.CloverBean;
import com.garvoro.matuofit.view.QMUIProgressBar;
import com.garvoro.util.DateUtils;
import com.garvoro.util.LogUtils;

import java.util.Date;
import java.util.List;

public class SummaryWeekAdapter extends RecyclerView.Adapter<SummaryWeekAdapter.ViewHolder> {
    private Context context;
    private List<CloverBean> cloverBeanList;
    public onClick clickListener;
    /**
     * The selected day, formatted as yyyy-MM-dd and compared with each bean's date string to pick
     * the highlighted day.
     */
    private Date chooseDate;

    public void setOnClickListener(onClick listener) {
        clickListener = listener;
    }

    public SummaryWeekAdapter(Context context, Date paramDate, List<CloverBean> list) {
        this.context = context;
        this.chooseDate = paramDate;
        cloverBeanList = list;
    }

    /**
     * The previous list is emptied in place before the reference is replaced, so a list handed in
     * earlier ends up empty even if the caller still holds it, unless that same list is passed again.
     */
    public void setData(Date paramDate, List<CloverBean> list) {
        if (this.cloverBeanList != list) {
            this.cloverBeanList.clear();
        }
        this.chooseDate = paramDate;
        cloverBeanList = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SummaryWeekAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_summary_week, parent, false);
        return new SummaryWeekAdapter.ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return cloverBeanList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull SummaryWeekAdapter.ViewHolder holder, int position) {
        // The label follows the position, not the bean's date, so position 0 is always labelled
        // Sunday and position 6 Saturday.
        switch (position) {
            case 0:
                holder.tvWeekName.setText(context.getString(R.string.sunday));
                break;
            case 1:
                holder.tvWeekName.setText(context.getString(R.string.monday));
                break;
            case 2:
                holder.tvWeekName.setText(context.getString(R.string.tuesday));
                break;
            case 3:
                holder.tvWeekName.setText(context.getString(R.string.wednesday));
                break;
            case 4:
                holder.tvWeekName.setText(context.getString(R.string.thursday));
                break;
            case 5:
                holder.tvWeekName.setText(context.getString(R.string.friday));
                break;
            case 6:
                holder.tvWeekName.setText(context.getString(R.string.saturday));
                break;
        }
        CloverBean cloverBean = cloverBeanList.get(position);
        // This flag drives both the ring images and the text colours below, and true means the
        // bean's date lies after today.
        boolean isTime = DateUtils.isDateAfterToday(cloverBean.getDate());
        LogUtils.d(cloverBean.getDate() + "比当前时间大：" + isTime);

        // Both hiding the progress images and switching to default backgrounds have to happen
        // here, because the holder may have been bound earlier to a past day.
        if (isTime) {
            holder.ivSportProgress.setVisibility(View.GONE);
            holder.ivConsumptionProgress.setVisibility(View.GONE);
            holder.ivStandProgress.setVisibility(View.GONE);
            holder.ivStepProgress.setVisibility(View.GONE);
            
            holder.ivSport.setImageResource(R.mipmap.ic_activity_sport_defalut_bg);
            holder.ivConsumption.setImageResource(R.mipmap.ic_activity_consumption_defalut_bg);
            holder.ivStand.setImageResource(R.mipmap.ic_activity_stand_defalut_bg);
            holder.ivStep.setImageResource(R.mipmap.ic_activity_step_progress_defalut_bg);
        } else {
            holder.ivSport.setImageResource(R.mipmap.ic_activity_sport_bg);
            holder.ivConsumption.setImageResource(R.mipmap.ic_activity_consumption_bg);
            holder.ivStand.setImageResource(R.mipmap.ic_activity_stand_bg);
            holder.ivStep.setImageResource(R.mipmap.ic_activity_step_bg);

            holder.ivSportProgress.setVisibility(View.VISIBLE);
            holder.ivConsumptionProgress.setVisibility(View.VISIBLE);
            holder.ivStandProgress.setVisibility(View.VISIBLE);
            holder.ivStepProgress.setVisibility(View.VISIBLE);

            holder.ivSportProgress.setImageResource(R.mipmap.ic_activity_sport_progress_bg);
            holder.ivConsumptionProgress.setImageResource(R.mipmap.ic_activity_consumption_progress_bg);
            holder.ivStandProgress.setImageResource(R.mipmap.ic_activity_stand_progress_bg);
            holder.ivStepProgress.setImageResource(R.mipmap.ic_activity_step_progress_bg);

            // Each ring uses the ratio of value to target: 30 against a target of 60 gives 0.5,
            // which setProgress turns into half the background size.
            float s = (float) cloverBean.getExerciseDuration() / (float) (cloverBean.getSportDurationTarget());
            setProgress(holder.ivSport.getLayoutParams().width, holder.ivSport.getLayoutParams().height, s, holder.ivSportProgress);

            // Consumption is divided by 1000 before the ratio is taken, so 3000 against a target
            // of 6 gives 3 / 6 = 0.5.
            float c = (float) (cloverBean.getConsumption() / 1000) / (float) (cloverBean.getConsumptionTarget());
            setProgress(holder.ivConsumption.getLayoutParams().width, holder.ivConsumption.getLayoutParams().height, c, holder.ivConsumptionProgress);

            float t = (float) cloverBean.getStand() / (float) (cloverBean.getStandTarget());
            setProgress(holder.ivStand.getLayoutParams().width, holder.ivStand.getLayoutParams().height, t, holder.ivStandProgress);

            float p = (float) cloverBean.getStep() / (float) (cloverBean.getStepTarget());
            setProgress(holder.ivStep.getLayoutParams().width, holder.ivStep.getLayoutParams().height, p, holder.ivStepProgress);
        }
        // The bean's date is parsed with the same yyyy-MM-dd pattern that the highlight comparison
        // uses, and only its day of month is shown, so a day field of 07 displays as 7.
        Date day = DateUtils.formatDate(cloverBean.getDate(), "yyyy-MM-dd");
        int date = DateUtils.getDayOfMonth(day);
        holder.tvDay.setText(String.valueOf(date));

        String currentTime = DateUtils.format(chooseDate, "yyyy-MM-dd");
        if (isTime) {
            holder.tvWeekName.setTextColor(context.getColor(R.color.color_999999));
            holder.tvDay.setTextColor(context.getColor(R.color.color_999999));
            holder.qmuiProgressBar.setBackgroundColor(ContextCompat.getColor(context, R.color.color_transparent));
            holder.qmuiProgressBar.setProgressColor(ContextCompat.getColor(context, R.color.color_transparent));
        } else {
            holder.tvWeekName.setTextColor(context.getColor(R.color.color_black));
            holder.tvDay.setTextColor(context.getColor(R.color.color_black));

            // The marker takes color_FF9A62 only when the four values sum above zero, so a past
            // day with no activity keeps a transparent marker.
            if (cloverBean.getStand() + cloverBean.getStep() + cloverBean.getConsumption() + cloverBean.getExerciseDuration() > 0) {
                holder.qmuiProgressBar.setBackgroundColor(ContextCompat.getColor(context, R.color.color_FF9A62));
                holder.qmuiProgressBar.setProgressColor(ContextCompat.getColor(context, R.color.color_FF9A62));
            } else {
                holder.qmuiProgressBar.setBackgroundColor(ContextCompat.getColor(context, R.color.color_transparent));
                holder.qmuiProgressBar.setProgressColor(ContextCompat.getColor(context, R.color.color_transparent));
            }

            // This is a plain string comparison, so the bean's date must be in exactly the
            // yyyy-MM-dd form for the selected day to get the color_FFD2B9 centre.
            if (currentTime.equals(cloverBean.getDate())) {
                holder.qmuiProgressBar.setCenterCirclePaint(ContextCompat.getColor(context, R.color.color_FFD2B9));
            } else {
                holder.qmuiProgressBar.setCenterCirclePaint(ContextCompat.getColor(context, R.color.color_transparent));
            }
        }
        // The bar always shows zero progress out of a maximum of 1, and only its colours and
        // centre circle change from day to day.
        holder.qmuiProgressBar.setProgress(0);
        holder.qmuiProgressBar.setMaxValue(1);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvWeekName, tvDay;
        QMUIProgressBar qmuiProgressBar;
        ImageView ivSport, ivConsumption, ivStand, ivStep, ivSportProgress, ivConsumptionProgress, ivStandProgress, ivStepProgress;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            tvWeekName = itemView.findViewById(R.id.tv_week_name);
            tvDay = itemView.findViewById(R.id.tv_day);
            qmuiProgressBar = itemView.findViewById(R.id.csb_target_day);

            ivSport = itemView.findViewById(R.id.iv_sport);
            ivSportProgress = itemView.findViewById(R.id.iv_sport_progress);

            ivConsumption = itemView.findViewById(R.id.iv_consumption);
            ivConsumptionProgress = itemView.findViewById(R.id.iv_consumption_progress);

            ivStand = itemView.findViewById(R.id.iv_stand);
            ivStandProgress = itemView.findViewById(R.id.iv_stand_progress);

            ivStep = itemView.findViewById(R.id.iv_step);
            ivStepProgress = itemView.findViewById(R.id.iv_step_progress);
        }
    }

    /**
     * Scales a progress image against the size of its background image. The background's layout
     * params are never changed here, so repeated binds of a recycled holder start from the same
     * size instead of shrinking further. A progress of exactly 0 hides the view. For example,
     * width 120, height 120 and progress 0.25 give 30 by 30.
     */
    private void setProgress(int width, int height, float progress, View view) {
        if (progress == 0) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }

        // Above 100% the progress image keeps the full size of its background
        if (!(progress > 1.0f)) {
            width = (int) ((float) width * progress);
            height = (int) ((float) height * progress);
        }
        // The layout params object is edited in place, so requestLayout is needed before the new
        // size takes effect.
        view.getLayoutParams().width = width;
        view.getLayoutParams().height = height;
        view.requestLayout();
    }

    /**
     * The callback type for clickListener, which setOnClickListener sets.
     */
    public interface onClick {
        void listener(RecommendDialBean recommendDialBean);
    }

}
