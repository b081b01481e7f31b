/*
 * Builds RecyclerView adapters from a view-binding class and a bind lambda. Each row's binding is
 * inflated by reflection, kept in the row view's tag, and handed back with the item on every bind.
 */
package com.lansadex.lib_base.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

object AdapterUtils {
    class BindingHolder<VB : ViewBinding>(val binding: VB) {
        val context: Context get() = binding.root.context
    }

    /** An adapter whose rows are inflated through [VB]'s static inflate. */
    @Suppress("UNCHECKED_CAST")
    inline fun <T, reified VB : ViewBinding> createBindingAdapter(
        noinline onBind: (BindingHolder<VB>, T) -> Unit
    ): BaseRvAdapter<T> = object : BaseRvAdapter<T>() {
        // Looked up once per adapter; VB must have a static inflate(LayoutInflater, ViewGroup,
        // boolean), or getMethod throws NoSuchMethodException as the adapter is built.
        private val inflate = VB::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)

        override fun getLayoutId() = 0

        override fun createItemView(inflater: LayoutInflater, parent: ViewGroup): View {
            val binding = inflate.invoke(null, inflater, parent, false) as VB
            // The tag is the only way back to the binding, and onBind casts it, so nothing else
            // may overwrite a row's tag.
            return binding.root.apply { tag = binding }
        }

        override fun onBind(itemView: View, item: T, position: Int) = onBind(BindingHolder(itemView.tag as VB), item)
    }
}
