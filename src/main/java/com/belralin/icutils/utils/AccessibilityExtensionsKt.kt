package com.belralin.icutils.utils
