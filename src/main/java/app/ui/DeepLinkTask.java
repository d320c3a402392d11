/*
 * Turns a deep link into a MainActivity launch, run as a Runnable whose four untyped arguments are
 * chosen by kind. For kind 0 it gets the deep-link service through a Hilt entry point on the
 * application's base context. It then makes a synchronous call with the auth token and the link
 * text, and reads action, id, search, sku, path and filter lists from the response body. The
 * filter lists are written to MainActivity's static fields before the activity starts. When there
 * is no service or no successful response, it falls back to the last segment of the link data, or
 * does nothing if there is none.
 */
package app.ui;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;

import com.galletra.mandp.DeepLinkingActivity;
import com.galletra.mandp.application.MandPApplication;
import com.galletra.mandp.application.di.AppModule;
import com.galletra.mandp.data.model.DeepLinkRequest;
import com.galletra.mandp.data.model.DeepLinkResponseModel;
import com.galletra.mandp.data.model.Filter;
import com.galletra.mandp.data.remote.DeepLinkAuthService;
import com.galletra.mandp.presentation.view.MainActivity;

import app.di.AppPreferences;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Response;

import dagger.hilt.android.EntryPointAccessors;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.text.StringsKt;

/**
 * Kind 0 resolves a deep link and opens MainActivity.
 */
public final class DeepLinkTask implements Runnable {

