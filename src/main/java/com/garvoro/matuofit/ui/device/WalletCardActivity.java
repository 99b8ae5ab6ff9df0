/*
 * Lists the wallet types switched on in the stored WalletBean and opens WalletSettingsActivity for
 * the tapped one. initView wires the adapter and registers the result launcher. initData, and each
 * RESULT_OK result, call getWalletListData, which rebuilds the list from shared preferences. The
 * click handler passes the WalletType as a Serializable extra under walletTypeName.
 */
package com.garvoro.matuofit.ui.device;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.RecyclerView;

import com.garvoro.base.BaseActivity;
import com.garvoro.kernel.ble.bean.WalletBean;
import com.garvoro.matuofit.R;
import com.garvoro.matuofit.adapter.WalletListAdapter;
import com.garvoro.matuofit.databinding.ActivityWalletCardBinding;
import com.garvoro.matuofit.ui.device.enums.WalletType;
import com.garvoro.matuofit.ui.device.manager.LinearLayoutManagerScrollTop;
import com.garvoro.util.SpUtils;
import com.garvoro.util.Utils;

import java.util.ArrayList;
import java.util.List;

/***
 * 功能描述:钱包
 ***/
public class WalletCardActivity extends BaseActivity<ActivityWalletCardBinding>{

    private ActivityResultLauncher<Intent> walletLauncher;
    private WalletListAdapter walletListAdapter;
    /**
     * Reused on every reload: it is cleared and refilled in getWalletListData.
     */
    private List<WalletType> walletTypeList = new ArrayList<>();

    @Override
    protected ActivityWalletCardBinding getViewBinding() {
        return ActivityWalletCardBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        mBinding.titleTv.setTitle(getString(R.string.wallet));
        walletListAdapter = new WalletListAdapter();
        // When Utils.getClickShake reports true, the tap is dropped and no settings screen is
        // launched.
        walletListAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (Utils.getClickShake(view)){
                return;
            }
            Intent intent = new Intent(WalletCardActivity.this, WalletSettingsActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("walletTypeName",walletListAdapter.getData().get(position));
            intent.putExtras(bundle);
            // walletLauncher is read when the tap happens, by which time initView has assigned it
            // below.
            walletLauncher.launch(intent);
        });
        LinearLayoutManagerScrollTop linearLayoutManager = new LinearLayoutManagerScrollTop(WalletCardActivity.this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mBinding.rvWalletList.setLayoutManager(linearLayoutManager);
        mBinding.rvWalletList.setAdapter(walletListAdapter);
        // A result other than RESULT_OK leaves the list unchanged and shows nothing. On success
        // the list is reread from the stored flags.
        walletLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK){
                showToast(getString(R.string.set_success));
                getWalletListData();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        setContext(this);
    }

    @Override
    protected void initData() {
        getWalletListData();
    }

    /**
     * Missing stored data falls back to a new WalletBean, whose default flags decide what shows.
     * The order of the checks below sets the display order of the list.
     */
    private void getWalletListData(){
        WalletBean walletBean = SpUtils.getInstance().getShareData("key_device_setting_wallet",WalletBean.class);
        if (walletBean == null){
            walletBean = new WalletBean();
        }
        walletTypeList.clear();
        if(walletBean.isWechat()) walletTypeList.add(WalletType.WECHAT);
        if(walletBean.isQq())walletTypeList.add(WalletType.QQ);
        if(walletBean.isAlipay())walletTypeList.add(WalletType.ALIPAY);
        if(walletBean.isMeituan())walletTypeList.add(WalletType.MEITUAN);
        if(walletBean.isTwitter())walletTypeList.add(WalletType.TWITTER);
        if(walletBean.isFacebook())walletTypeList.add(WalletType.FACEBOOK);
        if(walletBean.isWhatsApp())walletTypeList.add(WalletType.WHATS_APP);
        if(walletBean.isLine())walletTypeList.add(WalletType.LINE);
        if(walletBean.isTim())walletTypeList.add(WalletType.TIM);
        if(walletBean.isSnapchat())walletTypeList.add(WalletType.SNAPCHAT);
        if(walletBean.isViber())walletTypeList.add(WalletType.VIBER);
        if(walletBean.isPayPal())walletTypeList.add(WalletType.PAY_PAL);
        if(walletBean.isInstagram())walletTypeList.add(WalletType.INSTAGRAM);
        if(walletBean.isLinkedIn())walletTypeList.add(WalletType.LINKED_IN);
        if(walletBean.isOther())walletTypeList.add(WalletType.OTHER);
        // The adapter's list is emptied and refilled, then the whole view is refreshed.
        walletListAdapter.getData().clear();
        walletListAdapter.addData(walletTypeList);
        mBinding.rvWalletList.getAdapter().notifyDataSetChanged();
    }
}
