package com.garvoro.viewmodelbase;

import androidx.lifecycle.ViewModel;

/**
 * 模型层抽象的基类
 */
public class BaseViewModel extends ViewModel {
}
