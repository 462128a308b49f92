/*
 * Carries the settings for one playback: provider code, domain, embed code, ad,
 * content-protection, full-screen, error-handling and locale options. The nested Builder writes
 * straight into a single instance, and build returns that same object, so the Builder and its
 * result share state. Instances travel as a Parcelable, so writeToParcel and the Parcel
 * constructor must handle the fields in the same order, and each nullable string carries a
 * presence byte.
 */
package com.welravel.digitalcontentsdk.video.velmenix.model;

import android.os.Parcel;
import android.os.Parcelable;

@SuppressWarnings({"unused", "WeakerAccess"})
public class VelmenixPlayParams implements Parcelable {

    static private final String TAG = VelmenixPlayParams.class.getSimpleName();

    // This is the field initialiser for autoHideDelayInMs, so new instances, and Builders that
    // never call setAutoHideDelayInMs, start at 5000 ms.
    static private final int DEFAULT_AUTO_HIDE_DELAY_IN_MS = 5000;

    /**
     * The builder for the VelmenixPlayParams class.
     */
    public static class Builder {

        /**
         * Each Builder creates exactly one instance. Because build returns this same object, a
         * setter called after build also changes params already handed out, and every call to
         * build returns that same instance.
         */
        private VelmenixPlayParams params = new VelmenixPlayParams();

        public Builder( String providerCode, String domain )
        {
            params.providerCode = providerCode;
            params.domain = domain;
        }

        public Builder( String providerCode, String domain, String embedCode )
        {
            params.providerCode = providerCode;
            params.domain = domain;
            params.embedCode = embedCode;
        }

        /**
         * This copies each field one by one, so any field added to the class has to be added here
         * too, or copies will fall back to its default.
         */
        public Builder( VelmenixPlayParams velmenixPlayParams )
        {
            params.providerCode = velmenixPlayParams.providerCode;
            params.domain = velmenixPlayParams.domain;
            params.embedCode = velmenixPlayParams.embedCode;
            params.adEnabled = velmenixPlayParams.adEnabled;
            params.contentProtected = velmenixPlayParams.contentProtected;
            params.fullScreenEnabled = velmenixPlayParams.fullScreenEnabled;
            params.fullScreenButtonVisible = velmenixPlayParams.fullScreenButtonVisible;
            params.autoHideDelayInMs = velmenixPlayParams.autoHideDelayInMs;
            params.apiKey = velmenixPlayParams.apiKey;
            params.secret = velmenixPlayParams.secret;
            params.adOverrideUrl = velmenixPlayParams.adOverrideUrl;
            params.localeCountryCode = velmenixPlayParams.localeCountryCode;
            params.handlePlayerErrors = velmenixPlayParams.handlePlayerErrors;
            params.usingExoPlayer = velmenixPlayParams.usingExoPlayer;
        }

        /**
         * This always turns protection on; no Builder method sets contentProtected back to false.
         */
        public Builder enableContentProtection( String apiKey, String secret )
        {
            params.contentProtected = true;
            params.apiKey = apiKey;
            params.secret = secret;
            return this;
        }

        /**
         * This overwrites adOverrideUrl even when the URL passed is null, while the one-argument
         * overload below leaves any earlier URL in place.
         */
        public Builder setAdEnabled( boolean adEnabled, String adOverrideUrl )
        {
            params.adEnabled = adEnabled;
            params.adOverrideUrl = adOverrideUrl;
            return this;
        }

        public Builder setAdEnabled( boolean adEnabled )
        {
            params.adEnabled = adEnabled;
            return this;
        }

        public Builder setAutoHideDelayInMs( int autoHideDelayInMs )
        {
            params.autoHideDelayInMs = autoHideDelayInMs;
            return this;
        }

        public VelmenixPlayParams build( )
        {
            return params;
        }

        public Builder setEmbedCode(String embedCode) {
            params.embedCode = embedCode;
            return this;
        }

        public Builder setFullScreenButtonVisible(boolean fullScreenButtonVisible) {
            params.fullScreenButtonVisible = fullScreenButtonVisible;
            return this;
        }

        public Builder setFullScreenEnabled(boolean fullScreenEnabled) {
            params.fullScreenEnabled = fullScreenEnabled;
            return this;
        }

        public Builder setHandlePlayerErrors(boolean handlePlayerErrors) {
            params.handlePlayerErrors = handlePlayerErrors;
            return this;
        }

        /**
         * Sets the country code used to force the player locale.
         *
         * @param localeCountryCode country code used to override the player language.
         * @return The object.
         */
        public Builder setPlayerLocale(String localeCountryCode) {
            params.localeCountryCode = localeCountryCode;
            return this;
        }

        public Builder setUsingExoPlayer(boolean usingExoPlayer) {
            params.usingExoPlayer = usingExoPlayer;
            return this;
        }
    }

