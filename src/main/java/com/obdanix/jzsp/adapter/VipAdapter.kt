package com.obdanix.jzsp.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obdanix.jzsp.R
import com.obdanix.jzsp.data.PublicBean

/**
 * Grid of membership rights: each PublicBean's id is the right's drawable, shown above its name.
 */
class VipAdapter : BaseQuickAdapter<PublicBean, BaseViewHolder>(R.layout.adapter_vip) {

    override fun convert(holder: BaseViewHolder, item: PublicBean) {
        // id is used as a drawable resource id, not as a number.
        holder.setImageResource(R.id.image, item.id)
        holder.setText(R.id.text, item.name)
    }
}
