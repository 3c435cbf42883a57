/*
 * Gives activities a subclass-supplied ViewBinding, a ViewModel resolved from the second type
 * argument and optional EventBus delivery. onCreate inflates and sets the binding, applies the
 * keyboard resize workaround and a white status bar, and creates mViewModel. It then calls
 * initData, initListener2, initObserver and initListener in that order, so both lateinit fields
 * are ready in every hook. Registration with the default EventBus happens through
 * setEBEventHandler or a direct eventBusRegister call and is undone in onDestroy.
 */
package com.bridavo.doctor.common

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import app.http.BaseViewModel
import app.organization.EventMessage
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.bridavo.doctor.R
import com.bridavo.doctor.bean.event.IEventBusEvent
import java.lang.reflect.ParameterizedType
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import androidx.viewbinding.ViewBinding

abstract class BaseVmActivity<VB : ViewBinding, VM : BaseViewModel> : BaseActivity() {
    lateinit var viewBinding: VB
    lateinit var mViewModel: VM
    /**
     * No setter here registers with EventBus, so assigning this alone delivers nothing until
     * eventBusRegister has been called.
     */
    var eventHandler: ((IEventBusEvent) -> Unit)? = null
    var ebEventHandler: ((EventMessage) -> Unit)? = null

    fun setEBEventHandler(handleEBEvent: (EventMessage) -> Unit) {
        eventBusRegister()
        ebEventHandler = handleEBEvent
    }
    fun setStatusBarColor(color: Int, darkFont: Boolean = true) {
        BarUtils.addMarginTopEqualStatusBarHeight(findViewById<FrameLayout>(android.R.id.content).getChildAt(0))
        BarUtils.setStatusBarColor(this, color)
        BarUtils.setStatusBarLightMode(this, darkFont)
    }

    fun eventBusRegister(register: Boolean = true) {
        if (register) {
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this)
            }
        } else {
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading viewBinding or mViewModel before these assignments throws
        // UninitializedPropertyAccessException.
        viewBinding = inflateBinding(layoutInflater)
        setContentView(viewBinding.root)
        KeyboardUtils.fixAndroidBug5497(this)
        this.setStatusBarColor(ColorUtils.getColor(R.color.white))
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
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    open fun onEvent(event: EventMessage) {
        this.ebEventHandler?.invoke(event)
    }

    private fun createViewModel(): VM {
        return ViewModelProvider(this).get(getViewModelClass(this) as Class<VM>)
    }

    @Suppress("UNCHECKED_CAST")
    private fun <VM> getViewModelClass(obj: Any): VM {
        // Index 1 is VM in BaseVmActivity<VB, VM>, so the concrete activity must extend this class
        // directly with both arguments as classes. ViewModelProvider keys the instance to this
        // activity's store.
        return (obj.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1] as VM
    }

    /**
     * Event接收事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)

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
