/*
 * Shows the contacts stored in the local database and keeps them in step with a connected watch
 * over BLE. Tapping a contact's SOS switch stores it as the single SOS contact and pushes that
 * choice to the watch. Deleting is asynchronous: the checked and unchecked rows are split, the
 * device state is queried, the kept rows are sent to the watch, and only when an
 * "event_sync_contacts" EventBus message arrives are the checked rows removed from the database.
 * initData relies on initView having run first, because it uses the view model and adapter created
 * there.
 */
package com.garvoro.matuofit.ui.device.contact;

import android.view.View;
import android.widget.CompoundButton;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.garvoro.base.BaseActivity;
import com.garvoro.db.bean.ContactBean;
import com.garvoro.kernel.ble.BleDataWriteUtils;
import com.garvoro.kernel.ble.BleOperateUtils;
import com.garvoro.kernel.ble.filetransfers.FileTransferCallback;
import com.garvoro.kernel.ble.filetransfers.enums.DeviceState;
import com.garvoro.kernel.ble.utils.CommandUtils;
import com.garvoro.kernel.enums.ContactType;
import com.garvoro.kernel.mutual.viewmodel.SqDataViewModel;
import com.garvoro.kernel.mutual.viewmodelfactory.SqDataViewModelByFactory;
import com.garvoro.kernel.ota.BigFileUtils;
import com.garvoro.matuofit.R;
import com.garvoro.matuofit.adapter.ContactAdapter;
import com.garvoro.matuofit.databinding.ActivityContactBinding;
import com.garvoro.matuofit.ui.device.SedentaryReminderActivity;
import com.garvoro.matuofit.ui.device.manager.LinearLayoutManagerScrollTop;
import com.garvoro.matuofit.util.LoadingDialogUtil;
import com.garvoro.util.Utils;
import com.garvoro.view.dialog.BottomMsgDialog;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description 联系人界面
 */
public class ContactActivity extends BaseActivity<ActivityContactBinding> {

    private SqDataViewModel mSqDataViewModel;
    /**
     * addContact compares this cap with the adapter's item count, so with 100 rows shown the add
     * screen is refused.
     */
    private final int MAX_CONTACTS = 100; // 最大联系人数量
    private ContactAdapter contactAdapter;

    /**
     * This list is only read in initView while still empty, so the list starts hidden and the
     * no-contact text starts shown.
     */
    private List<ContactBean> saveContactList = new ArrayList<>();
    /**
     * The rows checked when delete was pressed; deviceCurrentState and receiveEvent read them
     * later.
     */
    private List<ContactBean> deleteContactList;
    /**
     * The rows left unchecked when delete was pressed; this is the list sent to the watch as the
     * contacts to keep.
     */
    private List<ContactBean> updateContactList;
    private FileTransferCallback fileTransferCallback;
    /**
     * DELETE_SELECTED_CONTACT while a delete waits for the watch's sync event, FREE otherwise;
     * receiveEvent branches on it.
     */
    private DeleteType deleteType;

