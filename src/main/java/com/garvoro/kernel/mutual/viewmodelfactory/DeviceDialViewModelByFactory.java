/*
 * Builds a DeviceViewModel around the DeviceModelRepository singleton; create ignores modelClass
 * and casts to T unchecked, so only DeviceViewModel should be requested.
 */
package com.garvoro.kernel.mutual.viewmodelfactory;

import androidx.lifecycle.ViewModel;

import com.garvoro.base.ViewModelFactory;
import com.garvoro.kernel.mutual.repository.DeviceModelRepository;
import com.garvoro.kernel.mutual.viewmodel.DeviceViewModel;

public class DeviceDialViewModelByFactory implements ViewModelFactory<DeviceModelRepository> {
    @Override
    public DeviceModelRepository getRepository() {
        return DeviceModelRepository.getInstance();
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) new DeviceViewModel(getRepository());
    }
}
