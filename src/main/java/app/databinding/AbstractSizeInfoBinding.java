package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for bottom_sheet_dialog_size_guide: the close icon, the category and age values
 * and the size guide text shown in a web view.
 */
public abstract class AbstractSizeInfoBinding extends ViewDataBinding {
    public final AppCompatImageView ivDone;
    public final AppCompatTextView tvAgeValue;
    public final AppCompatTextView tvCategoryValue;
    public final WebView tvHtmlText;

    public AbstractSizeInfoBinding(Object _bindingComponent, View _root, AppCompatImageView ivDone,
            AppCompatTextView tvAgeValue, AppCompatTextView tvCategoryValue, WebView tvHtmlText) {
        super(_bindingComponent, _root, 0);
        this.ivDone = ivDone;
        this.tvAgeValue = tvAgeValue;
        this.tvCategoryValue = tvCategoryValue;
        this.tvHtmlText = tvHtmlText;
    }
}
