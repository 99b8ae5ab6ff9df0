/*
 * Lists notification sources, each with an icon, a label and an enable checkbox, from a list of
 * NotificationStateBean items. onBindViewHolder maps each item's NotificationType to a mipmap icon
 * and a string label, and sets the checkbox from isEnable. Tapping the checkbox flips the bean's
 * enabled flag in place. It then passes the bean and its position to the listener registered
 * through setNotificationStateListener. setData swaps in a whole new list and redraws every row.
 */
package com.garvoro.matuofit.ui.device.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvoro.matuofit.R;
import com.garvoro.matuofit.ui.device.bean.NotificationStateBean;
import com.garvoro.matuofit.ui.device.enums.NotificationType;

import java.util.List;

public class NotificationListAdapter extends RecyclerView.Adapter<NotificationListAdapter.ViewHolder> {

    /**
     * The list is held by reference, and checkbox taps write the enabled state directly into its
     * beans.
     */
    private List<NotificationStateBean> notificationStateBeanList;
    /**
     * May be null; taps still toggle the bean, but nobody is told about the change.
     */
    private OnClickListener mNotificationStateListener;

    public NotificationListAdapter(List<NotificationStateBean> notificationStateBeanList) {
        this.notificationStateBeanList = notificationStateBeanList;
    }

