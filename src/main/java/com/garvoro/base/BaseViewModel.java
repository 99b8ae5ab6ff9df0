/*
 * Empty ViewModel that other view models can extend as a common base.
 */
package com.garvoro.base;

import androidx.lifecycle.ViewModel;

public class BaseViewModel extends ViewModel {
}
