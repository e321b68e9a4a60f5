package com.rendatix.cricket.football.eluin.billing;

/**
 * Whether a product is owned. Only YES and NO are definite answers.
 */
public enum PurchasedResult {
    /**
     * Client is not ready.
     */
    CLIENT_NOT_READY,

    /**
     * User purchased products are not fetched yet.
     */
    PURCHASED_PRODUCTS_NOT_FETCHED_YET,

    /**
     * Product is purchased by user.
     */
    YES,

    /**
     * Product is not purchased by user.
     */
    NO,

}