    /**
     * Replaces the list reference rather than merging, then redraws all rows, because no per-item
     * changes are tracked.
     */
    public void setData(List<NotificationStateBean> notificationStateBeanList) {
        this.notificationStateBeanList = notificationStateBeanList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notification_push_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        NotificationStateBean notificationStateBean = notificationStateBeanList.get(position);
        // Each type compared here gets its own icon and label. A type that matches none of these
        // branches, including null, leaves the icon and label exactly as the recycled holder last
        // had them.
        if (notificationStateBean.getType() == NotificationType.CALL) {
            holder.ivMessage.setImageResource(R.mipmap.icon_message_push_call);
            holder.tvName.setText(R.string.call);
        } else if (notificationStateBean.getType() == NotificationType.SMS) {
            holder.ivMessage.setImageResource(R.mipmap.icon_message_push_sms);
            holder.tvName.setText(R.string.sms);
        } else if (notificationStateBean.getType() == NotificationType.WECHAT) {
            holder.ivMessage.setImageResource(R.mipmap.icon_message_push_wechat);
            holder.tvName.setText(R.string.wechat);
        } else if (notificationStateBean.getType() == NotificationType.QQ) {
            holder.ivMessage.setImageResource(R.mipmap.icon_message_push_qq);
            holder.tvName.setText(R.string.qq);
        } else if (notificationStateBean.getType() == NotificationType.DINGDING) {
            holder.ivMessage.setImageResource(R.mipmap.icon_message_push_dingding);
            holder.tvName.setText(R.string.dingding);
        } else if (notificationStateBean.getType() == NotificationType.WEIBO) {
            holder.ivMessage.setImageResource(R.mipmap.icon_message_push_weibo);
            holder.tvName.setText(R.string.weibo);
        } else if (notificationStateBean.getType() == NotificationType.ALIPAY) {
            holder.ivMessage.setImageResource(R.mipmap.icon_message_push_alipay);
            holder.tvName.setText(R.string.alipay);
        } else if (notificationStateBean.getType() == NotificationType.WHATS_APP) {
            holder.ivMessage.setImageResource(R.mipmap.icon_message_push_whatsapp);
            holder.tvName.setText(R.string.whatsapp);
        } else if (notificationStateBean.getType() == NotificationType.TWITTER) {
            holder.ivMessage.setImageResource(R.mipmap.icon_message_push_twitter);
            holder.tvName.setText(R.string.twitter);
        } else if (notificationStateBean.getType() == NotificationType.FACEBOOK) {
            holder.ivMessage.setImageResource(R.mipmap.icon_message_push_facebook);
            holder.tvName.setText(R.string.facebook);
        } else if (notificationStateBean.getType() == NotificationType.LINE) {
            holder.ivMessage.setImageResource(R.mipmap.icon_message_push_line);
            holder.tvName.setText(R.string.line);
        } else if (notificationStateBean.getType() == NotificationType.TIM) {
            holder.ivMessage.setImageResource(R.mipmap.icon_message_push_tim);
            holder.tvName.setText(R.string.tim);
        } else if (notificationStateBean.getType() == NotificationType.SNAPCHAT) {
            holder.ivMessage.setImageResource(R.mipmap.icon_message_push_snapchat);
            holder.tvName.setText(R.string.snapchat);
        } else if (notificationStateBean.getType() == NotificationType.VIBER) {
            holder.ivMessage.setImageResource(R.mipmap.icon_message_push_viber);
            holder.tvName.setText(R.string.viber);
        } else if (notificationStateBean.getType() == NotificationType.PAY_PAL) {
            holder.ivMessage.setImageResource(R.mipmap.icon_message_push_paypal);
            holder.tvName.setText(R.string.paypal);
        } else if (notificationStateBean.getType() == NotificationType.INSTAGRAM) {
            holder.ivMessage.setImageResource(R.mipmap.icon_message_push_instagram);
            holder.tvName.setText(R.string.instagram);
        } else if (notificationStateBean.getType() == NotificationType.LINKED_IN) {
            holder.ivMessage.setImageResource(R.mipmap.icon_message_push_linkedin);
            holder.tvName.setText(R.string.linkedin);
        } else if (notificationStateBean.getType() == NotificationType.SKYPE) {
            holder.ivMessage.setImageResource(R.mipmap.icon_message_push_skype);
            holder.tvName.setText(R.string.skype);
        } else if (notificationStateBean.getType() == NotificationType.KAKAO_TALK) {
            holder.ivMessage.setImageResource(R.mipmap.icon_message_push_kakaotalk);
            holder.tvName.setText(R.string.kakaotalk);
        } else if (notificationStateBean.getType() == NotificationType.ZALO) {
            holder.ivMessage.setImageResource(R.mipmap.icon_message_push_zalo);
            holder.tvName.setText(R.string.zalo);
        } else if (notificationStateBean.getType() == NotificationType.OTHER) {
            holder.ivMessage.setImageResource(R.mipmap.icon_message_push_other);
            holder.tvName.setText(R.string.other);
        }
        // The checkbox mirrors the bean's current flag each time the row is bound, so a recycled
        // holder shows the state of its new item.
        holder.checkBox.setChecked(notificationStateBean.isEnable());
        // Removes any checked-change callback, so state changes on this checkbox are handled only
        // through the click listeners below.
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setOnClickListener(v -> {
            notificationStateBean.setEnable(!notificationStateBean.isEnable());
        });
        // This click listener is the one left on the checkbox. A tap inverts isEnable (true
        // becomes false) and then reports the bean along with its bind-time position.
        holder.checkBox.setOnClickListener(v -> {
            notificationStateBean.setEnable(!notificationStateBean.isEnable());
            if (mNotificationStateListener != null) {
                mNotificationStateListener.onClickListener(notificationStateBean,position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // Reads the size of whichever list was set most recently, by the constructor or by
        // setData.
        return notificationStateBeanList.size();
    }

    /**
     * Can be set at any time, because the listener is read when a tap happens rather than when a
     * row is bound.
     */
    public void setNotificationStateListener(OnClickListener l) {
        this.mNotificationStateListener = l;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivMessage;
        private TextView tvName;
        private CheckBox checkBox;

        public ViewHolder(View view) {
            super(view);
            ivMessage = view.findViewById(R.id.message_iv);
            tvName = view.findViewById(R.id.message_name_tv);
            checkBox = view.findViewById(R.id.message_push_call_cb);
        }
    }

    /**
     * Receives the bean after its enabled flag has already been flipped, together with the
     * position the row was bound at.
     */
    public interface OnClickListener {
        void onClickListener(NotificationStateBean data, int position);
    }
}
