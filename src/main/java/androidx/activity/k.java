/*
 * Function0 whose s selects one of many independent zero-argument factories. Most branches return
 * null, a shared constant or a freshly built object such as list state, offsets, a set or a serial
 * descriptor. Cases 17, 19 and the default throw IllegalStateException, while cases 0, 22 and 23
 * probe the runtime to choose an implementation. Every invoke reruns the chosen branch, so
 * branches that allocate give a new object each time.
 */
package androidx.activity;

import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.activity.compose.LocalActivityResultRegistryOwner;
import androidx.activity.compose.LocalFullyDrawnReporterOwner;
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner;
import androidx.compose.animation.core.TransitionKt;
import androidx.compose.foundation.lazy.LazyListMeasureResult;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.foundation.text.AutofillHighlightKt;
import androidx.compose.foundation.text.BasicText_androidKt;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuProviderKt;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.runtime.retain.ForgetfulRetainedValuesStore;
import androidx.compose.runtime.retain.LocalRetainedValuesStoreKt;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.SnapshotStateObserver;
import androidx.compose.runtime.tooling.CompositionErrorContextKt;
import androidx.compose.runtime.tooling.InspectionTablesKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.unit.IntOffset;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.navigation3.scene.SceneSetupNavEntryDecoratorKt;
import androidx.navigation3.ui.LocalNavAnimatedContentScopeKt;
import androidx.navigationevent.compose.LocalNavigationEventDispatcherOwner;
import androidx.savedstate.compose.LocalSavedStateRegistryOwnerKt;
import androidx.window.area.EmptyWindowAreaControllerImpl;
import androidx.window.area.SafeWindowAreaComponentProvider;
import androidx.window.area.WindowAreaController;
import androidx.window.area.WindowAreaControllerImpl;
import androidx.window.core.BuildConfig;
import androidx.window.core.ConsumerAdapter;
import androidx.window.core.ExtensionsUtil;
import androidx.window.core.VerificationMode;
import androidx.window.extensions.layout.WindowLayoutComponent;
import androidx.window.layout.SafeWindowLayoutComponentProvider;
import androidx.window.layout.WindowInfoTracker;
import androidx.window.layout.adapter.extensions.ExtensionWindowBackendApi0;
import androidx.window.layout.adapter.extensions.ExtensionWindowBackendApi1;
import androidx.window.layout.adapter.extensions.ExtensionWindowBackendApi2;
import androidx.window.layout.adapter.extensions.ExtensionWindowBackendApi6;
import androidx.window.layout.adapter.extensions.ExtensionWindowBackendApi9;

import java.util.HashMap;
import java.util.HashSet;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.random.Random;
import kotlin.text.CharDirectionality;
import kotlin.text.StringsKt;

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorImpl;
import kotlinx.serialization.descriptors.StructureKind;

public final class k implements Function0 {
    public final int s;

