package app.ui;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import hh.CoroutineScope;
import hh.o1_2;
import hh.q1_2;
import hh.s0_2;

import lg.Unit;

import mh.n_2;

import og.CoroutineContext;

/**
 * Every coroutine started from this scope runs under job, so what onCleared does to job applies to
 * all of them.
 */
public abstract class BaseViewModel extends ViewModel implements CoroutineScope {
    public final MutableLiveData<String> stringLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> booleanLiveData = new MutableLiveData<>();
    public final o1_2 job = new o1_2(null);
    public final CoroutineContext coroutineContext;

    {
        nh.c_2 dispatcher = s0_2.a;
        this.coroutineContext = this.job.G(n_2.a);
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        q1_2 job = this.job;
        if (job.c() || job.R(Unit.INSTANCE)) {
            job.f0(null);
        }
    }
}
