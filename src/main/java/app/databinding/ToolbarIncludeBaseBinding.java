/*
 * Holds one nested ToolbarBinding, set once by a subclass constructor, with one observable slot
 * reserved.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ToolbarIncludeBaseBinding extends ViewDataBinding {

	public final ToolbarBinding toolbarSection;

	public ToolbarIncludeBaseBinding(Object _bindingComponent, View _root,
										ToolbarBinding toolbarSection) {
		super(_bindingComponent, _root, 1);
		this.toolbarSection = toolbarSection;
	}

}
