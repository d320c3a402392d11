/*
 * Declares one argument-free asynchronous read of HomeData that may throw JSONException.
 */
package app.network.api;

import com.galletra.mandp.domain.model.home.HomeData;

import org.json.JSONException;

import kotlin.coroutines.Continuation;

public interface HomeApi {
    Object getHome(Continuation<? super HomeData> continuation) throws JSONException;
}
