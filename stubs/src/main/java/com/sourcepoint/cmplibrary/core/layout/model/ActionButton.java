// Stand-in for Sourcepoint cmplibrary's ActionButton (a button of a native consent message; not served here).
// The app only hands it to a click callback (DispatchingClickListener case 6), so it has no members.
package com.sourcepoint.cmplibrary.core.layout.model;

public final class ActionButton {}
