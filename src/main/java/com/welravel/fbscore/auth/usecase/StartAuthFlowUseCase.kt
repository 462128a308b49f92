package com.welravel.fbscore.auth.usecase

import com.welravel.fbscore.domain.utils.PrefsManager

class StartAuthFlowUseCase(
    private val prefsManager: PrefsManager,
) {
    /**
     * Keeps the PKCE code verifier until HandleAuthFlowResultUseCase presents it in the code
     * exchange (it reads the same preference).
     */
    val storage = CodeVerifierStorage()

    inner class CodeVerifierStorage {
        fun saveCodeVerifier(codeVerifier: String) = prefsManager.setCodeVerifier(codeVerifier)
    }
}
