/*
 * Shows a searchable country list whose items come from ReadFromJson.getCountryPhoneCodes.
 * onCreate fetches the activity-scoped ShopViewModel, and onCreateView inflates
 * fragment_country_code through data binding and keeps the binding. onViewCreated then uses that
 * binding to set up the toolbar, a vertical RecyclerView backed by a CountryCodeAdapter, a text
 * watcher on codeInput, and click handlers on the close icon and the button. Each handler and
 * callback receives the fragment itself, so it can reach public fields such as countryCodes,
 * searchQuery and selectedCode. onViewCreated relies on onCreateView having run first, because
 * every binding read checks the field and throws when it is unset.
 */
package com.galletra.mandp.presentation.view.countrycode;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.util.ViewClickBinder;

import com.galletra.mandp.R;
import com.galletra.mandp.domain.model.countryCode.CountryModel;
import com.galletra.mandp.utils.ReadFromJson;

import countrycode.CountryCodeAdapter;
import countrycode.CountrySearchWatcher;
import countrycode.CountrySelectedCallback;
import countrycode.NavigateBackAction;
import countrycode.UpdateClickListener;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;

import app.databinding.EditTextBaseBinding;

import java.util.List;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.ui.ShopViewModel;

public final class CountryCodeFragment extends Fragment {
    public static final int DEFAULT_POSITION = 0;
    /**
     * Set in onCreateView and null before that. Each read in onViewCreated copies it to a local
     * and throws UninitializedPropertyAccessException naming dataBinding if it is still null.
     */
    public EditTextBaseBinding dataBinding;
    public CountryCodeAdapter countryCodeAdapter;
    public NavController navController;
    /**
     * Final and true, so the adapter below is always built with true.
     */
    public final boolean showCountryCode = true;
    public String searchQuery = "";
    public String selectedCode = "";
    /**
     * Final, so this fragment always reports COUNTRY_CODE.
     */
    public final CountryCodePickerType pickerType = CountryCodePickerType.COUNTRY_CODE;
    /**
     * Starts as an empty list rather than null, so a read before onViewCreated sees zero
     * countries. onViewCreated replaces it with the list read from JSON.
     */
    public List<CountryModel> countryCodes = kotlin.collections.CollectionsKt.emptyList();

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself. The binding is kept so onViewCreated works on these same views.
        return (dataBinding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_country_code, group, false)).getRoot();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        this.navController = Navigation.findNavController(view);
        EditTextBaseBinding dataBinding1 = this.dataBinding;
        if (dataBinding1 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
            throw null;
        }
        ImageView imageView = (ImageView) dataBinding1.toolbar.ivToolbarClose;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView, "ivToolbarClose");
        ViewClickBinder.bind(imageView, new NavigateBackAction(this));
        EditTextBaseBinding dataBinding2 = this.dataBinding;
        if (dataBinding2 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
            throw null;
        }
        ((TextView) dataBinding2.toolbar.tvToolbarTitle).setText(getString(R.string.select_your_country));
        // requireContext throws IllegalStateException when the fragment is not attached, so the
        // JSON read only runs with a live context.
        ReadFromJson readFromJson = ReadFromJson.INSTANCE;
        Context requireContext = requireContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        this.countryCodes = readFromJson.getCountryPhoneCodes(requireContext);
        EditTextBaseBinding dataBinding3 = this.dataBinding;
        if (dataBinding3 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
            throw null;
        }
        getContext();
        dataBinding3.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        FragmentActivity activity = getActivity();
        // The separator is optional: with no activity, or when list_separator resolves to null,
        // the list simply shows without dividers.
        if (activity != null) {
            DividerItemDecoration divider = new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL);
            Drawable drawable = ContextCompat.getDrawable(activity, R.drawable.list_separator);
            if (drawable != null) {
                divider.setDrawable(drawable);
                EditTextBaseBinding dataBinding4 = this.dataBinding;
                if (dataBinding4 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                    throw null;
                }
                dataBinding4.recyclerView.addItemDecoration(divider);
            }
        }
        // A fresh adapter is made on each view creation and stored in the field and the local in
        // one step, so both refer to the same object.
        CountryCodeAdapter countryCodeAdapter = this.countryCodeAdapter = new CountryCodeAdapter(this.showCountryCode);
        EditTextBaseBinding dataBinding5 = this.dataBinding;
        if (dataBinding5 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
            throw null;
        }
        dataBinding5.recyclerView.setAdapter(countryCodeAdapter);
        CountryCodeAdapter countryCodeAdapter2 = this.countryCodeAdapter;
        if (countryCodeAdapter2 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("countryCodeAdapter");
            throw null;
        }
        // The adapter is already attached with its initial empty items, and assigning the field
        // alone does not redraw. notifyDataSetChanged therefore follows, to rebind every row with
        // the loaded countries.
        List<CountryModel> list = this.countryCodes;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "phoneCountryCodeList");
        countryCodeAdapter2.items = list;
        countryCodeAdapter2.notifyDataSetChanged();
        CountryCodeAdapter countryCodeAdapter3 = this.countryCodeAdapter;
        if (countryCodeAdapter3 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("countryCodeAdapter");
            throw null;
        }
        // Set once the items are in place; the callback gets this fragment so it can act on the
        // chosen row.
        countryCodeAdapter3.onItemClick = new CountrySelectedCallback(this);
        EditTextBaseBinding dataBinding6 = this.dataBinding;
        if (dataBinding6 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
            throw null;
        }
        // The watcher gets this fragment and is invoked on every edit of codeInput.
        dataBinding6.codeInput.addTextChangedListener(new CountrySearchWatcher(this));
        EditTextBaseBinding dataBinding7 = this.dataBinding;
        if (dataBinding7 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
            throw null;
        }
        AppCompatButton appCompatButton = dataBinding7.button;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(appCompatButton, "btnUpdate");
        ViewClickBinder.bind(appCompatButton, new UpdateClickListener(this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // onCreate runs after attach, so requireActivity has a host here. With the activity as
        // owner, every fragment of that activity gets the same ShopViewModel, and it outlives this
        // fragment.
        FragmentActivity requireActivity = requireActivity();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        // Obtains the view model scoped to the hosting activity
        ShopViewModel shopViewModel = new ViewModelProvider(requireActivity).get(ShopViewModel.class);
    }
}
