/*
 * Gives activities a ViewBinding found by reflection on the subclass's type argument, a white
 * status bar and optional EventBus delivery. onCreate runs beforeCreate, then the platform setup,
 * then initContent. It then inflates the binding, sets its root as content and colours the status
 * bar unless customStatusBar is set. Last it calls initData2, initListener and initObserver, in
 * that order. Registration with the default EventBus happens on the first handler setter and is
 * undone in onDestroy.
 */
package com.bridavo.doctor.common

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.organization.EventMessage
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.bridavo.doctor.R
import com.bridavo.doctor.bean.event.IEventBusEvent
import java.lang.reflect.ParameterizedType
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import androidx.viewbinding.ViewBinding

abstract class BaseVBActivity<VB : ViewBinding> : BaseActivity() {
    // 通过反射取得泛型中的 ViewBinding 类，并调用其静态 inflate 方法
    @Suppress("UNCHECKED_CAST")
    val binding: VB by lazy {
        val inflater = layoutInflater
        // The concrete activity's direct superclass has to be BaseVBActivity<SomeBinding>, or the
        // cast or the [0] index fails. The binding class's static inflate(LayoutInflater) is then
        // invoked with a null receiver.
        val bindingClass = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments
            .filterIsInstance<Class<*>>()[0]
        bindingClass.getDeclaredMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as VB
    }
    private var eventHandler: ((IEventBusEvent) -> Unit)? = null
    var ebEventHandler: ((EventMessage) -> Unit)? = null
    /**
     * Each setter calls eventBusRegister, and the isRegistered check there keeps register from
     * running again.
     */
    fun setEventHandler(handleEvent: (IEventBusEvent) -> Unit) {
        eventBusRegister()
        eventHandler = handleEvent
    }

    fun setEBEventHandler(handleEBEvent: (EventMessage) -> Unit) {
        eventBusRegister()
        ebEventHandler = handleEBEvent
    }

    fun setStatusBarColor(color: Int, darkFont: Boolean = true) {
        // Pads the first child of the content frame by the status bar height, so this only works
        // after setContentView has put a child there.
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

    var customStatusBar: Boolean = false

    /**
     * Runs before super.onCreate and before the binding exists, which makes it the place to set
     * portrait or customStatusBar.
     */
    open fun beforeCreate() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        beforeCreate()

        super.onCreate(savedInstanceState)

        initContent()
        setContentView(binding.root)
        if (!customStatusBar)
            this.setStatusBarColor(ColorUtils.getColor(R.color.white))

        initData2(savedInstanceState)

        initListener()
        initObserver()
    }

    open fun initContent() {
    }

    override fun onDestroy() {
        super.onDestroy()
        // unregister is reached only when registered, so activities that never set a handler skip
        // it.
        eventBusRegister(false)
    }

    /**
     * Event接收事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    open fun onEvent(event: EventMessage) {
        this.ebEventHandler?.invoke(event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    open fun onEvent(event: IEventBusEvent) {
        this.eventHandler?.invoke(event)
    }

    abstract fun initData2(savedInstanceState: Bundle?)

    open fun initListener() {

    }

    open fun initObserver() {
    }
}
