/*
 * Casts the bound service's binder to the float-window service's local binder and starts the
 * floating video window once connected, while a disconnect does nothing.
 */
package com.bridavo.doctor.ui.huizhen

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import com.bridavo.doctor.avcall.floatwindow.FloatVideoWindowService

/**
 * 功能描述:服务连接
 */
internal class FloatServiceConnection : ServiceConnection {
    override fun onServiceConnected(className: ComponentName, service: IBinder) {
        val binder = service as FloatVideoWindowService.LocalBinder
        binder.startFloatWindow()
    }

    override fun onServiceDisconnected(className: ComponentName) {}
}
