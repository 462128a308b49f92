package com.welravel.fbscore.video
