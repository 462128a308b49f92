/*
 * Interleaves sponsored items from one Sharethrough SDK instance into ListView and RecyclerView
 * adapters. The constructors call initSharethrough, which builds the instance, stores the spacing
 * settings read from it and starts a fetch. SDK status callbacks run adsLoaded or noAdsLoaded,
 * which refresh the adapter set and post bus messages. Adapters register through the
 * addActiveAdapter overloads. Position, length and slot queries go to SharethroughCurrentSettings
 * only when ads are enabled and that adapter is registered; otherwise the values pass through
 * unchanged. setupAdLayout must run before newAdViewHolder, getLayoutResource or
 * setupSponsoredTextView, which all dereference the layout.
 */
package com.welravel.digitalcontentsdk.advertising.sharethrough;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welravel.digitalcontentsdk.advertising.sharethrough.messages.AdsLoadedSharethrough;
import com.welravel.digitalcontentsdk.advertising.sharethrough.messages.NoAdsLoadedSharethrough;
import com.welravel.digitalcontentsdk.advertising.sharethrough.messages.SharethroughAdClicked;
import com.welravel.digitalcontentsdk.advertising.sharethrough.messages.SharethroughAdRendered;
import com.sharethrough.sdk.BasicAdView;
import com.sharethrough.sdk.STRSdkConfig;
import com.sharethrough.sdk.Sharethrough;
import com.sharethrough.sdk.mediation.ICreative;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public class SharethroughManager
{
    private Context context;

    private final SharethroughAdapters sharethroughAdapters;

    private final String placementKey;

    private String prependAdvertiser;

    private SharethroughLayout sharethroughLayout;

    /**
     * Null until initSharethrough builds an instance, and it is never reset afterwards. Every
     * query treats null as ads off.
     */
    private AtomicReference<SharethroughCurrentSettings> currentAdSettings = new AtomicReference<>();

    /**
     * Holds the live SDK instance. It is null before init, when ads are disabled, and after
     * deregister.
     */
    private AtomicReference<Sharethrough> sharethrough = new AtomicReference<>();

    /**
     * Set by adsLoaded when ads arrive while no instance is held, and cleared once one is.
     */
    private AtomicBoolean newAdsToShowFlag = new AtomicBoolean( false );

    public SharethroughManager(final Context context, final String sharethroughPlacementKey)
    {
        this(context, sharethroughPlacementKey, null);
    }

    /**
     * A null serialized string makes getSharethroughLibrary build a fresh config without restored
     * state.
     */
    public SharethroughManager(final Context context, final String sharethroughPlacementKey, final String serializedSharethrough)
    {
        this(context, sharethroughPlacementKey, serializedSharethrough, true);
    }

    /**
     * The context is stored before initSharethrough because that call hands it to the SDK config.
     * With enabled false, no instance or settings are created, so every adapter query reports ads
     * off and returns positions and lengths unchanged.
     */
    public SharethroughManager(final Context context, final String sharethroughPlacementKey, final String serializedSharethrough,
                               final boolean enabled)
    {
        this.context = context;
        placementKey = sharethroughPlacementKey;
        sharethroughAdapters = new SharethroughAdapters();
        initSharethrough(serializedSharethrough, enabled);
    }

    /**
     * Registration is tested with the adapter set's contains, so it relies on the wrapper's
     * equals. Disabled or missing settings give false even for a registered adapter.
     */
    public boolean adapterAdsEnabled(SharethroughAdapter sharethroughAdapter)
    {
        SharethroughCurrentSettings sharethroughSettings = currentAdSettings.get();
        if (sharethroughSettings != null && sharethroughSettings.areAdsEnabled())
        {
            return getSharethroughAdapters().getAdapters().contains(sharethroughAdapter);
        } else
        {
            return false;
        }
    }

    public void addActiveAdapter(SharethroughAdapter sharethroughAdapter)
    {
        getSharethroughAdapters().addAdapter(sharethroughAdapter);
    }

    /**
     * If the cached sharethrough instance is NULL, the flag denoting that new ads have been fetched is set to true.
     * If the instance is present, the flag is cleared, all registered adapters are told to update their content
     * and an ads loaded message is posted.
     */
    void adsLoaded()
    {
        if(sharethrough.get() == null)
        {
            newAdsToShowFlag.set(true);
            // The second read lets the call go on if an instance was stored between the two reads.
            // Otherwise the flag stays set and no message is posted.
            if(sharethrough.get() == null)
            {
                return;
            }
        }

        newAdsToShowFlag.set(false);
        getSharethroughAdapters().updateContentState();

        //We notify subscribers that ads have been loaded
        AdsLoadedSharethrough.postMessage();
    }

    /**
     * Afterwards, getSponsoredView and shouldInsertAdToViewHolder see no instance and hide their
     * slots, and adsLoaded only sets the flag. Only the application context is kept, so the screen
     * is released while a hidden slot can still be built.
     */
    public void deregister()
    {
        context = context.getApplicationContext();
        sharethrough.set(null);
    }

    /**
     * Maps a list position that counts ad slots to the index in the adapter's own data. An
     * unregistered adapter, or ads being off, returns the position unchanged.
     */
    public int getContentPosition(BaseAdapter adapter, int position)
    {
        SharethroughCurrentSettings sharethroughSettings = currentAdSettings.get();
        if(adapterAdsEnabled(adapter) && sharethroughSettings != null)
        {
            return sharethroughSettings.calculateContentPosition(position);
        }
        else
        {
            return position;
        }
    }

    public SharethroughCurrentSettings getCurrentAdSettings()
    {
        return currentAdSettings.get();
    }

    /**
     * Gives the list length with the ad slots added. It falls back to the plain length under the
     * same conditions as getContentPosition.
     */
    public int getInflatedContentLength(BaseAdapter adapter, int listViewLength)
    {
        SharethroughCurrentSettings sharethroughSettings = currentAdSettings.get();
        if(adapterAdsEnabled(adapter) && sharethroughSettings != null)
        {
            return sharethroughSettings.calculateInflatedContentLengthWithAds(listViewLength);
        }
        else
        {
            return listViewLength;
        }
    }

    /**
     * Throws if setupAdLayout has not run yet.
     */
    public int getLayoutResource()
    {
        return sharethroughLayout.getLayoutResource();
    }

    protected SharethroughAdapters getSharethroughAdapters()
    {
        return sharethroughAdapters;
    }

    public Sharethrough getSharethroughInstance()
    {
        return sharethrough.get();
    }

    protected SharethroughLayout getSharethroughLayout(int layout, int uiTitle, int uiThumbnail, int uiAdvertiser, int uiSponsor,
                                                       int uiDescription, int uiCallToAction, int uiSocialLine)
    {
        return new SharethroughLayout(layout, uiTitle, uiThumbnail, uiAdvertiser, uiSponsor, uiDescription, uiCallToAction, uiSocialLine);
    }

    /**
     * A protected factory. A serialized string, when given, is set on the config before the
     * instance is built.
     */
    protected Sharethrough getSharethroughLibrary(Context adContext, String adPlacement, String serializedSharethrough)
    {
        STRSdkConfig config = new STRSdkConfig(adContext, adPlacement);
        if(serializedSharethrough != null)
        {
            config.setSerializedSharethrough(serializedSharethrough);
        }

        return new Sharethrough(config);
    }

    /**
     * A recycled view is reused only if it is a BasicAdView; any other view is replaced by a newly
     * built ad holder.
     */
    public View getSponsoredView(final int position, final Object object, View view)
    {
        if(view == null || !(view instanceof BasicAdView))
        {
            view = newAdViewHolder();
        }

        // Adding the caller object's hash code keeps the same row in two adapters on different
        // placements. For example, position 3 with hash 1000 gives 1003. The sum wraps on int
        // overflow.
        final int finalPosition = position + object.hashCode();

        final Sharethrough sharethrough = this.sharethrough.get();
        BasicAdView adView = (BasicAdView) view;

        // A view already showing an ad is left as it is; only its content description is set
        // again.
        if(!isAdAlreadyDisplayed(adView))
        {
            if(sharethrough != null && sharethrough.getNumberOfAdsReadyToShow() > 0)
            {
                sharethrough.putCreativeIntoAdView(adView, finalPosition);
                prependAdvertiserToExistingText(view);

                view.setVisibility(View.VISIBLE);
            }
            else
            {
                // Clearing the minimum height along with GONE collapses the slot fully, so an
                // empty ad row takes no space.
                view.setMinimumHeight(0);
                view.setVisibility(View.GONE);
            }
        }

        // Runs on every path and overwrites the "Advert Container" description set in
        // newAdViewHolder.
        setContentDescription(view, "Sponsored Content");

        return view;
    }

    /**
     * Does nothing when disabled or when an instance is already held, so repeated calls do not
     * start a second fetch.
     */
    public void initSharethrough(String serializedSharethrough, boolean sharethroughEnabled)
    {
        if(sharethroughEnabled && sharethrough.get() == null)
        {
            Sharethrough sharethroughLib = getSharethroughLibrary(context, placementKey, serializedSharethrough);
            // The listeners are attached before the instance is published, so status callbacks
            // reach this manager.
            sharethroughLib.setOnStatusChangeListener(listener);
            sharethroughLib.setAdListener(adListener);
            // compareAndSet means that when another thread stored an instance first, this one is
            // neither kept nor fetched. Its settings still replace the current ones.
            boolean updated = sharethrough.compareAndSet(null, sharethroughLib);
            // The spacing comes from the SDK instance, so ad positions follow its configured
            // articles before the first ad and between ads.
            SharethroughCurrentSettings sharethroughCurrentSettings =  new SharethroughCurrentSettings(sharethroughLib.getArticlesBeforeFirstAd(), sharethroughLib.getArticlesBetweenAds());
            currentAdSettings.set(sharethroughCurrentSettings);
            if(updated)
            {
                sharethroughLib.fetchAds();
            }
        }
    }

    /**
     * Tests whether the view is already showing an ad, so that it is not filled again.
     * @param view - view we are testing
     * @return - true if the view we are testing is already showing ad
     */
    public boolean isAdAlreadyDisplayed(BasicAdView view)
    {
        // A visible child at index 1 inside the ad view is taken as the sign that a creative has
        // been placed.
        if(view != null && view.getAdView() != null && view.getAdView().getChildCount() > 1 && view.getAdView().getChildAt(1).getVisibility() == View.VISIBLE)
            return true;
        else return false;
    }

    /**
     * The returned View by this method is used by the ListView to inflate sponsored content.
     * The layout used for the view is injected from the configured SharethroughLayout.
     */
    public View newAdViewHolder()
    {
        // Uses the stored context, which is the application context after deregister.
        BasicAdView adView = new BasicAdView(context);
        setContentDescription(adView, "Advert Container");

        sharethroughLayout.injectAdViewLayout(adView);

        return adView;
    }

    /**
     * Unlike adsLoaded, this does not check for an instance before refreshing adapters and
     * posting.
     */
    void noAdsLoaded()
    {
        getSharethroughAdapters().updateContentState();

        NoAdsLoadedSharethrough.postMessage();
    }

    /**
     * This will prepend the configured text to the advertiser name and show it in the sponsored by view.
     * We will 'hook' the advertiser name text view and watch for changes as we don't have access to the advertiser directly.
     *
     * @param view The injected sponsored view that will have the text copied from the advertiser name view into the sponsored by view.
     */
    public void prependAdvertiserToExistingText(View view)
    {
        // Skipped unless setupSponsoredTextView supplied a prefix.
        if(prependAdvertiser != null)
        {
            final TextView sponsoredBy = (TextView) view.findViewById(sharethroughLayout.getSponsoredByView());

            TextView advertiser = (TextView) view.findViewById(sharethroughLayout.getAdvertiserView());
            // The watcher is kept as a tag keyed by the advertiser view id. A recycled view then
            // drops its old watcher instead of stacking one per fill.
            Object previousWatcher = advertiser.getTag(sharethroughLayout.getAdvertiserView());
            if(previousWatcher instanceof TextWatcher)
            {
                advertiser.removeTextChangedListener((TextWatcher) previousWatcher);
            }
            TextWatcher advertiserWatcher = new TextWatcher()
                                              {
                                                  String existingText;

                                                  @Override
                                                  public void beforeTextChanged(CharSequence s, int start, int count, int after)
                                                  {

                                                  }

                                                  @Override
                                                  public void onTextChanged(CharSequence s, int start, int before, int count)
                                                  {
                                                      // Captures the whole new advertiser text, which
                                                      // afterTextChanged then copies.
                                                      existingText = s.toString();
                                                  }

                                                  @Override
                                                  public void afterTextChanged(Editable s)
                                                  {
                                                      // Empty text leaves the sponsored-by view untouched.
                                                      // With the prefix "By " and the advertiser text
                                                      // "Brand", it shows "By Brand".
                                                      if(existingText != null && existingText.length() > 0)
                                                      {
                                                          sponsoredBy.setText(prependAdvertiser + existingText);
                                                      }
                                                  }
                                              }
            ;
            advertiser.addTextChangedListener(advertiserWatcher);
            advertiser.setTag(sharethroughLayout.getAdvertiserView(), advertiserWatcher);
        }
    }

    public void removeActiveAdapter(SharethroughAdapter sharethroughAdapter)
    {
        getSharethroughAdapters().removeAdapter(sharethroughAdapter);
    }

    public void removeInactiveAdapter(BaseAdapter inBaseAdapter)
    {
        getSharethroughAdapters().removeListAdapter(inBaseAdapter);
    }

    /**
     * A protected hook, so every description write goes through one overridable method.
     */
    protected void setContentDescription(View view, String description)
    {
        view.setContentDescription(description);
    }

    public void setupAdLayout(int layout, int uiTitle, int uiThumbnail, int uiAdvertiser, int uiSponsor, int uiDescription, int uiCallToAction,
                              int uiSocialLine)
    {
        sharethroughLayout = getSharethroughLayout(layout, uiTitle, uiThumbnail, uiAdvertiser, uiSponsor, uiDescription, uiCallToAction, uiSocialLine);
    }

    /**
     * Needs setupAdLayout first, because it writes the sponsor view id into that layout.
     */
    public void setupSponsoredTextView(int uiSponsor, String inPrependVal)
    {
        prependAdvertiser = inPrependVal;
        sharethroughLayout.setSponsoredByView(uiSponsor);
    }

    /**
     * This method will attempt to find a valid ad from the Sharethrough library and inject it into the ViewHolder.
     * @param holder supplied from the adapter
     * @param listAdapter supplied from the adapter
     * @param position the position in the list; combined with the adapter's hash code to pick the ad placement
     * @return false if no ad could be injected, true otherwise
     */
    public boolean shouldInsertAdToViewHolder(RecyclerView.ViewHolder holder, RecyclerView.Adapter listAdapter, int position)
    {
        // Returns false both for an unregistered adapter or ads being off, and for an item view
        // that is not a BasicAdView.
        if(adapterAdsEnabled(listAdapter) && holder.itemView instanceof  BasicAdView)
        {
            // Uses the adapter's hash code as the offset, as getSponsoredView does with its
            // object. The sum wraps on int overflow.
            final int finalPosition = position + listAdapter.hashCode();

            final Sharethrough sharethrough = this.sharethrough.get();
            BasicAdView adView = (BasicAdView) holder.itemView;

            if(!isAdAlreadyDisplayed(adView))
            {
                if(sharethrough != null && sharethrough.getNumberOfAdsReadyToShow() > 0)
                {
                    sharethrough.putCreativeIntoAdView(adView, finalPosition);
                    prependAdvertiserToExistingText(holder.itemView);

                    holder.itemView.setVisibility(View.VISIBLE);
                }
                else
                {
                    // Unlike getSponsoredView, this hides the holder without resetting its minimum
                    // height.
                    holder.itemView.setVisibility(View.GONE);
                    return false;   //No ads.
                }
            }

            setContentDescription(holder.itemView, "Sponsored Content");

            // Also returns true when the view already showed an ad and was left as it was.
            return true;
        }
        else
        {
            return false;
        }
    }

    /**
     * Reports whether a list position is an ad slot, using the settings only for a registered
     * adapter while ads are on.
     */
    public boolean shouldPositionHoldSponsoredContent(BaseAdapter baseAdapter, int position)
    {
        SharethroughCurrentSettings sharethroughSettings = currentAdSettings.get();
        if (adapterAdsEnabled(baseAdapter) && sharethroughSettings != null)
        {
            return sharethroughSettings.shouldPositionHoldSponsoredContent(position);
        }
        else
        {
            return false;
        }
    }

    public boolean shouldPositionHoldSponsoredContent(RecyclerView.Adapter adapter, int position)
    {
        SharethroughCurrentSettings sharethroughSettings = currentAdSettings.get();
        if (adapterAdsEnabled(adapter) && sharethroughSettings != null)
        {
            return sharethroughSettings.shouldPositionHoldSponsoredContent(position);
        }
        else
        {
            return false;
        }
    }

    /**
     * Click and render events are posted with the creative's placement index.
     */
    private Sharethrough.AdListener adListener = new Sharethrough.AdListener()
    {
        @Override
        public void onAdClicked(ICreative creative)
        {
            SharethroughAdClicked.postMessage(creative.getPlacementIndex());
        }

        @Override
        public void onAdRendered(ICreative creative)
        {
            SharethroughAdRendered.postMessage(creative.getPlacementIndex());
        }

        @Override
        public boolean controlPostEngagementExperience()
        {
            return false;
        }
    };

    /**
     * Package-visible so the SDK status changes can drive adsLoaded and noAdsLoaded.
     */
    Sharethrough.OnStatusChangeListener listener = new Sharethrough.OnStatusChangeListener()
    {
        @Override
        public void newAdsToShow()
        {
            adsLoaded();
        }

        @Override
        public void noAdsToShow()
        {
            noAdsLoaded();
        }

    };

    public void addActiveAdapter(BaseAdapter sharethroughAdapterListener)
    {
        getSharethroughAdapters().addListAdapter(sharethroughAdapterListener);
    }

    public void removeInactiveAdapter(RecyclerView.Adapter baseAdapter)
    {
        getSharethroughAdapters().removeRecyclerAdapter(baseAdapter);
    }

    public void addActiveAdapter(RecyclerView.Adapter recyclerViewAdapter)
    {
        getSharethroughAdapters().addRecyclerAdapter(recyclerViewAdapter);
    }

    /**
     * A temporary SharethroughBaseAdapter wrapper is built so that contains can match a registered
     * entry by wrapper equality rather than identity.
     */
    public boolean adapterAdsEnabled(BaseAdapter baseAdapter)
    {
        SharethroughCurrentSettings sharethroughSettings = currentAdSettings.get();
        if (sharethroughSettings == null || !sharethroughSettings.areAdsEnabled()) {
            return false;
        }
        SharethroughAdapter sharethroughAdapterToCheck = new SharethroughBaseAdapter(baseAdapter);


        return getSharethroughAdapters().getAdapters().contains(sharethroughAdapterToCheck);
    }

    public int getContentPosition(RecyclerView.Adapter adapter, int position)
    {
        SharethroughCurrentSettings sharethroughSettings = currentAdSettings.get();
        if(adapterAdsEnabled(adapter) && sharethroughSettings != null)
        {
            return sharethroughSettings.calculateContentPosition(position);
        }
        else
        {
            return position;
        }
    }

    public int getInflatedContentLength(RecyclerView.Adapter adapter, int listViewLength)
    {
        SharethroughCurrentSettings sharethroughSettings = currentAdSettings.get();
        if(adapterAdsEnabled(adapter) && sharethroughSettings != null)
        {
            return sharethroughSettings.calculateInflatedContentLengthWithAds(listViewLength);
        }
        else
        {
            return listViewLength;
        }
    }

    public boolean adapterAdsEnabled(RecyclerView.Adapter adapter)
    {
        SharethroughCurrentSettings sharethroughSettings = currentAdSettings.get();
        if (sharethroughSettings == null || !sharethroughSettings.areAdsEnabled()) {
            return false;
        }
        // A temporary wrapper again. Its equals delegates to the wrapped RecyclerView adapter, so
        // it matches the entry added by addActiveAdapter.
        SharethroughAdapter sharethroughAdapterToCheck = new SharethroughRecyclerViewAdapter(adapter);

        return getSharethroughAdapters().getAdapters().contains(sharethroughAdapterToCheck);

    }
}
