package com.belralin.icutils.utils.room
