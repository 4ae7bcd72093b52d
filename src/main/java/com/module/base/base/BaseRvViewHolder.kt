/*
 * Base RecyclerView holder that binds ButterKnife fields against its item view on construction.
 */
package com.module.base.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import butterknife.ButterKnife

open class BaseRvViewHolder(itemView: View?) : RecyclerView.ViewHolder(itemView!!) {
    init {
        ButterKnife.bind(this, this.itemView)
    }
}
