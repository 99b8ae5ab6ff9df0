/*
 * Performs phone-number login through a single shared repository. loginPhone puts the country
 * code, phone and verification code into one map and signs that map with the caller's key. It
 * sends both to AccountApi with ioToMain scheduling and then hands the outcome to the caller's
 * LiveData.
 */
package com.garvoro.kernel.mutual.repository;

import androidx.lifecycle.MutableLiveData;

import com.garvoro.kernel.net.api.AccountApi;
import com.garvoro.kernel.net.bean.LoginPhoneBean;
import com.garvoro.request.ApiResponse;
import com.garvoro.request.BaseResponse;
import com.garvoro.request.CommonSchedulers;
import com.garvoro.request.RetrofitServiceManager;
import com.garvoro.util.SignUtil;

import java.util.HashMap;

public class AccountModelRepository extends ResponseFactory {

    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed
     * instance to other threads.
     */
    private static volatile AccountModelRepository mAccountModelRepository;

    private AccountModelRepository() {
    }

    public static AccountModelRepository getInstance() {
        if (mAccountModelRepository == null) {
            synchronized (AccountModelRepository.class) {
                if (mAccountModelRepository == null) {
                    mAccountModelRepository = new AccountModelRepository();
                }
            }
        }
        return mAccountModelRepository;
    }

    public void loginPhone(String signKey, String countryCode, String phone, String code, MutableLiveData<LoginPhoneBean> loginPhoneLiveData) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("countryCode", countryCode);
        map.put("phone", phone);
        map.put("code", code);
        // The signature covers exactly the map that is sent, so any new request field has to be
        // put into the map before this line.
        String sign = SignUtil.getSign(map, signKey);
        RetrofitServiceManager.getInstance()
                .createApi(AccountApi.class)
                .loginPhone(map, sign)
                .compose(CommonSchedulers.ioToMain())
                .subscribe(new ApiResponse<LoginPhoneBean>() {
                    @Override
                    protected void onSuccess(LoginPhoneBean data, String message, BaseResponse<LoginPhoneBean> t) {
                        loginPhoneLiveData.postValue(data);
                    }

                    @Override
                    protected void onFailed(int stateCode, String message, BaseResponse<LoginPhoneBean> t) {
                        // On failure, null is posted instead of an error, so observers must treat
                        // null as a failed login.
                        loginPhoneLiveData.postValue(null);
                    }
                });
    }

}
