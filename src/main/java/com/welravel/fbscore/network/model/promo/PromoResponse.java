/*
 * Holds one promotion read from JSON: an image address, a link and a title. Each is mapped from
 * its JSON key and exposed through a getter.
 */
package com.welravel.fbscore.network.model.promo;

import com.google.gson.annotations.SerializedName;

public class PromoResponse {

  @SerializedName("promoImage")
  private String promoImageUrl;

  @SerializedName("promoLink")
  private String promoLink;

  @SerializedName("promoTitle")
  private String promoTitle;

  public String getPromoImageUrl() {
    return promoImageUrl;
  }

  public String getPromoLink() {
    return promoLink;
  }

  public String getPromoTitle() {
    return promoTitle;
  }
}
