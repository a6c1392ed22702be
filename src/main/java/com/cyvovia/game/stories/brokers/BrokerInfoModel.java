/*
 * Turns one broker's JSON data, read by Gson field name, into ready-to-show strings. Each info
 * getter treats its *_info text as a format pattern and fills it with the matching value when that
 * value is present. The has* checks tell a view which rows to show.
 */
package com.cyvovia.game.stories.brokers;

import com.google.gson.annotations.SerializedName;

import java.util.Locale;

public class BrokerInfoModel {
	@SerializedName("broker_id")
	private String mId = "";
	@SerializedName("payments_value")
	private String mPaymentsValue = "";
	@SerializedName("payments_info")
	private String mPaymentsInfo = "";
	@SerializedName("payments_description")
	private String mPaymentsDescription = "";

	@SerializedName("frequency_value")
	private String mFrequencyValue = "";

	@SerializedName("frequency_info")
	private String mFrequencyInfo = "";
	@SerializedName("min_deposit")
	private int mDeposit = 0;

	@SerializedName("min_deposit_info")
	private String mDepositInfo = "";

	@SerializedName("icon_url")
	private String mIconUrl = "";

	@SerializedName("icon_res")
	private String mIconRes = "";

	/**
	 * Without a pattern it returns the bare number, e.g. 250 gives "250"; with a pattern such as
	 * "From $%d" it gives "From $250", with digits formatted for the device locale.
	 */
	public String getDepositInfo() {
		if (mDepositInfo.isEmpty()) {
			return String.valueOf(mDeposit);
		}
		return String.format(Locale.getDefault(), mDepositInfo, mDeposit);
	}

	/**
	 * With info "Every %s" and value "day" this returns "Every day"; an empty value returns the
	 * info text unformatted.
	 */
	public String getFrequencyInfo() {
		if (mFrequencyValue.isEmpty()) {
			return mFrequencyInfo;
		}
		return String.format(mFrequencyInfo, mFrequencyValue);
	}

	public String getIconRes() {
		return mIconRes;
	}

	public String getIconUrl() {
		return mIconUrl;
	}

	public String getId() {
		return mId;
	}

	public String getPaymentsDescription() {
		return mPaymentsDescription;
	}

	public String getPaymentsInfo() {
		if (mPaymentsValue.isEmpty()) {
			return mPaymentsInfo;
		}
		return String.format(mPaymentsInfo, mPaymentsValue);
	}

	/**
	 * Depends on the amount alone, so a zero deposit hides the row even when a deposit pattern is
	 * set.
	 */
	public boolean hasDepositInfo() {
		return mDeposit != 0;
	}

	public boolean hasFrequencyInfo() {
		return !mFrequencyInfo.isEmpty();
	}

	public boolean hasPaymentsDescription() {
		return !mPaymentsDescription.isEmpty();
	}

	public boolean hasPaymentsInfo() {
		return !mPaymentsInfo.isEmpty();
	}

}
