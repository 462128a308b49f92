// Stand-in for Sourcepoint's NativeMessageController (not served here): only named by SpClient's native-message
// callback, which the stand-in never calls.
package com.sourcepoint.cmplibrary;

public interface NativeMessageController {}
