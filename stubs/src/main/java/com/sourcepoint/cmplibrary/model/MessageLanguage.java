// Stand-in for Sourcepoint's MessageLanguage (not served here): the message language SourcePointHelper asks for.
package com.sourcepoint.cmplibrary.model;

public enum MessageLanguage { ENGLISH }
