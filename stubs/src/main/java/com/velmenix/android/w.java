// Stand-in for the Velmenix player SDK's embed-token generator interface (w, not served by any registry).
package com.velmenix.android;

import java.util.List;

public interface w {
    void getTokenForEmbedCodes(List<String> embedCodes, x callback);
}
