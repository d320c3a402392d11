/*
 * One-argument callback that receives size guide content and fills the size guide dialog with it.
 * The content is always stored on the fragment, but the dialog is only touched while it is
 * showing: the first content entry's body is rendered into the web view, and the category and size
 * labels are read from the fragment's size guide response at its current category and selected
 * size indexes.
 */
package app.wishlist.ui;

import android.app.Dialog;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.galletra.mandp.R;
import com.galletra.mandp.domain.model.sizeGuide.Category;
import com.galletra.mandp.domain.model.sizeGuide.Size;
import com.galletra.mandp.domain.model.sizeGuide.SizeGuideResponse;
import com.galletra.mandp.domain.model.sizeGuideContent.Data;
import com.galletra.mandp.domain.model.sizeGuideContent.SizeGuideContent;
import com.galletra.mandp.presentation.view.home.wishlist.WishlistFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SizeGuideHandler extends Lambda implements Function1 {
    public final WishlistFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        SizeGuideContent sizeGuideContent = (SizeGuideContent) obj;
        WishlistFragment wishlistFragment = this.fragment;
        // Stored before the showing check, so content that arrives while the dialog is closed is
        // kept on the fragment even though nothing is drawn now.
        wishlistFragment.sizeGuideContent = sizeGuideContent;
        Dialog dialog = wishlistFragment.getSizeGuideDialog();
        if (dialog != null && dialog.isShowing()) {
            SizeGuideContent sizeGuideContent2 = wishlistFragment.sizeGuideContent;
            List<Data> data = sizeGuideContent2 != null ? sizeGuideContent2.getData() : null;
            // With null or empty content the web view is left unchanged, but the category and size
            // labels below are still updated.
            if (data != null && !data.isEmpty()) {
                // Each step looks the web view up again and skips quietly if the dialog or view is
                // missing; JavaScript and DOM storage are turned on before the page loads.
                androidx.appcompat.app.AppCompatDialog bottomSheetDialog = wishlistFragment.getSizeGuideDialog();
                WebView webView2 = bottomSheetDialog != null ? (WebView) bottomSheetDialog.findViewById(R.id.tvHtmlText) : null;
                WebSettings settings = webView2 != null ? webView2.getSettings() : null;
                if (settings != null) {
                    settings.setJavaScriptEnabled(true);
                }
                androidx.appcompat.app.AppCompatDialog bottomSheetDialog2 = wishlistFragment.getSizeGuideDialog();
                WebView webView3 = bottomSheetDialog2 != null ? (WebView) bottomSheetDialog2.findViewById(R.id.tvHtmlText) : null;
                WebSettings settings2 = webView3 != null ? webView3.getSettings() : null;
                if (settings2 != null) {
                    settings2.setDomStorageEnabled(true);
                }
                androidx.appcompat.app.AppCompatDialog bottomSheetDialog3 = wishlistFragment.getSizeGuideDialog();
                WebView webView = bottomSheetDialog3 != null ? (WebView) bottomSheetDialog3.findViewById(R.id.tvHtmlText) : null;
                if (webView != null) {
                    // Only the first content entry is shown. String.valueOf turns a null entry or
                    // body into the text null before loadHtmlTemplate wraps it, and the null base
                    // URL, MIME type, encoding and history URL take the WebView defaults.
                    Data data2 = data.get(0);
                    webView.loadDataWithBaseURL(null, wishlistFragment.loadHtmlTemplate(String.valueOf(data2 != null ? data2.getC_body() : null)), null, null, null);
                }
                androidx.appcompat.app.AppCompatDialog bottomSheetDialog4 = wishlistFragment.getSizeGuideDialog();
                View webView4 = bottomSheetDialog4 != null ? (WebView) bottomSheetDialog4.findViewById(R.id.tvHtmlText) : null;
                if (webView4 != null) {
                    // Made visible only after the content has been loaded.
                    webView4.setVisibility(View.VISIBLE);
                }
            }
            SizeGuideResponse sizeGuideResponse = wishlistFragment.getSizeGuideResponse();
            List<Category> categories = sizeGuideResponse != null ? sizeGuideResponse.getCategories() : null;
            // Labels are filled only when the response has at least one category.
            if ((categories == null || categories.isEmpty()) ? false : true) {
                androidx.appcompat.app.AppCompatDialog bottomSheetDialog5 = wishlistFragment.getSizeGuideDialog();
                TextView textView5 = bottomSheetDialog5 != null ? (TextView) bottomSheetDialog5.findViewById(R.id.tvCategoryValue) : null;
                if (textView5 != null) {
                    SizeGuideResponse sizeGuideResponse2 = wishlistFragment.getSizeGuideResponse();
                    List<Category> categories2 = sizeGuideResponse2 != null ? sizeGuideResponse2.getCategories() : null;
                    // getCategoryIndex must be a valid position in the categories list, since get
                    // throws for an out-of-range index; the category id is shown as the category
                    // value.
                    Category category = categories2 != null ? categories2.get(wishlistFragment.getCategoryIndex()) : null;
                    String cid = category != null ? category.getCid() : null;
                    textView5.setText(cid);
                }
                SizeGuideResponse sizeGuideResponse3 = wishlistFragment.getSizeGuideResponse();
                List<Category> categories3 = sizeGuideResponse3 != null ? sizeGuideResponse3.getCategories() : null;
                Category category2 = categories3 != null ? categories3.get(wishlistFragment.getCategoryIndex()) : null;
                List<Size> sizes = category2 != null ? category2.getSizes() : null;
                // The age label needs a non-empty size list and a non-negative selected size
                // index; a negative index such as -1 leaves the label as it was. The index must
                // also be below the size count, or get throws.
                if (!(sizes == null || sizes.isEmpty()) && wishlistFragment.getSelectedSizeIndex() >= 0) {
                    androidx.appcompat.app.AppCompatDialog bottomSheetDialog6 = wishlistFragment.getSizeGuideDialog();
                    TextView textView6 = bottomSheetDialog6 != null ? (TextView) bottomSheetDialog6.findViewById(R.id.tvAgeValue) : null;
                    if (textView6 != null) {
                        // Starts null so any missing link in the chain from response to size
                        // clears the age label instead of failing.
                        String str = null;
                        SizeGuideResponse sizeGuideResponse4 = wishlistFragment.getSizeGuideResponse();
                        if (sizeGuideResponse4 != null) {
                            List<Category> categories4 = sizeGuideResponse4.getCategories();
                            if (categories4 != null) {
                                Category category3 = categories4.get(wishlistFragment.getCategoryIndex());
                                if (category3 != null) {
                                    List<Size> sizes2 = category3.getSizes();
                                    if (sizes2 != null) {
                                        Size size = sizes2.get(wishlistFragment.getSelectedSizeIndex());
                                        if (size != null) {
                                            str = size.getDisplayName();
                                        }
                                    }
                                }
                            }
                        }
                        textView6.setText(str);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }

    public SizeGuideHandler(WishlistFragment wishlistFragment) {
        super(1);
        this.fragment = wishlistFragment;
    }
}
