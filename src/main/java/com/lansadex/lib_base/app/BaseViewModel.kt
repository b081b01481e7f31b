package com.lansadex.lib_base.app

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Holds a loading flag as a StateFlow that BaseActivity collects to show or hide its progress bar;
 * setting an equal value emits nothing.
 */
open class BaseViewModel : ViewModel() {
    private val _loading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = _loading

    /** Safe from any thread. */
    fun showLoading() {
        _loading.value = true
    }

    fun stopLoading() {
        _loading.value = false
    }
}
