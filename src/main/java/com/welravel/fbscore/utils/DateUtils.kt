package com.welravel.fbscore.utils
