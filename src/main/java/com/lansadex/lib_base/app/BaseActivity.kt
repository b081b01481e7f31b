/*
 * Base activity that inflates a view binding, makes the status bar transparent with dark icons,
 * and overlays a centred progress bar driven by the ViewModel's loading flow. initView runs last
 * in onCreate, so subclasses can use binding and model there. The ViewModel comes from
 * ViewModelProvider and falls back to plain BaseViewModel when no class is given.
 */
package com.lansadex.lib_base.app

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.launch

@Suppress("UNCHECKED_CAST")
abstract class BaseActivity<VM : BaseViewModel, VB : ViewBinding>(
    private val inflate: (LayoutInflater) -> VB,
    private val vmClass: Class<VM>? = null
) : AppCompatActivity() {
    lateinit var binding: VB

    val model: VM by lazy {
        // With no vmClass the provider returns a plain BaseViewModel, so VM must then be
        // BaseViewModel itself for the unchecked cast to hold.
        ViewModelProvider(this)[vmClass ?: BaseViewModel::class.java as Class<VM>]
    }

    abstract fun initView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = inflate(layoutInflater)
        setContentView(binding.root)
        changeBarState { transparentStatusBar().statusBarDarkFont(true) }
        val progress = ProgressBar(this).apply { visibility = View.GONE }
        // Added after setContentView so it sits above the binding's views; -2 is WRAP_CONTENT for
        // both width and height.
        addContentView(progress, FrameLayout.LayoutParams(-2, -2, Gravity.CENTER))
        // Collects for the activity's whole lifetime, because lifecycleScope is cancelled on
        // destroy.
        lifecycleScope.launch {
            model.loading.collect { progress.visibility = if (it) View.VISIBLE else View.GONE }
        }
        initView()
    }

    fun changeBarState(block: ImmersionBar.() -> Unit) {
        ImmersionBar.with(this).apply(block).init()
    }

    /** Pushes [view] below the status bar that the content is drawn under. */
    fun setTopView(view: View) {
        (view.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = ImmersionBar.getStatusBarHeight(this)
    }

    /**
     * Sets top padding to the status bar height and zeroes the other three sides, replacing any
     * padding the layout set.
     */
    fun setRootStatusBarPadding() {
        binding.root.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0)
    }

    /**
     * As above, plus bottom padding equal to the navigation bar height.
     */
    fun setRootBarPadding() {
        binding.root.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, ImmersionBar.getNavigationBarHeight(this))
    }

    /** [name] labels the callback; [block] replaces the default back handling. */
    fun addBackPressCallback(name: String, block: () -> Unit) {
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = block()
        })
    }

    fun showToast(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }
}
