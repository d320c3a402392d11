/*
 * Holds final references to a layout with an apply button, two radio buttons, an included
 * ProgressBinding, an included toolbar binding and a ConstraintLayout root, all assigned once by
 * the constructor with one observable local field declared to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import progress.ProgressBinding;

public abstract class RadioOptionsBinding extends ViewDataBinding {
    public final AppCompatButton applyButton;
    public final ProgressBinding couponLayout;
    public final AppCompatRadioButton firstRadio;
    public final AppCompatRadioButton secondRadio;
    public final ToolbarBinding toolbarBinding;
    /**
     * Holds the rootLayout argument; the View parameter named root goes only to the
     * ViewDataBinding constructor and is not stored here.
     */
    public final ConstraintLayout root;

    public RadioOptionsBinding(Object component, View root, ConstraintLayout rootLayout,
                                  AppCompatButton appCompatButton,
                                  ProgressBinding couponLayout,
                                  AppCompatRadioButton firstRadio,
                                  AppCompatRadioButton secondRadio,
                                  ToolbarBinding toolbarBinding) {
        super(component, root, 1);
        // The appCompatButton argument is stored as applyButton; every other argument keeps its
        // own name.
        this.root = rootLayout;
        this.applyButton = appCompatButton;
        this.couponLayout = couponLayout;
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
        this.toolbarBinding = toolbarBinding;
    }
}
