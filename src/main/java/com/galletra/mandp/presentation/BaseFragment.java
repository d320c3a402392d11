/*
 * Adds a public rootView field that subclasses may set and read.
 */
package com.galletra.mandp.presentation;

import android.view.View;

import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {
    public View rootView;
}
