/*
 * Dagger component tree for the Hilt application: SingletonC is the @Singleton root, built from
 * AppModule and the application-context, fragment-context-fix and worker-factory modules, and
 * every other nested component is a subcomponent beneath it. The builder modules at the end attach
 * the children: SingletonC installs ActivityRetainedC and ServiceC, ActivityRetainedC installs
 * ActivityC and ViewModelC, ActivityC installs FragmentC and ViewC, and FragmentC installs
 * ViewWithFragmentC. A child can be built only from its parent, so the parent must exist first.
 * Entry-point interfaces on each parent let Hilt's managers fetch those builders.
 */
package com.zoho.assist;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import com.zoho.assist.ui.compose.core.AppModule;
import com.zoho.assist.ui.compose.landing.presentation.OnBoardActivity_GeneratedInjector;
import com.zoho.assist.ui.compose.landing.presentation.OnBoardVM_HiltModules;
import com.zoho.assist.ui.homescreen.view.HomeActivity_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * A collection of the components in Hilt.
 */
public final class AssistApplication_HiltComponents {
  /**
   * Private and empty so the holder is never instantiated; it only namespaces the component types.
   */
  private AssistApplication_HiltComponents() {
  }

  /**
   * A generated subcomponent.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * An generated builder to construct instances.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
      
    }
  }

  /**
   * A generated subcomponent.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    /**
     * An generated builder to construct instances.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
      
    }
  }

  /**
   * A generated subcomponent.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * An generated builder to construct instances.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
      
    }
  }

  /**
   * A generated subcomponent.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          OnBoardVM_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    /**
     * An generated builder to construct instances.
     */
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
      
    }
  }

  /**
   * A generated subcomponent.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements OnBoardActivity_GeneratedInjector, HomeActivity_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    /**
     * An generated builder to construct instances.
     */
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
      
    }
  }

  /**
   * A generated subcomponent.
   */
  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          OnBoardVM_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    /**
     * An generated builder to construct instances.
     */
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
      
    }
  }

  /**
   * A generated subcomponent.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * An generated builder to construct instances.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
      
    }
  }

  /**
   * A generated component for Hilt.
   */
  @Component(
      modules = {
          AppModule.class,
          ApplicationContextModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_WorkerFactoryModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements AssistApplication_GeneratedInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent  {
  }

  /**
   * Registers ViewWithFragmentC as a child of whichever component installs this module, which is
   * FragmentC, so a view-with-fragment scope always sits under a fragment scope.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Binds the child's Builder to Hilt's ViewWithFragmentComponentBuilder type, so the builder
     * that FragmentC exposes through its ViewComponentManager entry point builds this subcomponent
     * without any hand-written implementation.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * ActivityC installs this module, which makes FragmentC a child of the activity scope; dropping
   * it from that list would leave FragmentComponentBuilder unbound.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Lets FragmentComponentManager, through ActivityC's FragmentComponentBuilderEntryPoint,
     * obtain a FragmentC builder by asking only for the library interface.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * ActivityC also installs this module, so a plain view scope is a sibling of the fragment scope,
   * both under the activity.
   */
  @Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Serves ActivityC's ViewComponentBuilderEntryPoint, which hands out a builder typed as
     * ViewComponentBuilder.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * ActivityRetainedC installs this module, so each ViewModelC sits under an activity-retained
   * scope and can use its parent's bindings, such as the SavedStateHandle module listed there.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Gives HiltViewModelFactory a ViewModelComponentBuilder backed by ViewModelC. ViewModelC
     * lists OnBoardVM_HiltModules.BindsModule while ActivityRetainedC lists its KeyModule, so that
     * view model's bindings are split across two scopes and both modules must stay installed.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * ActivityRetainedC installs this module, so an activity scope sits under a retained scope that
   * can outlive individual activity instances across configuration changes.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Backs the ActivityComponentBuilder that ActivityComponentManager requests through
     * ActivityRetainedC's entry point; the resulting ActivityC also implements the OnBoardActivity
     * and HomeActivity injector interfaces.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * SingletonC installs this module, which makes the activity-retained scope the first level under
   * the application root.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Reached through SingletonC's ActivityRetainedComponentBuilderEntryPoint, the starting point
     * from which activity, view-model, fragment and view scopes are built in turn.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * SingletonC installs this module, so services get their own branch directly under the root,
   * with no activity or fragment scope in between.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Backs the ServiceComponentBuilder that ServiceComponentManager fetches through SingletonC's
     * entry point; ServiceC lists no modules of its own.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
