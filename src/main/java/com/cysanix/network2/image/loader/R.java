package com.cysanix.network2.image.loader;

public final class R {}
