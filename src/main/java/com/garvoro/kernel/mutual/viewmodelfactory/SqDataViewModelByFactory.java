/*
 * Builds a SqDataViewModel around the SqDataModelRepository singleton; create ignores modelClass
 * and casts to T unchecked, so only SqDataViewModel should be requested.
 */
package com.garvoro.kernel.mutual.viewmodelfactory;

import androidx.lifecycle.ViewModel;

import com.garvoro.base.ViewModelFactory;
import com.garvoro.kernel.mutual.repository.SqDataModelRepository;
import com.garvoro.kernel.mutual.viewmodel.SqDataViewModel;

public class SqDataViewModelByFactory implements ViewModelFactory<SqDataModelRepository> {

    @Override
    public SqDataModelRepository getRepository() {
        return SqDataModelRepository.getInstance();
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) new SqDataViewModel(getRepository());
    }
}
