/*
 * Shows the phone's contacts in a searchable, selectable list, sends the chosen ones to a
 * connected watch, and then records them in the local contact store. The confirm button asks
 * BigFileUtils for the device state and passes fileTransferCallback. If that state allows a
 * transfer, the stored contacts plus the selected ones go to the device through updateContact.
 * When the string event event_sync_contacts arrives on the main thread, the selected contacts are
 * inserted locally and the screen closes. The search box, the select-all toggle, the permission
 * check and the letter side bar all share addContactBeans, and each replaces it with a fresh query
 * result.
 */
package com.garvoro.matuofit.ui.device.contact;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.garvoro.base.BaseActivity;
import com.garvoro.db.bean.ContactBean;
import com.garvoro.kernel.ble.BleOperateUtils;
import com.garvoro.kernel.ble.filetransfers.FileTransferCallback;
import com.garvoro.kernel.ble.filetransfers.enums.DeviceState;
import com.garvoro.kernel.mutual.viewmodel.SqDataViewModel;
import com.garvoro.kernel.mutual.viewmodelfactory.SqDataViewModelByFactory;
import com.garvoro.kernel.ota.BigFileUtils;
import com.garvoro.matuofit.R;
import com.garvoro.matuofit.adapter.ContactManagementAdapter;
import com.garvoro.matuofit.databinding.ActivityContactManagementBinding;
import com.garvoro.matuofit.listener.IPromptCallback;
import com.garvoro.matuofit.ui.device.SedentaryReminderActivity;
import com.garvoro.matuofit.ui.device.bean.AddContactBean;
import com.garvoro.matuofit.ui.device.manager.LinearLayoutManagerScrollTop;
import com.garvoro.matuofit.util.ContactUtils;
import com.garvoro.matuofit.util.LoadingDialogUtil;
import com.garvoro.matuofit.util.Pinyin4jUtil;
import com.garvoro.matuofit.util.PromptUtil;
import com.garvoro.util.EmojiExcludeFilter;
import com.garvoro.util.LogUtils;
import com.garvoro.util.PermissionUtils;
import com.garvoro.util.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 用法:
 * EventBus.getDefault().post("event_sync_contacts");
 */
public class ContactManagementActivity extends BaseActivity<ActivityContactManagementBinding> {


    /**
     * Contacts currently listed; each query replaces this reference, and the side bar scans it to
     * find the first row for a letter.
     */
    private List<AddContactBean> addContactBeans = new ArrayList<>();
    private ContactManagementAdapter contactAdapter;
    /**
     * Created in initData and handed to getDeviceStatus by the confirm button; its
     * deviceCurrentState decides whether the transfer goes ahead.
     */
    private FileTransferCallback fileTransferCallback;
    /**
     * Contacts already stored locally, read once in initData; its size counts toward the
     * 100-contact limit and it forms the head of the list sent to the device.
     */
    private List<ContactBean> contactList;


   private SqDataViewModel mSqDataViewModel;


