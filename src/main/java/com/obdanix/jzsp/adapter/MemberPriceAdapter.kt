/*
 * Shows each VIP price option as a row with its price, day count and remark, and passes taps on
 * the purchase button to a listener set through setOnItemClickListener. The listener is only
 * checked while a row binds, so it must be set before rows bind for their buttons to respond.
 */
package com.obdanix.jzsp.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.module.base.utils.StringUtil
import com.obdanix.jzsp.R
import com.obdanix.jzsp.data.VipListResponse

class MemberPriceAdapter :
    BaseQuickAdapter<VipListResponse.DataBean, BaseViewHolder>(R.layout.adapter_member_price),
    LoadMoreModule {

    private var mOnItemClickListener: OnItemClickListener? = null

    override fun convert(holder: BaseViewHolder, item: VipListResponse.DataBean) {
        holder.setText(R.id.tvPrice, "¥" + StringUtil.ifMoney(item.money))
        holder.setText(R.id.tvContent, item.day_time.toString() + "天")
        holder.setText(R.id.tvRemark, item.avg)
        if (mOnItemClickListener != null) {
            holder.getView<TextView>(R.id.purchase).setOnClickListener {
                // The position is read at tap time rather than at bind time, so it gives the row's
                // current place in the list.
                val layoutPosition = holder.layoutPosition
                mOnItemClickListener?.onItemClick(layoutPosition, holder.getView(R.id.purchase))
            }
        }
    }

    interface OnItemClickListener {
        fun onItemClick(pos: Int, view: View)
    }

    fun setOnItemClickListener(mOnItemClickListener: OnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener
    }
}
