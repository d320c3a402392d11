/*
 * Abstract RecyclerView.ViewHolder with a type parameter T; its only constructor hands the item
 * view to the superclass.
 */
package com.galletra.mandp.core;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {
    public BaseViewHolder(View view) {
        super(view);
    }
}
