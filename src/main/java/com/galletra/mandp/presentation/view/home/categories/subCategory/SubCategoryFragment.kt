/*
 * Shows a sub-category screen with a vertical list built from categories passed in the fragment
 * arguments, plus an optional grid of navigation shortcuts loaded through the view model. onCreate
 * reads and filters the argument list into categories and registers the observers. onViewCreated
 * flattens those categories and their third-level children into one adapter list. Both the grid
 * and the list route clicks by app link type to product detail, product list or gift card
 * destinations. The binding is created once and returned again on later view creations.
 */
package com.galletra.mandp.presentation.view.home.categories.subCategory

import adapters.CategoriesAdapter
import adapters.NavigationWidgetAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.galletra.mandp.BaseActivity
import com.galletra.mandp.R
import com.galletra.mandp.domain.model.categories.Category
import com.galletra.mandp.domain.model.categories.subcategory.GlobalNavWidgets
import com.galletra.mandp.presentation.view.home.categories.CategoriesViewModel
import com.galletra.mandp.utils.GridItemDecoration
import com.galletra.mandp.utils.Utils
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentSubCategoryBinding

@AndroidEntryPoint(Fragment::class)
class SubCategoryFragment : Hilt_SubCategoryFragment() {
    /**
     * Stays null until onCreateView runs, so the navigationWidget observer registered in onCreate
     * reaches views only through safe calls and changes nothing while this is null.
     */
    private var binding: FragmentSubCategoryBinding? = null
    private val viewModel: CategoriesViewModel by viewModels()
    /**
     * Starts empty, so a missing argument leaves the list with no rows rather than null.
     */
    private var categories: ArrayList<Category>? = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.getGlobalNavigationWidget()
        try {
            val bundle = arguments
            if (bundle != null && bundle.containsKey("argCategoriesList")) {
                val listCategories = bundle.getParcelableArrayList<Category>("argCategoriesList")
                categories = listCategories
                // Keeps only top-level entries whose app_link_type is non-null and non-empty;
                // their l3_subCategories are added later without this filter.
                categories = listCategories?.filter { !it.app_link_type.isNullOrEmpty() } as ArrayList<Category>
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        viewModel.booleanLiveData.observe(this) {
            it?.let {
                // Requires the host activity to be a BaseActivity
                activity as BaseActivity
            }
        }
        // Picks the data entry whose id is the base key followed by "-global-navi-widget" and
        // parses its c_body JSON; a null at any step yields null and the grid section is not
        // shown.
        viewModel.navigationWidget.observe(this) { widgetResponse ->
            val global_navi_Widget = widgetResponse?.data
                ?.firstOrNull { it?.id == Utils.INSTANCE.getBASE_KEY() + "-global-navi-widget" }
                ?.c_body
                ?.let { Gson().fromJson(it, GlobalNavWidgets::class.java) }
            if (global_navi_Widget != null) {
                binding?.rvNavigationWidget?.addItemDecoration(
                    GridItemDecoration(
                        resources.getDimensionPixelSize(R.dimen.mini_nav_rv_spacing),
                        2,
                        true
                    )
                )
                val miniNavigationWidgetAdapter =
                    NavigationWidgetAdapter(global_navi_Widget.items ?: emptyList())
                binding?.rvNavigationWidget?.adapter = miniNavigationWidgetAdapter
                miniNavigationWidgetAdapter.listener =
                    NavigationWidgetAdapter.OnItemClickListener { appLinkType, appLinkValue, _ ->
                        when (appLinkType) {
                            "PDP" -> {
                                // A PDP shortcut navigates only with a non-empty id, while the PLP
                                // branch below passes the value as it is, with an empty name.
                                if(!appLinkValue.isNullOrEmpty()){
                                    val bundle = bundleOf("id" to appLinkValue)
                                    findNavController().navigate(
                                        R.id.subCategory_to_pdp_fragment,
                                        bundle
                                    )
                                }
                            }
                            "PLP" -> {
                                val bundle = bundleOf("name" to "", "id" to appLinkValue)
                                findNavController().navigate(
                                    R.id.subCategory_to_plp_fragment,
                                    bundle
                                )
                            }
                            "EXTERNAL" -> {
                            }
                            "GIFTCARD" -> {
                                findNavController().navigate(R.id.category_to_gift_fragment)
                            }
                        }
                    }

                // The section is made visible only after a widget has been parsed.
                binding?.llNavigationWidget?.visibility = View.VISIBLE
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // On later calls the earlier root view is returned, keeping the adapters and visibility
        // set on it.
        if (binding == null) {
            val view =
                inflater.inflate(R.layout.fragment_sub_category, container, false)
            binding = FragmentSubCategoryBinding.bind(view)
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each category is followed by its children, e.g. A with a1, a2 and B with none gives [A,
        // a1, a2, B].
        val allCategoriesList = arrayListOf<Category>()
        val categoryList = categories
        if (!categoryList.isNullOrEmpty()) {
            for (item in categoryList) {
                // This sets the color on the Category objects themselves, which stay in
                // categories.
                item.bgColor = "#F8F8F8"
                allCategoriesList.add(item)
                allCategoriesList.addAll(
                    item.l3_subCategories ?: ArrayList()
                )
            }
        }
        val linearLayoutManager = LinearLayoutManager(context)
        binding?.rvSubCategories?.layoutManager =
            linearLayoutManager
        // Routes on app_link_type; EXTERNAL and any unlisted type do nothing. Unlike the shortcut
        // grid, PDP here navigates even when app_link is empty.
        binding?.rvSubCategories?.adapter =
            CategoriesAdapter(allCategoriesList, onItemClick = { item ->
                when (item.app_link_type) {
                    "PLP" -> {
                        val bundle = bundleOf("name" to item.name, "id" to item.app_link)
                        findNavController().navigate(R.id.subCategory_to_plp_fragment, bundle)
                    }
                    "EXTERNAL" -> {

                    }
                    "GIFTCARD" -> findNavController().navigate(R.id.category_to_gift_fragment)
                    "PDP" -> {
                        val bundle = bundleOf("id" to item.app_link)
                        findNavController().navigate(
                            R.id.subCategory_to_pdp_fragment,
                            bundle
                        )
                    }
                }
            })
        // The title comes from the "name" argument and is null when it is absent.
        binding?.appBar?.titleText?.text = arguments?.getString("name")
        binding?.appBar?.logoImage?.setOnClickListener {
            // Tapping the logo goes to the home destination.
            findNavController().navigate(R.id.home_fragment)
        }
    }

    companion object {
        // Read by the shared click and observer classes (ClickActionRouter, ObserverAdapter)
        const val DEFAULT_INDEX: Int = 0
    }
}
