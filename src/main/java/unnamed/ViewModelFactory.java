/*
 * Builds a new view model on each get call, with the class chosen by the index fixed at
 * construction. The indexes are 0 ads, 1 app verifier, 2 app, 3 editor, 4 keyboard, 5 launcher, 6
 * pay, 7 budget recalculation, 8 rest-budget pill and 9 spends. Dependencies come from
 * appComponent for app-wide parts such as the application context, and from screenComponent for
 * its saved-state handle, backend loaders and provider. Every view model that takes a
 * SavedStateHandle gets the one held by screenComponent.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import android.app.Application;
import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.internal.Contexts;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;

import com.bradelin.goledger.data.AppViewModel;
import com.bradelin.goledger.data.SpendsViewModel;
import com.bradelin.goledger.editor.EditorViewModel;
import com.bradelin.goledger.editor.toolbar.restBudgetPill.RestBudgetPillViewModel;
import com.bradelin.goledger.keyboard.KeyboardViewModel;
import com.bradelin.goledger.recalcBudget.RecalcBudgetViewModel;
import com.belvinex.shared.viewmodel.AdViewModel;
import com.belvinex.shared.viewmodel.AppVerifierViewModel;
import com.belvinex.shared.viewmodel.LauncherViewModel;
import com.belvinex.shared.viewmodel.PayViewModel;

import billing.BillingService;

public final class ViewModelFactory implements Provider {
    public final AppComponent appComponent;
    public final AppStateViewModel screenComponent;
    public final int index;

    public ViewModelFactory(AppComponent appComponent, AppStateViewModel screenComponent, int i) {
        this.appComponent = appComponent;
        this.screenComponent = screenComponent;
        this.index = i;
    }

    @Override // dagger.internal.Provider
    public final Object get() {
        AppComponent appComponent = this.appComponent;
        AppStateViewModel appStateViewModel = this.screenComponent;
        int i = this.index;
        switch (i) {
            case 0: {
                // The Application is resolved from the app-wide context. checkNotNull throws
                // NullPointerException when none is found, before any other dependency is built.
                Application findApplication = Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.contextModule));
                Intrinsics.checkNotNull(findApplication);
                BackendService h = appStateViewModel.createLoader();
                CoroutineDispatcher z = Dispatchers.getDefault();
                // Three repositories over the backend, each with its own service and default
                // dispatcher: the events', the splash's and the automatic ads'. They are passed to
                // AdViewModel in that order, so their positions matter.
                BackendAdRepository helper = new BackendAdRepository(h, z);
                BackendService h1 = appStateViewModel.createLoader();
                CoroutineDispatcher z1 = Dispatchers.getDefault();
                BackendAdRepository helper1 = new BackendAdRepository(h1, z1);
                // The config use case takes the ad callback handler from screenComponent's
                // provider, cast to BackendService, instead of a fresh loader.
                BackendService handler = (BackendService) appStateViewModel.provider.adCallbackHandlerProvider.get();
                CoroutineDispatcher z2 = Dispatchers.getDefault();
                BackendConfigUseCase switched = new BackendConfigUseCase(handler, z2);
                // Storage here comes from appComponent, whereas case 5 takes it from
                // screenComponent's provider.
                PreferenceStorage storage = (PreferenceStorage) appComponent.preferenceStorageProvider.get();
                BackendService h2 = appStateViewModel.createLoader();
                CoroutineDispatcher z3 = Dispatchers.getDefault();
                BackendAdRepository helper2 = new BackendAdRepository(h2, z3);
                // The config use case and storage sit between the second and third repository, so
                // helper2 is the last argument.
                return new AdViewModel(findApplication, helper, helper1, switched, storage, helper2);
            }
            case 1: {
                Application findApplication2 = Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.contextModule));
                Intrinsics.checkNotNull(findApplication2);
                // The verifier's use case is built with no dependencies.
                VerifyConfigUseCase switched = new VerifyConfigUseCase();
                // The expected signature hash is read from its source once, when this view model
                // is built.
                String sha256 = (String) appComponent.sha256Source.get();
                return new AppVerifierViewModel(findApplication2, switched, sha256);
            }
            case 2: {
                SavedStateHandle savedStateHandle = appStateViewModel.savedState;
                // Unlike cases 0, 1, 5 and 6, the context here comes from screenComponent's
                // provider and is wrapped in a ContextHolder rather than resolved to an
                // Application.
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appStateViewModel.provider.contextModule);
                Intrinsics.checkNotNull(context);
                return new AppViewModel(savedStateHandle, new ContextHolder(context));
            }
            case 3: {
                SavedStateHandle savedStateHandle2 = appStateViewModel.savedState;
                return new EditorViewModel(savedStateHandle2);
            }
            case 4: {
                SavedStateHandle savedStateHandle3 = appStateViewModel.savedState;
                return new KeyboardViewModel(savedStateHandle3);
            }
            case 5: {
                Application findApplication3 = Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.contextModule));
                Intrinsics.checkNotNull(findApplication3);
                // The two mappers differ only in their last argument, 0 for the first and 1 for
                // the second. Their positions decide which role each plays in LauncherViewModel.
                return new LauncherViewModel(findApplication3, new PreferenceMapper((PreferenceStorage) appStateViewModel.provider.preferenceStorageProvider.get(), Dispatchers.getDefault(), 0), new PreferenceMapper((PreferenceStorage) appStateViewModel.provider.preferenceStorageProvider.get(), Dispatchers.getDefault(), 1));
            }
            case 6: {
                Application findApplication4 = Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.contextModule));
                Intrinsics.checkNotNull(findApplication4);
                // The pay backend is the billing service.
                return new PayViewModel(findApplication4, new OrderRepository(BillingService.getInstance()));
            }
            case 7: {
                SavedStateHandle savedStateHandle4 = appStateViewModel.savedState;
                // Cases 7 to 9 each call appComponent.createProvider() once per build.
                return new RecalcBudgetViewModel(savedStateHandle4, appComponent.createProvider());
            }
            case 8: {
                SavedStateHandle savedStateHandle5 = appStateViewModel.savedState;
                return new RestBudgetPillViewModel(savedStateHandle5, appComponent.createProvider());
            }
            case 9: {
                SavedStateHandle savedStateHandle6 = appStateViewModel.savedState;
                return new SpendsViewModel(savedStateHandle6, appComponent.createProvider());
            }
            default:
                // Reached for any index outside 0 to 9; the error carries the index.
                throw new AssertionError(i);
        }
    }
}
