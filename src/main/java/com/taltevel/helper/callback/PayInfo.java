/*
 * Pairs the platform's order id with the PayParams that placed the order. toJSONString nests the
 * order as a JSON object by reparsing its text.
 */
package com.taltevel.helper.callback;

import com.taltevel.helper.modle.PayParams;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A paid order: the id the platform gave it and the order itself.
 */
public class PayInfo {

	private final String orderId;
	private final PayParams order;

	public PayInfo(String orderId, PayParams order) {
		this.orderId = orderId;
		this.order = order;
	}

	public String toJSONString() {
		try {
			// Reparsing nests an object instead of an escaped string, e.g.
			// {"orderId":"…","order":{"productId":"p1",…}}.
			return new JSONObject().put("orderId", orderId).put("order", new JSONObject(order.toJSONString()))
					.toString();
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
	}
}
