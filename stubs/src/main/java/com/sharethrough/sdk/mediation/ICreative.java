// Stand-in for the Sharethrough Android SDK's ICreative (not served by any registry); only what SharethroughManager calls.
package com.sharethrough.sdk.mediation;

public interface ICreative {
    int getPlacementIndex();
}