    public k(int i) {
        this.s = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object obj;
        Object windowAreaComponent;
        switch (this.s) {
            case 0:
                Lazy lazy = ImmLeaksCleaner.s;
                Class<InputMethodManager> cls = InputMethodManager.class;
                // All three declared fields must be found before a ValidCleaner is built; the
                // Field objects are dropped after setAccessible.
                try {
                    cls.getDeclaredField("mServedView").setAccessible(true);
                    cls.getDeclaredField("mNextServedView").setAccessible(true);
                    cls.getDeclaredField("mH").setAccessible(true);
                    obj = new ImmLeaksCleaner.ValidCleaner();
                    break;
                } catch (NoSuchFieldException unused) {
                    obj = ImmLeaksCleaner.FailedInitialization.a;
                    break;
                }
            case 1:
                int activityResultOwnerLocal = LocalActivityResultRegistryOwner.a;
                return null;
            case 2:
                int fullyDrawnOwnerLocal = LocalFullyDrawnReporterOwner.a;
                return null;
            case 3:
                int backPressedOwnerLocal = LocalOnBackPressedDispatcherOwner.a;
                return null;
            case 4:
                // nextInt(2147418112) yields 0 to 2147418111, so adding 65536 gives 65536 up to
                // Integer.MAX_VALUE; smaller values never occur and the sum cannot overflow.
                return Integer.valueOf(Random.s.d().nextInt(2147418112) + 65536);
            case 5:
                m mVar = TransitionKt.a;
                SnapshotStateObserver snapshotStateObserver = new SnapshotStateObserver(new m(5));
                // h can only be set after construction because its value is computed from the
                // observer's own d.
                snapshotStateObserver.h = Snapshot.Companion.d(snapshotStateObserver.d);
                return snapshotStateObserver;
            case 6:
                return null;
            case 7:
                LazyListMeasureResult lazyListMeasureResult = LazyListStateKt.a;
                // LazyListState(0, 0) starts at the first item with zero scroll offset, and each
                // call makes a new state.
                return new LazyListState(0, 0);
            case 8:
                DynamicProvidableCompositionLocal autofillHighlightLocal = AutofillHighlightKt.a;
                // A new SolidColor is created on every call from the packed color int passed to
                // ColorKt.b.
                return new SolidColor(ColorKt.b(1308617531));
            case 9:
                StaticProvidableCompositionLocal basicTextLocal = BasicText_androidKt.a;
                return null;
            case 10:
                // Packed value 0L is the offset (0, 0); cases 10 and 11 return equal but separate
                // instances.
                return new IntOffset(0L);
            case 11:
                return new IntOffset(0L);
            case 12:
                DynamicProvidableCompositionLocal textContextMenuLocal = TextContextMenuProviderKt.a;
                return null;
            case 13:
                throw null;
            case 14:
                StaticProvidableCompositionLocal retainedValuesStoreLocal = LocalRetainedValuesStoreKt.a;
                // Returns the shared ForgetfulRetainedValuesStore.a rather than a new store.
                return ForgetfulRetainedValuesStore.a;
            case 15:
                StaticProvidableCompositionLocal compositionErrorContextLocal = CompositionErrorContextKt.a;
                return null;
            case 16:
                StaticProvidableCompositionLocal inspectionTablesLocal = InspectionTablesKt.a;
                return null;
            case 17:
                ProvidableCompositionLocal lifecycleOwnerLocal = LocalLifecycleOwnerKt.a;
                // Cases 17, 19 and the default throw instead of returning a fallback, so using the
                // local without a provider fails at once with the message shown.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 18:
                DynamicProvidableCompositionLocal viewModelStoreOwnerLocal = LocalViewModelStoreOwner.a;
                return null;
            case 19:
                DynamicProvidableCompositionLocal navAnimatedContentScopeLocal = LocalNavAnimatedContentScopeKt.a;
                throw new IllegalStateException("Unexpected access to LocalNavAnimatedContentScope. You should only access LocalNavAnimatedContentScope inside a NavEntry passed to NavDisplay.");
            case 20:
                return Unit.a;
            case 21:
                DynamicProvidableCompositionLocal navigationEventDispatcherOwnerLocal = LocalNavigationEventDispatcherOwner.a;
                return null;
            case 22:
                String str = WindowAreaController.a;
                try {
                    // The extensions component is loaded through this class's loader; a null
                    // loader gives a null component without throwing.
                    ClassLoader classLoader = WindowAreaController.Companion.class.getClassLoader();
                    windowAreaComponent = classLoader != null ? new SafeWindowAreaComponentProvider(classLoader).a() : null;
                } catch (Throwable e) {
                    windowAreaComponent = null;
                    if (BuildConfig.a == VerificationMode.LOG) {
                        Log.d(WindowAreaController.a, "Failed to load WindowExtensions");
                    }
                }
                // Example: on SDK 33 with a loaded component but extensions level 2, the level
                // test picks the empty controller; a real controller needs SDK 30 or higher, a
                // component and level 3 or more.
                if (Build.VERSION.SDK_INT <= 29 || windowAreaComponent == null || ExtensionsUtil.a() < 3) {
                    return new EmptyWindowAreaControllerImpl();
                }
                WindowAreaControllerImpl windowAreaController = new WindowAreaControllerImpl();
                new HashMap<>();
                return windowAreaController;
            case 23:
                WindowInfoTracker.Companion companion = WindowInfoTracker.Companion.a;
                try {
                    ClassLoader classLoader = WindowInfoTracker.class.getClassLoader();
                    // A null class loader makes the provider, and so the component, null, which
                    // ends with obj set to null.
                    SafeWindowLayoutComponentProvider safeWindowLayoutComponentProvider = classLoader != null ? new SafeWindowLayoutComponentProvider(classLoader, new ConsumerAdapter(classLoader)) : null;
                    WindowLayoutComponent windowLayoutComponent = safeWindowLayoutComponentProvider != null ? safeWindowLayoutComponentProvider.a() : null;
                    if (windowLayoutComponent != null) {
                        ConsumerAdapter consumerAdapter = new ConsumerAdapter(classLoader);
                        // Pick the backend matching the available window extensions level.
                        int extensionsLevel = ExtensionsUtil.a();
                        if (extensionsLevel >= 9) {
                            obj = new ExtensionWindowBackendApi9(windowLayoutComponent, consumerAdapter);
                        } else if (extensionsLevel >= 6) {
                            obj = new ExtensionWindowBackendApi6(windowLayoutComponent, consumerAdapter);
                        } else if (extensionsLevel >= 2) {
                            obj = new ExtensionWindowBackendApi2(windowLayoutComponent, consumerAdapter);
                        } else if (extensionsLevel == 1) {
                            obj = new ExtensionWindowBackendApi1(windowLayoutComponent, consumerAdapter);
                        } else {
                            obj = new ExtensionWindowBackendApi0();
                        }
                    } else {
                        obj = null;
                    }
                    break;
                } catch (Throwable e) {
                    return null;
                }
            case 24:
                // View.generateViewId hands out a new id on each invocation.
                return Integer.valueOf(View.generateViewId());
            case 25:
                return CharDirectionality.a();
            case 26:
                // Builds a descriptor named kotlin.Unit of OBJECT kind with an empty
                // type-parameter array; its element count is read from the builder's b, to which
                // nothing is added here.
                SerialDescriptor[] serialDescriptors = new SerialDescriptor[0];
                if (StringsKt.s("kotlin.Unit")) {
                    throw new IllegalArgumentException("Blank serial names are prohibited");
                }
                StructureKind.CLASS classKind = StructureKind.CLASS.a;
                StructureKind.OBJECT objectKind = StructureKind.OBJECT.a;
                if (objectKind.equals(classKind)) {
                    throw new IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
                }
                ClassSerialDescriptorBuilder builder = new ClassSerialDescriptorBuilder("kotlin.Unit");
                return new SerialDescriptorImpl("kotlin.Unit", objectKind, builder.b.size(), ArraysKt.H(serialDescriptors), builder);
            case 27:
                DynamicProvidableCompositionLocal sceneSetupLocal = SceneSetupNavEntryDecoratorKt.a;
                // Each call returns a new empty HashSet, so no two callers share one set.
                return new HashSet();
            default:
                ProvidableCompositionLocal savedStateRegistryOwnerLocal = LocalSavedStateRegistryOwnerKt.a;
                // Every s outside 0 to 27, negative values included, ends here and throws.
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
        }
        // Only cases 0 and 23 reach this return; every other case returns or throws inside the
        // switch.
        return obj;
    }

    /**
     * obj is not stored, so this constructor behaves like k(i).
     */
    public k(Object obj, int i) {
        this.s = i;
    }
}
