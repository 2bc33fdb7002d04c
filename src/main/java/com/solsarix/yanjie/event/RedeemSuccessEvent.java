package com.solsarix.yanjie.event;

/**
 * Event with no data, posted after a redemption code was accepted.
 */
public class RedeemSuccessEvent {
}
