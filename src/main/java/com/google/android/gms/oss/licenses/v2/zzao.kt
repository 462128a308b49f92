/*
 * Builds the licenses screen as a NavDisplay over a back stack whose entries carry the list and
 * detail metadata keys that zzaa checks. When a wide window has the detail entry on top, both
 * panes show.
 */
package com.google.android.gms.oss.licenses.v2

import android.app.Activity
import android.content.ContextWrapper
import androidx.compose.material3.adaptive.currentWindowAdaptiveInfo
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation3.runtime.NavKey
import androidx.navigation3.runtime.entryProvider
import androidx.navigation3.ui.NavDisplay

@Composable
fun a(
    viewModel: zzaz = viewModel(
        viewModelStoreOwner = checkNotNull(
            LocalViewModelStoreOwner.current
        ) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
    ),
    title: String,
    isListDetail: Boolean = true
) {
    if (isListDetail) {
        // The effect is keyed on the view model, so loading starts once per instance and not on
        // every recomposition.
        LaunchedEffect(viewModel) {
            zzae(viewModel).invoke()
        }
    }

    // The back stack starts at the list key, and because it is a snapshot list, pushes and pops
    // recompose NavDisplay.
    val selectedEntity = remember { mutableStateListOf<NavKey>(zzm.a) }

    val adaptiveInfo = currentWindowAdaptiveInfo().windowSizeClass
    // The strategy is rebuilt only when the window size class changes.
    val sceneStrategy = remember(adaptiveInfo) { zzaa(adaptiveInfo) }

    var context = LocalContext.current
    var activity: Activity? = null
    // Unwraps ContextWrapper layers to find the hosting Activity; activity stays null if none is
    // found.
    while (context is ContextWrapper) {
        if (context is Activity) {
            activity = context
            break
        }
        context = context.baseContext
    }
    val viewModelListener = remember { zzan(selectedEntity) }
    NavDisplay(
        backStack = selectedEntity,
        onBack = viewModelListener,
        sceneStrategy = sceneStrategy,
        entryProvider = entryProvider {
            entry<zzm>(
                metadata = mapOf("ListDetailScene-List" to true)
            ) {
                zzw.a(
                    viewModel,
                    title,
                    remember(activity) { zzak(activity) },
                    remember { zzal(selectedEntity) },
                    isListDetail,
                )
            }
            entry<zze>(
                metadata = mapOf("ListDetailScene-Detail" to true)
            ) { item ->
                val viewModelListener = remember { zzam(selectedEntity) }
                zzl.a(
                    item.a,
                    viewModel,
                    viewModelListener
                )
            }
        }
    )
}
