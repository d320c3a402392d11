package com.galletra.mandp;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import app.ui.DeepLinkTask;
import app.ui.LocaleActivity;

import java.util.List;
import java.util.concurrent.Executors;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

public final class DeepLinkingActivity extends LocaleActivity {
    public static final int DEFAULT_FLAG = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_deep_link_data);
        Ref.ObjectRef<Uri> data = new Ref.ObjectRef<>();
        Intent intent = getIntent();
        data.element = intent != null ? intent.getData() : null;
        Ref.ObjectRef<String> pdpUrl = new Ref.ObjectRef<>();
        pdpUrl.element = "";
        Ref.ObjectRef<List<String>> path = new Ref.ObjectRef<>();
        // With no intent data, String.valueOf gives "null", so the path becomes the single segment
        // "null" rather than an empty list.
        path.element = StringsKt.split(String.valueOf(data.element), new String[]{"/"}, false, 0);
        if (getIntent().hasExtra("notification")) {
            String stringExtra = getIntent().getStringExtra("notification");
            if (stringExtra == null) {
                stringExtra = "";
            }
            pdpUrl.element = stringExtra;
            if (!(stringExtra.length() == 0)) {
                path.element = StringsKt.split(pdpUrl.element.toString(), new String[]{"/"}, false, 0);
                if (StringsKt.contains(pdpUrl.element, "mandp://", false)) {
                    pdpUrl.element = StringsKt.replace(pdpUrl.element, "mandp://", "https://", false);
                }
            }
        }
        // Runs after the notification handling, so data and path are cleared even when a
        // notification set the path; pdpUrl keeps its value.
        if (StringsKt.contains(String.valueOf(data.element), "setnewpassword", false)) {
            data.element = Uri.EMPTY;
            path.element = CollectionsKt.listOf("");
        }
        // The Ref holders are passed rather than their values, so the task sees whatever they hold
        // when it reads them. A new single-thread executor is created on every onCreate.
        Executors.newSingleThreadExecutor().execute(new DeepLinkTask(pdpUrl, data, path, this, 0));
    }
}