    @Override
    protected ActivityContactBinding getViewBinding() {
        return ActivityContactBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {

        mBinding.titleTv.setTitle(getString(R.string.contact));
        mBinding.titleTv.setFunctionImage(R.mipmap.icon_add_contact);

        mSqDataViewModel = new ViewModelProvider(this, new SqDataViewModelByFactory()).get(SqDataViewModel.class);

        // The title bar's function icon opens the add flow through addContact's guards.
        mBinding.titleTv.setOnFunctionClickListener(v->{
            //添加联系人
            addContact(v);
        });

        contactAdapter = new ContactAdapter(this);
        //判断是否显示添加联系人图片
        isAddContactImage(saveContactList.size() > 0);
        LinearLayoutManagerScrollTop linearLayoutManager = new LinearLayoutManagerScrollTop(ContactActivity.this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mBinding.rvContact.setLayoutManager(linearLayoutManager);
        mBinding.rvContact.setAdapter(contactAdapter);
        //判断只能选中一个SOS
        contactAdapter.setSosListener((view, contactLists,position) -> {
            // On a repeated tap or with no connection the toggle is not saved; the list is
            // reloaded from the database instead.
            if (Utils.getClickShake(view) || !BleOperateUtils.getInstance().isConnect(getString(R.string.device_not_connect))) {
                mSqDataViewModel.getContactViewModel().findAll(ContactType.other);
            } else {
                //更新所有sos开关为false
                List<ContactBean> eventList = mSqDataViewModel.getContactViewModel().findByOpenSos(true);
                for (ContactBean contactBean : eventList) {
                    mSqDataViewModel.getContactViewModel().updateByOpenSos(false, contactBean.getName(), contactBean.getNumber());
                }
                ContactBean contactBean = contactLists.get(position);
                // The tapped row's isOpenSos value is written back as it stands in the adapter's
                // list.
                mSqDataViewModel.getContactViewModel().updateByOpenSos(contactBean.isOpenSos(), contactBean.getName(), contactBean.getNumber());
                //查询所有sos联系人
                mSqDataViewModel.getContactViewModel().findAll(ContactType.sos);

                byte[] bytes;
                // With SOS on, the watch gets the contact's name and number; with it off, the
                // command carries empty name and number, the same command deviceCurrentState sends
                // for a deleted SOS contact.
                if(contactBean.isOpenSos()){
                    bytes = CommandUtils.setSosCommand(contactBean.getName(), contactBean.getNumber());
                }else{
                    bytes = CommandUtils.setSosCommand("", "");
                }
                BleDataWriteUtils.getInstance().write(bytes);
            }
        });
        //全选
        mBinding.btnSelectAll.setOnCheckedChangeListener(new SedentaryReminderActivity.OnCheckBoxClickListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // When the database has rows, every row is reloaded and its chooseCb flag is set
                // to the new state. With 3 rows and isChecked true, all 3 become checked and the
                // button shows the cancel text.
                if (mSqDataViewModel.getContactViewModel().findAllSize() > 0) {

                    if (isChecked) {
                        mBinding.btnSelectAll.setText(getString(R.string.pickerview_cancel));
                    } else {
                        mBinding.btnSelectAll.setText(getString(R.string.select_all));
                    }
                    List<ContactBean> contactLists = mSqDataViewModel.getContactViewModel().findAll();
                    for (ContactBean contactBean : contactLists) {
                        contactBean.setChooseCb(isChecked);
                    }
                    contactAdapter.setData(contactLists);
                } else {
                    mBinding.btnSelectAll.setText(getString(R.string.select_all));
                    mBinding.btnSelectAll.setChecked(false);
                }

                //判断是否有数据
                if (contactAdapter.getData().size() > 0) {
                    if (isChecked) {
                        mBinding.btnSelectAll.setText(getString(R.string.pickerview_cancel));
                    } else {
                        mBinding.btnSelectAll.setText(getString(R.string.select_all));
                    }
                    contactAdapter.selectAll(isChecked);
                } else {
                    mBinding.btnSelectAll.setText(getString(R.string.select_all));
                    mBinding.btnSelectAll.setChecked(false);
                }
            }
        });
        //删除
        mBinding.delete.setOnClickListener(v -> {
            if (Utils.getClickShake(v)) {
                return;
            }
            //获取数据库的数据
            if (mSqDataViewModel.getContactViewModel().findAllSize() > 0) {
                //过滤需要删除的数据和不需要删除的数据
                deleteContactList = filterContactList(contactAdapter.getData(), true);
                updateContactList = filterContactList(contactAdapter.getData(), false);

                if (deleteContactList.size() > 0) {
                    BottomMsgDialog deleteMsgDialog = new BottomMsgDialog(this);
                    deleteMsgDialog.setTitle(getString(R.string.remind));
                    deleteMsgDialog.setMsgText(getString(R.string.delete_contacts));
                    deleteMsgDialog.setConfirmBtnText(getString(R.string.pickerview_submit));
                    deleteMsgDialog.setCancelBtnText(getString(R.string.pickerview_cancel));
                    // Confirming shows the loading dialog, marks a delete as pending and asks the
                    // watch for its state. The reply comes back through
                    // fileTransferCallback.deviceCurrentState.
                    deleteMsgDialog.setConfirmClickListener(v1 -> {
                        LoadingDialogUtil.getInstance().showLoading(this);
                        deleteType = DeleteType.DELETE_SELECTED_CONTACT;
                        BigFileUtils.getInstance(ContactActivity.this).getDeviceStatus(fileTransferCallback);
                    });
                    deleteMsgDialog.show();
                } else {
                    showToast(getString(R.string.please_select_contact_person));
                }
            }else{
                showToast(getString(R.string.no_data));
            }
        });
    }

    /**
     * Streams the list through an RxJava filter and collects it with blockingGet, so the result is
     * ready on the calling thread. An empty input gives an empty list.
     */
    private List<ContactBean> filterContactList(List<ContactBean> contactLists, boolean isChooseCb){
        return Observable.fromIterable(contactLists)
                .filter(contactBean -> contactBean.isChooseCb()==isChooseCb).toList().blockingGet();
    }

