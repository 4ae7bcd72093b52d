package com.obdanix.jzsp.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obdanix.jzsp.R
import com.obdanix.jzsp.data.PublicBean

/**
 * List of remark lines; only the text is shown, the PublicBean's number is not.
 */
class VipRemarkAdapter : BaseQuickAdapter<PublicBean, BaseViewHolder>(R.layout.adapter_vip_remark) {

    override fun convert(holder: BaseViewHolder, item: PublicBean) {
        // Only the text is set, so nothing from a recycled row's earlier item stays but its
        // layout.
        holder.setText(R.id.text, item.name)
    }
}