    @Override
    protected ActivityContactManagementBinding getViewBinding() {
        return ActivityContactManagementBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // Built first because every contact query below takes this view model as an argument.
        mSqDataViewModel = new ViewModelProvider(ContactManagementActivity.this, new SqDataViewModelByFactory()).get(SqDataViewModel.class);
        // Registration lets receiveEvent get the sync event; onDestroy unregisters.
        EventBus.getDefault().register(this);
        mBinding.titleTv.setTitle(getString(R.string.add_contact));
        Pinyin4jUtil.initPinyin(this, "duoyinzi_dic.txt");
        addContactBeans.clear();
        if (PermissionUtils.getInstance().contactsPermission(this)) {
            addContactBeans = ContactUtils.queryContacts(this,mSqDataViewModel, "", false);
            mBinding.noContactFound.setVisibility(addContactBeans.isEmpty() ? View.VISIBLE : View.GONE);
        }
        contactAdapter = new ContactManagementAdapter(this, addContactBeans);
        LinearLayoutManagerScrollTop layoutManager = new LinearLayoutManagerScrollTop(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mBinding.phoneContactsRv.setLayoutManager(layoutManager);
        mBinding.phoneContactsRv.setAdapter(contactAdapter);
        mBinding.btnConfirm.setOnClickListener(view -> {
            // Nothing happens unless the device is reported connected.
            if (BleOperateUtils.getInstance().isConnect(getString(R.string.device_not_connect))) {
                // A tap that getClickShake flags is dropped before the loading dialog appears, so
                // it starts no second status request.
                if (Utils.getClickShake(view)) return;
                LoadingDialogUtil.getInstance().showLoading(this);
                // The answer arrives in fileTransferCallback.deviceCurrentState, which either
                // starts the transfer or dismisses this loading dialog.
                BigFileUtils.getInstance(this).getDeviceStatus(fileTransferCallback);
            }
        });
        mBinding.btnSelectAll.setOnCheckedChangeListener(new SedentaryReminderActivity.OnCheckBoxClickListener() {

            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // While checked the button reads as cancel, so the next tap unchecks it and the
                // requery below passes false.
                if (isChecked) {
                    mBinding.btnSelectAll.setText(getString(R.string.pickerview_cancel));
                } else {
                    mBinding.btnSelectAll.setText(getString(R.string.select_all));
                }
                addContactBeans.clear();
                // Re-queries with the current search text and passes isChecked as the last
                // argument, the slot that the initial and search queries fill with false.
                addContactBeans = ContactUtils.queryContacts(ContactManagementActivity.this, mSqDataViewModel, mBinding.searchEt.getText() + "", isChecked);
                mBinding.noContactFound.setVisibility(addContactBeans.isEmpty() ? View.VISIBLE : View.GONE);
                contactAdapter.setData(addContactBeans);
            }
        });
        // Emoji are rejected and the search text is capped at 12 characters.
        mBinding.searchEt.setFilters(new InputFilter[]{new EmojiExcludeFilter(), new InputFilter.LengthFilter(12)});
        mBinding.searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit runs a full query; typing "an" runs one query for "a" and another for
                // "an".
                String name = s.toString();
                if (PermissionUtils.getInstance().contactsPermission(ContactManagementActivity.this)) {
                    addContactBeans.clear();
                    addContactBeans = ContactUtils.queryContacts(ContactManagementActivity.this,mSqDataViewModel, name, false);
                    mBinding.noContactFound.setVisibility(addContactBeans.isEmpty() ? View.VISIBLE : View.GONE);
                    contactAdapter.setData(addContactBeans);
                }
            }
        });
        mBinding.searchEt.setOnFocusChangeListener((view, b) -> {
            // Losing focus closes the soft keyboard; gaining focus does nothing.
            if (!b) {
                InputMethodManager inputMethodManager =
                        (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // 隐藏软键盘
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1006 is handled, and the settings prompt appears only when the
        // permission is still missing after the user answers.
        if (requestCode == 1006) {
            if (!checkPermission()) {
                showDialog(getString(R.string.prompt), getString(R.string.permission_no_contacts_msg), getString(R.string.go_set), getString(R.string.pickerview_cancel));
            }
        }
    }

    @Override
    protected void initData() {
        // Fills the list when permission is already held; it calls contactAdapter.setData, so it
        // needs the adapter that initView creates.
        checkPermission();
        // Read once; contacts inserted later by receiveEvent are not added here, but the screen
        // finishes right after inserting them.
        contactList = mSqDataViewModel.getContactViewModel().findAll();
        fileTransferCallback = new FileTransferCallback() {

            @Override
            public void disconnect() {
                // A disconnect while the request is pending shows a message and drops the loading
                // dialog, which ends the attempt.
                showToast(getString(R.string.sync_contact_disconnect));
                LoadingDialogUtil.getInstance().dismiss();
            }

            @Override
            public void transferTimeOut() {
                // An error reply from the watch arrives on the BLE read thread, so the toast and
                // the dialog are handled on the UI thread.
                runOnUiThread(() -> {
                    showToast(getString(R.string.sync_contact_timeout));
                    LoadingDialogUtil.getInstance().dismiss();
                });
            }

            @Override
            public void deviceCurrentState(int type) {
                LogUtils.d("手表状态", "deviceStatus: type = " + type);
                // NONE, LOW_BATTERY and PLAY allow the transfer; any other state refuses it.
                if (type == DeviceState.NONE.getCode() ||
                        type == DeviceState.LOW_BATTERY.getCode() ||
                        type == DeviceState.PLAY.getCode()) {
                    List<AddContactBean> selectContactList = getSelectContactList(contactAdapter.getData());
                    if (selectContactList.size() == 0) {
                        runOnUiThread(() -> showToast(getString(R.string.please_select_contact_person)));
                        LoadingDialogUtil.getInstance().dismiss();
                        return;
                    }
                    // Example: with 95 stored and 6 selected, 101 exceeds 100 and nothing is sent;
                    // with 5 selected the total is 100 and the transfer goes ahead.
                    if (contactList.size() + selectContactList.size() > 100) {
                        runOnUiThread(() -> showToast(getString(R.string.maximum_number_contacts_reached)));
                        LoadingDialogUtil.getInstance().dismiss();
                        return;
                    }
                    // The device is sent the stored contacts followed by the new selections as one
                    // list. The list is a copy, so a retry after a failed transfer starts again
                    // from the stored contacts.
                    List<ContactBean> list = new ArrayList<>(contactList);
                    for (AddContactBean bean : selectContactList) {
                        ContactBean contactBean = new ContactBean(bean.getName(), bean.getNumber(), bean.getLetterName(), false);
                        list.add(contactBean);
                    }
                    // Nothing is saved locally here; the selections are inserted only when the
                    // sync event arrives.
                    BigFileUtils.getInstance(ContactManagementActivity.this).updateContact(list);
                } else {
                    runOnUiThread(() -> {
                        LoadingDialogUtil.getInstance().dismiss();
                        // Only charging and a call get a message; any other refused state just
                        // closes the loading dialog.
                        if (type == DeviceState.STATE_CHARGE.getCode()) {
                            showToast(getString(R.string.device_charging_no_transmission));
                        } else if (type == DeviceState.CALL.getCode()) {
                            showToast(getString(R.string.device_call_no_transmission));
                        }
                    });
                }
            }

            @Override
            public void onOtaRestartDevice(int i) {


            }

            @Override
            public void OTAUpgradeNegotiation(int i) {
            }

            @Override
            public void transferProgress(double progress) {
            }

            @Override
            public void onFinish() {
            }
        };
        // Jumps to the first contact whose letter name matches the tapped letter, ignoring case;
        // if none matches, the list stays where it is.
        mBinding.sideBar.setOnStrSelectCallBack((index, s) -> {
            for (int i = 0; i < addContactBeans.size(); i++) {
                if (s.equalsIgnoreCase(addContactBeans.get(i).getLetterName())) {
                    mBinding.phoneContactsRv.scrollToPosition(i);
                    return;
                }
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Refreshed on each resume; showDialog reads it back through getContext to host the
        // prompt.
        setContext(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the transfer helper, closes any loading dialog still open and stops event
        // delivery, so no sync event reaches this screen after it is destroyed.
        BigFileUtils.getInstance(this).release();
        LoadingDialogUtil.getInstance().dismiss();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 检查通讯录权限
     */
    private boolean checkPermission() {
        // Unlike the contactsPermission call in initView and the search box, this uses
        // isContactsPermission; with permission the list is re-queried with no filter, and the
        // select-all button shows only when contacts exist.
        if (PermissionUtils.getInstance().isContactsPermission(this)) {
            addContactBeans.clear();
            addContactBeans = ContactUtils.queryContacts(this,mSqDataViewModel, "", false);
            mBinding.noContactFound.setVisibility(addContactBeans.isEmpty() ? View.VISIBLE : View.GONE);
            mBinding.but.setVisibility(addContactBeans.isEmpty() ? View.GONE : View.VISIBLE);
            contactAdapter.setData(addContactBeans);
            return true;
        }
        // Without permission the select-all button is hidden but still takes up its space in the
        // layout.
        mBinding.but.setVisibility(View.INVISIBLE);
        return false;
    }

    /**
     * 获取通讯录列表中选中的列表
     */
    private List<AddContactBean> getSelectContactList(List<AddContactBean> data) {
        List<AddContactBean> selectList = new ArrayList<>();
        // Both branches return the selected beans in list order; streams need API 24 (N), so older
        // devices use the loop.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            selectList = data.stream().filter(bean -> bean.isSelect()).collect(Collectors.toList());
        } else {
            for (AddContactBean bean : data) {
                if (bean.isSelect()) selectList.add(bean);
            }
        }
        return selectList;
    }

    /**
     * 弹窗
     *
     * @param title       标题
     * @param content     内容
     * @param confirmText 确定语
     * @param cancelText  取消语
     */
    private void showDialog(String title, String content, String confirmText, String cancelText) {
        PromptUtil.getInstance().setPrompt(getContext(), title, content, confirmText, cancelText, new IPromptCallback() {
            @Override
            public void confirm() {
                // Confirm opens this app's page in the system settings so the permission can be
                // granted there; cancel closes the screen.
                Intent intent = new Intent();
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
            }

            @Override
            public void cancel() {
                finish();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEvent(String msg) {
        // Other strings on the bus are ignored; the selections are read from the adapter again and
        // each becomes a stored ContactBean with its last flag false, the same form that was sent
        // to the device.
        if ("event_sync_contacts".equals(msg)) {
            List<AddContactBean> selectContactList = getSelectContactList(contactAdapter.getData());
            for (AddContactBean bean : selectContactList) {
                ContactBean contactBean = new ContactBean(bean.getName(), bean.getNumber(), bean.getLetterName(), false);
                mSqDataViewModel.getContactViewModel().insert(contactBean);
            }
            LoadingDialogUtil.getInstance().dismiss();
            showToast(getString(R.string.set_success));
            finish();
        }
    }
}
