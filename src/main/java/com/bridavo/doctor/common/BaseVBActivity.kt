package com.bridavo.doctor.common

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.organization.EventMessage
import com.blankj.utilcode.util.e_2
import com.blankj.utilcode.util.h_2
import com.bridavo.doctor.R
import com.bridavo.doctor.bean.event.IEventBusEvent
import java.lang.reflect.ParameterizedType
import jg.c_2
import jg.l_2
import org.greenrobot.eventbus.ThreadMode
import z1.a_2

abstract class BaseVBActivity<VB : a_2> : BaseActivity() {
    // 通过反射取得泛型中的 ViewBinding 类，并调用其静态 inflate 方法
    @Suppress("UNCHECKED_CAST")
    val binding: VB by lazy {
        val inflater = layoutInflater
        // Uses the first Class type argument of the direct superclass, so the concrete activity
        // must extend this class directly with a concrete binding type. Its static
        // inflate(LayoutInflater) is called with a null receiver.
        val bindingClass = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments
            .filterIsInstance<Class<*>>()[0]
        bindingClass.getDeclaredMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as VB
    }
    private var eventHandler: ((IEventBusEvent) -> Unit)? = null
    var ebEventHandler: ((EventMessage) -> Unit)? = null
    /**
     * Each setter calls eventBusRegister, and the j() check there keeps q() from running again
     * while j() already reports true.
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

    var customStatusBar: Boolean = false

    open fun beforeCreate() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // beforeCreate runs ahead of super.onCreate, so it can still set portrait or
        // customStatusBar in time. binding is first inflated at setContentView, after initContent.
        beforeCreate()

        super.onCreate(savedInstanceState)

        initContent()
        setContentView(binding.root)
        if (!customStatusBar)
            this.setStatusBarColor(h_2.a(R.color.white))

        initData2(savedInstanceState)

        initListener()
        initObserver()
    }

    open fun initContent() {
    }

    override fun onDestroy() {
        super.onDestroy()
        // s() is reached only when j() reports true, so activities that never set a handler skip
        // it.
        eventBusRegister(false)
    }

    /**
     * Event接收事件
     */
    @l_2(threadMode = ThreadMode.MAIN_ORDERED)
    open fun onEvent(event: EventMessage) {
        this.ebEventHandler?.invoke(event)
    }

    @l_2(threadMode = ThreadMode.MAIN_ORDERED)
    open fun onEvent(event: IEventBusEvent) {
        this.eventHandler?.invoke(event)
    }

    abstract fun initData2(savedInstanceState: Bundle?)

    open fun initListener() {

    }

    open fun initObserver() {
    }
}
