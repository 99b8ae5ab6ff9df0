/*
 * Builds shared view models, each wrapping the repository that SharedModelRepository.getInstance()
 * returns, whatever class is requested.
 */
package com.garvoro.matuofit.ui.viewmodelfactory;

import androidx.lifecycle.ViewModel;

import com.garvoro.matuofit.net.repository.SharedModelRepository;
import com.garvoro.matuofit.ui.viewmodel.SharedViewModel;
import com.garvoro.viewmodelbase.ViewModelFactory;

public class SharedViewModelByFactory implements ViewModelFactory<SharedModelRepository> {
    @Override
    public SharedModelRepository getRepository() {
        return SharedModelRepository.getInstance();
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // modelClass is never read and the cast is unchecked, so callers must request
        // SharedViewModel or one of its supertypes.
        return (T) new SharedViewModel(getRepository());
    }
}
