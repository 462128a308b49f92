// Stand-in for Sourcepoint's MessageStructure (not served here): only named by SpClient's native-message callback,
// which the stand-in never calls.
package com.sourcepoint.cmplibrary.core.nativemessage;

public final class MessageStructure {}
