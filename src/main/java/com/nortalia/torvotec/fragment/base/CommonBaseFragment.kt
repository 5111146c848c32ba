/*
 * Base fragment that owns an optional error dialog view and answers its logout, update-app and
 * verify-email callbacks by forwarding each one to CommonLibraryImp. Subclasses must call
 * setupErrorDialogView before getErrorDialogView returns anything but null.
 */
package com.nortalia.torvotec.fragment.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.nortalia.module.base.customView.errorView.ErrorDialogInterface
import com.nortalia.module.base.customView.errorView.ErrorDialogView
import com.nortalia.module.base.databinding.BaseErrorLayoutBinding
import com.nortalia.torvotec.libraryImpl.CommonLibraryImp

open class CommonBaseFragment : Fragment(), ErrorDialogInterface {
    private var mErrorDialogView: ErrorDialogView? = null

    protected fun getErrorDialogView(): ErrorDialogView? {
        return mErrorDialogView
    }

    /**
     * This needs the fragment to be attached, because requireActivity throws otherwise. Each call
     * replaces any earlier dialog view and passes this fragment as the callback target.
     */
    protected fun setupErrorDialogView(view: BaseErrorLayoutBinding?) {
        val activity: FragmentActivity = requireActivity()
        mErrorDialogView = ErrorDialogView(activity, this, view)
    }

    override fun doLogout() {
        CommonLibraryImp.doLogout()
    }

    override fun doUpdateApp() {
        CommonLibraryImp.doUpdateApp()
    }

    override fun doVerifyEmail() {
        CommonLibraryImp.doVerifyEmail()
    }
}
