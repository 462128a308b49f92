/*
 * A composable screen that collects viewModel.d as Compose state. It lays out a Scaffold whose top
 * bar is LicensesTopBar, given the title and navigation callback. Its body is LicensesContent,
 * given the inner padding, the expansion flag, the click callback and the collected state.
 */
@file:JvmName("zzw")

package com.google.android.gms.oss.licenses.v2

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState

@Composable
internal fun a(
    viewModel: zzaz,
    title: String,
    onNavigationIconClick: () -> Unit,
    onLicenseClick: (Any?) -> Unit,
    isExpanded: Boolean,
) {
    val licensesState = viewModel.d.collectAsState()
    Scaffold(topBar = {
        LicensesTopBar(
            title = title,
            onNavigationIconClick = onNavigationIconClick
        )
    }, content = { innerPadding ->
        LicensesContent(innerPadding, isExpanded, onLicenseClick, licensesState)
    })
}
