/*
 * Order record whose game order number, amount in fen and product name are fixed at construction;
 * PlatformPay later sets boRanOrderNum to the number the server returns when it places the order.
 */
package com.belnonor.game.sdk.platform;

/**
 * 游戏订单：游戏订单号、金额（分）、商品名，以及SDK下单后的订单号
 */
public class PayData {
    private String orderNum;
    private int amount;
    private String productName;
    private String boRanOrderNum;

    public PayData(String orderNum, int amount, String productName) {
        this.orderNum = orderNum;
        this.amount = amount;
        this.productName = productName;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public int getAmount() {
        return amount;
    }

    public String getProductName() {
        return productName;
    }

    public String getBoRanOrderNum() {
        return boRanOrderNum;
    }

    public void setBoRanOrderNum(String boRanOrderNum) {
        this.boRanOrderNum = boRanOrderNum;
    }
}
