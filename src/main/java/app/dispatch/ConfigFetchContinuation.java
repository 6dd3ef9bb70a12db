/*
 * Serves two roles. As a listener event it hands the stored counters to onCountersReported. As a
 * Tasks continuation it handles the outcome of a Firebase Remote Config connection task. The
 * continuation sets the client's b field to true under the client's lock while it works and back
 * to false in the finally block. From the response code it then schedules another attempt through
 * k, reports a ConfigServerException through g, or calls h. It always returns a completed task
 * with a null result.
 */
package app.dispatch;

import android.util.Log;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.Date;

public final class ConfigFetchContinuation implements util.ListenerSet.Event, Continuation {
    public final Object first;
    public final Object second;

    public ConfigFetchContinuation(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }

    @Override // util.ListenerSet.Event
    public final void invoke(Object obj) {
        // Here the second value must be player.Counters, while then() needs a Task in the same
        // field, so the constructor arguments decide which role an instance can play.
        player.Counters counters = (player.Counters) this.second;
        ((PlayerEventListener) obj).onCountersReported(counters);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        HttpURLConnection httpURLConnection = null;
        // Stays null when the task failed or getResponseCode threw, and the finally block treats
        // null as a case to retry.
        Integer responseCode = null;
        com.google.firebase.remoteconfig.internal.d_2 client = (com.google.firebase.remoteconfig.internal.d_2) this.first;
        Task<HttpURLConnection> connectionTask = (Task) this.second;
        int[] codes = com.google.firebase.remoteconfig.internal.d_2.p;
        client.getClass();
        try {
            // A failed connection task is rethrown as IOException, so it reaches the same catch
            // block as network errors.
            if (!connectionTask.isSuccessful()) {
                Exception exception = connectionTask.getException();
                throw new IOException(exception);
            }
            synchronized (client) {
                client.b = true;
            }
            httpURLConnection = connectionTask.getResult();
            responseCode = Integer.valueOf(httpURLConnection.getResponseCode());
            // Only HTTP 200 sets c to 8 and makes the o.d and j(...).c() calls on the open
            // connection. Every other code goes straight to the finally block.
            if (responseCode.intValue() == 200) {
                synchronized (client) {
                    client.c = 8;
                }
                client.o.d(0, com.google.firebase.remoteconfig.internal.c_2.f);
                client.j(httpURLConnection).c();
            }
        } catch (IOException e) {
            // The exception is logged and swallowed. Whether to retry is decided in the finally
            // block from responseCode alone.
            Log.d("FirebaseRemoteConfig", "Exception connecting to real-time RC backend. Retrying the connection...", e);
        } finally {
            // Runs however the try block ends, so the connection handling and the reset of b
            // happen on success and on failure alike.
            com.google.firebase.remoteconfig.internal.d_2.b(httpURLConnection);
            synchronized (client) {
                client.b = false;
            }
            // A null code always retries; otherwise d decides. Retrying passes the current time to
            // k and still falls to h below, because the error branch needs both no retry and a
            // code other than 200.
            boolean retry = responseCode == null || com.google.firebase.remoteconfig.internal.d_2.d(responseCode);
            if (retry) {
                client.n.getClass();
                client.k(new Date(System.currentTimeMillis()));
            }
            if (!retry && responseCode.intValue() != 200) {
                String message = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d", responseCode);
                // For 403 the message comes from the error stream via f instead of the generic
                // text. The connection is non-null here, because a response code was read from it.
                if (responseCode.intValue() == 403) {
                    message = com.google.firebase.remoteconfig.internal.d_2.f(httpURLConnection.getErrorStream());
                }
                client.g(new config.ConfigServerException(responseCode.intValue(), message, 0));
            } else {
                client.h();
            }
        }
        return Tasks.forResult(null);
    }
}