    private String localeCountryCode;
    private String embedCode;
    private String providerCode;
    private String domain;
    private boolean adEnabled;
    private boolean contentProtected;
    private boolean fullScreenEnabled;
    private boolean fullScreenButtonVisible;
    // The Builder accepts any int here, including zero or negative values, and checks none of
    // them.
    private int autoHideDelayInMs = DEFAULT_AUTO_HIDE_DELAY_IN_MS;
    private String apiKey;
    private String secret;
    private String adOverrideUrl;
    // Unlike the other booleans, which start false, this one starts true.
    private boolean handlePlayerErrors = true;
    private boolean usingExoPlayer = false;

    // Reads the presence byte that writeString wrote: a 1 means a string follows, and any other
    // value returns null without reading any further.
    private String readString(Parcel parcel) {
        if( parcel.readByte() == 1 ) {
            return parcel.readString();
        }
        return null;
    }

    // Writes a 0 byte for null, or a 1 byte followed by the string, so a null value comes back as
    // null after the round trip.
    private void writeString( Parcel parcel, String str) {
        parcel.writeByte( (byte)(str == null ? 0 : 1));
        if( str != null ) {
            parcel.writeString(str);
        }
    }

    public String getAdOverrideUrl() {
        return this.adOverrideUrl;
    }

    public String getApiKey() {
        return this.apiKey;
    }

    public int getAutoHideDelayInMs() {
        return this.autoHideDelayInMs;
    }

    public String getDomain() {
        return this.domain;
    }

    public String getEmbedCode() {
        return this.embedCode;
    }

    /**
     * @return The country code used to force the player locale
     */
    public String getLocaleCountryCode() { return localeCountryCode; }

    public String getProviderCode(){
        return this.providerCode;
    }

    public String getSecret() {
        return this.secret;
    }

    public boolean isAdEnabled()
    {
        return this.adEnabled;
    }

    public boolean isContentProtected()
    {
        return this.contentProtected;
    }

    public boolean isFullScreenButtonVisible()
    {
        return this.fullScreenButtonVisible;
    }

    public boolean isFullScreenEnabled()
    {
        return this.fullScreenEnabled;
    }


    public boolean isHandlePlayerErrors() {
        return handlePlayerErrors;
    }

    public boolean isUsingExoPlayer() { return usingExoPlayer; }

    public VelmenixPlayParams() {    }

    @Override
    public int describeContents() {
        return 0;
    }

    // This field order is a wire format that the Parcel constructor reads in the same sequence:
    // three prefixed strings, five booleans as bytes, the int delay, three more prefixed strings,
    // one boolean, then the locale string. Reordering only one side misreads every field after the
    // change.
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        writeString(parcel, embedCode);
        writeString(parcel, providerCode);
        writeString(parcel, domain);
        parcel.writeByte((byte) (adEnabled ? 1 : 0));
        parcel.writeByte((byte) (contentProtected ? 1 : 0));
        parcel.writeByte((byte) (fullScreenEnabled ? 1 : 0));
        parcel.writeByte((byte) (fullScreenButtonVisible ? 1 : 0));
        // usingExoPlayer is written here, alongside the other booleans, rather than in its
        // declaration order; the reader expects it at this same position.
        parcel.writeByte((byte) (usingExoPlayer ? 1 : 0));
        parcel.writeInt(autoHideDelayInMs);
        writeString(parcel, apiKey);
        writeString(parcel, secret);
        writeString(parcel, adOverrideUrl);
        parcel.writeByte((byte) (handlePlayerErrors ? 1 : 0));
        writeString(parcel, localeCountryCode);
    }

    // The Parcelable contract requires this; Android uses it to rebuild instances, for example
    // when the fragment reads its arguments bundle.
    public static final Parcelable.Creator<VelmenixPlayParams> CREATOR
            = new Parcelable.Creator<VelmenixPlayParams>() {
        @Override
        public VelmenixPlayParams createFromParcel(Parcel in) {
            return new VelmenixPlayParams(in);
        }

        @Override
        public VelmenixPlayParams[] newArray(int size) {
            return new VelmenixPlayParams[size];
        }
    };

    // This mirrors writeToParcel. A boolean reads as true for any nonzero byte, so the 1 written
    // for true comes back as true.
    public VelmenixPlayParams(Parcel in) {
        embedCode = readString(in);
        providerCode = readString(in);
        domain = readString(in);

        adEnabled = in.readByte() != 0;
        contentProtected = in.readByte() != 0;
        fullScreenEnabled = in.readByte() != 0;
        fullScreenButtonVisible = in.readByte() != 0;
        usingExoPlayer = in.readByte() != 0;

        // This replaces the 5000 ms initialiser with the value that was written, so a zero stored
        // in the parcel stays zero.
        autoHideDelayInMs = in.readInt();

        apiKey = readString(in);
        secret = readString(in);
        adOverrideUrl = readString(in);
        handlePlayerErrors = in.readByte() != 0;
        localeCountryCode = readString(in);
    }
}
