package com.rendatix.cricket.football.eluin.billing;

/**
 * Kind of billing product; COMBINED stands for more than one kind together.
 */
public enum ProductType {
    /**
     * One-time in-app products.
     */
    INAPP,

    /**
     * Subscriptions.
     */
    SUBS,

    /**
     * Combine types of Product sources
     */
    COMBINED,

}
