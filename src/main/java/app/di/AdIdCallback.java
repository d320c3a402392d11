package app.di;

import android.database.sqlite.SQLiteDatabase;

import com.adjust.sdk.OnDeviceIdsRead;
import com.galletra.mandp.application.MandPApplication;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk;

import app.orders.ui.CallbackDispatcher;

import java.util.concurrent.Executor;

import yg.v_2;

/**
 * One class serves three unrelated callbacks. What owner, firstValue and secondValue hold depends
 * on which callback method the instance was built for.
 */
public final class AdIdCallback implements OnDeviceIdsRead, ba.t_2.a_2, com.google.android.gms.tasks.Continuation {
        public final Object owner;
        public final Object firstValue;
        public final Object secondValue;

        @Override
        public final Object apply(Object database) {
            ba.t_2 owner = (ba.t_2) this.owner;
            String firstValue = (String) this.firstValue;
            String secondValue = (String) this.secondValue;
            SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) database;
            r9.c_2 constant = ba.t_2.i;
            owner.getClass();
            // The first statement runs before the query, so the query sees its effect.
            sQLiteDatabase.compileStatement(firstValue).execute();
            ba.t_2.l(sQLiteDatabase.rawQuery(secondValue, null), new CallbackDispatcher(owner, 4));
            // The cleanup runs last. On every call it removes rows whose attempt count has reached
            // 16.
            sQLiteDatabase.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
            return null;
        }

        @Override
        public final void onGoogleAdIdRead(String adId) {
            v_2 googleId = (v_2) this.owner;
            String firstValue = (String) this.firstValue;
            String secondValue = (String) this.secondValue;
            MandPApplication instance = MandPApplication.instance;
            yg.j.g(googleId, "$googleId");
            yg.j.d(adId);
            // The id is stored before the SDK request is made, so the request sees it.
            googleId.d = adId;
            SFMCSdk.Companion.requestSdk(new SdkRequest(firstValue, googleId, secondValue));
        }

        @Override
        public final Object then(Task task) {
            we.d_2 owner = (we.d_2) this.owner;
            Task firstValue = (Task) this.firstValue;
            Task secondValue = (Task) this.secondValue;
            owner.getClass();
            // A failed or empty first task resolves to false and nothing is written.
            if (!firstValue.isSuccessful() || firstValue.getResult() == null) {
                return Tasks.forResult(Boolean.FALSE);
            }
            xe.e_2 result = (xe.e_2) firstValue.getResult();
            // If the second task failed, the comparison is skipped and the first result is
            // written.
            if (secondValue.isSuccessful()) {
                xe.e_2 secondResult = (xe.e_2) secondValue.getResult();
                // Nothing to do when both results carry the same value
                if (secondResult != null && result.c.equals(secondResult.c)) {
                    return Tasks.forResult(Boolean.FALSE);
                }
            }
            xe.d_2 configStore = owner.d;
            configStore.getClass();
            xe.b_2 putCallable = new xe.b_2(configStore, result);
            Executor executor = configStore.a;
            // The put and its follow-up both run on the store's executor. The final continuation
            // runs on owner.b.
            Task putTask = Tasks.call(executor, putCallable).onSuccessTask(executor, new xe.c_2(configStore, result));
            r0.b_2 continuation = new r0.b_2(owner, 7);
            return putTask.continueWith(owner.b, continuation);
        }

        public AdIdCallback(Object owner, Object firstValue, Object secondValue) {
            this.owner = owner;
            this.firstValue = firstValue;
            this.secondValue = secondValue;
        }
    }
