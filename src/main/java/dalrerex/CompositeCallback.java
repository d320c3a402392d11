package dalrerex;

import android.util.Log;
import android.widget.TextView;

import com.galletra.mandp.presentation.view.dalrerex.DalreRexMainFragment;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.Date;

import callbacks.Callbacks;
import callbacks.ResultSource;
import errors.ResponseError;
import kotlin.jvm.internal.Intrinsics;

/**
 * One class serves three roles. The constructor arguments must match the interface used: two
 * Handlers, two TextViews, or a client and a connection Task.
 */
public final class CompositeCallback implements TabLayoutMediator.TabConfigurationStrategy, Callbacks.Handler, Continuation {
    public final Object first;
    public final Object second;


    @Override
    public final void onResult(final ResultSource source) {
        // Both handlers get the same result, first then second. An exception in the first skips
        // the second.
        final Callbacks.Handler firstHandler = (Callbacks.Handler)this.first;
        final Callbacks.Handler secondHandler = (Callbacks.Handler)this.second;
        firstHandler.onResult(source);
        secondHandler.onResult(source);
    }

    public CompositeCallback(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onConfigureTab(final TabLayout.Tab tab, final int n) {
        final TextView textView = (TextView) this.first;
        final TextView textView2 = (TextView) this.second;
        final int defaultFlags = DalreRexMainFragment.DEFAULT_FLAGS;
        Intrinsics.checkNotNullParameter((Object)textView, "$ordersTab");
        Intrinsics.checkNotNullParameter((Object)textView2, "$historyTab");
        // Position 0 shows the orders tab and position 1 the history tab. Any other position keeps
        // the default view.
        if (n != 0) {
            if (n == 1) {
                tab.setCustomView(textView2);
            }
        }
        else {
            tab.setCustomView(textView);
        }
    }

    @Override
    public final Object then(final Task task) {
        final com.google.firebase.remoteconfig.internal.d_2 client = (com.google.firebase.remoteconfig.internal.d_2) this.first;
        final Task connectionTask = (Task) this.second;
        final int[] table = com.google.firebase.remoteconfig.internal.d_2.p;

        client.getClass();
        HttpURLConnection connection = null;
        Integer responseCode = null;
        try {
            // A failed connection task is wrapped as an IOException and logged below. responseCode
            // then stays null.
            if (!connectionTask.isSuccessful()) {
                Exception exception = connectionTask.getException();
                throw new IOException(exception);
            }
            client.i(true);
            connection = (HttpURLConnection) connectionTask.getResult();
            responseCode = connection.getResponseCode();

            // Only a 200 response is read here; other codes are handled in the finally block.
            if (responseCode == 200) {
                synchronized (client) {
                    client.c = 8;
                }
                client.o.e(0, com.google.firebase.remoteconfig.internal.c_2.f);
                client.k(connection).c();
            }
        } catch (IOException e) {
            Log.d("FirebaseRemoteConfig", "Exception connecting to real-time RC backend. Retrying the connection...", e);
        } finally {
            com.google.firebase.remoteconfig.internal.d_2.b(connection);
            client.i(false);
            // A missing response code is treated as retryable
            final boolean retryable = responseCode == null || com.google.firebase.remoteconfig.internal.d_2.d(responseCode);
            if (retryable) {
                client.n.getClass();
                long millis = System.currentTimeMillis();
                client.l(new Date(millis));
            }

            // Reaching this branch means responseCode is non-null, so the unboxing below cannot
            // fail.
            if (!retryable && responseCode != 200) {
                String message = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d",
                        responseCode);
                // A 403 reports the error stream body; other codes report the formatted status
                // message.
                String str = responseCode == 403
                        ? com.google.firebase.remoteconfig.internal.d_2.f(connection.getErrorStream()) : message;
                int intValue = responseCode;
                client.g(new ResponseError(intValue, str, 0));
            } else {
                client.h();
            }
        }
        // Always completes with a null result; failures are reported through the client, not
        // through the task.
        return Tasks.forResult(null);
    }
}
