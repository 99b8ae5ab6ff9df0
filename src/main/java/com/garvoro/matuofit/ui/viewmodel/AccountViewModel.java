/*
 * Handles account login: each loginPhone call is handed to the repository together with
 * loginPhoneLiveData, and that repository fills the LiveData that observers watch.
 */
package com.garvoro.matuofit.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.garvoro.matuofit.net.bean.LoginPhoneBean;
import com.garvoro.matuofit.net.repository.AccountModelRepository;
import com.garvoro.viewmodelbase.BaseViewModel;

/**
 * 账号管理
 */
public class AccountViewModel extends BaseViewModel {
    /**
     * Supplied through the constructor and never replaced, so every call uses the same repository.
     */
    private final AccountModelRepository mAccountModelRepository;

    public AccountViewModel(AccountModelRepository repository) {
        this.mAccountModelRepository = repository;
    }

    //手机号登录
    public MutableLiveData<LoginPhoneBean> loginPhoneLiveData = new MutableLiveData<>();

    /***
     * 登录
     * @param phone 手机号
     * @param code 验证码
     * @param type 发送验证码类型（0：短信，1：邮箱）
     */
    public void loginPhone(String phone, String code, String type) {
        // Passing the shared LiveData means each login result is posted to the same observers.
        mAccountModelRepository.loginPhone(phone, code, type, loginPhoneLiveData);
    }
}
