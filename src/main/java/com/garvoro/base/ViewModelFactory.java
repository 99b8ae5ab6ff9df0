/*
 * ViewModel factory that also exposes a repository of type T.
 */
package com.garvoro.base;

import androidx.lifecycle.ViewModelProvider;

/**
 * 描述：ViewModelProvider.Factory 扩展接口，提供 Repository
 */

public interface ViewModelFactory<T> extends ViewModelProvider.Factory {

    T getRepository();
}
