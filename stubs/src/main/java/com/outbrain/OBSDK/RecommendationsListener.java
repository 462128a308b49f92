// Stand-in for the Outbrain recommendation SDK's answer callback (not served by any registry).
package com.outbrain.OBSDK;

import java.util.List;

public interface RecommendationsListener {

    void onRecommendations(List<Recommendation> recommendations);
}
