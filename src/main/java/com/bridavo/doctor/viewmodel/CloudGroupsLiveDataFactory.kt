/*
 * A singleton function object that yields a LiveData2 holder for cloud-group init data.
 */
package com.bridavo.doctor.viewmodel

import app.http.LiveData2
import com.bridavo.doctor.bean.cloudgroup.CloudGroupsInitDataBean

object CloudGroupsLiveDataFactory : () -> LiveData2<CloudGroupsInitDataBean> {
    /**
     * Each call builds a new, empty holder, so separate callers get separate instances.
     */
    override fun invoke(): LiveData2<CloudGroupsInitDataBean> = LiveData2()
}
