package com.gardatec.dortavio.view.adapters

import androidx.recyclerview.widget.RecyclerView
import app.binding.CameraListBinding

/**
 * Exposes the binding so the adapter can fill the camera row's views directly.
 */
class BindingViewHolder(val binding : CameraListBinding) :RecyclerView.ViewHolder(binding.root)
