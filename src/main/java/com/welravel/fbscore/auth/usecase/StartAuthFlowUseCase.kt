package com.welravel.fbscore.auth.usecase

import com.welravel.fbscore.domain.utils.PrefsManager

class StartAuthFlowUseCase(
    private val prefsManager: PrefsManager,
)
