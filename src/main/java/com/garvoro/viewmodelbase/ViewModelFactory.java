package com.garvoro.viewmodelbase;

import androidx.lifecycle.ViewModelProvider;

/**
 * 自定义的ViewModelProvider 接口，
 * 继承ViewModelProvider.Factory，
 * 添加一个获取Repository的方法
 */
@SuppressWarnings("all")
public interface ViewModelFactory<R extends Repository>
        extends ViewModelProvider.Factory {

    /**
     * 获取Repository
     */
    R getRepository();
}
