/*
 * Sends a phone-number login through AccountModelRepository. loginPhone reads the user token from
 * SpUtils under "key_user_token", with "" given as the default, and passes it with the country
 * code, account and code, handing over loginPhoneLiveData as the target for the LoginPhoneBean
 * result.
 */
package com.garvoro.kernel.mutual.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.garvoro.base.BaseViewModel;
import com.garvoro.kernel.mutual.repository.AccountModelRepository;
import com.garvoro.kernel.net.bean.LoginPhoneBean;
import com.garvoro.util.SpUtils;

public class AccountViewModel extends BaseViewModel {
    private final AccountModelRepository mAccountModelRepository;
    public MutableLiveData<LoginPhoneBean> loginPhoneLiveData = new SingleLiveEvent<>();

    public AccountViewModel(AccountModelRepository accountModelRepository) {
        this.mAccountModelRepository = accountModelRepository;
    }

    private String getToken() {
        return (String) SpUtils.getInstance().getData("key_user_token", "");
    }

    public void loginPhone(String countryCode, String account, String code) {
        mAccountModelRepository.loginPhone(getToken(), countryCode, account, code, loginPhoneLiveData);
    }
}
