package com.welravel.fbscore.auth
