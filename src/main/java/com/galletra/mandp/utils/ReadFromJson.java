/*
 * Loads the bundled PhoneAreaCode.json asset and parses it with Gson into a list of CountryModel.
 * getCountryPhoneCodes relies on getJsonDataFromAsset, which reads the whole asset as UTF-8 text.
 * When opening or reading fails with an IOException, that method returns null instead of throwing.
 */
package com.galletra.mandp.utils;

import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import kotlin.text.Charsets;

import android.content.Context;

import com.galletra.mandp.domain.model.countryCode.CountryModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ReadFromJson {
  public static final ReadFromJson INSTANCE = new ReadFromJson();

  private ReadFromJson() {}

  public final List<CountryModel> getCountryPhoneCodes(Context applicationContext) {
    Intrinsics.checkNotNullParameter(applicationContext, "applicationContext");
    String json = getJsonDataFromAsset(applicationContext, "PhoneAreaCode.json");
    Gson gson = new Gson();
    // The anonymous TypeToken subclass keeps the generic list type at runtime, so Gson builds
    // CountryModel elements rather than generic maps.
    Type dataType =
        new TypeToken<List<? extends CountryModel>>() {}.getType();
    Object countryCodes = gson.fromJson(json, dataType);
    // If the asset could not be read, json is null and Gson returns null, so this check throws
    // instead of returning an empty list.
    Intrinsics.checkNotNullExpressionValue(countryCodes, "fromJson(...)");
    return (List<CountryModel>) countryCodes;
  }

  public final String getJsonDataFromAsset(Context context, String fileName) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(fileName, "fileName");
    try {
      InputStream stream = context.getAssets().open(fileName);
      Intrinsics.checkNotNullExpressionValue(stream, "open(...)");
      Charset charset = Charsets.UTF_8;
      Reader streamReader = new InputStreamReader(stream, charset);
      BufferedReader reader;
      // An InputStreamReader is never a BufferedReader, so the else branch wraps it with an
      // 8192-char buffer.
      if (streamReader instanceof BufferedReader) {
        reader = (BufferedReader) streamReader;
      } else {
        reader = new BufferedReader(streamReader, 8192);
      }

      String text;
      try {
        text = TextStreamsKt.readText(reader);
      } catch (Throwable cause) {
        // close the reader while keeping the original failure
        CloseableKt.closeFinally(reader, cause);
        throw cause;
      }
      // Passing null closes the reader normally. On the failure path above, a close error is added
      // to the original cause before it is rethrown.
      CloseableKt.closeFinally(reader, null);
      return text;
    } catch (IOException e) {
      e.printStackTrace();
      return null;
    }
  }
}
