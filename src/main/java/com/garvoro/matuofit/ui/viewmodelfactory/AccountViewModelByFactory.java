/*
 * Builds account view models, each wrapping the repository that
 * AccountModelRepository.getInstance() returns; create ignores the class it is asked for.
 */
package com.garvoro.matuofit.ui.viewmodelfactory;

import androidx.lifecycle.ViewModel;

import com.garvoro.matuofit.net.repository.AccountModelRepository;
import com.garvoro.matuofit.ui.viewmodel.AccountViewModel;
import com.garvoro.viewmodelbase.ViewModelFactory;

public class AccountViewModelByFactory implements ViewModelFactory<AccountModelRepository> {
    @Override
    public AccountModelRepository getRepository() {
        return AccountModelRepository.getInstance();
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // modelClass is never read and the cast is unchecked, so callers must request
        // AccountViewModel or one of its supertypes.
        return (T) new AccountViewModel(getRepository());
    }
}
