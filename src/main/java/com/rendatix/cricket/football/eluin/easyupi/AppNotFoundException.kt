package com.rendatix.cricket.football.eluin.easyupi

/**
 * Thrown by startPayment when no installed app handles a UPI payment request.
 */
class AppNotFoundException(message: String) : Exception(message)
