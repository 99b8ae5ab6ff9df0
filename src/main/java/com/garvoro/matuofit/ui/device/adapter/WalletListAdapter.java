/*
 * Binds one list row per WalletType, and each row shows an icon, a name string and a status label.
 * BaseQuickAdapter inflates item_wallet_list for every row and calls convert with that row's
 * WalletType. convert reads the stored QR code text for that type from the ManageBeanUtil
 * singleton, and isEmpty turns the text into an added or not-added label. The stored bean is
 * fetched again on every bind, so refreshing the adapter shows texts saved since the last bind.
 */
package com.garvoro.matuofit.ui.device.adapter;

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
     * Public listener field set through setOnClickListener; the setter replaces any earlier
     * listener and accepts null.
     */
    public View.OnClickListener clickListener;

    public void setOnClickListener(View.OnClickListener l) {
        this.clickListener = l;
    }

    public WalletListAdapter() {
        // Every row uses the single layout item_wallet_list, whose views cl_wallet, wallet_iv,
        // name_tv and status_tv are looked up in convert.
        super(R.layout.item_wallet_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, WalletType walletType) {
        ConstraintLayout wiechat = helper.getView(R.id.cl_wallet);
        ImageView ivWallet = helper.getView(R.id.wallet_iv);
        TextView tvName = helper.getView(R.id.name_tv);
        TextView tvTips = helper.getView(R.id.status_tv);
        // A null stored bean is replaced by a fresh WalletQrCodeInfoBean so that the getter calls
        // below never run on null; the fresh bean stays local and is not saved back.
        WalletQrCodeInfoBean qrCodeInfoBean = ManageBeanUtil.getInstance().getWalletQrCodeInfoBean();
        if (qrCodeInfoBean == null) {
            qrCodeInfoBean = new WalletQrCodeInfoBean();
        }
        // Each branch sets an icon, a name and a status label from the matching getter. A
        // WalletType with no branch leaves the three views as the holder's previous bind set them.
        if (walletType == WalletType.WECHAT) {
            ivWallet.setImageResource(R.mipmap.icon_message_push_wechat);
            tvName.setText(R.string.wechat);
            tvTips.setText(isEmpty(qrCodeInfoBean.getWechatQrCodeText()));
        } else if (walletType == WalletType.QQ) {
            ivWallet.setImageResource(R.mipmap.icon_message_push_qq);
            tvName.setText(R.string.qq);
            tvTips.setText(isEmpty(qrCodeInfoBean.getQqQrCodeText()));
        } else if (walletType == WalletType.ALIPAY) {
            ivWallet.setImageResource(R.mipmap.icon_message_push_alipay);
            tvName.setText(R.string.alipay);
            tvTips.setText(isEmpty(qrCodeInfoBean.getAlipayQrCodeText()));
        } else if (walletType == WalletType.MEITUAN) {
            ivWallet.setImageResource(R.mipmap.icon_message_push_meituan);
            tvName.setText(R.string.meituan);
            tvTips.setText(isEmpty(qrCodeInfoBean.getMeituanQrCodeText()));
        } else if (walletType == WalletType.TWITTER) {
            ivWallet.setImageResource(R.mipmap.icon_message_push_twitter);
            tvName.setText(R.string.twitter);
            tvTips.setText(isEmpty(qrCodeInfoBean.getTwitterQrCodeText()));
        } else if (walletType == WalletType.FACEBOOK) {
            ivWallet.setImageResource(R.mipmap.icon_message_push_facebook);
            tvName.setText(R.string.facebook);
            tvTips.setText(isEmpty(qrCodeInfoBean.getFacebookQrCodeText()));
        } else if (walletType == WalletType.WHATS_APP) {
            ivWallet.setImageResource(R.mipmap.icon_message_push_whatsapp);
            tvName.setText(R.string.whatsapp);
            tvTips.setText(isEmpty(qrCodeInfoBean.getWhatsAppQrCodeText()));
        } else if (walletType == WalletType.LINE) {
            ivWallet.setImageResource(R.mipmap.icon_message_push_line);
            tvName.setText(R.string.line);
            tvTips.setText(isEmpty(qrCodeInfoBean.getLineQrCodeText()));
        } else if (walletType == WalletType.TIM) {
            ivWallet.setImageResource(R.mipmap.icon_message_push_tim);
            tvName.setText(R.string.tim);
            tvTips.setText(isEmpty(qrCodeInfoBean.getTimQrCodeText()));
        } else if (walletType == WalletType.SNAPCHAT) {
            ivWallet.setImageResource(R.mipmap.icon_message_push_snapchat);
            tvName.setText(R.string.snapchat);
            tvTips.setText(isEmpty(qrCodeInfoBean.getSnapchatQrCodeText()));
        } else if (walletType == WalletType.VIBER) {
            ivWallet.setImageResource(R.mipmap.icon_message_push_viber);
            tvName.setText(R.string.viber);
            tvTips.setText(isEmpty(qrCodeInfoBean.getViberQrCodeText()));
        } else if (walletType == WalletType.PAY_PAL) {
            ivWallet.setImageResource(R.mipmap.icon_message_push_paypal);
            tvName.setText(R.string.paypal);
            tvTips.setText(isEmpty(qrCodeInfoBean.getPayPalQrCodeText()));
        } else if (walletType == WalletType.INSTAGRAM) {
            ivWallet.setImageResource(R.mipmap.icon_message_push_instagram);
            tvName.setText(R.string.instagram);
            tvTips.setText(isEmpty(qrCodeInfoBean.getInstagramQrCodeText()));
        } else if (walletType == WalletType.LINKED_IN) {
            ivWallet.setImageResource(R.mipmap.icon_message_push_linkedin);
            tvName.setText(R.string.linkedin);
            tvTips.setText(isEmpty(qrCodeInfoBean.getLinkedInQrCodeText()));
        } else if (walletType == WalletType.OTHER) {
            ivWallet.setImageResource(R.mipmap.icon_message_push_other);
            tvName.setText(R.string.other);
            tvTips.setText(isEmpty(qrCodeInfoBean.getOtherQrCodeText()));
        }
    }

    /**
     * Returns a label, not a boolean. TextUtils.isEmpty is true for null or an empty string, so
     * null or "" gives the not_added string. Any other text, even a single space, gives the added
     * string.
     */
    private String isEmpty(String text) {
        if (TextUtils.isEmpty(text)) {
            return getContext().getString(R.string.not_added);
        }
        return getContext().getString(R.string.added);
    }
}
