/*
 * Gives each subclass ViewModel a coroutine scope tied to its lifetime. The context joins one Job
 * with the main dispatcher, so coroutines launched in this scope run on the main thread. onCleared
 * cancels that Job, and with it every child coroutine still running. Two LiveData fields carry a
 * string and a boolean for observers.
 */
package app.ui;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public abstract class BaseViewModel extends ViewModel implements CoroutineScope {
    public final MutableLiveData<String> stringLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> booleanLiveData = new MutableLiveData<>();
    public final CompletableJob job = JobKt.Job((Job) null);
    public final CoroutineContext coroutineContext;

    {
        // Field initializers and this block run in textual order, so job is already assigned when
        // it is combined with the dispatcher here.
        this.coroutineContext = this.job.plus(Dispatchers.getMain());
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // A null cause makes the Job use a default CancellationException.
        this.job.cancel((CancellationException) null);
    }
}
