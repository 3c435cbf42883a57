package com.bridavo.doctor.common

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import app.http.BaseViewModel
import app.organization.EventMessage
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.e_2
import com.blankj.utilcode.util.h_2
import com.bridavo.doctor.R
import com.bridavo.doctor.bean.event.IEventBusEvent
import java.lang.reflect.ParameterizedType
import jg.c_2
import jg.l_2
import org.greenrobot.eventbus.ThreadMode
import z1.a_2

abstract class BaseVmActivity<VB : a_2, VM : BaseViewModel> : BaseActivity() {
    lateinit var viewBinding: VB
    lateinit var mViewModel: VM
    var eventHandler: ((IEventBusEvent) -> Unit)? = null
    var ebEventHandler: ((EventMessage) -> Unit)? = null

    fun setEBEventHandler(handleEBEvent: (EventMessage) -> Unit) {
        eventBusRegister()
        ebEventHandler = handleEBEvent
    }
    fun setStatusBarColor(color: Int, darkFont: Boolean = true) {
        e_2.a(findViewById<FrameLayout>(android.R.id.content).getChildAt(0))
        e_2.l(this, color)
        e_2.n(this, darkFont)
    }

    fun eventBusRegister(register: Boolean = true) {
        if (register) {
            if (!c_2.c().j(this)) {
                c_2.c().q(this)
            }
        } else {
            if (c_2.c().j(this)) {
                c_2.c().s(this)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The order matters here. The view model exists before initData, and initListener2 runs
        // before initObserver, with initListener last. This class has no beforeCreate hook, and
        // the white status bar is always applied.
        super.onCreate(savedInstanceState)
        viewBinding = inflateBinding(layoutInflater)
        setContentView(viewBinding.root)
        KeyboardUtils.c(this)
        this.setStatusBarColor(h_2.a(R.color.white))
        mViewModel = createViewModel()
        initData(savedInstanceState)
        initListener2()
        initObserver()
        initListener()
    }

    override fun onDestroy() {
        super.onDestroy()
        eventBusRegister(false)
    }

    /**
     * Event接收事件
     */
    @l_2(threadMode = ThreadMode.MAIN_ORDERED)
    open fun onEvent(event: EventMessage) {
        this.ebEventHandler?.invoke(event)
    }

    private fun createViewModel(): VM {
        // ViewModelProvider(this) scopes the instance to this activity, so it survives
        // configuration changes and a recreated activity gets the same one back.
        return ViewModelProvider(this).get(getViewModelClass(this) as Class<VM>)
    }

    @Suppress("UNCHECKED_CAST")
    private fun <VM> getViewModelClass(obj: Any): VM {
        // Index 1 is VM. The concrete activity must extend BaseVmActivity<VB, VM> directly with
        // concrete types, or the ParameterizedType cast or the Class cast fails.
        return (obj.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1] as VM
    }

    /**
     * Event接收事件
     */
    @l_2(threadMode = ThreadMode.MAIN_ORDERED)

    open fun onEvent(event: IEventBusEvent) {
        this.eventHandler?.invoke(event)
    }

    abstract fun initData(view: Bundle?)
    open fun initListener() {

    }

    open fun initListener2() {

    }

    open fun initObserver() {

    }

    abstract fun inflateBinding(layoutInflater: LayoutInflater):VB
}
