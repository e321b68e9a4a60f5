package com.rendatix.cricket.football.eluin.billing;

/**
 * Billing availability. DISCONNECTED is kept apart from NOT_SUPPORTED, since a lost connection
 * says nothing about support.
 */
public  enum
SupportState {

    /**
     * Billing is supported.
     */
    SUPPORTED,

    /**
     * Billing is not supported.
     */
    NOT_SUPPORTED,

    /**
     * The billing client is disconnected.
     */
    DISCONNECTED,
}
