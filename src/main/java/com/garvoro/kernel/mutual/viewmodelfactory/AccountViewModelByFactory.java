/*
 * Builds an AccountViewModel around the AccountModelRepository singleton; create ignores
 * modelClass and casts to T unchecked, so callers should only request AccountViewModel.
 */
package com.garvoro.kernel.mutual.viewmodelfactory;

import androidx.lifecycle.ViewModel;

import com.garvoro.base.ViewModelFactory;
import com.garvoro.kernel.mutual.repository.AccountModelRepository;
import com.garvoro.kernel.mutual.viewmodel.AccountViewModel;

public class AccountViewModelByFactory implements ViewModelFactory<AccountModelRepository> {
    @Override
    public AccountModelRepository getRepository() {
        return AccountModelRepository.getInstance();
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) new AccountViewModel(getRepository());
    }
}
