/*
 * Base fragment that inflates its ViewBinding by reflection and then runs a fixed setup sequence.
 * onCreateView builds viewBinding from the fragment's type argument, and onViewCreated then calls
 * initArgs, initView and initListener in that order, so viewBinding is ready in all three. Setting
 * either event handler registers the fragment on the default EventBus. The bus routes
 * IEventBusEvent and EventMessage posts to the stored handlers until onDestroy unregisters it.
 */
package app.http

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.organization.EventMessage
import com.bridavo.doctor.bean.event.IEventBusEvent
import java.lang.reflect.ParameterizedType
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 基于ViewBinding的Fragment基类
 */
abstract class BaseVBFragment<VB : ViewBinding> : BaseLoadingFragment() {
    lateinit var viewBinding: VB

    /**
     * The isRegistered checks make repeated register or unregister calls harmless, so both setters
     * can call this every time.
     */
    fun eventBusRegister(isRegister: Boolean = true) {
        if (isRegister) {
            if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        } else {
            if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        }
    }

    /**
     * MAIN_ORDERED queues delivery onto the main thread even when the event is posted from it;
     * with no handler set, the event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    open fun onEvent(event: IEventBusEvent) {
        busEventHandler?.invoke(event)
    }
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    open fun onEvent(event: EventMessage) {
        ebEventHandler?.invoke(event)
    }
    private var busEventHandler: ((IEventBusEvent) -> Unit)? = null
    private var ebEventHandler: ((EventMessage) -> Unit)? = null

    fun setEventHandler(handleEvent: (IEventBusEvent) -> Unit) {
        eventBusRegister()
        busEventHandler = handleEvent
    }
    fun setEBEventHandler(handleEBEvent: (EventMessage) -> Unit) {
        eventBusRegister()
        ebEventHandler = handleEBEvent
    }


    /**
     * Takes the first Class among the type arguments of the direct generic superclass, so a
     * subclass must extend BaseVBFragment<ConcreteBinding> directly. It then invokes the static
     * inflate(LayoutInflater, ViewGroup, boolean) with attach set to false.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // 通过泛型参数中的ViewBinding类反射调用inflate
        @Suppress("UNCHECKED_CAST")
        viewBinding = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments
            .filterIsInstance<Class<*>>()[0]
            .getDeclaredMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.java
            )
            .invoke(null, inflater, container, false) as VB
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 初始化参数
        initArgs(savedInstanceState)
        // 初始化控件
        initView()
        // 初始化控件事件
        initListener()
    }

    /**
     * 初始化参数
     */
    abstract fun initArgs(savedInstanceState: Bundle?)

    /**
     * 初始化控件，子类可以复写
     */
    open fun initView() {

    }

    /**
     * 初始化事件，子类可以复写
     */
    open fun initListener() {

    }

    override fun onDestroy() {
        super.onDestroy()
        eventBusRegister(false)
    }


}
