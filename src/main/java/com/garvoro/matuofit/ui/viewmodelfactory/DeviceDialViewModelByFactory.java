/*
 * Builds dial view models, each wrapping the repository that
 * DeviceDialModelRepository.getInstance() returns, whatever class is requested.
 */
package com.garvoro.matuofit.ui.viewmodelfactory;

import androidx.lifecycle.ViewModel;

import com.garvoro.matuofit.net.repository.DeviceDialModelRepository;
import com.garvoro.matuofit.ui.viewmodel.DeviceDialViewModel;
import com.garvoro.viewmodelbase.ViewModelFactory;

public class DeviceDialViewModelByFactory implements ViewModelFactory<DeviceDialModelRepository> {
    @Override
    public DeviceDialModelRepository getRepository() {
        return DeviceDialModelRepository.getInstance();
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // modelClass is not consulted and the cast is unchecked, so callers must ask for
        // DeviceDialViewModel or one of its supertypes.
        return (T) new DeviceDialViewModel(getRepository());
    }
}
