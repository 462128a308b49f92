package com.cysanix.updater.ui;

public final class BuildConfig {}
