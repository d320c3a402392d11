/*
 * Holds an app bar, back and close images and a title text as final fields, stored as given by a
 * concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ToolbarBaseBinding2 extends ViewDataBinding {

	public final AppBarLayout appBar;

	public final ImageView backButton;

	public final ImageView closeButton;

	public final TextView titleView;

	public ToolbarBaseBinding2(Object _bindingComponent, View _root,
								  AppBarLayout appBar, ImageView backButton, ImageView closeButton,
								  TextView titleView) {
		// A local field count of 0 means no observable fields are tracked.
		super(_bindingComponent, _root, 0);
		this.appBar = appBar;
		this.backButton = backButton;
		this.closeButton = closeButton;
		this.titleView = titleView;
	}

}
