package com.solsarix.yanjie.event;

/**
 * Event with no data, posted after a VIP membership was paid.
 */
public class VipOpenedEvent {
}
