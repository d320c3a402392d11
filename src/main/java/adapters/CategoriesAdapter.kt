package adapters

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galletra.mandp.R
import com.galletra.mandp.domain.model.categories.Category

/**
 * Rows of category names (the categories tab and the sub-category screen). A row whose bgColor is
 * set is drawn on it; a tap hands the row's category to onItemClick.
 */
class CategoriesAdapter(
    private val categories: List<Category>,
    private val onItemClick: (Category) -> Unit
) : RecyclerView.Adapter<CategoriesAdapter.CategoryViewHolder>() {

    class CategoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.tvCategoryName)
        val defaultBackground: Drawable? = view.background
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = CategoryViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_category, parent, false)
    )

    override fun getItemCount() = categories.size

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val category = categories[position]
        holder.name.text = category.name
        holder.itemView.background = category.bgColor?.let { ColorDrawable(Color.parseColor(it)) }
            ?: holder.defaultBackground
        holder.itemView.setOnClickListener { onItemClick(category) }
    }
}
