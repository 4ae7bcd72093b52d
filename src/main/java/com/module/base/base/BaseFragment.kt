/*
 * Gives fragments the same layout, binding and feedback helpers as BaseActivity. onCreateView
 * inflates the subclass layout and binds views with ButterKnife, and init runs later in
 * onActivityCreated. Loading dialogs and toasts are built from the fragment's context, with one of
 * each held at a time and replaced on every call.
 */
package com.module.base.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import butterknife.ButterKnife
import com.mumu.dialog.MMLoading
import com.mumu.dialog.MMToast

abstract class BaseFragment : Fragment() {
    private var mmToast: MMToast? = null
    private var mmLoading: MMLoading? = null
    val TAG: String = javaClass.simpleName

    abstract fun setLayoutId(): Int

    abstract fun init()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(setLayoutId(), container, false)
        ButterKnife.bind(this, view)
        return view
    }

    /**
     * onCreateView has already returned by now, so init can rely on the bound views.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        init()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Dismisses any held dialog and builds a new one that cannot be cancelled from the fragment's
     * context; hideLoading closes it.
     */
    open fun showLoading() {
        when (mmLoading) {
            null -> mmLoading = MMLoading.Builder(context).setMessage("加载中...").setCancelable(false)
                    .setCancelOutside(false)
                    .create()
            else -> {
                mmLoading!!.dismiss()
                mmLoading = MMLoading.Builder(context).setMessage("加载中...").setCancelable(false)
                        .setCancelOutside(false)
                        .create()
            }
        }
        mmLoading!!.show()
    }

    open fun showLoading(msg: String?) {
        when (mmLoading) {
            null -> mmLoading = MMLoading.Builder(context).setMessage(msg).setCancelable(false)
                    .setCancelOutside(false)
                    .create()
            else -> {
                mmLoading!!.dismiss()
                mmLoading = MMLoading.Builder(context).setMessage(msg).setCancelable(false)
                        .setCancelOutside(false)
                        .create()
            }
        }
        mmLoading!!.show()
    }

    open fun hideLoading() {
        mmLoading?.apply {
            if (isShowing)
                dismiss()
        }
    }

    /**
     * Cancels the held toast before building and showing the new one, so only the newest is kept.
     */
    open fun showToastSuccess(msg: String?) {
        when (mmToast) {
            null -> mmToast = MMToast.Builder(context).setMessage(msg).setSuccess(true).create()
            else -> {
                mmToast!!.cancel()
                mmToast = MMToast.Builder(context).setMessage(msg).setSuccess(true).create()
            }
        }
        mmToast?.show()
    }

    open fun showToastFailure(msg: String?) {
        when (mmToast) {
            null -> mmToast = MMToast.Builder(context).setMessage(msg).setSuccess(false).create()
            else -> {
                mmToast!!.cancel()
                mmToast = MMToast.Builder(context).setMessage(msg).setSuccess(false).create()
            }
        }
        mmToast?.show()
    }
}
