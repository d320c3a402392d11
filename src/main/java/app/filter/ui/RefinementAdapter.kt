/*
 * Builds the rows of a filter list, one per refinement, and picks one of four row layouts from the
 * refinement's attribute id: a price range slider, a horizontal colour list, a vertical checkbox
 * list, or a plain row that shows the selected value labels. getItemViewType and onBindViewHolder
 * read the same attribute id, so the holder class created for a view type is the one cast during
 * binding. Each holder keeps the adapter's refinement list and reads its refinement by position.
 * The price row writes slider changes back into the shared Refinement objects, and plain rows pass
 * their refinement to the click callback.
 */
package app.filter.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galletra.mandp.R
import com.galletra.mandp.domain.model.home.Refinement
import com.galletra.mandp.utils.priceWithCurrency
import android.widget.TextView
import io.apptik.widget.MultiSlider

/**
 * The refinements are held by reference, and the price row changes them in place, so any other
 * holder of the same list sees the slider choices.
 */
class RefinementAdapter(
    val refinements: List<Refinement>,
    private val itemClickListener: (Refinement) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The codes are 2 for price, 1 for colour, 3 for in-store pickup and 0 for any other id, and
     * onCreateViewHolder turns each code into its holder class.
     */
    override fun getItemViewType(position: Int): Int {
        return when (refinements[position].attribute_id) {
            "price" -> 2
            "c_refinementColor" -> 1
            "c_availableForInStorePickup" -> 3
            else -> 0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            2 -> PriceHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_filter_price,
                    parent,
                    false
                ),
                refinements
            )

            1 -> ColorHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_filter_color,
                    parent,
                    false
                ),
                refinements
            )

            3 -> CheckboxHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_filter_checkbox,
                    parent,
                    false
                ),
                refinements
            )

            else -> NormalHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_filter_normal,
                    parent,
                    false
                ),
                refinements,
                itemClickListener
            )
        }

    override fun getItemCount(): Int {
        return refinements.size
    }

    /**
     * Branches on the attribute id again rather than on the holder's class, so the id-to-code
     * mapping in getItemViewType is what makes each cast below succeed.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (refinements[position].attribute_id) {

            "c_availableForInStorePickup" -> {
                val checkboxHolder = holder as CheckboxHolder
                val refinement = checkboxHolder.mList[position]
                // Each bind builds a fresh vertical layout manager and CheckboxAdapter; a null
                // values sets the adapter to null, and the inner list then shows no rows.
                checkboxHolder.itemView.findViewById<RecyclerView>(R.id.rvCheckbox).apply {
                    layoutManager = LinearLayoutManager(checkboxHolder.itemView.context, LinearLayoutManager.VERTICAL, false)
                    adapter = refinement.values?.let { CheckboxAdapter(ArrayList(it)) }
                }
            }

            "c_refinementColor" -> {

                val colorHolder = holder as ColorHolder
                val refinement = colorHolder.mList[position]

                holder.itemView.apply {
                    val tvColorTitle = findViewById<TextView>(R.id.tvColorTitle)
                    val rvColor = findViewById<RecyclerView>(R.id.rvColor)
                    val tvTextEndClearAll = findViewById<TextView>(R.id.tvTextEndClearAll)
                    tvColorTitle.text = refinement.label
                    rvColor.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    tvTextEndClearAll.setOnClickListener {
                    }

                    // As in the checkbox row, the values are copied into a new ArrayList for the
                    // inner adapter, and a null values leaves rvColor without an adapter.
                    rvColor.adapter = refinement.values?.let { ColorFilterAdapter(ArrayList(it)) }

                }

            }

            "price" -> {

                val price = holder as PriceHolder
                val refinement = price.mList[position]

                holder.itemView.apply {
                    val tvPriceTitle = findViewById<TextView>(R.id.tvPriceTitle)
                    val tvMinPrice = findViewById<TextView>(R.id.tvMinPrice)
                    val tvMaxPrice = findViewById<TextView>(R.id.tvMaxPrice)
                    val tvTextEndPrice = findViewById<TextView>(R.id.tvTextEndPrice)
                    val tvPriceCurrentRange = findViewById<TextView>(R.id.tvPriceCurrentRange)
                    val rangeSlider = findViewById<MultiSlider>(R.id.rangeSlider)

                    tvPriceTitle.text = refinement.label

                    // A missing min or max shows as the text null, because toString on a null
                    // Kotlin value returns that string; only the max label goes through
                    // priceWithCurrency(true).
                    tvMinPrice.text = (refinement.min?.current).toString()
                    tvMaxPrice.text = (refinement.max?.current).toString().priceWithCurrency(true)

                    // The end text starts grey on every bind and turns neutral black only when a
                    // stored selection differs from its bound or a thumb moves.
                    tvTextEndPrice.setTextColor(
                        tvTextEndPrice.context.getColor(R.color.dark_grey)
                    )

                    tvTextEndPrice.setOnClickListener {
                    }

                    // Shows the stored selection: for example, min.selected 20 and max.selected 80
                    // give the two formatted prices joined by a dash.
                    tvPriceCurrentRange.text = (refinement.min?.selected).toString().priceWithCurrency() + " - " + (refinement.max?.selected).toString().priceWithCurrency()

                    // Each stays 0 when its current bound is missing, and that feeds the min ==
                    // max check below, so with both bounds missing the slider ends up disabled.
                    var min = 0
                    var max = 0

                    // Set min if available
                    val minCurrent = refinement.min?.current
                    if (minCurrent != null) {

                        min = minCurrent.toInt()

                        rangeSlider.setMin(min)

                        val selectedMinValue = refinement.min?.selected?.toInt()
                        if (selectedMinValue != null) {
                            // Posting defers this to the view's message queue, so it runs after
                            // this bind has attached the thumb listener below, unlike the max
                            // thumb, which is set directly.
                            rangeSlider?.post {
                                price.itemView.findViewById<MultiSlider>(R.id.rangeSlider).getThumb(0).setValue(selectedMinValue)
                            }
                            // A stored min selection that differs from the floor, for example
                            // current 10 and selected 25, flags the first value and the refinement
                            // as price-selected, while selected 10 leaves the flags alone; values
                            // needs at least one entry here, or get(0) throws.
                            if (min != selectedMinValue) {
                                refinement.values?.get(0)?.is_selected = true
                                refinement.isPriceSelected = true
                                tvTextEndPrice.setTextColor(
                                    tvTextEndPrice.context.getColor(R.color
                                        .neutral_black)
                                )
                            }


                        }


                    }

                    // Set max if available
                    val maxCurrent = refinement.max?.current
                    if (maxCurrent != null) {

                        max = maxCurrent.toInt()

                        rangeSlider.setMax(max)

                        val selectedMaxValue = refinement.max?.selected?.toInt()

                        if (selectedMaxValue != null) {

                            rangeSlider.getThumb(1).setValue(selectedMaxValue)

                            // Mirrors the min check: for example, current max 200 with selected
                            // 150 marks the price as chosen.
                            if (max != selectedMaxValue) {
                                refinement.values?.get(0)?.is_selected = true
                                refinement.isPriceSelected = true
                                tvTextEndPrice.setTextColor(
                                    tvTextEndPrice.context.getColor(R.color
                                        .neutral_black)
                                )
                            }
                        }

                    }

                    // Equal bounds, such as 50 and 50 or both missing, leave no range to pick, so
                    // the slider is disabled and both thumbs are set to 0.
                    if (min == max){
                        rangeSlider.isEnabled = false
                        rangeSlider.getThumb(1).setValue(0)
                        rangeSlider.getThumb(0).setValue(0)
                    }


                    rangeSlider.setOnThumbValueChangeListener(null)

                    // The first change of the minimum thumb does not mark the price as selected
                    var firstTime = true

                    // Each bind replaces the listener with one that captures this bind's
                    // refinement, labels and a fresh firstTime flag, so a recycled holder writes
                    // only into the refinement it currently shows.
                    rangeSlider.setOnThumbValueChangeListener { slider, _, thumbIndex, value ->

                        tvTextEndPrice.setTextColor(
                            tvTextEndPrice.context.getColor(R.color
                                .neutral_black)
                        )

                        when (thumbIndex) {
                            0 -> {
                                // Only the first min-thumb event of this bind skips the selected
                                // flags, and its value is still stored below; later min events and
                                // every max event set them.
                                if (!firstTime) {
                                    refinement.values?.get(0)?.is_selected = true
                                    refinement.isPriceSelected = true
                                } else
                                    firstTime = false

                                refinement.min?.selected = value
                                // Encodes the range from both thumbs as (min..max), so min 20 with
                                // the max thumb at 80 stores (20..80); the label is rebuilt from
                                // the same pair.
                                refinement.values?.get(0)?.value = "(${value}..${slider.getThumb(1).value})"
                                tvPriceCurrentRange.text = "${value}".priceWithCurrency() + " - " + "${slider.getThumb(1).value}".priceWithCurrency()
                            }
                            1 -> {
                                refinement.values?.get(0)?.is_selected = true
                                refinement.isPriceSelected = true
                                refinement.max?.selected = value

                                // Same encoding with the roles swapped: the max comes from this
                                // event and the min is read from thumb 0.
                                refinement.values?.get(0)?.value = "(${slider.getThumb(0).value}..${value})"
                                tvPriceCurrentRange.text = "${slider.getThumb(0).value}".priceWithCurrency() + " - " + "${value}".priceWithCurrency()
                            }
                        }
                    }

                    // With an empty range, both thumbs may sit on one position, which matches the
                    // zeroed thumbs set above.
                    if (min == max) {
                        rangeSlider.setStepsThumbsApart(0)
                        rangeSlider.setDrawThumbsApart(false)
                    }
                }
            }

            else -> {

                val normal = holder as NormalHolder
                val refinement = normal.mList[position]
                holder.itemView.apply {
                    val tvFilterName = findViewById<TextView>(R.id.tvFilterName)
                    val tvTextEndNormal = findViewById<TextView>(R.id.tvTextEndNormal)
                    tvFilterName.text = refinement.label

                    // Joins the labels of selected values with a comma and space, so selected Red
                    // and Blue give "Red, Blue"; with none selected, the end text stays empty.
                    var filter = ""
                    refinement.values?.forEach {
                        if (it.is_selected) {
                            if (filter.isEmpty())
                                filter = it.label.toString()
                            else
                                filter += ", ${it.label}"
                        }
                    }
                    if (filter.isEmpty())
                        tvTextEndNormal.text = ""
                    else
                        tvTextEndNormal.text = filter

                    // The whole row is clickable and passes this position's refinement to the
                    // callback the holder received from the adapter.
                    setOnClickListener {
                        normal.itemClickListener(refinement)
                    }
                }
            }
        }
    }

    /**
     * This is the only holder that carries the click callback, and TYPE 0 matches the code
     * getItemViewType gives unlisted attribute ids.
     */
    class NormalHolder(
        itemView: View,
        val mList: List<Refinement>,
        @JvmField val itemClickListener: (Refinement) -> Unit
    ) : RecyclerView.ViewHolder(itemView) {
        companion object {
            const val TYPE = 0
        }
    }

    class ColorHolder(itemView: View, val mList: List<Refinement>) : RecyclerView.ViewHolder(itemView)

    /**
     * TYPE 2 matches the view type getItemViewType returns for the price attribute.
     */
    class PriceHolder(itemView: View, val mList: List<Refinement>) : RecyclerView.ViewHolder(itemView) {
        companion object {
            const val TYPE = 2
        }
    }

    class CheckboxHolder(itemView: View, val mList: List<Refinement>) : RecyclerView.ViewHolder(itemView)
}
