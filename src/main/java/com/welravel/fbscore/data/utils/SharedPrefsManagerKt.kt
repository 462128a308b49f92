package com.welravel.fbscore.data.utils