    @Override
    protected void initData() {

        // Registration lets receiveEvent get sync events on the main thread; onDestroy
        // unregisters.
        EventBus.getDefault().register(this);

        // This result only replaces the adapter data and leaves view visibility unchanged.
        mSqDataViewModel.getContactViewModel().deleteFindAllContactBeanLiveData.observe(this, contactLists1 -> {
            contactAdapter.setData(contactLists1);
        });

        // A non-empty result shows the list and the edit bar. A null or empty result hides both
        // and shows the no-contact text.
        mSqDataViewModel.getContactViewModel().sosFindAllContactBeanLiveData.observe(this, contactLists -> {
            if (contactLists != null && contactLists.size() > 0) {
                isAddContactImage(true);
                contactAdapter.setData(contactLists);
                mBinding.llcEdit.setVisibility(View.VISIBLE);
            } else {
                mBinding.llcEdit.setVisibility(View.GONE);
                isAddContactImage(false);
            }
        });

        fileTransferCallback = new FileTransferCallback() {
            @Override
            public void transferProgress(double progress) {

            }

            @Override
            public void transferTimeOut() {
                // An error reply from the watch arrives on the BLE read thread.
                runOnUiThread(() -> {
                    showToast(getString(R.string.sync_contact_timeout));
                    // Resetting to FREE makes a later sync event count as a plain settings sync,
                    // not a delete.
                    deleteType = DeleteType.FREE;
                    LoadingDialogUtil.getInstance().dismiss();
                });
            }

            @Override
            public void disconnect() {
                showToast(getString(R.string.sync_contact_disconnect));
                // The delete is abandoned here; no database rows were removed, because that only
                // happens in receiveEvent.
                deleteType = DeleteType.FREE;
                LoadingDialogUtil.getInstance().dismiss();
            }

            @Override
            public void deviceCurrentState(int currentState) {

                // Only the NONE, LOW_BATTERY and PLAY states let the transfer go ahead.
                if (currentState == DeviceState.NONE.getCode() ||
                        currentState == DeviceState.LOW_BATTERY.getCode() ||
                        currentState == DeviceState.PLAY.getCode()) {

                    // One clear-SOS command is written for each deleted contact that had SOS on.
                    if(deleteContactList != null){
                        for (ContactBean contactBean : deleteContactList) {
                            if(contactBean.isOpenSos()){
                                BleDataWriteUtils.getInstance().write(CommandUtils.setSosCommand("", ""));
                            }
                        }
                    }
                    // The watch receives the kept rows. The checked rows stay in the database
                    // until the sync event arrives.
                    BigFileUtils.getInstance(ContactActivity.this).updateContact(updateContactList);
                } else {
                    // Any other state aborts the delete. Only charging and an active call get
                    // their own message; other states just close the loading dialog.
                    runOnUiThread(() -> {
                        deleteType = DeleteType.FREE;
                        LoadingDialogUtil.getInstance().dismiss();
                        if (currentState == DeviceState.STATE_CHARGE.getCode()) {
                            showToast(getString(R.string.device_charging_no_transmission));
                        } else if (currentState == DeviceState.CALL.getCode()) {
                            showToast(getString(R.string.device_call_no_transmission));
                        }
                    });
                }
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void OTAUpgradeNegotiation(int i) {

            }

            @Override
            public void onOtaRestartDevice(int i) {

            }
        };
    }

    @Override
    protected void onResume() {
        super.onResume();

        // findContact runs on every resume, so returning from the add screen shows the new rows.
        setContext(this);

        //查询联系人
        findContact();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the transfer helper, closes any loading dialog and stops event delivery.
        BigFileUtils.getInstance(this).release();
        LoadingDialogUtil.getInstance().dismiss();
        EventBus.getDefault().unregister(this);
    }

    private enum DeleteType {
        DELETE_SELECTED_CONTACT,
        FREE
    }

    /**
     * 查询联系人
     */
    private void findContact() {
        //每次进来都去清空
        contactAdapter.setData(new ArrayList<>());
        deleteType = DeleteType.FREE;
        mSqDataViewModel.getContactViewModel().findAll(ContactType.other);
    }

    /**
     * 是否添加了联系人，显示布局是否显示
     */
    private void isAddContactImage(boolean isAddContact) {
        if (isAddContact) {
            mBinding.tvNoContact.setVisibility(View.GONE);
            mBinding.rvContact.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvNoContact.setVisibility(View.VISIBLE);
            mBinding.rvContact.setVisibility(View.GONE);
        }
    }

    /**
     * 添加联系人
     */
    private void addContact(View view) {

        // The guards run in order: connection, repeated tap, then the cap. For example, with 100
        // rows connected, the cap message shows and nothing opens.
        if (!BleOperateUtils.getInstance().isConnect(getString(R.string.device_not_connect))) {
            return;
        }

        if(Utils.getClickShake(view)){
            return;
        }

        if (contactAdapter.getItemCount() >= MAX_CONTACTS) {
            showToast(getString(R.string.maximum_number_contacts_reached));
            return;
        }
        showActivity(ContactManagementActivity.class);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEvent(String eventKey) {
        // Other string events are ignored. After a delete, each checked row is removed by name and
        // number and the select-all control is reset. Then findContact clears the pending delete.
        // Either branch closes the loading dialog and reloads the contacts.
        if ("event_sync_contacts".equals(eventKey)) {
            switch (deleteType){
                case DELETE_SELECTED_CONTACT:
                    for (int i = 0; i < deleteContactList.size(); i++) {
                        mSqDataViewModel.getContactViewModel().deleteByNameAndNumber(deleteContactList.get(i).getName(), deleteContactList.get(i).getNumber());
                    }
                    mBinding.btnSelectAll.setText(getString(R.string.select_all));
                    mBinding.btnSelectAll.setChecked(false);
                    showToast(getString(R.string.del_success));
                    findContact();
                    break;
                default:
                    showToast(getString(R.string.set_success));
                    break;
            }
            LoadingDialogUtil.getInstance().dismiss();
            mSqDataViewModel.getContactViewModel().findAll(ContactType.other);
        }
    }
}
