/*
 * A video entry that Gson reads from JSON and Android passes between components as a Parcelable.
 * Id and source come from the constructor or the JSON. Match time and the in-game flag can also be
 * set afterwards, for example from a Match's date.
 */
package com.welravel.fbscore.network.model.video;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One video of a video response. Parcelable, since PlcEntitlementService receives its list as an
 * intent extra; matchTime and ingame decide the entitlement rules for match videos.
 */
public class Item implements Parcelable {

  @SerializedName("id") private String id;
  @SerializedName("source") private String source;
  @SerializedName("matchTime") private String matchTime;
  @SerializedName("ingame") private boolean ingame;

  public Item(String id, String source) {
    this.id = id;
    this.source = source;
  }

  /**
   * Reads the fields in exactly the order writeToParcel writes them; changing one order without
   * the other would mix up the values.
   */
  protected Item(Parcel in) {
    id = in.readString();
    source = in.readString();
    matchTime = in.readString();
    // The flag travels as a single byte: 1 for true, 0 for false.
    ingame = in.readByte() != 0;
  }

  public static final Creator<Item> CREATOR = new Creator<Item>() {
    @Override
    public Item createFromParcel(Parcel in) {
      return new Item(in);
    }

    @Override
    public Item[] newArray(int size) {
      return new Item[size];
    }
  };

  public String getId() {
    return id;
  }

  public String getSource() {
    return source;
  }

  public String getMatchTime() {
    return matchTime;
  }

  public void setMatchTime(String matchTime) {
    this.matchTime = matchTime;
  }

  public boolean isIngame() {
    return ingame;
  }

  public void setIngame(boolean ingame) {
    this.ingame = ingame;
  }

  /**
   * The parcel holds no file descriptors, so 0.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(id);
    dest.writeString(source);
    dest.writeString(matchTime);
    dest.writeByte((byte) (ingame ? 1 : 0));
  }
}
