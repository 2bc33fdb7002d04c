package com.solsarix.yanjie.event;

/**
 * Event with no data, posted after a bank card was bound.
 */
public class BankCardBindEvent {
}
