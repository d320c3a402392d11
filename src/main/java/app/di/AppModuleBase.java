/*
 * Gathers into one abstract type the application component interface, AppModule.AuthServices, the
 * fragment getContext fix entry point and the entry point that builds activity-retained
 * components, adding no members.
 */
package app.di;

import com.galletra.mandp.application.di.AppModule;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

public abstract class AppModuleBase implements ApplicationComponent, AppModule.AuthServices, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, GeneratedComponent {
}