    /**
     * Chooses the branch in run; any value other than 0 throws IllegalArgumentException.
     */
    public final int kind;
    /**
     * For kind 0, arg1 to arg3 are Kotlin ObjectRef holders read through element: arg1 holds a
     * CharSequence used as a String, arg2 holds any object turned into a string, and arg3 holds a
     * List of strings. arg4 is the DeepLinkingActivity that starts MainActivity and is then
     * finished.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;

    /**
     * Only stores the values; their types are checked by the casts in run, so a wrong argument
     * shows up there as a ClassCastException.
     */
    public DeepLinkTask(Object arg1, Object arg2, Object arg3, Object arg4, int kind) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
    }

    @Override
    public final void run() {
        // Any throwable, other than an I/O failure of the blocking network call, is rethrown
        // unchanged.
        try {
            switch (kind) {
                case 0: {
                    Intent intent;
                    ObjectRef notificationData = (ObjectRef) this.arg1;
                    ObjectRef appLinkData = (ObjectRef) this.arg2;
                    ObjectRef data = (ObjectRef) this.arg3;
                    DeepLinkingActivity activity = (DeepLinkingActivity) this.arg4;

                    int defaultFlag = DeepLinkingActivity.DEFAULT_FLAG;
                    Call<DeepLinkResponseModel> deepLinkCall;
                    AppModule.AuthServices entryPoint = null;
                    // If MandPApplication.instance or its base context is null, entryPoint stays
                    // null, no request is made and the fallback branch below runs.
                    ContextWrapper application = MandPApplication.instance;
                    Context context;
                    if (application != null && (context = application.getBaseContext()) != null) {
                        entryPoint = EntryPointAccessors.fromApplication(context, AppModule.AuthServices.class);
                    }

                    DeepLinkAuthService deepLinkAuthService = entryPoint != null ? entryPoint.getDeepLinkAuthService() : null;

                    Response<DeepLinkResponseModel> responseModel;
                    if (deepLinkAuthService != null) {
                        // arg1's element must be non-null here because its length is read. The
                        // request uses arg1's text unless it is empty; then it uses String.valueOf
                        // of arg2's element, which yields "null" when that element is null.
                        deepLinkCall = deepLinkAuthService.getDeepLinkData(AppPreferences.getAuthToken(),
                                new DeepLinkRequest(((CharSequence) notificationData.element).length() == 0 ? String.valueOf(appLinkData.element) : (String) notificationData.element));
                    } else {
                        deepLinkCall = null;
                    }

                    if (deepLinkCall != null) {
                        try {
                            // execute runs the request on the current thread. An IOException is
                            // treated like a missing response and leads to the fallback branch.
                            responseModel = deepLinkCall.execute();
                        } catch (IOException e) {
                            responseModel = null;
                        }
                    } else {
                        responseModel = null;
                    }

                    // A non-2xx response also takes the fallback branch.
                    if (responseModel != null && responseModel.isSuccessful()) {
                        DeepLinkResponseModel actionModel = responseModel.body();
                        String action = actionModel != null ? actionModel.getAction() : null;
                        // Example: if the body gives no action and arg3 holds ["shop", "product"],
                        // action becomes "product". If the list is null or empty, action stays
                        // null or empty.
                        if (action == null || action.length() == 0) {
                            if (data.element != null && !((Collection) data.element).isEmpty()) {
                                List segments = (List) data.element;
                                action = (String) segments.get(segments.size() - 1);
                            }
                        }

                        DeepLinkResponseModel idModel = responseModel.body();
                        String path = "";
                        List<Filter> idFilters;
                        Filter filter;
                        String id;
                        // id is the value of the first filter, or "" when the body, the list, its
                        // first entry or that entry's value is missing.
                        if (idModel == null || (idFilters = idModel.getFilters()) == null || idFilters.isEmpty()
                                || (filter = idFilters.get(0)) == null || (id = filter.getValue()) == null) {
                            id = "";
                        }

                        DeepLinkResponseModel countModel = responseModel.body();
                        List<Filter> countFilters;
                        int filterCount;
                        // filterCount is 0 when the body or its filter list is missing.
                        if (countModel != null && (countFilters = countModel.getFilters()) != null) {
                            filterCount = countFilters.size();
                        } else {
                            filterCount = 0;
                        }

                        // The filters to apply (selectedFilters) are replaced only when there are two
                        // or more filters, otherwise they keep their previous value. The link's
                        // filters (categoryFilters) are always replaced, with an empty list if none
                        // are given.
                        if (filterCount > 1) {
                            String tag = MainActivity.TAG;
                            DeepLinkResponseModel pendingModel = responseModel.body();
                            List<Filter> pendingFilters;
                            if (pendingModel == null || (pendingFilters = pendingModel.getFilters()) == null) {
                                pendingFilters = new ArrayList<>();
                            }
                            MainActivity.selectedFilters = pendingFilters;
                        }
                        String tag = MainActivity.TAG;
                        DeepLinkResponseModel filtersModel = responseModel.body();
                        List<Filter> currentFilters;
                        if (filtersModel == null || (currentFilters = filtersModel.getFilters()) == null) {
                            currentFilters = new ArrayList<>();
                        }
                        MainActivity.categoryFilters = currentFilters;

                        DeepLinkResponseModel searchModel = responseModel.body();
                        String search;
                        // search defaults to "" when the body or its q field is absent.
                        if (searchModel == null || (search = searchModel.getQ()) == null) {
                            search = "";
                        }
                        DeepLinkResponseModel categoryModel = responseModel.body();
                        if (categoryModel != null) {
                            categoryModel.getCgid();
                        }
                        DeepLinkResponseModel skuModel = responseModel.body();
                        // sku may stay null; the intent then carries a null "sku" extra.
                        String sku = skuModel != null ? skuModel.getSku() : null;

                        String lowerAction;
                        if (action != null) {
                            Locale locale = Locale.ROOT;
                            lowerAction = action.toLowerCase(locale);
                        } else {
                            lowerAction = null;
                        }
                        // The action is compared to account, register and login ignoring case,
                        // using Locale.ROOT so the device locale cannot change the lowercasing.
                        // Only these three actions fill path.
                        Locale rootLocale = Locale.ROOT;
                        String account = "account".toLowerCase(rootLocale);
                        if (Intrinsics.areEqual(lowerAction, account)
                                || Intrinsics.areEqual(action != null ? action.toLowerCase(rootLocale) : null, "register".toLowerCase(rootLocale))
                                || Intrinsics.areEqual(action != null ? action.toLowerCase(rootLocale) : null, "login".toLowerCase(rootLocale))) {

                            DeepLinkResponseModel pathModel = responseModel.body();
                            String fullPath = pathModel != null ? pathModel.getPath() : null;

                            if (!(fullPath == null || fullPath.length() == 0)) {
                                DeepLinkResponseModel splitModel = responseModel.body();
                                String splitPath;
                                List split;
                                if (splitModel != null && (splitPath = splitModel.getPath()) != null) {
                                    // Example: path "a/b/login-page" splits into ["a", "b",
                                    // "login-page"] and yields "login-page". A trailing slash, as
                                    // in "a/b/", gives an empty last piece, so path becomes "".
                                    split = StringsKt.split(splitPath, new String[]{"/"}, false, 0);
                                } else {
                                    split = null;
                                }
                                if (split != null && !split.isEmpty()) {
                                    path = (String) split.get(split.size() - 1);
                                }
                            }
                        }
                        // path stays "" unless the action matched one of the three names and the
                        // body had a non-empty path.
                        intent = (new Intent(activity, MainActivity.class)).putExtra("action", action)
                                .putExtra("id", id)
                                .putExtra("search", search)
                                .putExtra("sku", sku)
                                .putExtra("path", path);
                    } else {
                        // Without segments nothing is started, and the DeepLinkingActivity is left
                        // open.
                        if (data.element == null || ((Collection) data.element).isEmpty()) {
                            return;
                        }
                        List segments = (List) data.element;
                        String action = (String) segments.get(segments.size() - 1);
                        intent = (new Intent(activity, MainActivity.class)).putExtra("action", action);
                    }
                    // FLAG_ACTIVITY_NEW_TASK together with FLAG_ACTIVITY_CLEAR_TASK clears the
                    // existing task, so MainActivity becomes its root. The deep-link activity is
                    // then finished.
                    activity.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                    activity.finish();
                    return;
                }
                default:
                    // Only kind 0 is ever posted (DeepLinkingActivity). The other kind held Google
                    // DataTransport's own scheduling lambda, merged into this class by the shrinker;
                    // it reads that library's private fields and is not the app's.
                    throw new IllegalArgumentException("DeepLinkTask kind " + kind);
            }
        } catch (Throwable thrown) {
            // Rethrows the caught throwable as the same object. The throw keyword is only there so
            // the compiler accepts this path as ending the method.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without wrapping them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so no check happens and a checked exception passes
        // through as it is.
        throw (T) thrown;
    }
}
