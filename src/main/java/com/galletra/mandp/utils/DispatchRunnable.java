/*
 * Runs one of three deferred actions picked by taskType, casting the two untyped params to
 * whatever that branch needs. Case 0 hands a fragment and a callback to Utils.invokeIfAdded. Case
 * 1 runs a Callable and sends its value or exception to the completer's enclosing object. Any
 * other value treats param1 as a continuation and param2 as its argument.
 */
package com.galletra.mandp.utils;

import af.MakePrimaryAddressContinuation;
import af.e_2;

import androidx.fragment.app.Fragment;

import java.util.concurrent.Callable;

import qd.k_2;
import qd.k_2$a;

import kotlin.jvm.functions.Function1;

public final class DispatchRunnable implements Runnable {
  public final int taskType;
  public final Object param1;
  public final Object param2;

  public DispatchRunnable(int taskType, Object param1, Object param2){
    this.taskType = taskType;
    this.param1 = param1;
    this.param2 = param2;
  }

  @Override
  public void run(){
    switch (taskType){
      case 0:
        Fragment fragment = (Fragment) param1;
        Function1 function1 = (Function1) param2;
        Utils.invokeIfAdded(fragment, function1);
        break;
      case 1:
        Callable callable = (Callable) param1;
        k_2.b_2 completer = (k_2.b_2) param2;
        try {
          Object result = callable.call();
          k_2$a task = (k_2$a) completer;
          task.this$0.m(result);
        } catch (Exception e) {
          // An Exception thrown by call() goes to n instead of m.
          k_2$a task = (k_2$a) completer;
          task.this$0.n(e);
        }
        break;
      default:
        MakePrimaryAddressContinuation kt = (MakePrimaryAddressContinuation) param1;
        e_2 address = (e_2) param2;
        kt.a(address);
        break;
    }
  }
}
