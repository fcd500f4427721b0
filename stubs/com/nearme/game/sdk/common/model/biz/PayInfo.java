// Stand-in for the game-center SDK's order (the SDK is not rebuilt).
package com.nearme.game.sdk.common.model.biz;

public class PayInfo {
	private final int amount;
	private String productName;
	private String productDesc;

	/**
	 * Order and attach are dropped here; the SDK's order keeps them.
	 */
	public PayInfo(String order, String attach, int amount) {
		this.amount = amount;
	}

	public int getAmount() {
		return amount;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public String getProductDesc() {
		return productDesc;
	}

	public void setProductDesc(String productDesc) {
		this.productDesc = productDesc;
	}
}
