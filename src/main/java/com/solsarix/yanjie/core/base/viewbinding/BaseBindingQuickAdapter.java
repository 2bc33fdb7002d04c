/*
 * Adapts the BaseQuickAdapter to ViewBinding. Instead of inflating a layout id, each view holder
 * is built from the binding returned by inflateBinding and wrapped in BaseBindingHolder, which
 * keeps that binding.
 */
package com.solsarix.yanjie.core.base.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public abstract class BaseBindingQuickAdapter<T, VB extends ViewBinding> extends BaseQuickAdapter<T, BaseBindingQuickAdapter.BaseBindingHolder> {
    public BaseBindingQuickAdapter() {
        // The -1 layout id is a placeholder; the override below builds holders from inflateBinding
        // and never reads it.
        this(-1);
    }

    public BaseBindingQuickAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    protected abstract VB inflateBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent);

    @Override
    protected BaseBindingHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed so layout params can be resolved, but the root must not be attached
        // to it, since RecyclerView adds holder views itself.
        return new BaseBindingHolder(inflateBinding(LayoutInflater.from(parent.getContext()), parent));
    }

    public static class BaseBindingHolder extends BaseViewHolder {
        private final ViewBinding binding;

        public BaseBindingHolder(View view) {
            // Wraps a plain View in RootViewBinding so holders built from a View also carry a
            // binding.
            this(new RootViewBinding(view));
        }

        public BaseBindingHolder(ViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
