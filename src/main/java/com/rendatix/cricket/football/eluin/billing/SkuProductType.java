package com.rendatix.cricket.football.eluin.billing;

/**
 * Distinguishes various types of SKU details.
 */
public enum SkuProductType {

    /**
     * A product that can be consumed.
     */
    CONSUMABLE,

    /**
     * A product that is not consumed.
     */
    NON_CONSUMABLE,

    /**
     * A subscription product.
     */
    SUBSCRIPTION;

}
