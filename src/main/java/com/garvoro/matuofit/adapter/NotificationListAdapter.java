/*
 * Lists notification sources (SMS, chat and social apps, and other), each with an icon, a name and
 * a checkbox for whether it is enabled. onBindViewHolder maps the bean's NotificationType to a
 * fixed icon and label, shows a top spacer only on the first row, and sets the checkbox from the
 * bean. A tap flips the bean's enable flag in place and then passes the bean and its bound
 * position to the registered listener. setData swaps in a new list and refreshes every row.
 */
package com.garvoro.matuofit.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvoro.matuofit.R;
import com.garvoro.matuofit.ui.device.bean.NotificationStateBean;
import com.garvoro.matuofit.ui.device.enums.NotificationType;

import java.util.List;

public class NotificationListAdapter extends RecyclerView.Adapter<NotificationListAdapter.ViewHolder> {

    /**
     * Optional; when null, a tap only updates the bean.
     */
    private OnClickListener mNotificationStateListener;
    /**
     * Held by reference, and taps change its beans directly, so the caller's list reflects the new
     * enable flags.
     */
    private List<NotificationStateBean> notificationStateBeanList;

    public interface OnClickListener{
        /**
         * The position is the one captured when the row was bound.
         */
        void onClickListener(NotificationStateBean bean, int postion);
    }

    public NotificationListAdapter(List<NotificationStateBean> notificationStateBeanList) {
        this.notificationStateBeanList = notificationStateBeanList;
    }

