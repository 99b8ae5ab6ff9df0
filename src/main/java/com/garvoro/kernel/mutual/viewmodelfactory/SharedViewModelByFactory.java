/*
 * Builds a SharedViewModel around the SharedModelRepository singleton; create ignores modelClass
 * and casts to T unchecked, so only SharedViewModel should be requested.
 */
package com.garvoro.kernel.mutual.viewmodelfactory;

import androidx.lifecycle.ViewModel;

import com.garvoro.base.ViewModelFactory;
import com.garvoro.kernel.mutual.repository.SharedModelRepository;
import com.garvoro.kernel.mutual.viewmodel.SharedViewModel;

public class SharedViewModelByFactory implements ViewModelFactory<SharedModelRepository> {
    @Override
    public SharedModelRepository getRepository() {
        return SharedModelRepository.getInstance();
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) new SharedViewModel(getRepository());
    }
}
