/*
 * Lifecycle observer that reacts only to ON_DESTROY, passing a fixed string to q.a and the job
 * field to l1.d and to Job cancel.
 */
package com.bridavo.doctor.common;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import f.b.a.d.q;

import i.a.l1;

import kotlinx.coroutines.Job;

public final class HttpClientExtKt$withLifeCycleObserve$1 implements LifecycleEventObserver {
    /**
     * Read only when ON_DESTROY arrives, so whichever Job is stored then is the one handled.
     */
    public Job job;

    @Override // androidx.lifecycle.LifecycleEventObserver
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            q.a("取消");
            // Cancel the request job once the owner is destroyed
            l1.d(this.job, null, 1, null);
            Job.DefaultImpls.cancel$default(this.job, null, 1, null);
        }
    }
}
