/*
 * Fills one row per WalletType with an icon, a name and a status that says whether a code text is
 * stored for that type. For each row, convert reads the shared WalletQrCodeInfoBean from the
 * ManageBeanUtil singleton. It then picks the getter that matches the item and turns that getter's
 * text into an added or not-added label through isEmpty. The row layout is item_wallet_list, which
 * the constructor hands to BaseQuickAdapter. Nothing is cached between rows, so rebinding the list
 * picks up the bean currently held by ManageBeanUtil.
 */
package com.garvoro.matuofit.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garvoro.matuofit.R;
import com.garvoro.matuofit.beans.WalletQrCodeInfoBean;
import com.garvoro.matuofit.ui.device.enums.WalletType;
import com.garvoro.matuofit.util.ManageBeanUtil;

public class WalletListAdapter extends BaseQuickAdapter<WalletType, BaseViewHolder> {

    /**
     * Public field that setOnClickListener writes, so callers can also read or replace the
     * listener directly.
     */
    public View.OnClickListener clickListener;

    public void setOnClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public WalletListAdapter() {
        super(R.layout.item_wallet_list);
    }

    @Override
    protected void convert(BaseViewHolder holder, WalletType item) {
        ConstraintLayout childLayout = holder.getView(R.id.cl_wallet);
        ImageView walletIv = holder.getView(R.id.wallet_iv);
        TextView nameTv = holder.getView(R.id.name_tv);
        TextView statusTv = holder.getView(R.id.status_tv);

        // The bean is fetched again for every row rather than once per list, so a bean replaced in
        // ManageBeanUtil shows up on the next bind.
        WalletQrCodeInfoBean walletQrCodeInfoBean = ManageBeanUtil.getInstance().getWalletQrCodeInfoBean();
        // A null bean is swapped for a new one whose fields all start as empty strings. Every row
        // then shows the not-added label instead of failing on the getter call.
        if (walletQrCodeInfoBean == null) walletQrCodeInfoBean = new WalletQrCodeInfoBean();

        // Each branch sets the icon, the name and the status for one type. A type with no branch
        // leaves all three views as the recycled holder last had them. Adding a type needs a
        // branch here and a matching field and getter in WalletQrCodeInfoBean.
        if (item == WalletType.WECHAT) {
            walletIv.setImageResource(R.mipmap.icon_message_push_wechat);
            nameTv.setText(R.string.wechat);
            statusTv.setText(isEmpty(walletQrCodeInfoBean.getWechatQrCodeText()));
        } else if (item == WalletType.QQ) {
            walletIv.setImageResource(R.mipmap.icon_message_push_qq);
            nameTv.setText(R.string.qq);
            statusTv.setText(isEmpty(walletQrCodeInfoBean.getQqQrCodeText()));
        } else if (item == WalletType.ALIPAY) {
            walletIv.setImageResource(R.mipmap.icon_message_push_alipay);
            nameTv.setText(R.string.alipay);
            statusTv.setText(isEmpty(walletQrCodeInfoBean.getAlipayQrCodeText()));
        } else if (item == WalletType.MEITUAN) {
            walletIv.setImageResource(R.mipmap.icon_message_push_meituan);
            nameTv.setText(R.string.meituan);
            statusTv.setText(isEmpty(walletQrCodeInfoBean.getMeituanQrCodeText()));
        } else if (item == WalletType.TWITTER) {
            walletIv.setImageResource(R.mipmap.icon_message_push_twitter);
            nameTv.setText(R.string.twitter);
            statusTv.setText(isEmpty(walletQrCodeInfoBean.getTwitterQrCodeText()));
        } else if (item == WalletType.FACEBOOK) {
            walletIv.setImageResource(R.mipmap.icon_message_push_facebook);
            nameTv.setText(R.string.facebook);
            statusTv.setText(isEmpty(walletQrCodeInfoBean.getFacebookQrCodeText()));
        } else if (item == WalletType.WHATS_APP) {
            walletIv.setImageResource(R.mipmap.icon_message_push_whatsapp);
            nameTv.setText(R.string.whatsapp);
            statusTv.setText(isEmpty(walletQrCodeInfoBean.getWhatsAppQrCodeText()));
        } else if (item == WalletType.LINE) {
            walletIv.setImageResource(R.mipmap.icon_message_push_line);
            nameTv.setText(R.string.line);
            statusTv.setText(isEmpty(walletQrCodeInfoBean.getLineQrCodeText()));
        } else if (item == WalletType.TIM) {
            walletIv.setImageResource(R.mipmap.icon_message_push_tim);
            nameTv.setText(R.string.tim);
            statusTv.setText(isEmpty(walletQrCodeInfoBean.getTimQrCodeText()));
        } else if (item == WalletType.SNAPCHAT) {
            walletIv.setImageResource(R.mipmap.icon_message_push_snapchat);
            nameTv.setText(R.string.snapchat);
            statusTv.setText(isEmpty(walletQrCodeInfoBean.getSnapchatQrCodeText()));
        } else if (item == WalletType.VIBER) {
            walletIv.setImageResource(R.mipmap.icon_message_push_viber);
            nameTv.setText(R.string.viber);
            statusTv.setText(isEmpty(walletQrCodeInfoBean.getViberQrCodeText()));
        } else if (item == WalletType.PAY_PAL) {
            walletIv.setImageResource(R.mipmap.icon_message_push_paypal);
            nameTv.setText(R.string.paypal);
            statusTv.setText(isEmpty(walletQrCodeInfoBean.getPayPalQrCodeText()));
        } else if (item == WalletType.INSTAGRAM) {
            walletIv.setImageResource(R.mipmap.icon_message_push_instagram);
            nameTv.setText(R.string.instagram);
            statusTv.setText(isEmpty(walletQrCodeInfoBean.getInstagramQrCodeText()));
        } else if (item == WalletType.LINKED_IN) {
            walletIv.setImageResource(R.mipmap.icon_message_push_linkedin);
            nameTv.setText(R.string.linkedin);
            statusTv.setText(isEmpty(walletQrCodeInfoBean.getLinkedInQrCodeText()));
        } else if (item == WalletType.OTHER) {
            walletIv.setImageResource(R.mipmap.icon_message_push_other);
            nameTv.setText(R.string.other);
            statusTv.setText(isEmpty(walletQrCodeInfoBean.getOtherQrCodeText()));
        }
    }

    /**
     * Returns a display string rather than a boolean. TextUtils.isEmpty is true for null and for
     * "", which gives not_added. Any other text, even a single space, gives added.
     */
    private String isEmpty(String str) {
        return TextUtils.isEmpty(str) ? getContext().getString(R.string.not_added) : getContext().getString(R.string.added);
    }
}
