// Stand-in for the Velmenix player SDK's secure URL generator interface (va, not served by any registry).
package com.velmenix.android;

import java.net.URL;
import java.util.Map;

public interface va {
    URL a(String host, String uri, Map<String, String> params);
}
