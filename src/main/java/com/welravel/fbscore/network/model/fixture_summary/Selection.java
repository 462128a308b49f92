/*
 * Package-private record of one selection: content id, description, active flag, id, order and
 * price.
 */
package com.welravel.fbscore.network.model.fixture_summary;

import com.google.gson.annotations.SerializedName;

class Selection{

	@SerializedName("contentId") private int contentId;
	@SerializedName("description") private String description;
	/**
	 * Primitive boolean, so a missing key reads as false.
	 */
	@SerializedName("active") private boolean active;
	@SerializedName("id") private int id;
	@SerializedName("order") private int order;
	/**
	 * The price is kept as a String as given, not parsed into a number.
	 */
	@SerializedName("price") private String price;

	public int getContentId() {
		return contentId;
	}

	public String getDescription() {
		return description;
	}

	public boolean isActive() {
		return active;
	}

	public int getId() {
		return id;
	}

	public int getOrder() {
		return order;
	}

	public String getPrice() {
		return price;
	}

}
