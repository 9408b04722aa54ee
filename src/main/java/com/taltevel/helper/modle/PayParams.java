/*
 * Holds an order's six required string fields and two optional ones, set after construction.
 * PluginInterface.TALTEVELPay sends toJSONString to the platform, and PayInfo reparses the same
 * text into its success data.
 */
package com.taltevel.helper.modle;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An order to place with the platform's billing. The pay channel stays unset unless given.
 */
public class PayParams {

	private final String amount;
	private final String customInfo;
	private final String productName;
	private final String productId;
	private final String productDesc;
	private final String goodsNum;
	/**
	 * Null until setNotifyUrl is called, and left out of the JSON while null.
	 */
	private String notifyUrl;
	/**
	 * An Integer rather than an int, so that unset stays distinct: null drops the payChannel key,
	 * while 2 is written as the number 2.
	 */
	private Integer payChannel;

	public PayParams(String amount, String customInfo, String productName, String productId, String productDesc,
			String goodsNum) {
		this.amount = amount;
		this.customInfo = customInfo;
		this.productName = productName;
		this.productId = productId;
		this.productDesc = productDesc;
		this.goodsNum = goodsNum;
	}

	public void setNotifyUrl(String notifyUrl) {
		this.notifyUrl = notifyUrl;
	}

	public void setPayChannel(Integer payChannel) {
		this.payChannel = payChannel;
	}

	public String toJSONString() {
		try {
			// Keys come in a fixed order. With setPayChannel(2) the output holds "payChannel":2,
			// and with the channel unset the key is absent, which the tests check with has.
			return new JSONObject().put("amount", amount).put("customInfo", customInfo)
					.put("productName", productName).put("productId", productId).put("productDesc", productDesc)
					.put("goodsNum", goodsNum).put("notifyUrl", notifyUrl).put("payChannel", payChannel).toString();
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
	}
}
