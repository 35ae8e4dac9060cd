/*
 * ViewHolder that can carry a ViewBinding for its item view; the binding is null until setBinding
 * is called, so it must be set before getBinding is read.
 */
package com.hd.common.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public class ViewHolder extends RecyclerView.ViewHolder {

	private ViewBinding binding;

	public ViewHolder(@NonNull View itemView) {
		super(itemView);
	}

	public ViewBinding getBinding() {
		return binding;
	}

	public void setBinding(ViewBinding binding) {
		this.binding = binding;
	}
}