    public void setData(List<NotificationStateBean> beanList){
        this.notificationStateBeanList = beanList;
        // A full refresh is used because the new list may differ in size and order from the old
        // one.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notification_push_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        NotificationStateBean bean = notificationStateBeanList.get(position);

        // Types are compared by identity, which works for enum constants. When a type matches none
        // of these branches, no branch runs and the row keeps its current icon and text.
        if(bean.getType() == NotificationType.SMS){
            holder.ivMessage.setImageResource(R.mipmap.icon_message_push_sms);
            holder.tvName.setText(R.string.sms);
        }else if(bean.getType() == NotificationType.WECHAT){
            holder.ivMessage.setImageResource(R.mipmap.icon_message_push_wechat);
            holder.tvName.setText(R.string.wechat);
        }else if(bean.getType() == NotificationType.QQ){
            holder.ivMessage.setImageResource(R.mipmap.icon_message_push_qq);
            holder.tvName.setText(R.string.qq);
        }else if(bean.getType() == NotificationType.DINGDING){
            holder.ivMessage.setImageResource(R.mipmap.icon_message_push_dingding);
            holder.tvName.setText(R.string.dingding);
        }else if(bean.getType() == NotificationType.WEIBO){
            holder.ivMessage.setImageResource(R.mipmap.icon_message_push_weibo);
            holder.tvName.setText(R.string.weibo);
        }else if(bean.getType() == NotificationType.ALIPAY){
            holder.ivMessage.setImageResource(R.mipmap.icon_message_push_alipay);
            holder.tvName.setText(R.string.alipay);
        }else if(bean.getType() == NotificationType.WHATS_APP){
            holder.ivMessage.setImageResource(R.mipmap.icon_message_push_whatsapp);
            holder.tvName.setText(R.string.whatsapp);
        }else if(bean.getType() == NotificationType.TWITTER){
            holder.ivMessage.setImageResource(R.mipmap.icon_message_push_twitter);
            holder.tvName.setText(R.string.twitter);
        }else if(bean.getType() == NotificationType.FACEBOOK){
            holder.ivMessage.setImageResource(R.mipmap.icon_message_push_facebook);
            holder.tvName.setText(R.string.facebook);
        }else if(bean.getType() == NotificationType.LINE){
            holder.ivMessage.setImageResource(R.mipmap.icon_message_push_line);
            holder.tvName.setText(R.string.line);
        }else if(bean.getType() == NotificationType.TIM){
            holder.ivMessage.setImageResource(R.mipmap.icon_message_push_tim);
            holder.tvName.setText(R.string.tim);
        }else if(bean.getType() == NotificationType.SNAPCHAT){
            holder.ivMessage.setImageResource(R.mipmap.icon_message_push_snapchat);
            holder.tvName.setText(R.string.snapchat);
        }else if(bean.getType() == NotificationType.VIBER){
            holder.ivMessage.setImageResource(R.mipmap.icon_message_push_viber);
            holder.tvName.setText(R.string.viber);
        }else if(bean.getType() == NotificationType.PAY_PAL){
            holder.ivMessage.setImageResource(R.mipmap.icon_message_push_paypal);
            holder.tvName.setText(R.string.paypal);
        }else if(bean.getType() == NotificationType.INSTAGRAM){
            holder.ivMessage.setImageResource(R.mipmap.icon_message_push_instagram);
            holder.tvName.setText(R.string.instagram);
        }else if(bean.getType() == NotificationType.LINKED_IN){
            holder.ivMessage.setImageResource(R.mipmap.icon_message_push_linkedin);
            holder.tvName.setText(R.string.linkedin);
        }else if(bean.getType() == NotificationType.SKYPE){
            holder.ivMessage.setImageResource(R.mipmap.icon_message_push_skype);
            holder.tvName.setText(R.string.skype);
        }else if(bean.getType() == NotificationType.KAKAO_TALK){
            holder.ivMessage.setImageResource(R.mipmap.icon_message_push_kakaotalk);
            holder.tvName.setText(R.string.kakaotalk);
        }else if(bean.getType() == NotificationType.ZALO){
            holder.ivMessage.setImageResource(R.mipmap.icon_message_push_zalo);
            holder.tvName.setText(R.string.zalo);
        }else if(bean.getType() == NotificationType.OTHER){
            // OTHER gets a generic icon and label.
            holder.ivMessage.setImageResource(R.mipmap.icon_message_push_other);
            holder.tvName.setText(R.string.other);
        }


        // Set both ways because holders are reused: a holder first bound at position 0 and later
        // rebound at position 5 has to hide the spacer again.
        if(position==0){
            holder.viewTop.setVisibility(View.VISIBLE);
        }else {
            holder.viewTop.setVisibility(View.GONE);
        }

        // Reflects the bean's current flag whenever the row is bound.
        holder.checkBox.setChecked(bean.isEnable());

        // Removes any checked-change listener. State changes go through click handlers instead,
        // and a CompoundButton toggles its own checked state before its click listener runs.
        holder.checkBox.setOnCheckedChangeListener(null);
        // A View holds only one click listener, so the one set on the next statement replaces this
        // one.
        holder.checkBox.setOnClickListener(v -> {
            bean.setEnable(!bean.isEnable());
        });
        holder.checkBox.setOnClickListener(v -> {
            // Flips the flag to stay in step with the box, which has already toggled. For example,
            // an enabled bean whose box becomes unchecked is set to false before the listener is
            // told.
            bean.setEnable(!bean.isEnable());

            if(mNotificationStateListener!=null){
                // Passes the position captured at bind time, not one read when the tap happens.
                mNotificationStateListener.onClickListener(bean, position);
            }
        });


    }

    @Override
    public int getItemCount() {
        return notificationStateBeanList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private View viewTop;
        private ImageView ivMessage;
        private TextView tvName;
        private CheckBox checkBox;

        public ViewHolder(@NonNull View viewContent) {
            super(viewContent);
            viewTop = viewContent.findViewById(R.id.view_top);
            ivMessage = viewContent.findViewById(R.id.message_iv);
            tvName = viewContent.findViewById(R.id.message_name_tv);
            // The checkbox is the only control in the row that changes the bean.
            checkBox = viewContent.findViewById(R.id.message_push_call_cb);
        }
    }

    public void setNotificationStateListener(OnClickListener listener){
        // Replaces any earlier listener; rows bound earlier pick it up because their handler reads
        // the field at tap time.
        this.mNotificationStateListener = listener;
    }
}
